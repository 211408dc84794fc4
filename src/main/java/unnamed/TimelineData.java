package unnamed;

import androidx.media3.common.AdPlaybackState;

/** Stands for media3's AdPlaybackState (wraps it); NONE has no ad groups. */
public final class TimelineData {
    public static final TimelineData NONE = new TimelineData(AdPlaybackState.NONE);
    public final AdPlaybackState state;

    public TimelineData(AdPlaybackState state) {
        this.state = state;
    }

    public AdPlaybackState.AdGroup getAdGroup(int adGroupIndex) {
        return state.getAdGroup(adGroupIndex);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TimelineData && state.equals(((TimelineData) obj).state);
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }
}
