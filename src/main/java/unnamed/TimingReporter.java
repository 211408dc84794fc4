package unnamed;

/** Stands for the ads SDK's timing reporter: keeps the last reported loader start time. */
public final class TimingReporter extends ReporterBase {
    public long loaderStartTime;

    public TimingReporter(Object executor) {
        super(executor);
    }

    public synchronized void reportLoaderStart(long time) {
        loaderStartTime = time;
    }
}
