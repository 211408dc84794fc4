/*
 * Wraps platform window insets for the compat insets type. Stable insets are built lazily from the
 * platform's four values and cached until setStableInsets replaces the cache; the consume methods
 * wrap the new platform insets the platform returns.
 */
package unnamed;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;

public class InsetsHolder extends InsetsImplBase {
    public Insets stableInsets = null;

    public InsetsHolder(CompatInsets insets, WindowInsets source) {
        super(insets, source);
    }

    @Override
    public final Insets getStableInsets() {
        // Built once on first request; setting null through setStableInsets forces a rebuild on
        // the next call.
        if (stableInsets == null) {
            stableInsets = Insets.of(platformInsets.getStableInsetLeft(),
                    platformInsets.getStableInsetTop(),
                    platformInsets.getStableInsetRight(),
                    platformInsets.getStableInsetBottom());
        }
        return stableInsets;
    }

    @Override
    public CompatInsets consumeSystemWindowInsets() {
        // The platform returns new consumed insets, which are wrapped anew with null as the first
        // argument.
        return CompatInsets.toCompat(null, platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public CompatInsets consumeStableInsets() {
        return CompatInsets.toCompat(null, platformInsets.consumeStableInsets());
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(Insets state) {
        this.stableInsets = state;
    }
}
