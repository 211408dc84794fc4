package unnamed;

import android.view.View;

// Forwards a click to another view.
public final class ClickForwarder {
    public final View targetView;

    public ClickForwarder(View targetView) {
        this.targetView = targetView;
    }
}
