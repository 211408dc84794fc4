/*
 * Sets up the process at start and, on each return to the foreground, decides whether to show the
 * pattern lock or an app-open ad. Activity callbacks keep currentActivity pointing at the last
 * started screen and start consent and ad loading on resume. The process-wide onStart reads that
 * activity, checks the lock settings, then the cooldowns and daily limits held in
 * DailyLimitManager, and shows the cached ad. onStop records when the app left the foreground,
 * which onStart uses for its lock grace period, and sends native-ad counters to Firebase
 * Analytics.
 */
package com.zendabex.clone

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.core.content.edit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.QonversionConfig
import com.qonversion.android.sdk.dto.QEnvironment
import com.qonversion.android.sdk.dto.QLaunchMode
import com.qonversion.android.sdk.dto.entitlements.QEntitlementsCacheLifetime
import com.zendabex.clone.applock.PatternLockActivity
import com.zendabex.clone.whatsdelete.RestoreMessagesActivity
import unnamed.AdCooldown
import unnamed.AdManager
import unnamed.Analytics
import unnamed.AppServices
import unnamed.HostActivity
import unnamed.DailyLimitManager
import unnamed.Holder
import unnamed.LoadGate
import unnamed.MiuiBackgroundHelper
import unnamed.NotificationHelper
import unnamed.PatternSession
import unnamed.PremiumStatusLoader
import unnamed.ProcessSetup
import unnamed.ProcessUtils
import unnamed.ShowAdCallback
import unnamed.StartupFlags
import unnamed.StartupInitializer
import unnamed.SwitchCallable
import unnamed.ThemeMode
import unnamed.a
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale

class MyApplication : Application(), Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Last activity started while no fullscreen ad was showing; onStart reads it, and it is
     * cleared only when that same activity is destroyed.
     */
    var currentActivity: Activity? = null
    val loadGate = LoadGate()

    val premiumState = loadGate.state
    /**
     * Assigned in onCreate, which returns before the activity callbacks and onStart that use it
     * run on the main thread.
     */
    lateinit var appOpenAdManager: DailyLimitManager
    val mainHandler = Handler(Looper.getMainLooper())

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate, so ProcessSetup gets the process name before any other setup in
        // this class.
        val processName = ProcessUtils.processName(this)
        ProcessSetup.configure(this, processName)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity == activity) {
            currentActivity = null
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Only non-premium HostActivity screens other than the lock screen start ad work, and only
        // while no fullscreen ad is showing; premium is the cached flag in the "settings"
        // preferences.
        if (activity is HostActivity && activity !is PatternLockActivity && !(activity as? Context)?.getSharedPreferences(
                "settings",
                Context.MODE_PRIVATE
            )!!.getBoolean("cached_premium_status", false) && !AdCooldown.isFullscreenAdShowing) {
            AdManager.activityRef = WeakReference(activity)
            val services = AppServices.getInstance(this@MyApplication)
            // The gate receives a check, a consent step that is handed onDone, and a completion
            // that posts the app-open ad load to the main thread.
            loadGate.request(
                isAllowed = {
                    SwitchCallable(services, 9).invoke() as Boolean
                },
                start = { onDone ->
                    services.gatherConsent(activity, this@MyApplication, onDone)
                },
                onComplete = {
                    mainHandler.post {
                        appOpenAdManager.maybeLoadAppOpenAd(this@MyApplication)
                    }
                }
            )
            // If the gate's state already reports ready, preloading and the app-open ad load also
            // start right away on this resume.
            if (premiumState.ready.value as Boolean) {
                AdManager.startAdPreload()
                appOpenAdManager.maybeLoadAppOpenAd(this@MyApplication)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // A fullscreen ad's activity does not replace currentActivity, so onStart keeps seeing the
        // screen underneath it.
        if (!AdCooldown.isFullscreenAdShowing) {
            currentActivity = activity
        }
    }

    override fun onCreate() {
        super<Application>.onCreate()
        StartupInitializer.initialize(this)
        registerActivityLifecycleCallbacks(this)
        val processLifecycle = ProcessLifecycleOwner.get()
        processLifecycle.lifecycle.addObserver(this)
        appOpenAdManager = DailyLimitManager(this)

        processLifecycle.lifecycleScope.launch {
            PremiumStatusLoader.refresh(this@MyApplication)
        }
        val savedTheme =
            (this as? Context)?.getSharedPreferences("settings", Context.MODE_PRIVATE)!!
                .getInt(
                    "selected_theme",
                    0
                )
        // A stored 0 is passed as -1, 1 and 2 pass through unchanged, and any other value leaves
        // night mode as it is.
        when (savedTheme) {
            0 -> ThemeMode.setNightMode(-1)
            1 -> ThemeMode.setNightMode(1)
            2 -> ThemeMode.setNightMode(2)
        }

        Qonversion.initialize(
            QonversionConfig.Builder(
                this,
                "YOUR_QONVERSION_PROJECT_KEY",
                QLaunchMode.SubscriptionManagement
            )
                .setEnvironment(QEnvironment.Production)
                .setEntitlementsCacheLifetime(QEntitlementsCacheLifetime.Month)
                .build()
        )

        if (!StartupFlags.started.get()) StartupFlags.started.set(true)
        NotificationHelper.createNotificationChannels(this@MyApplication)

        MiuiBackgroundHelper.register((this as? Context)!!)

        val langCode =
            (this as? Context)?.getSharedPreferences("settings", Context.MODE_PRIVATE)!!
                .getString("pref_language", null)
        // Runs only when a language was saved. The code is split on "-", so "pt-BR" becomes
        // Locale("pt", "BR") and "fr" becomes Locale("fr").
        langCode?.let {
            val locale = when (it) {
                "es-MX" -> Locale("es", "MX")
                else -> {
                    val parts = it.split("-")
                    if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(it)
                }
            }
            Locale.setDefault(locale)
        }
    }

    /**
     * ProcessLifecycleOwner calls this when the app as a whole comes to the foreground, not once
     * for each activity.
     */
    override fun onStart(owner: LifecycleOwner) {
        val currentActivity = this.currentActivity
        if (currentActivity != null && currentActivity !is PatternLockActivity) {
            val secureStorage = Holder.getInstance(currentActivity)
            val prefs = secureStorage.preferences
            val securePrefs = secureStorage.preferences
            val lockEnabled = prefs?.getBoolean("lock_enabled", false) ?: false
            // The lock applies only when it is enabled and both a pattern hash and a salt are
            // stored; otherwise isLockShown is reset.
            if (lockEnabled && securePrefs != null && securePrefs.contains("pattern_hash") && securePrefs.contains(
                    "pattern_salt"
                )
            ) {
                // Returning within 10 seconds of leaving does not ask for the pattern again
                val nowMs = SystemClock.elapsedRealtime()
                // A lastStopTime of -1 means no stop was recorded. A stop at 50_000 ms and a start
                // at 57_000 ms give 7_000, so the lock is skipped; a start at 61_000 ms shows it.
                if (!PatternSession.isLockShown && PatternSession.lastStopTime != -1L && nowMs - PatternSession.lastStopTime < 10_000L) {
                } else {
                    // The flag is set before launch so onStop records no stop time while the lock
                    // is up, and the return keeps an ad from appearing over the lock.
                    PatternSession.isLockShown = true
                    val intent = Intent(currentActivity, PatternLockActivity::class.java)
                        .putExtra("extra_mode", 1)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    currentActivity.startActivity(intent)
                    return
                }
            } else {
                PatternSession.isLockShown = false
            }
            if (!currentActivity.getSharedPreferences(
                    "settings",
                    Context.MODE_PRIVATE
                ).getBoolean("cached_premium_status", false) && !AdCooldown.isFullscreenAdShowing) {
                if (System.currentTimeMillis() < AdCooldown.pausedUntil) return
                if (currentActivity.localClassName == "webs.MultiWeb" || currentActivity is RestoreMessagesActivity && currentActivity.suppressAppOpenAd) {
                    return
                }
                with(appOpenAdManager) {
                    // isInitialized is set just before an ad is shown, so while it stays set no
                    // second ad starts from here.
                    if (isInitialized) return

                    if (currentActivity.getSharedPreferences(
                            "settings",
                            Context.MODE_PRIVATE
                        ).getBoolean("cached_premium_status", false)
                    ) {
                        openAd?.fullScreenContentCallback = null
                        interstitialAd = null
                        return
                    }

                    if (currentActivity.isFinishing || currentActivity.isDestroyed || currentActivity.isChangingConfigurations) {
                        return
                    }

                    val cooldownMs = 5 * 60 * 1000L
                    // The limit is five minutes, 300_000 ms. If the ad loaded three minutes ago,
                    // the elapsed 180_000 ms is under the limit and nothing is shown.
                    if (System.currentTimeMillis() - loadTimeMillis < cooldownMs) return

                    val todayKey = dateFormat.format(Date())
                    val prefs = getPrefs()
                    // On the first onStart of a new date string the daily count is reset to 0, so
                    // getRemainingAttempts counts from a fresh day.
                    if (prefs.getString("aoa_last_reset_date", "") != todayKey) {
                        prefs.edit {
                            putInt("aoa_daily_count", 0)
                                .putString("aoa_last_reset_date", todayKey)
                        }
                    }

                    if (getRemainingAttempts() == 0) {
                        return@with
                    }

                    // Only an ad loaded less than four hours (14_400_000 ms) ago is shown, and
                    // only if AdCooldown.check(0L) allows it.
                    if (interstitialAd != null && System.currentTimeMillis() - lastLoadedMillis < 4 * 60 * 60 * 1000L) {
                        if (!AdCooldown.check(0L)) return
                        openAd?.fullScreenContentCallback =
                            ShowAdCallback(this, currentActivity)
                        isInitialized = true
                        interstitialAd?.show(currentActivity)
                        return@with
                    }
                }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // While the lock screen is up, going to the background leaves lastStopTime unchanged, so
        // the grace window counts from a stop with the lock closed.
        if (!PatternSession.isLockShown) {
            PatternSession.lastStopTime = SystemClock.elapsedRealtime()
        }

        // The snapshot is copied while holding Analytics.lock, and the events are sent after the
        // lock is released.
        val snapshots = synchronized(Analytics.lock) {
            Analytics.tracker.snapshot()
        }
        if (snapshots.isNotEmpty()) {
            // If Firebase cannot be obtained, the value is null and nothing is sent. Each send is
            // wrapped separately, so one failing bundle does not stop the rest.
            val firebaseAnalytics = runCatching {
                FirebaseAnalytics.getInstance(this)
            }.getOrNull()

            for (snapshot in snapshots) {
                if (firebaseAnalytics != null) {
                    runCatching {
                        val bundle = Bundle().apply {
                            putString("placement", snapshot.placement)
                            putLong("requests", snapshot.requests)
                            putLong("fills", snapshot.fills)
                            putLong("impressions", snapshot.impressions)
                            putLong("failures", snapshot.failures)
                            putLong("discards", snapshot.discards)
                            putLong("lost_before_impression", snapshot.lostBeforeImpression)
                        }
                        firebaseAnalytics.a(bundle, "native_ad_session")
                    }
                }
            }
        }
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {}

    override fun onActivityStopped(activity: Activity) {}

    companion object {
        const val DEFAULT_MODE = 0
        const val stability = 0
    }
}
