/*
 * Track candidate ranked by pixel area, with a support level of 1 or 0 taken from the renderer's
 * format-support check on the track score.
 */
package unnamed;

import androidx.media3.exoplayer.RendererCapabilities;

public final class SizedCandidate extends TrackCandidate 
implements Comparable {

    public final int area;

    /**
     * 1 when the format is supported, otherwise 0.
     */
    public final int matchesRole;

    public SizedCandidate(int trackGroupIndex, MediaTrackGroup trackGroup, int trackIndex,
                                   SelectionParameters parameters, int trackScore) {
        super(trackGroupIndex, trackGroup, trackIndex);
        matchesRole = RendererCapabilities.isFormatSupported(trackScore, parameters.exceedCapabilities) ? 1 : 0;
        // Area in pixels, or -1 when a dimension is unknown
        TrackFormat format = this.format;
        int width = format.width;
        int height = format.height;
        int area = -1;
        if (width != -1 && height != -1) {
            // E.g. 1280 by 720 gives 921600.
            area = width * height;
        }
        this.area = area;
    }

    @Override
    public final int getSupportLevel() {
        return matchesRole;
    }
	
	@Override
    public final int compareTo(Object other) {
        // Candidates with an unknown area of -1 order before every known area, and equal areas
        // compare as 0.
        SizedCandidate otherCandidate = (SizedCandidate) other;
        // Compare by area.
        return Integer.compare(this.area, otherCandidate.area);
    }
}
