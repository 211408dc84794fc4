/*
 * Manages one app-open ad: loading it, remembering when it loaded, and limiting how many are shown
 * per day. A daily count and a reset date live in the private "app_open_ad" preferences, which are
 * opened lazily. remainingQuota allows 3 when the stored date is not today and otherwise 3 minus
 * the count, floored at 0; recordShow increments the count. loadAd starts a load only for
 * non-premium users, when ads may be requested, no load is running, no held ad is under four hours
 * old and quota remains, passing the result to OpenAdLoadCallback.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zendabex.clone.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;


public final class DailyLimitManager {
   public final MyApplication application;
   public final AppServices appServices;
   /**
    * US-locale yyyy-MM-dd output makes the stored date comparable as a plain string.
    */
   public final SimpleDateFormat dateFormat;
   /**
    * Preferences are opened on the first prefs() call, not in the constructor.
    */
   public final Lazy lazyPrefs;
   /**
    * Held ad, checked together with loadTime for the four-hour freshness rule in loadAd.
    */
   public AppOpenAd openAd;
   /**
    * volatile so that writes are seen across threads; isInitialized and setInitialized read and
    * write this flag.
    */
   public volatile boolean isShowing;
   /**
    * loadAd refuses to start another load while this is true.
    */
   public boolean isLoading;
   public long loadTime;
   public long lastShownTime;

   public DailyLimitManager(MyApplication application) {
      super();
      this.application = application;
      AppServices.Companion companion = AppServices.Companion;
      Context appContext = application.getApplicationContext();
      // Throws NullPointerException right away if the application context is null.
      appContext.getClass();
      this.appServices = companion.getSharedInstance(appContext);
      this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
      this.lazyPrefs = LazyKt.lazy(() -> application.getSharedPreferences("app_open_ad", Context.MODE_PRIVATE));
   }

   public final int remainingQuota() {
      int used = this.prefs().getInt("aoa_daily_count", 0);
      String stored = this.prefs().getString("aoa_last_reset_date", "");
      // A null stored value is treated as empty, which never equals a formatted date, so it gives
      // the full quota.
      String lastReset = stored != null ? stored : "";
      Date now = new Date();
      String today = this.dateFormat.format(now);
      today.getClass();
      // the stored count only applies to the current day
      if (!lastReset.equals(today)) {
         return 3;
      }

      // For example, 1 show recorded today leaves 2, while a count of 5 gives -2, which is clamped
      // to 0 below.
      int remaining = 3 - used;
      if (remaining < 0) {
         return 0;
      }

      return remaining;
   }

   public final SharedPreferences prefs() {
      return (SharedPreferences)this.lazyPrefs.getValue();
   }

   public final void loadAd(Context context) {
      context.getClass();
      // Nothing is loaded for premium users, when ads may not be requested, or while a load is
      // running.
      if (!context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("cached_premium_status", false)
            && this.appServices.canRequestAds() && !this.isLoading) {
         // a loaded ad is kept for up to four hours
         if (this.openAd != null && System.currentTimeMillis() - this.loadTime < 14400000L) {
            return;
         }

         // isLoading is set before the request so that repeated calls during the load are ignored.
         if (this.remainingQuota() != 0) {
            this.isLoading = true;
            AdRequest request = new AdRequest.Builder().build();
            // The callback receives this manager so it can report the load result back.
            AppOpenAd.load(context, AdConfig.openAdUnitId, request, new OpenAdLoadCallback(this));
         }
      }
   }

   public final void maybeLoadAppOpenAd(Context context) {
      this.loadAd(context);
   }

   public final SharedPreferences getPrefs() {
      return this.prefs();
   }

   public final int getRemainingAttempts() {
      return this.remainingQuota();
   }

   /**
    * Returns isShowing.
    */
   public final boolean isInitialized() {
      return this.isShowing;
   }

   public final void setInitialized(boolean showing) {
      this.isShowing = showing;
   }

   public final AppOpenAd getInterstitialAd() {
      return this.openAd;
   }

   public final void setInterstitialAd(AppOpenAd ad) {
      this.openAd = ad;
   }

   /**
    * Same value as getLoadTimeMillis.
    */
   public final long getLastLoadedMillis() {
      return this.loadTime;
   }

   /** When the held ad loaded: the app-open cooldown counts from it. */
   public final long getLoadTimeMillis() {
      return this.loadTime;
   }

   /** Counts a shown app-open ad for today's quota. */
   public final void recordShow() {
      SharedPreferences prefs = this.prefs();
      // Read-modify-write of the stored count; apply() saves it asynchronously.
      prefs.edit().putInt("aoa_daily_count", prefs.getInt("aoa_daily_count", 0) + 1).apply();
      // Kept in memory only, unlike the count.
      this.lastShownTime = System.currentTimeMillis();
   }
}
