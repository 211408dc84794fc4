package unnamed;

import android.view.WindowInsets;

/** Stands for androidx.core's WindowInsetsCompat.Impl: the per-version view of platform insets. */
public class InsetsImplBase {
    public final CompatInsets host;
    public final WindowInsets platformInsets;

    public InsetsImplBase(CompatInsets host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public State getStableInsets() {
        return State.of(0, 0, 0, 0);
    }

    public CompatInsets consumeSystemWindowInsets() {
        return this.host;
    }

    public CompatInsets consumeStableInsets() {
        return this.host;
    }

    public boolean isConsumed() {
        return false;
    }

    public void setStableInsets(State state) {
    }
}
