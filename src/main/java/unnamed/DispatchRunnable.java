package unnamed;

import java.util.Random;

/**
 * Kind 9 initializes a CrashLogger once per process: no clearcut logging service is bound in this
 * build, so the sink stays unset and logging stays disabled; then the init latch opens.
 */
public final class DispatchRunnable implements Runnable {
    public final CrashLogger logger;
    public final byte kind;

    public DispatchRunnable(CrashLogger logger, byte kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 9) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        synchronized (CrashLogger.class) {
            if (CrashLogger.random == null) {
                CrashLogger.random = new Random();
            }
        }
        logger.enabled = CrashLogger.sink != null;
        CrashLogger.initLatch.open();
    }
}
