package unnamed;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zendabex.clone.R;
import com.zendabex.clone.SubscriptionActivity;

import java.util.Map;

public final class SubscriptionStateCollector implements FlowCollector {
	public final byte state;
	public final SubscriptionActivity activity;

	public SubscriptionStateCollector(SubscriptionActivity subscriptionActivity, byte b) {
		this.state = b;
		this.activity = subscriptionActivity;
	}

	@Override
	public final Object emit(Object obj, Continuation continuation) {
		byte b = this.state;
		UnitValue unitValue = UnitValue.INSTANCE;
		SubscriptionActivity subscriptionActivity = this.activity;
		switch (b) {
			case 0:
				SubscriptionState subscriptionState = (SubscriptionState) obj;
				SubscriptionStateLoaded loadedState = null;
				if (subscriptionState instanceof SubscriptionStateLoaded) {
					loadedState = (SubscriptionStateLoaded) subscriptionState;
				}
				if (loadedState != null && loadedState.premium) {
					int i = SubscriptionActivity.ZERO;
					SubscriptionBinding binding = subscriptionActivity.binding;
					if (binding != null) {
						MaterialButton materialButton = (MaterialButton) binding.actionButton;
						((LinearLayout) binding.plansLayout).setVisibility(8);
						((MaterialButton) binding.secondaryButton).setVisibility(8);
						((TextView) binding.premiumText).setVisibility(0);
						materialButton.setText(subscriptionActivity.getString(R.string.subscription_manage));
						materialButton.setEnabled(true);
						((CircularProgressIndicator) binding.progressIndicator).setVisibility(8);
						subscriptionActivity.updateStatusText((SubscriptionInfo) subscriptionActivity.getViewModel().statusState.state.getValue());
						if (!subscriptionActivity.restoring) {
							subscriptionActivity.restoring = true;
							Toast.makeText(subscriptionActivity, subscriptionActivity.getString(R.string.you_already_have_premium_access), 1).show();
							Bundle bundle = new Bundle();
							bundle.putBoolean("already_subscribed", true);
							subscriptionActivity.getAnalytics().logEvent(bundle, "subscription_screen_already_subscribed");
						}
					} else {
						KotlinIntrinsics.throwUninitializedProperty("binding");
						throw null;
					}
				} else {
					int i2 = SubscriptionActivity.ZERO;
					if (!subscriptionActivity.isPurchasing) {
						SubscriptionBinding binding2 = subscriptionActivity.binding;
						if (binding2 != null) {
							MaterialButton materialButton2 = (MaterialButton) binding2.actionButton;
							((LinearLayout) binding2.plansLayout).setVisibility(0);
							((MaterialButton) binding2.secondaryButton).setVisibility(0);
							((TextView) binding2.premiumText).setVisibility(8);
							materialButton2.setText(subscriptionActivity.getString(R.string.continue_text));
							materialButton2.setAlpha(1.0f);
							subscriptionActivity.updatePrices((Map) subscriptionActivity.getViewModel().pricesState.state.getValue());
						} else {
							KotlinIntrinsics.throwUninitializedProperty("binding");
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
				if (((Boolean) obj).booleanValue()) {
					int i4 = SubscriptionActivity.ZERO;
					if (!subscriptionActivity.getViewModel().hasPlans()) {
						SubscriptionBinding binding3 = subscriptionActivity.binding;
						if (binding3 != null) {
							((MaterialButton) binding3.actionButton).setEnabled(false);
							SubscriptionBinding binding4 = subscriptionActivity.binding;
							if (binding4 != null) {
								SnackbarFactory snackbar = SnackbarFactory.make((ConstraintLayout) binding4.root, subscriptionActivity.getString(R.string.subscription_plans_unavailable), -2);
								SubscriptionClickListener subscriptionClickListener = new SubscriptionClickListener(subscriptionActivity, (byte) 0);
								snackbar.setAction(snackbar.context.getText(R.string.retry), subscriptionClickListener);
								snackbar.show();
							} else {
								KotlinIntrinsics.throwUninitializedProperty("binding");
								throw null;
							}
						} else {
							KotlinIntrinsics.throwUninitializedProperty("binding");
							throw null;
						}
					}
				}
				return unitValue;
			case 3:
				SubscriptionInfo subscriptionInfo = (SubscriptionInfo) obj;
				if (subscriptionInfo != null) {
					int i5 = SubscriptionActivity.ZERO;
					subscriptionActivity.updateStatusText(subscriptionInfo);
				}
				return unitValue;
			case 4:
				String str = (String) obj;
				int i6 = SubscriptionActivity.ZERO;
				subscriptionActivity.setLoading(false);
				subscriptionActivity.showSnackbar(str);
				return unitValue;
			default:
				UnitValue unit = (UnitValue) obj;
				int i7 = SubscriptionActivity.ZERO;
				Bundle bundle2 = new Bundle();
				bundle2.putString("action", "restore_purchase");
				bundle2.putBoolean("success", true);
				subscriptionActivity.getAnalytics().logEvent(bundle2, "restore_purchase_success");
				AnalyticsClient client = subscriptionActivity.getAnalytics().client;
				client.enqueue(new UserPropertyTask(client, null, "subscription_status", "premium", false));
				subscriptionActivity.setLoading(false);
				String string = subscriptionActivity.getString(R.string.subscription_purchase_restored);
				SubscriptionBinding binding5 = subscriptionActivity.binding;
				if (binding5 == null) {
					KotlinIntrinsics.throwUninitializedProperty("binding");
					throw null;
				}
				SnackbarFactory.make((ConstraintLayout) binding5.root, string, 0).show();
				SubscriptionBinding binding6 = subscriptionActivity.binding;
				if (binding6 == null) {
					KotlinIntrinsics.throwUninitializedProperty("binding");
					throw null;
				}
				((ConstraintLayout) binding6.root).postDelayed(new TaggedRunnable(subscriptionActivity, (byte) 24), 1000L);
				return unitValue;
		}
	}
}
