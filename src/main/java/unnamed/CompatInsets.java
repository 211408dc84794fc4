package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Stands for androidx.core's WindowInsetsCompat: platform insets behind a version-specific implementation. */
public final class CompatInsets {
    public InsetsImplBase impl;

    /** Wraps platform insets; the view (may be null) is not needed to read them. */
    public static CompatInsets toCompat(View view, WindowInsets insets) {
        CompatInsets compat = new CompatInsets();
        compat.impl = new InsetsHolder(compat, insets);
        return compat;
    }
}
