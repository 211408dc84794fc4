package unnamed;

/** ScaleListener implemented as realInit. */
public interface TextScaleListener extends ScaleListener {
    void realInit(float scale);

    @Override
    default void onScaleChanged(float scale) {
        realInit(scale);
    }
}
