package unnamed;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

// Keeps a side sheet settling frame by frame until its drag helper is done, then sets the target state.
public final class SettleRunnable {
    public final Object behavior;
    public final View view;
    public final ViewDragHelper dragHelper;
    public int targetState;
    public boolean posted;

    public SettleRunnable(Object behavior, View view, ViewDragHelper dragHelper) {
        this.behavior = behavior;
        this.view = view;
        this.dragHelper = dragHelper;
    }

    public final void continueSettling(int targetState) {
        this.targetState = targetState;
        if (!this.posted) {
            this.view.postOnAnimation(new TaggedRunnable(this, (byte) 22));
            this.posted = true;
        }
    }
}
