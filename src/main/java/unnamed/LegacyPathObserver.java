package unnamed;

import android.os.FileObserver;

import java.util.Set;

/** Path-based observer (before API 29) that hands every event to the watchers of its file. */
public final class LegacyPathObserver extends FileObserver {
    public final Set watchers;

    @SuppressWarnings("deprecation")
    public LegacyPathObserver(PathWatcher owner, Set watchers, String path) {
        super(path, FileObserver.ALL_EVENTS);
        this.watchers = watchers;
    }

    @Override
    public void onEvent(int event, String path) {
        PathWatcher.dispatchEvent(watchers, event, path);
    }
}
