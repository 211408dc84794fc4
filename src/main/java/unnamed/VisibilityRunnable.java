/*
 * Runnable whose variant selects an action on a ViewStateReporter. Variants 0 and 1 send window
 * visibility or focus events, carrying state as a string. Any other variant polls by calling
 * refresh and rescheduling itself on UiThread's handler, and for that form state is the stop flag
 * that stop() sets.
 */
package unnamed;

import android.os.Handler;

public final class VisibilityRunnable implements Runnable {
    // Selects which event this runnable reports.
    public final byte variant;
    public boolean state;
    public final ViewStateReporter updater;

    /**
     * Creates the polling variant with state false, so its first run refreshes and schedules.
     */
    public VisibilityRunnable(ViewStateReporter updater) {
        this.variant = (byte) 2;
        this.state = false;
        this.updater = updater;
    }

    /**
     * The next run then returns without rescheduling; one final refresh happens immediately.
     */
    public void stop() {
        this.state = true;
        this.updater.refresh();
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte variant = this.variant;
        ViewStateReporter updater = this.updater;
        switch (variant) {
            case 0:
                updater.sendEvent("windowVisibilityChanged", "isVisible", String.valueOf(this.state));
                return;
            case 1:
                updater.sendEvent("windowFocusChanged", "hasWindowFocus", String.valueOf(this.state));
                return;
            default:
                // Repeats every 250 ms until stopped.
                if (!this.state) {
                    updater.refresh();
                    Handler handler = UiThread.handler;
                    // Removing first keeps at most one pending copy of this runnable, even if run
                    // is also called directly.
                    handler.removeCallbacks(this);
                    handler.postDelayed(this, 250L);
                    return;
                }
                return;
        }
    }

    public VisibilityRunnable(ViewStateReporter updater, boolean state, byte variant) {
        this.variant = variant;
        this.state = state;
        this.updater = updater;
    }
}
