package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stands for the ads SDK's shared executors: a pool for most work and a single thread for ordered work. */
public final class AdExecutors {
    private static final ExecutorService pool = Executors.newCachedThreadPool();
    private static final ExecutorService serial = Executors.newSingleThreadExecutor();

    public static final AdExecutor primary = pool::execute;
    public static final AdExecutor secondary = serial::execute;
}
