package unnamed;

import com.qonversion.android.sdk.dto.QonversionError;
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback;
import com.zendabex.clone.R;

import java.util.Map;

import kotlin.Unit;

/**
 * Result of a restore: a granted premium entitlement goes out as a restore event, anything else as
 * an error message.
 */
public final class PremiumCallback implements QonversionEntitlementsCallback {
    public final PremiumViewModel viewModel;

    public PremiumCallback(PremiumViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Map entitlements) {
        PremiumStatusLoader.INSTANCE.update(viewModel.getApplication(), entitlements);
        if (viewModel.isPremium()) {
            viewModel.restoreEvents.post(Unit.INSTANCE);
        } else {
            viewModel.errorEvents.post(viewModel.getApplication().getString(R.string.subscription_no_purchase_found));
        }
    }

    @Override
    public void onError(QonversionError error) {
        viewModel.errorEvents.post(viewModel.errorMessage(error));
    }
}
