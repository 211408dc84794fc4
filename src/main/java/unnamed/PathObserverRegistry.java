package unnamed;

import java.io.File;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The PathWatchers of each watched file; they share one FileObserver. */
public final class PathObserverRegistry {
    public static final ConcurrentHashMap<File, Set<PathWatcher>> observers = new ConcurrentHashMap<>();

    private PathObserverRegistry() {
    }
}
