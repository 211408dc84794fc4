package unnamed;

import com.google.android.material.shape.CornerSize;

/** Stands for material's CornerSize: the size of a shape corner for given bounds. */
public interface CornerMeasure extends CornerSize {
}
