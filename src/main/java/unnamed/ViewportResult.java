package unnamed;

public final class ViewportResult {
    public final ViewportState state;
    /** The viewport meta content to apply, or null to leave the page as it is. */
    public final String metaContent;

    public ViewportResult(ViewportState state, String metaContent) {
        this.state = state;
        this.metaContent = metaContent;
    }
}
