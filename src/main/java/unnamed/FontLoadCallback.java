package unnamed;

import android.graphics.Typeface;
import com.google.android.material.internal.TextDrawableHelper;

import com.google.android.material.resources.TextAppearanceFontCallback;

/** Stands for TextDrawableHelper's font callback: a font loaded later makes the text measure again. */
public final class FontLoadCallback extends TextAppearanceFontCallback {
    public final TextMeasureState state;
    public final byte kind;

    public FontLoadCallback(TextMeasureState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        if (!fontResolvedSynchronously) {
            textSizeChanged();
        }
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        textSizeChanged();
    }

    private void textSizeChanged() {
        this.state.needsMeasure = true;
        TextDrawableHelper.TextDrawableDelegate host = (TextDrawableHelper.TextDrawableDelegate) this.state.viewRef.get();
        if (host != null) {
            host.onTextSizeChange();
        }
    }
}
