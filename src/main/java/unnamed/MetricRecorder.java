package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stands for the ads SDK's metric recorder: counts how often each metric was recorded. */
public final class MetricRecorder {
    public final Map<String, Integer> counts = new HashMap<>();

    public synchronized void record(String metric) {
        Integer count = counts.get(metric);
        counts.put(metric, count == null ? 1 : count + 1);
    }
}
