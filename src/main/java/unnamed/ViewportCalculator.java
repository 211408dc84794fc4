package unnamed;

/** Fits the desktop layout of a page that is not logged in (the QR page) into the screen width. */
public final class ViewportCalculator {
    private ViewportCalculator() {
    }

    /**
     * width/height are the page's layout size in CSS px, scale its pinch zoom (1 = none). Nothing changes
     * while the page has no size, already fits, keeps the fit applied last, or was zoomed by the user.
     */
    public static ViewportResult compute(ViewportState previous, int width, int height, float scale, int screenWidthDp) {
        if (width <= 0 || height <= 0 || screenWidthDp <= 0 || width <= screenWidthDp) {
            return new ViewportResult(previous, null);
        }
        float fit = Math.round(screenWidthDp * 100f / width) / 100f;
        boolean userZoomed = scale > 1.01f;
        if (userZoomed || (previous.width == width && previous.scale == fit)) {
            return new ViewportResult(previous, null);
        }
        String meta = "width=" + width + ", initial-scale=" + fit + ", minimum-scale=" + fit + ", maximum-scale=2";
        return new ViewportResult(new ViewportState(width, fit), meta);
    }
}
