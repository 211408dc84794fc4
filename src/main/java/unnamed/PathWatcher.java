/*
 * Tracks file-system events for one path and keeps the FileObserver2 registry of watched paths in
 * step with the tree. startWatching joins the observer-map entry for the canonical file and starts
 * its FileObserver. stopWatching leaves that entry and stops the observer once no watcher remains.
 * dispatchEvent copies a watcher set and calls handleEvent on each watcher for the masked event
 * kinds. handleEvent, under a per-watcher lock, adds new non-hidden subdirectories to the
 * registry, removes this path's entry on self-deletion, and launches a SizeRefreshCoroutine for
 * every event it receives.
 */
package unnamed;

import android.os.Build;
import android.os.FileObserver;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.CollectionsKt;

/**
 * Watches one path. Watchers whose canonical files are equal share a single FileObserver through
 * PathObserverRegistry.observers.
 */
public final class PathWatcher {
    /**
     * Canonical form of path and the key into the shared observer map, so relative or symlinked
     * spellings of one location resolve to the same key.
     */
    public final File file;
    public final FileObserver2 registry;
    public final ReentrantLock lock;
    /**
     * The path as given; event targets are built from it and it is the key in the registry's
     * watchers map.
     */
    public final String rawPath;
    /**
     * Used only in the error message of startWatching.
     */
    public final String path;

    /**
     * Set by startWatching and cleared by stopWatching; null while this watcher is not attached.
     */
    public FileObserver observer;

    public PathWatcher(FileObserver2 registry, String path) throws IOException {
        this.registry = registry;
        this.path = path;
        // getCanonicalFile can throw IOException, which leaves the constructor and no watcher is
        // created.
        File canonicalFile = new File(path).getCanonicalFile();

        this.file = canonicalFile;
        this.rawPath = path;
        this.lock = new ReentrantLock();
    }

    public static final void dispatchEvent(Set set, int event, String path) {
        // An exception from one watcher ends the loop, so later watchers miss that event, and
        // nothing is rethrown.
        try {
            // toList iterates a snapshot copy, so watchers may join or leave the set during
            // dispatch.
            for (PathWatcher pathWatcher : (List<PathWatcher>) CollectionsKt.toList(set)) {
                // MODIFY, MOVED_TO, CREATE, DELETE and DELETE_SELF events
                if ((event & 1922) != 0) {
                    pathWatcher.handleEvent(event, path);
                }
            }
        } catch (Exception e) {}
    }

    public final FileObserver createObserver(Set eventActions) {
        // On API 29 and later the observer is built from the File; older versions get the path
        // string.
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                return new ScopedPathObserver(this, eventActions, this.file);
            } catch (SecurityException e) {
                throw new IllegalStateException("Access denied for ".concat(String.valueOf(this.file)), e);
            }
        }

        String observedPath = this.file.getPath();

        return new LegacyPathObserver(this, eventActions, observedPath);
    }

    /**
     * Serialized per watcher by lock. path is appended to rawPath as a child name, and a null path
     * means the event concerns rawPath itself.
     */
    public final void handleEvent(int event, String path) {
        boolean minusDotPrefix;
        ReentrantLock reentrantLock = this.lock;
        FileObserver2 fileObserver2 = this.registry;

        reentrantLock.lock();
        try {
            File target = (path != null ? new File(this.rawPath, path) : new File(this.rawPath));

            // Masking with 4095 keeps the low 12 bits, the range of FileObserver.ALL_EVENTS, so
            // extra flag bits do not stop a case from matching.
            switch (event & 4095) {
                // CREATE: start watching new, non-hidden directories
                case 256:
                    if (target.isDirectory()) {
                        String name = target.getName();
                        // Names starting with a dot are skipped, and so is any CREATE target that
                        // is not a directory.
                        minusDotPrefix = !PathHelper.startsWith(name, ".", false);
                    } else {
                        minusDotPrefix = false;
                    }
                    if (minusDotPrefix) {
                        target.getAbsolutePath();
                        // The registry's monitor covers both the containsKey check and the watch
                        // call, so two CREATE events for one directory register it once.
                        synchronized (fileObserver2) {
                            if (!fileObserver2.watchers.containsKey(target.getAbsolutePath())) {
                                String absolutePath = target.getAbsolutePath();
                                fileObserver2.watch(absolutePath);
                            }
                        }
                        break;
                    }
                    break;
                // DELETE_SELF: drop the watcher of this path
                case 1024:
                    // The lookup uses rawPath, so it stops whichever watcher the registry holds
                    // for this path, which may be this instance.
                    synchronized (fileObserver2) {
                        PathWatcher pathWatcher = (PathWatcher) fileObserver2.watchers.get(this.rawPath);
                        if (pathWatcher != null) {
                            pathWatcher.stopWatching();
                            PathWatcher pathWatcher2 = (PathWatcher) fileObserver2.watchers.remove(this.rawPath);
                        }
                    }
                    break;
            }
            // Each event that reaches this method, including CREATE and DELETE_SELF, launches a
            // coroutine in the registry's scope with the event and its target.
            CoroutineLauncher.launch(fileObserver2.scope, null, null, new SizeRefreshCoroutine(fileObserver2, event, target, null, (byte) 0), 3);

            reentrantLock.unlock();
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }

    /**
     * Synchronized on this watcher only. Races between watchers of the same file are settled by
     * putIfAbsent on the concurrent map.
     */
    public final synchronized void startWatching() {
        FileObserver fileObserver;

        // Every exception here, including the missing-path one, is swallowed, so a failed start
        // returns normally and observer may stay null.
        try {
            if (!this.file.exists()) {
                throw new IllegalStateException("Path " + this.path + " does not exist");
            }
            
            ConcurrentHashMap concurrentHashMap = PathObserverRegistry.observers;
            File file = this.file;

            Object obj = concurrentHashMap.get(file);
            if (obj == null) {
                obj = Collections.synchronizedSet(new LinkedHashSet());
                // If another thread stored a set first, that set is used so both watchers end up
                // sharing it.
                Object putIfAbsent = concurrentHashMap.putIfAbsent(file, obj);
                if (putIfAbsent != null) {
                    obj = putIfAbsent;
                }
            }
            Set set2 = (Set) obj;

            // Watchers of the same file share one FileObserver
            if (!set2.isEmpty()) {
                // Takes the first member's observer. If that member has none, a new observer is
                // created for the whole set.
                PathWatcher pathWatcher = (PathWatcher) CollectionsKt.firstOrNull(set2);
                if (pathWatcher != null) {
                    FileObserver fileObserver2 = pathWatcher.observer;
                    fileObserver = fileObserver2 != null ? fileObserver2 : createObserver(set2);
                } else {
                    fileObserver = createObserver(set2);
                }
            } else {
                fileObserver = createObserver(set2);
            }
            this.observer = fileObserver;

            // Added before the observer starts, so the set handed to createObserver already
            // contains this watcher.
            set2.add(this);
            FileObserver fileObserver3 = this.observer;
            if (fileObserver3 != null) {
                fileObserver3.startWatching();
            } else {
                throw new IllegalStateException("Failed to initialize FileObserver");
            }
        } catch (Exception e) {}
    }

    /**
     * Does nothing if this watcher has no observer. Only the last watcher to leave the set stops
     * the FileObserver and removes the map entry, so other watchers of the same file keep
     * receiving events.
     */
    public final synchronized void stopWatching() {
        Set set;
        try {
            ConcurrentHashMap concurrentHashMap = PathObserverRegistry.observers;
            File file = this.file;
            set = (Set) concurrentHashMap.get(file);
            if (set != null) {
                if (this.observer != null) {
                    set.remove(this);
                    if (set.isEmpty()) {
                        FileObserver fileObserver = this.observer;
                        if (fileObserver != null) {
                            fileObserver.stopWatching();
                        }
                        concurrentHashMap.remove(file);
                    }
                    this.observer = null;
                }
            }
        } catch (Exception e) {}
    }
}
