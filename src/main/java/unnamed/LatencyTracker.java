/*
 * Watches the spacing of a stream of timestamps and reports when that spacing has stayed steady.
 * The first timestamp is stored, and the gap to the second becomes baseDelta, the reference
 * interval, which stays fixed until a reset. Each later gap is compared with baseDelta: a gap that
 * deviates by more than 1,000,000 marks a slot in a 15-slot ring chosen by sampleCount % 15, and a
 * gap within range clears that slot. outlierCount always equals the number of marked slots, and
 * the tracker counts as stable only after more than 15 samples with no marked slot.
 */
package unnamed;

import java.util.Arrays;

public final class LatencyTracker {
    public long baseDelta;
    public long firstSample;
    /**
     * Counts accepted intervals, the first one included; together with sumDeltas it gives their
     * average.
     */
    public long goodCount;
    public long lastSample;
    /**
     * Ring of 15 flags; slot n says whether the last interval recorded at a count with count % 15
     * == n deviated.
     */
    public final boolean[] outlierWindow;
    public int outlierCount;
    public long sampleCount;
    public long sumDeltas;

    public LatencyTracker(byte mode) {
        switch (mode) {
            case 1:
                this.outlierWindow = new boolean[15];
                break;
            default:
                this.outlierWindow = new boolean[15];
                break;
        }
    }

    public final boolean isStable() {
        // With fewer than 16 samples the tracker is never stable, even with no outliers.
        return this.sampleCount > 15 && this.outlierCount == 0;
    }

    public final void recordTimestamp(long timestamp) {
        long count = this.sampleCount;
        if (count == 0) {
            this.firstSample = timestamp;
        } else if (count == 1) {
            long firstDelta = timestamp - this.firstSample;
            this.baseDelta = firstDelta;
            this.sumDeltas = firstDelta;
            this.goodCount = 1L;
        } else {
            // Example: baseDelta 16,000,000 and a gap of 18,000,000 deviate by 2,000,000, so the
            // slot is marked; a gap of 16,500,000 deviates by 500,000 and is added to sumDeltas.
            long delta = timestamp - this.lastSample;
            long outlierIdx = count % 15;
            int index = (int) outlierIdx;
            long abs = Math.abs(delta - this.baseDelta);
            boolean[] outliers = this.outlierWindow;
            if (abs > 1000000) {
                // The slot is counted only when it changes state, so a repeated outlier in the
                // same slot is never counted twice.
                if (!outliers[index]) {
                    outliers[index] = true;
                    this.outlierCount++;
                }
            } else {
                this.goodCount++;
                this.sumDeltas += delta;
                if (outliers[index]) {
                    outliers[index] = false;
                    this.outlierCount--;
                }
            }
        }
        this.sampleCount++;
        this.lastSample = timestamp;
    }

    public final void reset() {
        // firstSample, lastSample and baseDelta are left as they are; with sampleCount back at 0
        // the next two calls overwrite them before any gap uses them.
        this.sampleCount = 0L;
        this.goodCount = 0L;
        this.sumDeltas = 0L;
        this.outlierCount = 0;
        Arrays.fill(this.outlierWindow, false);
    }

    public final void resetState() {
        this.sampleCount = 0L;
        this.goodCount = 0L;
        this.sumDeltas = 0L;
        this.outlierCount = 0;
        Arrays.fill(this.outlierWindow, false);
    }

    public final boolean isWindowStable() {
        return this.sampleCount > 15 && this.outlierCount == 0;
    }

    public final void recordTimestampStrict(long timestamp) {
        long count = this.sampleCount;
        if (count == 0) {
            this.firstSample = timestamp;
        } else if (count == 1) {
            long firstDelta = timestamp - this.firstSample;
            this.baseDelta = firstDelta;
            this.sumDeltas = firstDelta;
            this.goodCount = 1L;
        } else {
            long delta = timestamp - this.lastSample;
            // Same rule as recordTimestamp: only the deviation from the first interval decides,
            // not the gap from the previous one.
            long deviation = delta - this.baseDelta;
            long outlierIdx = count % 15;
            int index = (int) outlierIdx;
            long abs = Math.abs(deviation);
            boolean[] outliers = this.outlierWindow;
            if (abs > 1000000) {
                if (!outliers[index]) {
                    outliers[index] = true;
                    this.outlierCount++;
                }
            } else {
                this.goodCount++;
                this.sumDeltas += delta;
                if (outliers[index]) {
                    outliers[index] = false;
                    this.outlierCount--;
                }
            }
        }
        this.sampleCount++;
        this.lastSample = timestamp;
    }
}
