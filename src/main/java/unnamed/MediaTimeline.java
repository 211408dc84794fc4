package unnamed;

import androidx.media3.common.Timeline;

/** Stands for media3's Timeline (wraps it). */
public final class MediaTimeline {
    public final Timeline timeline;
    private final Timeline.Period period = new Timeline.Period();

    public MediaTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    public boolean isEmpty() {
        return timeline.isEmpty();
    }

    public Object getUidOfPeriod(int periodIndex) {
        return timeline.getUidOfPeriod(periodIndex);
    }

    public PeriodInfo getPeriodByUid(Object periodUid, PeriodInfo out) {
        timeline.getPeriodByUid(periodUid, period);
        out.durationUs = period.durationUs;
        out.positionInWindowUs = period.getPositionInWindowUs();
        return out;
    }
}
