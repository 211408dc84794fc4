package unnamed;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;

/** Stands for androidx.core's WindowInsetsCompat.Impl: the per-version view of platform insets. */
public class InsetsImplBase {
    public final CompatInsets host;
    public final WindowInsets platformInsets;

    public InsetsImplBase(CompatInsets host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public Insets getStableInsets() {
        return Insets.of(0, 0, 0, 0);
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

    public void setStableInsets(Insets state) {
    }
}
