package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

/**
 * Watches a directory tree: one PathWatcher per directory, keyed by path. Events reach the
 * listener on the given scope.
 */
public final class FileObserver2 {
    public final HashMap<String, PathWatcher> watchers = new HashMap<>();
    public final CoroutineScope scope;
    public final FileEventListener listener;

    public FileObserver2(CoroutineScope scope, FileEventListener listener) {
        this.scope = scope;
        this.listener = listener;
    }

    /** Watches the directory and its non-hidden sub-directories. */
    public synchronized void watchTree(File directory) {
        if (!directory.isDirectory()) {
            return;
        }
        watch(directory.getAbsolutePath());
        File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory() && !child.getName().startsWith(".")) {
                    watchTree(child);
                }
            }
        }
    }

    public synchronized void watch(String path) {
        if (watchers.containsKey(path)) {
            return;
        }
        try {
            PathWatcher watcher = new PathWatcher(this, path);
            watchers.put(path, watcher);
            watcher.startWatching();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public synchronized void stopAll() {
        for (PathWatcher watcher : watchers.values()) {
            watcher.stopWatching();
        }
        watchers.clear();
    }
}
