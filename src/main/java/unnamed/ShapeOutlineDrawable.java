package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/** Stands for material's MaterialShapeDrawable built from a shape model, used for view outlines. */
public class ShapeOutlineDrawable extends MaterialShapeDrawable {
    public ShapeOutlineDrawable(ShapeAppearanceModel shape) {
        super(shape);
    }
}
