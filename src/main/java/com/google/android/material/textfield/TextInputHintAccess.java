package com.google.android.material.textfield;

/** Reaches TextInputLayout's package-private hint text helper for callers outside this package. */
public final class TextInputHintAccess {
    public static void setHintExpansion(TextInputLayout layout, float fraction) {
        layout.collapsingTextHelper.setExpansionFraction(fraction);
    }
}
