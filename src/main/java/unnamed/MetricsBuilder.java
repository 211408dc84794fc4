package unnamed;

/** Stands for the ads SDK's metric names of one load stage (start, failure, success). */
public final class MetricsBuilder {
    public final String startMetric;
    public final String failureMetric;
    public final String successMetric;

    public MetricsBuilder(String startMetric, String failureMetric, String successMetric) {
        this.startMetric = startMetric;
        this.failureMetric = failureMetric;
        this.successMetric = successMetric;
    }
}
