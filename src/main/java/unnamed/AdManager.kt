/*
 * Decides when to show ads and keeps the loaded ads in singleton state shared by all screens.
 * loadInterstitialAd fills a one-hour interstitial cache, and showInterstitialAd consumes it;
 * finishWithAd and showAdEveryNth both go through showInterstitialAd. preloadAd keeps one native
 * ad in preloadedAd, and loadAdForScreen or loadNativeAdInScreen hand it to the first screen that
 * asks, then start a refill; when nothing is preloaded, requestScreenAd loads one directly. Every
 * entry point first reads the cached_premium_status preference and stops, or only runs the
 * caller's continuation, when it is set. preloadAd, startAdPreload and loadInterstitialAd do
 * nothing until activityRef holds a live context.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.zendabex.clone.MyApplication
import com.zendabex.clone.R
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object AdManager {
    /** The object itself, as Java callers name it. */
    @JvmField
    val instance: AdManager = this

    /**
     * Weak keys let a context drop out of the set once it is garbage collected, so holding an
     * activity here does not keep it alive.
     */
    @JvmField
    val visibleActivities: MutableSet<Context> = Collections.newSetFromMap(WeakHashMap<Context, Boolean>())
    /**
     * SupervisorJob keeps one failed load from cancelling the other coroutines launched here; Main
     * puts them on the thread that also runs the lifecycleScope work below.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Renamed because the default JVM getter would have the same signature as getCachedAd() below.
     */
    @get:JvmName("cachedAdValue")
    var cachedAd: InterstitialAd? = null
    var cachedAdTime: Long = 0L

    fun getCachedAd(): InterstitialAd? {
        // Example: loaded at 1,000 ms and read at 3,601,000 ms gives 3,600,000, which is outside
        // [0, ONE_HOUR_MS), so the ad is dropped; a negative difference is also treated as
        // expired.
        val elapsed = SystemClock.elapsedRealtime() - cachedAdTime
        if (elapsed in 0L until ONE_HOUR_MS) return cachedAd
        cachedAd = null
        return null
    }

    var preloadJob: Job? = null
    /**
     * Cancelled and cleared in showInterstitialAd just before an interstitial is shown.
     */
    var pendingAdJob: Job? = null
    /**
     * The native ad currently bound to a screen; whenever a newer screen takes an ad, this one is
     * destroyed first.
     */
    var nativeAd: NativeAd? = null
    /**
     * Set only while an InterstitialAd.load call is in flight; both load callbacks clear it, so a
     * failed load does not block later ones.
     */
    var loading: Boolean = false

    @Volatile
    var initialized: Boolean = false

    @JvmField
    var preloadedAd: NativeAd? = null
    @JvmField
    var activityRef: WeakReference<Context?>? = null
    @JvmField
    var preloadedAdTime: Long = 0L
    /**
     * Set before the preload coroutine launches, so repeated preloadAd calls start only one load;
     * cleared again on load failure so the next call can retry.
     */
    @JvmField
    var preloadStarted: Boolean = false
    var reloadScheduled: Boolean = false
    private const val ONE_HOUR_MS: Long = 3600000L

    fun preloadAd() {
        activityRef?.get()?.let { ctx ->
            if (!ctx.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("cached_premium_status", false)) {
                if ((AppServices.getInstance(ctx).delegate as AdConsent).canRequestAds()) {
                    // Runs before the null check so that an expired preload frees the slot and a
                    // new load can start.
                    discardExpiredPreload()
                    if (!preloadStarted && preloadedAd == null) {
                        preloadStarted = true
                        scope.launch { preloadNativeAd(ctx) }
                    }
                }
            }
        }
    }

    fun discardExpiredPreload() {
        preloadedAd?.let { ad ->
            val elapsed = SystemClock.elapsedRealtime() - preloadedAdTime
            // The same one-hour window as getCachedAd, measured from preloadedAdTime.
            if (elapsed !in 0L until ONE_HOUR_MS) {
                Analytics.track("preload", ad, "expired")
                ad.destroy()
                preloadedAd = null
                preloadedAdTime = 0L
            }
        }
    }

    fun preloadIfNotPremium(activity: PreferenceContext, holder: AdViewPair, tag: String?) {
        if (activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("cached_premium_status", false)) return
        // Attempt 0 lets loadNativeAdInScreen try the preloaded ad before making a request;
        // lifecycleScope cancels the work when the activity is destroyed.
        activity.lifecycleScope.launch { loadNativeAdInScreen(activity, holder, tag, 0) }
    }

    @JvmStatic
    fun finishWithAd(activity: ClientHost) {
        // remove returns true only if the activity was in the set, so an interstitial is shown at
        // most once per entry and never when closing the task's root activity.
        if (visibleActivities.remove(activity) && !activity.isTaskRoot) {
            showInterstitialAd(activity) { activity.finish() }
        } else {
            activity.finish()
        }
    }

    fun startAdPreload() {
        activityRef?.get()?.let { ctx ->
            if (!ctx.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("cached_premium_status", false)) {
                // Loads an interstitial on every call, but preloadAd runs from here only once,
                // because nothing in this object clears reloadScheduled.
                scope.launch { loadInterstitialAd() }
                if (!reloadScheduled) {
                    reloadScheduled = true
                    preloadAd()
                }
            }
        }
    }

    @JvmStatic
    fun populateNativeAdView(ad: NativeAd, adView: NativeAdView, isDarkTheme: Boolean) {
        // The asset views are registered on the NativeAdView before setNativeAd, so the SDK can
        // match each view to its asset.
        adView.headlineView = adView.findViewById<View?>(R.id.ad_headline)
        adView.bodyView = adView.findViewById<View?>(R.id.ad_body)
        adView.callToActionView = adView.findViewById<View?>(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById<View?>(R.id.ad_app_icon)
        adView.advertiserView = adView.findViewById<View?>(R.id.ad_advertiser)
        adView.starRatingView = adView.findViewById<View?>(R.id.ad_stars)
        adView.storeView = adView.findViewById<View?>(R.id.ad_store)
        adView.priceView = adView.findViewById<View?>(R.id.ad_price)

        (adView.headlineView as? TextView)?.text = ad.headline

        // Hard casts here and below throw ClassCastException if the layout uses another view type
        // under these ids; only the headline uses a safe cast.
        adView.bodyView?.let { bodyView ->
            ad.body?.let { body ->
                (bodyView as TextView).text = body
                bodyView.visibility = View.VISIBLE
            } ?: run { bodyView.visibility = View.GONE }
        }

        ad.callToAction?.let { cta ->
            adView.callToActionView?.let { ctaView ->
                (ctaView as Button).text = cta
                ctaView.visibility = View.VISIBLE
            } ?: run { adView.callToActionView?.visibility = View.GONE }
        } ?: run { adView.callToActionView?.visibility = View.GONE }

        ad.icon?.let { icon ->
            adView.iconView?.let { iconView ->
                (iconView as ImageView).setImageDrawable(icon.drawable)
                iconView.visibility = View.VISIBLE
            } ?: run { adView.iconView?.visibility = View.GONE }
        } ?: run { adView.iconView?.visibility = View.GONE }

        ad.advertiser?.let { advertiser ->
            adView.advertiserView?.let { advertiserView ->
                (advertiserView as TextView).text = advertiser
                advertiserView.visibility = View.VISIBLE
            } ?: run { adView.advertiserView?.visibility = View.GONE }
        } ?: run { adView.advertiserView?.visibility = View.GONE }

        // Only the dark theme is recolored: text turns white and the card takes R.color.items, and
        // the light theme keeps the layout's own colors.
        if (isDarkTheme) {
            adView.findViewById<TextView?>(R.id.ad_headline)?.setTextColor(adView.context.getColor(android.R.color.white))
            adView.findViewById<TextView?>(R.id.ad_body)?.setTextColor(adView.context.getColor(android.R.color.white))
            adView.findViewById<TextView?>(R.id.ad_advertiser)?.setTextColor(adView.context.getColor(android.R.color.white))
            val card = adView.findViewById<CardView?>(R.id.native_ad_card)
            card?.setCardBackgroundColor(adView.context.getColor(R.color.items))
        }

        adView.setNativeAd(ad)
    }

    @JvmStatic
    fun showAdWithCallbacks(context: Context, onNoActivity: () -> Unit, onDone: () -> Unit) {
        val activity: AppCompatActivity? = findComponent(context)
        if (activity == null) {
            onNoActivity()
            return
        }
        // Exactly one callback runs: onDone when shouldShowAd returns true, and otherwise
        // onNoActivity, including when the job is cancelled because the activity was destroyed.
        var handled = false
        val job = activity.lifecycleScope.launch {
            if (shouldShowAd(activity)) {
                handled = true
                onDone()
            }
        }
        job.invokeOnCompletion { if (!handled) onNoActivity() }
    }

    private fun findComponent(context: Context): AppCompatActivity? {
        var ctx: Context = context
        // Unwraps wrapper contexts. Returns null if the chain ends at something that is not a
        // AppCompatActivity.
        while (ctx is ContextWrapper && ctx !is AppCompatActivity) {
            ctx = ctx.baseContext
        }
        return ctx as? AppCompatActivity
    }

    suspend fun shouldShowAd(activity: AppCompatActivity): Boolean {
        if (activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("cached_premium_status", false)) {
            return false
        }
        // The combined value is not used; the flow only makes the call wait for the first premium
        // emission and for the lifecycle to reach STARTED.
        val ps = (activity.application as MyApplication).premiumState
        // Waits until both the premium state and the screen's lifecycle are ready.
        ps.combine(activity.lifecycle.currentStateFlow) { isPremium, state ->
            isPremium to state
        }.first { (_, state) -> state.isAtLeast(Lifecycle.State.STARTED) }
        // Rechecked after the suspension because the activity may have finished, or premium may
        // have been bought, while waiting.
        return !activity.isFinishing && !activity.isDestroyed &&
            !activity.isChangingConfigurations &&
            !activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("cached_premium_status", false) &&
            (AppServices.getInstance(activity).delegate as AdConsent).canRequestAds()
    }

    /**
     * Counts are kept in memory per key, so they start again from zero in a new process.
     */
    val clickCounts: MutableMap<String, Int> = mutableMapOf()

    // Shows an interstitial on every n-th call for the given key.
    fun showAdEveryNth(activity: Activity, clicksKey: String, n: Int = 3, onDone: () -> Unit = {}) {
        if (activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("cached_premium_status", false)) {
            onDone()
            return
        }
        // With n = 3, calls 1 and 2 only run onDone and call 3 shows the ad; the next ad is on
        // call 6. n must not be 0, or the modulo throws ArithmeticException.
        val clicks = (clickCounts[clicksKey] ?: 0) + 1
        clickCounts[clicksKey] = clicks
        if (clicks % n == 0) {
            showInterstitialAd(activity, onDone)
        } else {
            onDone()
        }
    }

    @JvmStatic
    fun showInterstitialAd(activity: Activity, onDone: () -> Unit) {
        // Every early exit calls onDone, so the caller always goes on, whether or not an ad is
        // shown.
        if (activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("cached_premium_status", false)) {
            onDone()
            return
        }
        if (activity.isFinishing || activity.isDestroyed || activity.isChangingConfigurations) {
            onDone()
            return
        }
        val ad = getCachedAd()
        // With no fresh ad, the caller is released at once and a load starts, so that a later call
        // can show one.
        if (ad == null) {
            onDone()
            scope.launch { loadInterstitialAd() }
            return
        }
        // When the cooldown check fails, the ad stays cached for a later call.
        if (!AdCooldown.check(90000L)) {
            onDone()
            return
        }
        // Cleared before show so the same interstitial is never shown twice; onDone is passed to
        // ShowAdCallback instead of being called here.
        cachedAd = null
        pendingAdJob?.cancel()
        pendingAdJob = null
        ad.setCallback(ShowAdCallback(activity, onDone))
        ad.show(activity)
    }

    fun showShimmer(view: View) {
        val shimmerContainer = view.findViewById<View>(R.id.shimmer_layout)
        val contentLayout = view.findViewById<View>(R.id.ad_content_layout)
        shimmerContainer?.visibility = View.VISIBLE
        contentLayout?.visibility = View.GONE
        shimmerContainer?.let {
            // Pulses the placeholder between 50% and 80% opacity, one second each way, until
            // showAdContent calls clearAnimation.
            val alpha = AlphaAnimation(0.5f, 0.8f)
            alpha.duration = 1000L
            alpha.repeatMode = Animation.REVERSE
            alpha.repeatCount = Animation.INFINITE
            alpha.interpolator = LinearInterpolator()
            it.startAnimation(alpha)
        }
    }

    fun showAdContent(parentView: View) {
        val shimmerContainer = parentView.findViewById<View>(R.id.shimmer_layout)
        val contentLayout = parentView.findViewById<View>(R.id.ad_content_layout)
        shimmerContainer?.visibility = View.GONE
        shimmerContainer?.clearAnimation()
        contentLayout?.visibility = View.VISIBLE
    }

    fun preloadForContext(context: Context, holder: AdViewHolder, tag: String?) {
        (context as? AppCompatActivity)?.let { activity ->
            if (!activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("cached_premium_status", false)) {
                activity.lifecycleScope.launch { loadAdForScreen(activity, holder, tag, 0) }
            }
        }
    }

    suspend fun awaitPreload() {
        // Runs startAdPreload on the main thread, the same thread as the coroutines in scope and
        // lifecycleScope that also read and write these fields.
        withContext(Dispatchers.Main) { startAdPreload() }
    }

    suspend fun loadAdForScreen(activity: AppCompatActivity, holder: AdViewHolder, tag: String?, attempt: Int) {
        // A non-zero attempt is a retry: it skips the lifecycle check and the preloaded ad and
        // requests a fresh ad straight away.
        if (attempt != 0) {
            showShimmer(holder.container)
            withContext(Dispatchers.Main) { requestNativeAd(activity, holder, tag, attempt) }
            return
        }
        if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) return
        discardExpiredPreload()
        val ad = preloadedAd
        // The slot is emptied before the ad is used, so no other screen can take the same
        // preloaded ad.
        if (ad != null) {
            preloadedAd = null
            preloadedAdTime = 0L
        }
        if (ad != null) {
            nativeAd?.let { old ->
                Analytics.track(tag, old, "replaced by newer screen")
                old.destroy()
            }
            nativeAd = ad
            showAdContent(holder.container)
            populateCompactAdView(ad, holder.adView as NativeAdView, ViewUtils.isDarkTheme(activity))
            // Starts loading a replacement for the preload this screen just took.
            preloadAd()
        } else {
            showShimmer(holder.container)
            withContext(Dispatchers.Main) { requestNativeAd(activity, holder, tag, attempt) }
        }
    }

    suspend fun loadNativeAdInScreen(activity: AppCompatActivity, holder: AdViewPair, tag: String?, attempt: Int) {
        // Matches loadAdForScreen except for the full layout; the container must be a
        // NativeAdView, or this cast throws.
        val container = holder.container as NativeAdView
        if (attempt != 0) {
            showShimmer(container)
            withContext(Dispatchers.Main) { requestNativeAd(activity, holder, tag, attempt) }
            return
        }
        if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) return
        discardExpiredPreload()
        val ad = preloadedAd
        if (ad != null) {
            preloadedAd = null
            preloadedAdTime = 0L
        }
        if (ad != null) {
            nativeAd?.let { old ->
                Analytics.track(tag, old, "replaced by newer screen")
                old.destroy()
            }
            nativeAd = ad
            showAdContent(container)
            populateNativeAdView(ad, holder.adView as NativeAdView, ViewUtils.isDarkTheme(activity))
            preloadAd()
        } else {
            showShimmer(container)
            withContext(Dispatchers.Main) { requestNativeAd(activity, holder, tag, attempt) }
        }
    }

    fun populateCompactAdView(ad: NativeAd, adView: NativeAdView, isDarkTheme: Boolean) {
        // The layout must contain ad_content_layout, because it is dereferenced without a null
        // check.
        val contentLayout = adView.findViewById<LinearLayout>(R.id.ad_content_layout)
        val appIcon = contentLayout.findViewById<ImageView?>(R.id.ad_app_icon)
        val headline = contentLayout.findViewById<TextView?>(R.id.ad_headline)
        val cta = contentLayout.findViewById<Button?>(R.id.ad_call_to_action)

        // If any of the three views is missing, the ad is never bound to the view.
        if (headline == null || cta == null || appIcon == null) return

        adView.headlineView = headline
        adView.callToActionView = cta
        adView.iconView = appIcon

        headline.text = ad.headline ?: ""

        ad.callToAction?.let { callToAction ->
            cta.text = callToAction
            cta.visibility = View.VISIBLE
        } ?: run { cta.visibility = View.GONE }

        ad.icon?.let { icon ->
            appIcon.setImageDrawable(icon.drawable)
            appIcon.visibility = View.VISIBLE
        } ?: run { appIcon.visibility = View.GONE }

        if (isDarkTheme) {
            adView.findViewById<TextView?>(R.id.ad_headline)?.setTextColor(Color.WHITE)
            adView.findViewById<Button?>(R.id.ad_call_to_action)?.setTextColor(Color.WHITE)
        }
        adView.setNativeAd(ad)
    }

    /** Loads an interstitial into the one-hour cache, unless one is cached or loading. */
    fun loadInterstitialAd() {
        val ctx = activityRef?.get() ?: return
        // The checks run in this order: a live context, no load in flight and no fresh cached ad,
        // no premium, then consent.
        if (loading || getCachedAd() != null) return
        if (ctx.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("cached_premium_status", false)) return
        if (!AppServices.getInstance(ctx).canRequestAds()) return
        loading = true
        InterstitialAd.load(ctx, AdConfig.interstitialAdUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                loading = false
                cachedAd = ad
                // The one-hour expiry counts from load time, not from when the ad is shown.
                cachedAdTime = SystemClock.elapsedRealtime()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                loading = false
            }
        })
    }

    /** Loads the native ad that the next screen takes (see loadAdForScreen). */
    suspend fun preloadNativeAd(context: Context) = suspendCancellableCoroutine { done: CancellableContinuation<Unit> ->
        Analytics.logEvent("preload")
        AdLoader.Builder(context, AdConfig.nativeAdUnitId)
            .forNativeAd { ad ->
                Analytics.fill("preload")
                // WorkerCoroutine kind 0: the new ad replaces the preloaded one and the wait ends.
                WorkerCoroutine(ad, done, null, 0).invoke(null, null)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Analytics.failure("preload")
                    preloadStarted = false
                    done.resume(Unit)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    fun requestNativeAd(activity: AppCompatActivity, holder: AdViewPair, tag: String?, attempt: Int) =
        requestScreenAd(activity, holder, tag, attempt, 0)

    fun requestNativeAd(activity: AppCompatActivity, holder: AdViewHolder, tag: String?, attempt: Int) =
        requestScreenAd(activity, holder, tag, attempt, 1)

    /**
     * Loads a native ad for a screen's slot: variant 0 fills the full layout, 1 the compact one. A
     * failed load goes to NativeAdLoadCoroutine, which retries or hides the slot.
     */
    private fun requestScreenAd(activity: AppCompatActivity, holder: AdViewPair, tag: String?, attempt: Int, variant: Byte) {
        // Analytics events use "screen" when no tag is given, but replaced ads are logged with the
        // raw tag.
        val placement = tag ?: "screen"
        Analytics.logEvent(placement)
        // Set only when the ad was actually bound to this screen, so onAdImpression logs nothing
        // for an ad that was destroyed on arrival.
        var loaded: NativeAd? = null
        AdLoader.Builder(activity, AdConfig.nativeAdUnitId)
            .forNativeAd { ad ->
                Analytics.fill(placement)
                // An ad that arrives after the screen has closed is destroyed and not shown.
                if (activity.isDestroyed || activity.isFinishing) {
                    Analytics.track(placement, ad, "screen closed")
                    ad.destroy()
                    return@forNativeAd
                }
                nativeAd?.let { old ->
                    Analytics.track(tag, old, "replaced by newer screen")
                    old.destroy()
                }
                nativeAd = ad
                loaded = ad
                showAdContent(holder.container)
                val adView = holder.adView as NativeAdView
                if (variant.toInt() == 0) populateNativeAdView(ad, adView, ViewUtils.isDarkTheme(activity))
                else populateCompactAdView(ad, adView, ViewUtils.isDarkTheme(activity))
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Analytics.failure(placement)
                    // The retry gets the same variant, attempt, placement and holder, so it fills
                    // the same slot in the same layout.
                    activity.lifecycleScope.launch { NativeAdLoadCoroutine(variant, attempt, activity, placement, holder).run() }
                }

                override fun onAdImpression() {
                    loaded?.let { Analytics.impression(placement, it) }
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
