/*
 * Supplies a view's outline through a MaterialShapeDrawable stored on the ShapeImageView. The
 * drawable is created on first use and resized on every call.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final Rect bounds = new Rect();
    public final ShapeImageView shapeView;

    public ShapeOutlineProvider(ShapeImageView shapeableImageView) {
        super();
        this.shapeView = shapeableImageView;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        ShapeImageView shapeableImageView = this.shapeView;
        // With i null the outline is left untouched. Otherwise h is built from i once and reused,
        // and b is rounded into the reused bounds Rect before sizing h.
        if (shapeableImageView.i == null) {
            return;
        }
        if (shapeableImageView.h == null) {
            shapeableImageView.h = new MaterialShapeDrawable(shapeableImageView.i);
        }
        shapeableImageView.b.round(this.bounds);
        shapeableImageView.h.setBounds(this.bounds);
        shapeableImageView.h.getOutline(outline);
    }
}
