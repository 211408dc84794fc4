package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/** Stands for DefaultItemAnimator's remove listener: restores the faded view and reports the removal. */
public final class FadeOutListener extends AnimatorListenerAdapter {
    public final ListItemAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final ViewPropertyAnimator animation;
    public final View view;

    public FadeOutListener(ListItemAnimator animator, RecyclerView.ViewHolder holder, ViewPropertyAnimator animation, View view) {
        this.animator = animator;
        this.holder = holder;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.animator.dispatchRemoveStarting(this.holder);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.animation.setListener(null);
        this.view.setAlpha(1.0f);
        this.animator.dispatchRemoveFinished(this.holder);
        this.animator.removeAnimations.remove(this.holder);
        this.animator.dispatchFinishedWhenDone();
    }
}
