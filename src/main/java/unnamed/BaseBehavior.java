package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Stands for CoordinatorLayout.Behavior over plain views. */
public abstract class BaseBehavior extends CoordinatorLayout.Behavior<View> {
}
