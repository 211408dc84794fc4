/*
 * Handles values from several subscription-screen flows. The state byte fixed at construction
 * picks the branch: 0 is an entitlement result, 1 a price map, 2 a boolean, 3 entitlement info, 4
 * an error message, and any other value a restore success. Each branch updates the activity's
 * views or analytics and returns Unit. A null binding throws as an uninitialised Kotlin property.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.snackbar.Snackbar;
import com.zendabex.clone.R;
import com.zendabex.clone.Result;
import com.zendabex.clone.SubscriptionActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class SubscriptionStateCollector implements FlowCollector {
	/**
	 * This byte is set once and selects the emit branch for every value this collector receives.
	 */
	public final byte state;
	public final SubscriptionActivity activity;

	public SubscriptionStateCollector(SubscriptionActivity subscriptionActivity, byte b) {
		this.state = b;
		this.activity = subscriptionActivity;
	}

	@Override
	public final Object emit(Object obj, Continuation continuation) {
		byte b = this.state;
		Unit unitValue = Unit.INSTANCE;
		SubscriptionActivity subscriptionActivity = this.activity;
		switch (b) {
			case 0:
				// A loaded entitlement state with premium granted shows the manage view.
				if (obj instanceof Result.Success && subscriptionActivity.getViewModel().isPremium()) {
					int i = SubscriptionActivity.ZERO;
					SubscriptionBinding binding = subscriptionActivity.binding;
					if (binding != null) {
						MaterialButton materialButton = (MaterialButton) binding.actionButton;
						((LinearLayout) binding.plansLayout).setVisibility(View.GONE);
						((MaterialButton) binding.secondaryButton).setVisibility(View.GONE);
						((TextView) binding.premiumText).setVisibility(View.VISIBLE);
						materialButton.setText(subscriptionActivity.getString(R.string.subscription_manage));
						materialButton.setEnabled(true);
						((CircularProgressIndicator) binding.progressIndicator).setVisibility(View.GONE);
						subscriptionActivity.updateStatusText(subscriptionActivity.getViewModel().premiumEntitlement());
						// The restoring flag lets the toast and analytics event fire only once per
						// activity, even if the success value is emitted again.
						if (!subscriptionActivity.restoring) {
							subscriptionActivity.restoring = true;
							Toast.makeText(subscriptionActivity, subscriptionActivity.getString(R.string.you_already_have_premium_access), Toast.LENGTH_LONG).show();
							Bundle bundle = new Bundle();
							bundle.putBoolean("already_subscribed", true);
							subscriptionActivity.getAnalytics().logEvent("subscription_screen_already_subscribed", bundle);
						}
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				} else {
					int i2 = SubscriptionActivity.ZERO;
					// While isPurchasing is true this branch does nothing, leaving the current
					// purchase view untouched.
					if (!subscriptionActivity.isPurchasing) {
						SubscriptionBinding binding2 = subscriptionActivity.binding;
						if (binding2 != null) {
							MaterialButton materialButton2 = (MaterialButton) binding2.actionButton;
							((LinearLayout) binding2.plansLayout).setVisibility(View.VISIBLE);
							((MaterialButton) binding2.secondaryButton).setVisibility(View.VISIBLE);
							((TextView) binding2.premiumText).setVisibility(View.GONE);
							materialButton2.setText(subscriptionActivity.getString(R.string.continue_text));
							materialButton2.setAlpha(1.0f);
							// Prices are redrawn from the product map's current value, not from
							// obj.
							subscriptionActivity.updatePrices((Map) subscriptionActivity.getViewModel().getProductMapState().getValue());
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
					}
				}
				return unitValue;
			case 1:
				Map map = (Map) obj;
				int i3 = SubscriptionActivity.ZERO;
				subscriptionActivity.updatePrices(map);
				return unitValue;
			case 2:
				// Only a true value with an empty product map disables the action button and shows
				// a snackbar that stays until its retry action or a dismissal.
				if (((Boolean) obj).booleanValue()) {
					int i4 = SubscriptionActivity.ZERO;
					if (subscriptionActivity.getViewModel().getProductMapState().getValue().isEmpty()) {
						SubscriptionBinding binding3 = subscriptionActivity.binding;
						if (binding3 != null) {
							((MaterialButton) binding3.actionButton).setEnabled(false);
							SubscriptionBinding binding4 = subscriptionActivity.binding;
							if (binding4 != null) {
								Snackbar snackbar = Snackbar.make((ConstraintLayout) binding4.root, subscriptionActivity.getString(R.string.subscription_plans_unavailable), Snackbar.LENGTH_INDEFINITE);
								SubscriptionClickListener subscriptionClickListener = new SubscriptionClickListener(subscriptionActivity, (byte) 0);
								snackbar.setAction(snackbar.getContext().getText(R.string.retry), subscriptionClickListener);
								snackbar.show();
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
					}
				}
				return unitValue;
			case 3:
				EntitlementInfo subscriptionInfo = (EntitlementInfo) obj;
				// A null entitlement is ignored.
				if (subscriptionInfo != null) {
					int i5 = SubscriptionActivity.ZERO;
					subscriptionActivity.updateStatusText(subscriptionInfo);
				}
				return unitValue;
			case 4:
				String str = (String) obj;
				int i6 = SubscriptionActivity.ZERO;
				// Loading is cleared before the message is shown.
				subscriptionActivity.setLoading(false);
				subscriptionActivity.showSnackbar(str);
				return unitValue;
			default:
				// The default case covers every state other than 0 to 4. The Unit value is cast
				// but not used.
				Unit unit = (Unit) obj;
				int i7 = SubscriptionActivity.ZERO;
				Bundle bundle2 = new Bundle();
				bundle2.putString("action", "restore_purchase");
				bundle2.putBoolean("success", true);
				subscriptionActivity.getAnalytics().logEvent("restore_purchase_success", bundle2);
				// Restore success also records the premium status as a user property.
				subscriptionActivity.getAnalytics().setUserProperty("subscription_status", "premium");
				subscriptionActivity.setLoading(false);
				String string = subscriptionActivity.getString(R.string.subscription_purchase_restored);
				SubscriptionBinding binding5 = subscriptionActivity.binding;
				if (binding5 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				Snackbar.make((ConstraintLayout) binding5.root, string, Snackbar.LENGTH_LONG).show();
				SubscriptionBinding binding6 = subscriptionActivity.binding;
				if (binding6 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				((ConstraintLayout) binding6.root).postDelayed(new TaggedRunnable(subscriptionActivity, (byte) 24), 1000L);
				return unitValue;
		}
	}
}
