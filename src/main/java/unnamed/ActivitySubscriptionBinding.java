package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zendabex.clone.R;

/** View binding of activity_subscription (the paywall). */
public final class ActivitySubscriptionBinding extends SubscriptionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivClose;
    public final TextView tvPremiumStatus;
    public final LinearLayout plansContainer;
    public final LinearLayout yearlyPlanContainer;
    public final ImageView ivYearlyCheck;
    public final TextView tvYearlyPrice;
    public final TextView tvOriginalPrice;
    public final LinearLayout freeTrialContainer;
    public final TextView tvFreeTrial;
    public final FrameLayout saleBadge;
    public final TextView tvSaleBadge;
    public final LinearLayout monthlyPlanContainer;
    public final ImageView ivMonthlyCheck;
    public final TextView tvMonthlyPrice;
    public final MaterialButton btnContinue;
    public final CircularProgressIndicator purchaseProgress;
    public final MaterialButton btnRestorePurchase;
    public final TextView tvTerms;
    public final TextView tvPrivacy;

    private ActivitySubscriptionBinding(ConstraintLayout rootView, View[] views) {
        super(rootView, (MaterialButton) views[14], (LinearLayout) views[2], (MaterialButton) views[16], (TextView) views[1], (CircularProgressIndicator) views[15]);
        this.rootView = rootView;
        this.ivClose = (ImageView) views[0];
        this.tvPremiumStatus = (TextView) views[1];
        this.plansContainer = (LinearLayout) views[2];
        this.yearlyPlanContainer = (LinearLayout) views[3];
        this.ivYearlyCheck = (ImageView) views[4];
        this.tvYearlyPrice = (TextView) views[5];
        this.tvOriginalPrice = (TextView) views[6];
        this.freeTrialContainer = (LinearLayout) views[7];
        this.tvFreeTrial = (TextView) views[8];
        this.saleBadge = (FrameLayout) views[9];
        this.tvSaleBadge = (TextView) views[10];
        this.monthlyPlanContainer = (LinearLayout) views[11];
        this.ivMonthlyCheck = (ImageView) views[12];
        this.tvMonthlyPrice = (TextView) views[13];
        this.btnContinue = (MaterialButton) views[14];
        this.purchaseProgress = (CircularProgressIndicator) views[15];
        this.btnRestorePurchase = (MaterialButton) views[16];
        this.tvTerms = (TextView) views[17];
        this.tvPrivacy = (TextView) views[18];
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySubscriptionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_subscription, null, false));
    }

    public static ActivitySubscriptionBinding bind(View rootView) {
        int[] ids = {R.id.ivClose, R.id.tvPremiumStatus, R.id.plansContainer, R.id.yearlyPlanContainer, R.id.ivYearlyCheck, R.id.tvYearlyPrice, R.id.tvOriginalPrice, R.id.freeTrialContainer, R.id.tvFreeTrial, R.id.saleBadge, R.id.tvSaleBadge, R.id.monthlyPlanContainer, R.id.ivMonthlyCheck, R.id.tvMonthlyPrice, R.id.btnContinue, R.id.purchaseProgress, R.id.btnRestorePurchase, R.id.tvTerms, R.id.tvPrivacy};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new ActivitySubscriptionBinding((ConstraintLayout) rootView, views);
    }
}
