package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Stands for material's ShapeableImageView with the members its outline provider reads: i the
 * shape, h the outline drawable (built on first use), b the content bounds.
 */
public class ShapeImageView extends ShapeableImageView {
    public ShapeAppearanceModel i;
    public MaterialShapeDrawable h;
    public final RectF b = new RectF();

    public ShapeImageView(Context context) {
        this(context, null);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.i = getShapeAppearanceModel();
        setOutlineProvider(new ShapeOutlineProvider(this));
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        super.setShapeAppearanceModel(shapeAppearanceModel);
        this.i = shapeAppearanceModel;
        if (this.h != null) {
            this.h.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.b.set(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), height - getPaddingBottom());
    }
}
