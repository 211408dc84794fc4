package unnamed;

/** Stands for the ads SDK's held-back step, run by execute(). */
public final class PendingAdTask {
    public final Runnable work;

    public PendingAdTask(Runnable work) {
        this.work = work;
    }

    public void execute() {
        work.run();
    }
}
