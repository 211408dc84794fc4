/*
 * Defines a fixed colour palette and builds text paints, line heights and ellipsized static
 * layouts for drawing text.
 */
package unnamed;

import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import kotlin.text.StringsKt;


public abstract class TextLayoutUtils {
    public static final int colorSlot1 = Color.parseColor("#1E88E5");
    public static final int colorSlot2 = Color.parseColor("#212121");
    public static final int colorSlot3 = Color.parseColor("#757575");
    public static final int colorSlot4 = Color.parseColor("#212121");
    public static final int colorSlot5 = Color.parseColor("#212121");
    public static final int colorSlot6 = Color.parseColor("#0D47A1");
    public static final int colorSlot7 = Color.parseColor("#E0E0E0");
    public static final int colorSlot8 = Color.parseColor("#F1F3F4");
    public static final int colorSlot9 = Color.parseColor("#E3F2FD");
    public static final int colorSlot10 = Color.parseColor("#BDBDBD");
    public static final int measureLineHeight(TextPaint tp) {
        // Ascent is negative, so this sums both extents, truncates, then adds 4; for example,
        // ascent -18.6 and descent 4.9 give 23, then 27.
        return (int) (tp.getFontMetrics().descent + -tp.getFontMetrics().ascent) + 4;
    }
    public static final StaticLayout buildStaticLayout(String text, TextPaint tp) {
        // Blank text lays out as empty, lines wrap at 584 pixels, and text beyond six lines ends
        // with an ellipsis.
        return StaticLayout.Builder.obtain(StringsKt.isBlank(text) ? "" : text, 0, (StringsKt.isBlank(text) ? "" : text).length(), tp, 584)
                .setMaxLines(6)
                .setEllipsize(TextUtils.TruncateAt.END)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build();
    }
    public static TextPaint createTextPaint(float textSize, int color, int style) {
        // When bit 4 is clear, fake bold is applied, and when bit 8 is clear, a -0.25 skew is
        // applied. So style 12 gives plain upright text, and style 0 applies both effects.
        boolean isNormal = (style & 4) == 0;
        boolean isUpright = (style & 8) == 0;
        // Flag 1 turns on anti-aliasing.
        TextPaint tp = new TextPaint(1);
        tp.setColor(color);
        tp.setTextSize(textSize);
        if (isNormal) {
            tp.setFakeBoldText(true);
        }
        if (isUpright) {
            tp.setTextSkewX(-0.25f);
        }
        return tp;
    }
}
