package unnamed;

/** One report of the page state reporter: login state and the page's layout size and zoom. */
public final class LoginStateEvent {
    public final LoadState state;
    public final int width;
    public final int height;
    public final float scale;

    public LoginStateEvent(LoadState state, int width, int height, float scale) {
        this.state = state;
        this.width = width;
        this.height = height;
        this.scale = scale;
    }
}
