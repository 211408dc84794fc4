package unnamed;

import android.graphics.PorterDuff;

/** Stands for VectorDrawableCompat's defaults: the tint mode used when none is set. */
public final class TintedVectorDrawable {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
}
