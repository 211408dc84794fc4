package unnamed;

/** Stands for the ads SDK's task that reports a loader start time to its reporter. */
public final class TimingReport implements Runnable {
    public final ReporterBase reporter;
    public final long time;
    public final byte kind;

    public TimingReport(ReporterBase reporter, long time, byte kind) {
        this.reporter = reporter;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((TimingReporter) reporter).reportLoaderStart(time);
    }
}
