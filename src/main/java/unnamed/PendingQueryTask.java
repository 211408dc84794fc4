package unnamed;

/** Stands for the ads SDK's held-back step, run by execute(). */
public final class PendingQueryTask {
    public final Runnable work;

    public PendingQueryTask(Runnable work) {
        this.work = work;
    }

    public void execute() {
        work.run();
    }
}
