/*
 * Supplies a corner radius that scales with the shape's bounds: the shorter side of the rect times
 * the fraction, so 0.5 on a 100x40 rect gives 20. Equality and hashing use only that fraction, and
 * toString shows it as a whole percent.
 */
package unnamed;

import android.graphics.RectF;
import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class PercentCornerSize implements CornerSize {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public final float getCornerSize(RectF f) {
        return Math.min(f.width(), f.height()) * percent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PercentCornerSize)) {
            return false;
        }
        PercentCornerSize other = (PercentCornerSize) o;
        return percent == other.percent;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {percent});
    }

    @Override
    public final String toString() {
        // The int cast truncates, so 0.125 becomes 12 before the percent sign is joined.
        return TextJoin.join(new StringBuilder(), (int) (percent * 100.0f), "%");
    }
}
