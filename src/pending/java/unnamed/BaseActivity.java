package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.onesignal.OneSignal;
import com.zendabex.clone.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseActivity extends ClientHost {

    boolean hasHiddenAds;
    private final Lazy conversionViewModelDelegate;
    private boolean isRecreatedInstance;
    private boolean isFirstStart;

    public BaseActivity() {
        super();

        this.conversionViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PremiumViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);

        isFirstStart = true;
    }

    public static final PremiumViewModel _access$getConversionViewModel(BaseActivity activity) {
        return (PremiumViewModel) activity.conversionViewModelDelegate.getValue();
    }

    public final void finishFeature() {
        AdManager.finishWithAd(this);
    }

    @Override
    public int getThemeResId() {
        return R.style.AppThemeNoActionBar;
    }

    public void handleConversionError(String str) {
        str.getClass();
    }

    public void hideAds() {
    }

    public void initializeAds() {
    }

    public final boolean isMainActivity() {
        return getClass().getSimpleName().equals("MainActivity");
    }

    @Override
    public void onCreate(Bundle bundle) {
        setTheme(getThemeResId());

        BackPressCallback backPressCallback = new BackPressCallback(this, (byte) 2);


        getOnBackPressedDispatcher().addCallback(backPressCallback);
        super.onCreate(bundle);
        this.isRecreatedInstance = bundle != null;

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityCoroutine(this, null, (byte) 1));
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        PremiumViewModel conversionViewModel = (PremiumViewModel) conversionViewModelDelegate.getValue();
        boolean isPremium = conversionViewModel.isPremium();

        if (isPremium) {
            this.hasHiddenAds = true;
            hideAds();
        } else {
            initializeAds();
        }

        SharedPreferences sharedPreferences = getSharedPreferences("settings", 0);
        String storedPremiumValue = sharedPreferences.getString("engagement_premium_tag_value", null);

        if (!Intrinsics.areEqual(storedPremiumValue, String.valueOf(isPremium))) {
            try {
                String value = String.valueOf(isPremium);
                OneSignal.getUser().addTag("premium", value);
                android.content.SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.getClass();
                editor.putString("engagement_premium_tag_value", String.valueOf(isPremium));
                editor.apply();
                return;
            } catch (Exception e) {
                return;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (!this.isFirstStart) {
            return;
        }
        this.isFirstStart = false;

        if (!this.isRecreatedInstance && !isMainActivity()) {
            Lazy koinDelegate = this.conversionViewModelDelegate;
            PremiumViewModel conversionViewModel = (PremiumViewModel) koinDelegate.getValue();

            if (!conversionViewModel.isPremium()) {
                AdManager.visibleActivities.add(this);
                AdManager.showInterstitialAd(this, () -> Unit.INSTANCE);
            }
        }

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityCoroutine(this, null, (byte) 2));
    }

    @Override
    public void onStop() {
        super.onStop();
        this.isFirstStart = false;
    }
}
