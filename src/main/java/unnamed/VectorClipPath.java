package unnamed;

/** Stands for VectorDrawableCompat's VClipPath: a path that clips later siblings. */
public class VectorClipPath extends VectorPath {
    public VectorClipPath() {
    }

    public VectorClipPath(VectorClipPath copy) {
        super(copy);
    }
}
