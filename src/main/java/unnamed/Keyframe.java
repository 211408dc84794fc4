/*
 * Abstract animation step identified by an index, with a duration, a mutable progress value and an
 * optional interpolator. getInterpolatedProgress passes progress through the interpolator, or
 * returns it unchanged when none is set; getScale defaults to 1.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class Keyframe {
   public final int index;
   public float progress;
   public final Interpolator interpolator;
   public final long duration;

   public Keyframe(int index, Interpolator interpolator, long duration) {
      super();
      this.index = index;
      this.interpolator = interpolator;
      this.duration = duration;
   }

   public float getScale() {
      return 1.0F;
   }

   public long getDuration() {
      return this.duration;
   }

   public float getInterpolatedProgress() {
      float prog = this.progress;
      TimeInterpolator interpolator = this.interpolator;
      return interpolator != null ? interpolator.getInterpolation(prog) : prog;
   }

   public int getIndex() {
      return this.index;
   }

   public void setProgress(float progress) {
      this.progress = progress;
   }
}
