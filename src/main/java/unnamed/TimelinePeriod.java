/*
 * Holds one period's id, uid, window index, duration and placeholder flag, refillable through set
 * and compared by value. Ad lookups read the shared TimelineData.NONE rather than any ad data
 * stored per instance.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState.AdGroup;

import java.util.Objects;

public final class TimelinePeriod {
    public long durationUs;
    public Object id;
    public boolean isPlaceholder;
    public Object uid;
    public int windowIndex;

    static {
        String value = StringConstants.VALUE;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
        Integer.toString(6, 36);
    }

    public TimelinePeriod() {
        TimelineData timelineData;
        timelineData = TimelineData.NONE;
    }

    /**
     * Looks up the ad group in TimelineData.NONE and returns the duration stored at
     * adIndexInGroup.
     */
    public final long getAdDurationUs(int adGroupIndex, int adIndexInGroup) {
        TimelineData timelineData;
        timelineData = TimelineData.NONE;
        AdGroup adGroup = timelineData.getAdGroup(adGroupIndex);
        // A count of -1 means the group's ad count is not known. In that case no array is read and
        // Long.MIN_VALUE + 1 is returned.
        if (adGroup.count != -1) {
            return adGroup.durationsUs[adIndexInGroup];
        }
        return -9223372036854775807L;
    }

    public final void checkAdGroup(int adGroupIndex) {
        TimelineData timelineData;
        timelineData = TimelineData.NONE;
        // getClass() throws NullPointerException if getAdGroup returns null, so this call only
        // forces the lookup and its failures.
        timelineData.getAdGroup(adGroupIndex).getClass();
    }

    @Override
    public final boolean equals(Object obj) {
        TimelineData timelineData;
        TimelineData timelineData2;
        if (this == obj) {
            return true;
        }
        // Requires exactly this class, then compares id and uid null-safely along with the three
        // primitive fields.
        if (obj != null && TimelinePeriod.class.equals(obj.getClass())) {
            TimelinePeriod timelinePeriod = (TimelinePeriod) obj;
            if (Objects.equals(this.id, timelinePeriod.id) && Objects.equals(this.uid, timelinePeriod.uid) && this.windowIndex == timelinePeriod.windowIndex && this.durationUs == timelinePeriod.durationUs && this.isPlaceholder == timelinePeriod.isPlaceholder) {
                timelineData = TimelineData.NONE;
                timelineData2 = TimelineData.NONE;
                return timelineData.equals(timelineData2);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        TimelineData timelineData;
        Object obj = this.id;
        int uidHash = 0;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.uid;
        if (obj2 != null) {
            uidHash = obj2.hashCode();
        }
        // 217 is 7 * 31, the seed with the first factor applied. With null id and uid and window
        // index 0, partial is 217 * 31 * 31 = 208537.
        int partial = ((((hashCode + 217) * 31) + uidHash) * 31) + this.windowIndex;
        long duration = this.durationUs;
        // The long duration is folded to an int by XOR of its halves, and 961 is 31 squared. A
        // duration below 2^32, such as 5000000, folds to itself.
        int result = ((((partial * 31) + ((int) (duration ^ (duration >>> 32)))) * 961) + (this.isPlaceholder ? 1 : 0)) * 31;
        timelineData = TimelineData.NONE;
        return result + timelineData.hashCode();
    }

    /**
     * Overwrites all five fields, so one instance can be reused for different periods.
     */
    public final void set(Object id, Object uid, int windowIndex, long durationUs, boolean isPlaceholder) {
        TimelineData timelineData;
        timelineData = TimelineData.NONE;
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.isPlaceholder = isPlaceholder;
    }
}
