/*
 * Receives the outcome of a Qonversion purchase of one product started from SubscriptionActivity,
 * and both outcomes clear the activity's isPurchasing flag. On error it ends the loading state,
 * posts an error message unless the purchase was cancelled, and logs the failure. On success it
 * updates premium status, syncs purchases, logs an analytics event and opens
 * PaymentSuccessActivity with the plan type, price and start time, then finishes the activity with
 * finishAfterTransition.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.qonversion.android.sdk.Qonversion;
import com.qonversion.android.sdk.dto.QonversionError;
import com.qonversion.android.sdk.dto.QonversionErrorCode;
import com.qonversion.android.sdk.dto.products.QProduct;
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback;
import com.zendabex.clone.PaymentSuccessActivity;
import com.zendabex.clone.R;
import com.zendabex.clone.SubscriptionActivity;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;


public final class PurchaseCallback implements QonversionEntitlementsCallback {
   public final SubscriptionActivity activity;
   public final String productId;
   public final QProduct product;

   public PurchaseCallback(SubscriptionActivity activity, String productId, QProduct product) {
      super();
      this.activity = activity;
      this.productId = productId;
      this.product = product;
   }

   @Override
   public final void onError(QonversionError error) {
      // getClass rejects a null error with NullPointerException.
      error.getClass();
      SubscriptionActivity activity = this.activity;
      activity.isPurchasing = false;
      activity.setLoading(false);
      PremiumViewModel viewModel = activity.getViewModel();
      // a cancelled purchase is not reported as an error
      if (error.getCode() != QonversionErrorCode.PurchaseCanceled) {
         EventRelay events = viewModel.errorEvents;
         String message = viewModel.errorMessage(error);
         events.post(message);
      }

      // Logged for every error, including a cancellation.
      activity.logPurchaseFailed(this.productId, error.getDescription());
   }

   @Override
   public final void onSuccess(Map entitlements) {
      entitlements.getClass();
      SubscriptionActivity activity = this.activity;
      activity.isPurchasing = false;
      // Premium is set from the purchase's entitlements right away, without waiting for the sync.
      PremiumStatusLoader.INSTANCE.update(activity, entitlements);
      Qonversion qonversion = Qonversion.Companion.getSharedInstance();
      qonversion.syncPurchases();
      FirebaseAnalytics analytics = activity.getAnalytics();
      String productId = this.productId;
      QProduct product = this.product;
      analytics.logEvent("subscription_purchased", activity.buildEventBundle(productId, product));
      String basePlanId = product.getBasePlanId();
      String planType;
      // The plan type comes from the base plan id: for example, "monthly-plan" gives "Monthly",
      // and any other id, or null, gives "Premium".
      if (Intrinsics.areEqual(basePlanId, "yearly-plan")) {
         planType = "Yearly";
      } else if (Intrinsics.areEqual(basePlanId, "monthly-plan")) {
         planType = "Monthly";
      } else {
         planType = "Premium";
      }

      Intent intent = new Intent(activity, PaymentSuccessActivity.class);
      intent.putExtra("PLAN_TYPE", planType);
      intent.putExtra("PRICE", product.getPrettyPrice());
      // The start date is the success time in epoch milliseconds.
      intent.putExtra("START_DATE", System.currentTimeMillis());
      activity.startActivity(intent, ActivityOptions.makeCustomAnimation(activity, R.anim.q_fade_in, R.anim.q_fade_out).toBundle());
      activity.finishAfterTransition();
   }
}
