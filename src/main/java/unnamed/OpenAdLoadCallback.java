package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Keeps a loaded app-open ad in its manager; either way the manager may load again. */
public final class OpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
   public final DailyLimitManager manager;

   public OpenAdLoadCallback(DailyLimitManager manager) {
      this.manager = manager;
   }

   @Override
   public void onAdLoaded(AppOpenAd ad) {
      manager.openAd = ad;
      manager.loadTime = System.currentTimeMillis();
      manager.isLoading = false;
   }

   @Override
   public void onAdFailedToLoad(LoadAdError error) {
      manager.isLoading = false;
   }
}
