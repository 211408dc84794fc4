/*
 * Runs on every tick of a ValueAnimator. It reads the float animated value, lets
 * ProgressDrawable.updateFrame adjust the shared config, applies that frame to the drawable, and
 * asks for a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressDrawable drawable;
    public final ProgressAnimator config;

    public DrawableAnimatorListener(ProgressDrawable drawable, ProgressAnimator config) {
        this.drawable = drawable;
        this.config = config;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast assumes the animator produces Float values; any other type throws
        // ClassCastException.
        float animatedValue = (Float) animator.getAnimatedValue();
        ProgressAnimator config = this.config;
        ProgressDrawable.updateFrame(animatedValue, config);
        this.drawable.applyFrame(animatedValue, config, false);
        // Without invalidateSelf the new frame would not appear until something else redraws the
        // drawable.
        this.drawable.invalidateSelf();
    }
}
