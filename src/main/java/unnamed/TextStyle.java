package unnamed;

import android.content.Context;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;

/** Stands for material's TextAppearance: applies a text appearance resource to a paint. */
public class TextStyle extends TextAppearance {
    public TextStyle(Context context, int id) {
        super(context, id);
    }

    /** Sets what affects measuring (font, size); the font may arrive later through the callback. */
    public void prepareMeasure(Context context, TextPaint paint, FontLoadCallback callback) {
        updateMeasureState(context, paint, callback);
    }

    /** Sets everything drawing needs, colours and shadow included. */
    public void prepareDraw(Context context, TextPaint paint, FontLoadCallback callback) {
        updateDrawState(context, paint, callback);
    }
}
