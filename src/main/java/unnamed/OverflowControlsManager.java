package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

// Shows and hides the overflow controls of a player view; any interaction restarts the auto-hide timer.
public final class OverflowControlsManager {
    public final View controlsView;
    public final Runnable hideAction;
    public final long hideTimeoutMs;
    public final AnimatorSet overflowShowAnimator = new AnimatorSet();
    public final AnimatorSet overflowHideAnimator = new AnimatorSet();

    public OverflowControlsManager(View controlsView, Runnable hideAction, long hideTimeoutMs) {
        this.controlsView = controlsView;
        this.hideAction = hideAction;
        this.hideTimeoutMs = hideTimeoutMs;
    }

    public final void onUserInteraction() {
        this.controlsView.removeCallbacks(this.hideAction);
        this.controlsView.postDelayed(this.hideAction, this.hideTimeoutMs);
    }
}
