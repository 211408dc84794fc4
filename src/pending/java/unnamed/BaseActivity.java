package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.zendabex.clone.R;

public abstract class BaseActivity extends ClientHost {

    boolean hasHiddenAds;
    private final LazyValue conversionViewModelDelegate;
    private boolean isRecreatedInstance;
    private boolean isFirstStart;

    public BaseActivity() {
        super();

        ActivityProducer ownerProducer = new ActivityProducer(this, (byte) 0);

        this.conversionViewModelDelegate = new ViewModelDelegate(ReflectionFactory.provider.classOf(PremiumViewModel.class), new ActivityProducer(this, (byte) 1), ownerProducer, new ActivityProducer(this, (byte) 2));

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

        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, new ActivityCoroutine(this, null, (byte) 1), 3);
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        PremiumViewModel conversionViewModel = (PremiumViewModel) conversionViewModelDelegate.getValue();
        boolean isPremium = conversionViewModel.premium;

        if (isPremium) {
            this.hasHiddenAds = true;
            hideAds();
        } else {
            initializeAds();
        }

        SharedPreferences sharedPreferences = getSharedPreferences("settings", 0);
        String storedPremiumValue = sharedPreferences.getString("engagement_premium_tag_value", null);

        if (!KotlinIntrinsics.areEqual(storedPremiumValue, String.valueOf(isPremium))) {
            try {
                EngagementTracker analytics = Engagement.tracker();
                EngagementTrackerImpl tracker = (EngagementTrackerImpl) analytics;
                String value = String.valueOf(isPremium);
                tracker.setTag("premium", value);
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
            LazyValue koinDelegate = this.conversionViewModelDelegate;
            PremiumViewModel conversionViewModel = (PremiumViewModel) koinDelegate.getValue();

            if (!conversionViewModel.premium) {
                AdManager adManager = AdManager.instance;
                AdManager.visibleActivities.add(this);
                AdRequest request = new AdRequest((byte) 4);
                AdManager.showInterstitialAd(this, request);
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
