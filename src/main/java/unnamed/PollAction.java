package unnamed;

import unnamed.preload.AdManager;

/** Stands for the ads SDK's scheduled poll of a preloader. */
public final class PollAction implements Runnable {
    public final AdManager manager;
    public final byte kind;

    public PollAction(AdManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.runNow();
    }
}
