package com.google.android.material.bottomsheet;

import com.google.android.material.shape.MaterialShapeDrawable;

/** Reaches BottomSheetBehavior's package-private background shape for callers outside this package. */
public final class BottomSheetShapeAccess {
    public static MaterialShapeDrawable shapeOf(BottomSheetBehavior<?> behavior) {
        return behavior.getMaterialShapeDrawable();
    }
}
