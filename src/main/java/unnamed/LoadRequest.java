package unnamed;

/** A load request; params holds its LoadParams. */
public final class LoadRequest {
    public final Object params;

    public LoadRequest(Object params) {
        this.params = params;
    }
}
