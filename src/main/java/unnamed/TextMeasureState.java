/*
 * Caches the measured width and height of a text string for a drawable host and keeps its
 * TextPaint in step with the current text appearance. updateAppearance reconfigures the paint and
 * sets needsMeasure, and measure recomputes the size and clears that flag, so callers must measure
 * again after an appearance change.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import com.google.android.material.internal.TextDrawableHelper;

import java.lang.ref.WeakReference;

public final class TextMeasureState {
    public final TextPaint paint;
    public final FontLoadCallback stateCallback;
    public TextStyle textAppearance;
    public float textHeight;
    public float textWidth;
    public boolean needsMeasure = true;
    /**
     * Held weakly so this state does not keep the host alive; every read checks for a cleared
     * reference.
     */
    public WeakReference viewRef = new WeakReference(null);

    public TextMeasureState(TextDrawableHelper.TextDrawableDelegate host) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        TextPaint textPaint = new TextPaint(1);
        this.paint = textPaint;
        this.stateCallback = new FontLoadCallback(this, (byte) 1);
        this.viewRef = new WeakReference(host);
    }

    public final void measure(String str) {
        TextPaint textPaint = this.paint;
        this.textWidth = str == null ? 0.0f : textPaint.measureText((CharSequence) str, 0, str.length());
        // Height is the absolute font ascent, so an ascent of -12.5 gives 12.5; a null string
        // gives a width and height of 0.
        this.textHeight = str != null ? Math.abs(textPaint.getFontMetrics().ascent) : 0.0f;
        this.needsMeasure = false;
    }

    public final void updateAppearance(TextStyle textStyle, Context context) {
        // Passing the same style object again does nothing; a null style clears the appearance but
        // still notifies the host.
        if (this.textAppearance != textStyle) {
            this.textAppearance = textStyle;
            WeakReference weakReference = this.viewRef;
            if (textStyle != null) {
                TextPaint textPaint = this.paint;
                FontLoadCallback callback = this.stateCallback;
                textStyle.prepareMeasure(context, textPaint, callback);
                TextDrawableHelper.TextDrawableDelegate host = (TextDrawableHelper.TextDrawableDelegate) weakReference.get();
                if (host != null) {
                    textPaint.drawableState = host.getState();
                }
                textStyle.prepareDraw(context, textPaint, callback);
                this.needsMeasure = true;
            }
            TextDrawableHelper.TextDrawableDelegate currentHost = (TextDrawableHelper.TextDrawableDelegate) weakReference.get();
            if (currentHost != null) {
                currentHost.onTextSizeChange();
                currentHost.onStateChange(currentHost.getState());
            }
        }
    }
}
