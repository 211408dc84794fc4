package unnamed;

public interface ScaleListener {
    void onScaleChanged(float scale);
}
