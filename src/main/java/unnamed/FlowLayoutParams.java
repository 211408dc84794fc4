/*
 * Layout parameters that add a row index and a column index to BaseLayoutParams.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlowLayoutParams extends BaseLayoutParams {
    public int rowIndex;
    public int columnIndex;

    public FlowLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Only this constructor sets rowIndex to -1; the others leave both indices at Java's default
     * of 0.
     */
    public FlowLayoutParams(int width, int height) {
        super(width, height);
        this.rowIndex = -1;
        this.columnIndex = 0;
    }

    public FlowLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public FlowLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
