/*
 * Builds a lookup from ImageView.ScaleType ordinal to a small case number, CENTER as 1 through
 * FIT_XY as 7, so a switch can branch on scale type. Any ordinal without an entry, such as MATRIX,
 * keeps the default 0.
 */
package unnamed;

import android.widget.ImageView;

public abstract class ScaleTypeMap {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        int[] ordinals = new int[ImageView.ScaleType.values().length];
        // Each assignment has its own guard, so a constant missing at runtime throws
        // NoSuchFieldError only for that slot, which stays 0 while the others still fill.
        try {
            ordinals[ImageView.ScaleType.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageView.ScaleType.CENTER_CROP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageView.ScaleType.FIT_CENTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageView.ScaleType.FIT_START.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageView.ScaleType.FIT_END.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageView.ScaleType.FIT_XY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$widget$ImageView$ScaleType = ordinals;
    }
}
