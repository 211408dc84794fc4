package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** The paywall views under the names the subscription listeners use (see ActivitySubscriptionBinding). */
public abstract class SubscriptionBinding {
    public final ConstraintLayout root;
    /** The continue button; it also shows the plan-loading state on retry. */
    public final MaterialButton actionButton;
    public final MaterialButton retryButton;
    public final LinearLayout plansLayout;
    /** The restore-purchase button. */
    public final MaterialButton secondaryButton;
    public final TextView premiumText;
    public final CircularProgressIndicator progressIndicator;

    SubscriptionBinding(ConstraintLayout root, MaterialButton actionButton, LinearLayout plansLayout, MaterialButton secondaryButton, TextView premiumText, CircularProgressIndicator progressIndicator) {
        this.root = root;
        this.actionButton = actionButton;
        this.retryButton = actionButton;
        this.plansLayout = plansLayout;
        this.secondaryButton = secondaryButton;
        this.premiumText = premiumText;
        this.progressIndicator = progressIndicator;
    }
}
