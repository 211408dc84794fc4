package unnamed;

import android.view.WindowInsets;

/**
 * Caches stable insets from the platform insets. The consume methods return new CompatInsets built
 * from the platform result.
 */
public class InsetsHolder extends InsetsImplBase {
    public State stableInsets = null;

    public InsetsHolder(CompatInsets insets, WindowInsets source) {
        super(insets, source);
    }

    @Override
    public final State getStableInsets() {
        // Computed once on first use. setStableInsets replaces the cached value.
        if (stableInsets == null) {
            stableInsets = State.of(platformInsets.getStableInsetLeft(),
                    platformInsets.getStableInsetTop(),
                    platformInsets.getStableInsetRight(),
                    platformInsets.getStableInsetBottom());
        }
        return stableInsets;
    }

    @Override
    public CompatInsets consumeSystemWindowInsets() {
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
    public void setStableInsets(State state) {
        this.stableInsets = state;
    }
}
