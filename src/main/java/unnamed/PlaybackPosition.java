/*
 * Immutable description of a span within a period, in microseconds, with flags for dynamic,
 * seekable, placeholder and last-in-period. The constructor checks that the flags fit together.
 * Both copy methods return this same instance when nothing changes and a new one otherwise.
 * Equality compares every field, with the period compared through PeriodKey.equals.
 */
package unnamed;

public final class PlaybackPosition {
    public final long contentPositionUs;
    public final long durationUs;
    public final long endPositionUs;
    public final boolean isDynamic;
    public final boolean isLastInPeriod;
    public final boolean isPlaceholder;
    public final boolean isSeekable;
    public final PeriodKey period;
    public final long startPositionUs;

    public PlaybackPosition(PeriodKey period, long startPositionUs, long endPositionUs, long durationUs,
            long contentPositionUs, boolean isDynamic, boolean isSeekable, boolean isPlaceholder,
            boolean isLastInPeriod) {
        // Flag rules: last-in-period and placeholder each need seekable, and dynamic rules out
        // seekable, placeholder and last-in-period. For example, dynamic with seekable makes the
        // third expression false.
        Checks.require(!isLastInPeriod || isSeekable);
        Checks.require(!isPlaceholder || isSeekable);
        Checks.require(!isDynamic || !isSeekable && !isPlaceholder && !isLastInPeriod);
        this.period = period;
        this.startPositionUs = startPositionUs;
        this.endPositionUs = endPositionUs;
        this.durationUs = durationUs;
        this.contentPositionUs = contentPositionUs;
        this.isDynamic = isDynamic;
        this.isSeekable = isSeekable;
        this.isPlaceholder = isPlaceholder;
        this.isLastInPeriod = isLastInPeriod;
    }

    /**
     * Returns this unchanged when the duration already matches, so an identity check tells whether
     * anything changed.
     */
    public final PlaybackPosition copyWithDurationUs(long newDurationUs) {
        if (newDurationUs == this.durationUs) {
            return this;
        }
        return new PlaybackPosition(this.period, this.startPositionUs, this.endPositionUs, newDurationUs,
                this.contentPositionUs, this.isDynamic, this.isSeekable, this.isPlaceholder, this.isLastInPeriod);
    }

    /**
     * This instance is reused only when both start and end match; otherwise every other field is
     * carried into the copy.
     */
    public final PlaybackPosition copyWithStartEndPositions(long newStartPositionUs, long newEndPositionUs) {
        if (newStartPositionUs == this.startPositionUs && newEndPositionUs == this.endPositionUs) {
            return this;
        }
        return new PlaybackPosition(this.period, newStartPositionUs, newEndPositionUs, this.durationUs,
                this.contentPositionUs, this.isDynamic, this.isSeekable, this.isPlaceholder, this.isLastInPeriod);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PlaybackPosition playbackPosition = (PlaybackPosition) obj;
        return this.startPositionUs == playbackPosition.startPositionUs && this.endPositionUs == playbackPosition.endPositionUs && this.durationUs == playbackPosition.durationUs && this.contentPositionUs == playbackPosition.contentPositionUs && this.isDynamic == playbackPosition.isDynamic && this.isSeekable == playbackPosition.isSeekable && this.isPlaceholder == playbackPosition.isPlaceholder && this.isLastInPeriod == playbackPosition.isLastInPeriod && this.period.equals(playbackPosition.period);
    }

    @Override
    public final int hashCode() {
        // Mixes the period, start, duration, content position and the four flags, starting from 17
        // (527 is 17*31). The end position is compared in equals but left out here, which still
        // gives equal objects equal hashes. Each long is cast to int, keeping only its low 32
        // bits.
        return ((((((((((((((this.period.hashCode() + 527) * 31) + ((int) this.startPositionUs)) * 31) + ((int) this.durationUs)) * 31) + ((int) this.contentPositionUs)) * 31) + (this.isDynamic ? 1 : 0)) * 31) + (this.isSeekable ? 1 : 0)) * 31) + (this.isPlaceholder ? 1 : 0)) * 31) + (this.isLastInPeriod ? 1 : 0);
    }
}
