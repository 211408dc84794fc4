package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Loads drawables, vectors included, on every API level. */
public final class DrawableLoader {
    public static Drawable load(int resId, Context context) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
