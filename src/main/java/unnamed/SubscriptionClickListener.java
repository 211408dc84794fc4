/*
 * One click listener class serving several SubscriptionActivity buttons, chosen by the action
 * byte: 0 reloads plans, 1 and 2 select the yearly or monthly plan, 3 subscribes or opens
 * subscription management, 4 and 5 open the terms and privacy pages, 6 restores purchases, and any
 * other value closes the screen. All work goes through the activity and its view model.
 */
package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.qonversion.android.sdk.Qonversion;
import com.qonversion.android.sdk.dto.products.QProduct;
import com.zendabex.clone.R;
import com.zendabex.clone.SubscriptionActivity;

import java.util.Locale;
import java.util.Map;

public final class SubscriptionClickListener implements View.OnClickListener {

    public final byte action;

    public final SubscriptionActivity activity;

    public SubscriptionClickListener(SubscriptionActivity subscriptionActivity, byte b) {
        this.action = b;
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        // Stays "monthly" unless the selected plan's ordinal is 0, which switches it to the trial
        // product id.
        String productId = "monthly";
        String activeProductId = null;
        SubscriptionActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                SubscriptionBinding binding = activity.binding;
                // binding must be set before any click; otherwise throwUninitialized is called.
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((MaterialButton) binding.retryButton).setText(activity.getString(R.string.subscription_loading_plans));
                // The retry button shows a loading label while the products reload.
                activity.getViewModel().loadProducts();
                return;
            }
            case 1: {
                SubscriptionPlan current = activity.selectedPlan;
                SubscriptionPlan plan = SubscriptionPlan.YEARLY;
                // Clicking the already selected plan does nothing, so no repeat selection event is
                // logged.
                if (current != plan) {
                    activity.selectPlan(plan, true);
                    activity.logPlanSelected("yearly");
                }
                return;
            }
            case 2: {
                SubscriptionPlan current = activity.selectedPlan;
                SubscriptionPlan plan = SubscriptionPlan.MONTHLY;
                if (current != plan) {
                    activity.selectPlan(plan, true);
                    activity.logPlanSelected("monthly");
                }
                return;
            }
            case 3: {
                int launchCount = SubscriptionActivity.launchCount;
                // Premium users get the store subscriptions page; with an entitlement, e.g.
                // product p1 and package a.b, the URL ends ?sku=p1&package=a.b.
                if (activity.getViewModel().isPremium()) {
                    EntitlementInfo subscription = activity.getViewModel().premiumEntitlement();
                    if (subscription != null) {
                        activeProductId = subscription.getProductId();
                    }
                    StringBuilder builder = new StringBuilder("https://play.google.com/store/account/subscriptions");
                    if (activeProductId != null) {
                        builder.append("?sku=" + activeProductId + "&package=" + activity.getPackageName());
                    }
                    activity.openUrl(builder.toString());
                } else if (!activity.isPurchasing) {
                    int ordinal = activity.selectedPlan.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Unreachable.noBranchMatched();
                            return;
                        }
                    } else {
                        productId = "yearly_7d_free_trial";
                    }
                    // Locale.ROOT keeps the analytics plan name the same on every device locale.
                    String planName = activity.selectedPlan.name().toLowerCase(Locale.ROOT);
                    QProduct product = (QProduct) ((Map) activity.getViewModel().getProductMapState().getValue()).get(productId);
                    // With no product loaded under this id, the user sees a message and the error
                    // is logged, and no purchase starts.
                    if (product == null) {
                        String message = activity.getString(R.string.subscription_product_unavailable);
                        activity.showMessage(message);
                        activity.logPurchaseError(planName, "product_not_available");
                    } else {
                        activity.getAnalytics().logEvent("subscribe_button_clicked", activity.buildEventBundle(planName, product));
                        // The purchase flag and loading state are set before calling Qonversion,
                        // whose PurchaseCallback gets the activity, plan name and product.
                        activity.isPurchasing = true;
                        activity.setLoading(true);
                        Qonversion.Companion.getSharedInstance().purchase(activity, product, new PurchaseCallback(activity, planName, product));
                    }
                }
                return;
            }
            case 4: {
                int launchCount = SubscriptionActivity.launchCount;
                String url = activity.getString(R.string.terms_url);
                activity.openUrl(url);
                return;
            }
            case 5: {
                int launchCount = SubscriptionActivity.launchCount;
                String url = activity.getString(R.string.privacy_url);
                activity.openUrl(url);
                return;
            }
            case 6: {
                int launchCount = SubscriptionActivity.launchCount;
                activity.getAnalytics().logEvent("restore_purchase_clicked", null);
                activity.setLoading(true);
                PremiumViewModel viewModel = activity.getViewModel();
                // If Qonversion's shared instance throws IllegalStateException, the restore is
                // skipped and a service-not-ready message is posted to the view model's error
                // events.
                try {
                    Qonversion sharedInstance = Qonversion.Companion.getSharedInstance();
                    sharedInstance.restore(new PremiumCallback(viewModel));
                    return;
                } catch (IllegalStateException e) {}
                EventRelay errorEvents = viewModel.errorEvents;
                String message = viewModel.getApplication().getString(R.string.billing_error_service_not_ready);
                errorEvents.post(message);
                return;
            }
            default:
                // Any unlisted action closes the screen.
                SubscriptionActivity.closeScreen(activity);
                return;
        }
    }
}
