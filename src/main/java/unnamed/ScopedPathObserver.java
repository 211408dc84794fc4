package unnamed;

import android.os.FileObserver;

import java.io.File;
import java.util.Set;

/** File-based observer (API 29+) that hands every event to the watchers of its file. */
public final class ScopedPathObserver extends FileObserver {
    public final Set watchers;

    public ScopedPathObserver(PathWatcher owner, Set watchers, File file) {
        super(file, FileObserver.ALL_EVENTS);
        this.watchers = watchers;
    }

    @Override
    public void onEvent(int event, String path) {
        PathWatcher.dispatchEvent(watchers, event, path);
    }
}
