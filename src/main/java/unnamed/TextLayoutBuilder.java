/*
 * Gathers text layout settings in public fields and turns them into an Android StaticLayout. The
 * constructor sets defaults: normal alignment, unlimited lines, no extra spacing, hyphenation and
 * padding on, and no ellipsis. Callers adjust the fields and then call build(). build() writes
 * back text, lineEnd and alignment, so a second build sees those changed values.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

public final class TextLayoutBuilder {
    public Layout.Alignment alignment;
    public boolean hyphenation;
    public boolean includePad;
    public TextUtils.TruncateAt ellipsize;
    public RoomDispatcher inputLayoutHolder;
    public int lineEnd;
    public int maxLines;
    public final TextPaint paint;
    public boolean rtl;
    public float spacingAdd;
    public float spacingMult;
    public CharSequence text;
    public final int width;

    public TextLayoutBuilder(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.width = i;
        // By default the layout covers the whole text; build() later clamps this to the text it
        // actually lays out.
        this.lineEnd = charSequence.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.spacingAdd = 0.0f;
        this.spacingMult = 1.0f;
        this.hyphenation = true;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        if (this.text == null) {
            this.text = "";
        }
        // A negative width is treated as 0.
        int max = Math.max(0, this.width);
        CharSequence charSequence = this.text;
        // Single-line text is shortened to fit the width before layout. lineEnd is clamped
        // afterwards, e.g. a 40-character text cut to 12 characters gives lineEnd 12.
        if (this.maxLines == 1) {
            charSequence = TextUtils.ellipsize(charSequence, this.paint, max, this.ellipsize);
        }
        this.lineEnd = Math.min(charSequence.length(), this.lineEnd);
        // Right-to-left single-line text is aligned to the opposite edge, and the field keeps that
        // alignment afterwards.
        if (this.rtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(charSequence, 0, this.lineEnd, this.paint, max);
        obtain.setAlignment(this.alignment);
        obtain.setIncludePad(this.includePad);
        obtain.setTextDirection(this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        TextUtils.TruncateAt truncateAt = this.ellipsize;
        if (truncateAt != null) {
            obtain.setEllipsize(truncateAt);
        }
        obtain.setMaxLines(this.maxLines);
        float f = this.spacingAdd;
        // Line spacing is set only when it differs from the defaults of 0 added and 1 times.
        if (f != 0.0f || this.spacingMult != 1.0f) {
            obtain.setLineSpacing(f, this.spacingMult);
        }
        if (this.maxLines > 1) {
            // Frequency 1 when hyphenation is on and 0 when off. It is set only for layouts
            // allowing more than one line.
            obtain.setHyphenationFrequency(true != this.hyphenation ? 0 : 1);
        }
        RoomDispatcher roomDispatcher = this.inputLayoutHolder;
        if (roomDispatcher != null) {
            TextInputLayout textInputLayout = (TextInputLayout) roomDispatcher.target;
            // The break strategy is taken from the target TextInputLayout's edit text, so both lay out
            // text the same way.
            obtain.setBreakStrategy(textInputLayout.getEditText().getBreakStrategy());
        }
        return obtain.build();
    }
}
