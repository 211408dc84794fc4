/*
 * Drives four different property animations through one update listener, using the mode byte fixed
 * at construction to decide what kind of object target is and what the animated value changes on
 * it. Modes 0, 1 and 2 expect a float, a float and an integer value, applied to a bottom-sheet
 * shape, a scroll indicator and a tab strip. Any other mode treats target as a text input layout
 * and the float as its hint expansion. A target whose type does not match its mode fails with
 * ClassCastException on the first frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetShapeAccess;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputHintAccess;
import com.google.android.material.textfield.TextInputLayout;

public final class AnimationUpdateListener
    implements android.animation.ValueAnimator.AnimatorUpdateListener
{
    public final byte mode;
    public final Object target;

    public AnimationUpdateListener(Object obj, byte mode) {
        this.mode = mode;
        target = obj;
    }
    public final void onAnimationUpdate(ValueAnimator valueanimator) {
        byte mode0 = mode;
        Object target0 = target;
        switch (mode0) {
            case 0: // '\0'
                float f = ((Float)valueanimator.getAnimatedValue()).floatValue();
                MaterialShapeDrawable shape = BottomSheetShapeAccess.shapeOf((BottomSheetBehavior)target0);
                // When the bottom sheet has no shape drawable, the frame changes nothing.
                if (shape != null)
                {
                    shape.setInterpolation(f);
                    return;
                }
                break;
            case 1: // '\001'
                // Maps the 0..1 fraction to an 8-bit alpha by truncation, e.g. 0.5 gives 127.5,
                // which becomes 127; both drawables get the same alpha before the host view
                // redraws.
                int alpha = (int)(((Float)valueanimator.getAnimatedValue())
                    .floatValue() * 255.0F);
                ScrollIndicator indicator = (ScrollIndicator)target0;
                indicator.thumbDrawable.setAlpha(alpha);
                indicator.trackDrawable.setAlpha(alpha);
                indicator.hostView.invalidate();
                return;
            case 2: // '\002'
                ((TabLayout)target0).scrollTo(((Integer)valueanimator
                        .getAnimatedValue())
                            .intValue(), 0);
                return;
            default:
                TextInputHintAccess.setHintExpansion((TextInputLayout)target0,
                    ((Float)valueanimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
