/*
 * Abstract activity base that themes the screen, registers a back-press callback and drives ads
 * from a PremiumViewModel taken lazily from this activity's ViewModelStore. onPostCreate hides ads
 * for premium users or initializes them otherwise. It then pushes a "premium" OneSignal tag, but
 * only when the value cached in the "settings" preferences differs. onStart does its work once per
 * instance: on a fresh start of any screen other than MainActivity it shows an interstitial to
 * non-premium users, then launches a lifecycle-scoped coroutine, as onCreate also does.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import com.onesignal.OneSignal;
import com.zendabex.clone.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class BaseActivity extends ClientHost {
    // Flags the feature screens inherit; the dispatchers read them, all 0.
    public static final int classFlag = 0;
    public static final int STATIC_FLAGS = 0;
    public static final int stability = 0;

    /**
     * Set to true only in onPostCreate for premium users, just before hideAds() runs; this class
     * never clears it.
     */
    boolean hasHiddenAds;
    private final Lazy conversionViewModelDelegate;
    /**
     * True when onCreate received a saved-state bundle, meaning the activity was recreated; such
     * starts skip the interstitial.
     */
    private boolean isRecreatedInstance;
    /**
     * Starts true and is cleared by the first onStart, so every later start returns right after
     * super.onStart().
     */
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
        AdManager adManager = AdManager.instance;
        AdManager.finishWithAd(this);
    }

    @Override
    public int getThemeResId() {
        return R.style.AppThemeNoActionBar;
    }

    /**
     * Only dereferences str, so a null argument throws NullPointerException; subclasses may
     * override it.
     */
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
        // The theme is applied before super.onCreate so that windows and views created there use
        // it.
        setTheme(getThemeResId());

        BackPressCallback backPressCallback = new BackPressCallback(this, (byte) 2);


        getOnBackPressedDispatcher().addCallback(backPressCallback);
        super.onCreate(bundle);
        this.isRecreatedInstance = bundle != null;

        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, new ActivityCoroutine(this, null, (byte) 1), 3);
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

        SharedPreferences sharedPreferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Holds "true" or "false" from the last successful tag update, or null before the first
        // one.
        String storedPremiumValue = sharedPreferences.getString("engagement_premium_tag_value", null);

        // Example: cached "false" and premium now gives "true", which differs, so the tag is sent
        // and the cache is rewritten; a null cache always triggers a send.
        if (!Intrinsics.areEqual(storedPremiumValue, String.valueOf(isPremium))) {
            try {
                String value = String.valueOf(isPremium);
                OneSignal.getUser().addTag("premium", value);
                android.content.SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.getClass();
                editor.putString("engagement_premium_tag_value", String.valueOf(isPremium));
                // The cache is written only after addTag returns normally; on an exception nothing
                // is stored, so the next onPostCreate tries again.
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
                AdManager adManager = AdManager.instance;
                // The activity is registered as visible before the ad is requested; the completion
                // callback does nothing.
                AdManager.visibleActivities.add(this);
                AdManager.showInterstitialAd(this, () -> Unit.INSTANCE);
            }
        }

        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, new ActivityCoroutine(this, null, (byte) 2), 3);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.isFirstStart = false;
    }
}
