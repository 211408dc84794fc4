package com.zendabex.clone.ads

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.dto.entitlements.QEntitlementRenewState
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback
import com.zendabex.clone.Host
import com.zendabex.clone.MainActivity
import com.zendabex.clone.MyApplication
import com.zendabex.clone.R
import com.zendabex.clone.ZendaBexActivity
import com.zendabex.clone.adapters.MenuAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import unnamed.AdCooldown
import unnamed.AdManager
import unnamed.Holder
import unnamed.PremiumStatusLoader
import kotlinx.coroutines.launch
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var unpaid: Qonversion

    @Before
    fun start() {
        Host.startProviders()
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = "120.0.6099.0" })
        // The ad state and the process lifecycle live in objects; a new process starts them empty.
        AdCooldown.isFullscreenAdShowing = false
        AdCooldown.pausedUntil = 0L
        AdCooldown::class.java.getDeclaredField("lastClosedAt").apply { isAccessible = true }.setLong(AdCooldown, 0L)
        AdManager.cachedAd = null
        AdManager.loading = false
        AdManager.clickCounts.clear()
        AdManager.visibleActivities.clear()
        Holder.instance = null
        unpaid = Qonversion.getSharedInstance()
        val owner = ProcessLifecycleOwner.get()
        fun field(name: String) = ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }
        field("startedCounter").setInt(owner, 0)
        field("resumedCounter").setInt(owner, 0)
        field("pauseSent").setBoolean(owner, true)
        field("stopSent").setBoolean(owner, true)
        field("registry").set(owner, LifecycleRegistry(owner))
        ProcessLifecycleOwner::class.java.getDeclaredMethod("attach\$lifecycle_process_release", Context::class.java).invoke(owner, app)
        owner.lifecycle.addObserver(app as MyApplication)
    }

    @After
    fun end() { if (::unpaid.isInitialized) billing().setSharedInstance(unpaid) }

    private fun billing() = Qonversion::class.java.getField("Companion").get(null) as Qonversion.Companion

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
    else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) } else null

    private fun tap(root: View, text: String) {
        var view = find(root, text)!!
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun adOnScreen(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && find(it.window!!.decorView, "Close") != null }

    private fun closeAd() {
        tap(adOnScreen()!!.window!!.decorView, "Close")
    }

    private fun startMenu(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

    private fun leaveAndReturn(main: ActivityController<MainActivity>) {
        main.pause().stop()
        idle()
        main.restart().resume()
        idle()
    }

    private fun becomePremium() {
        billing().setSharedInstance(object : Qonversion() {
            override fun checkEntitlements(callback: QonversionEntitlementsCallback) =
                callback.onSuccess(mapOf("premium" to QEntitlement("premium", "monthly", true, QEntitlementRenewState.WillRenew, null)))
        })
        ProcessLifecycleOwner.get().lifecycleScope.launch { PremiumStatusLoader.refresh(app) }
        val prefs = app.getSharedPreferences("settings", 0)
        val until = System.currentTimeMillis() + 10_000
        while (!prefs.getBoolean("cached_premium_status", false) && System.currentTimeMillis() < until) {
            idle()
            Thread.sleep(20)
        }
        assertTrue(prefs.getBoolean("cached_premium_status", false))
    }

    @Test
    fun aFreeUserGetsTheAppOpenAdOnReturnFiveMinutesAfterItLoadedAndThreeTimesADay() {
        val main = startMenu()
        val manager = (app as MyApplication).appOpenAdManager
        assertNull("no app-open ad at the start", adOnScreen())
        leaveAndReturn(main)
        assertNull("not within five minutes of its load", adOnScreen())
        repeat(3) {
            manager.loadTime -= 5 * 60 * 1000L
            leaveAndReturn(main)
            assertTrue("return ${it + 1}", adOnScreen() != null)
            closeAd()
            leaveAndReturn(main)
            assertNull("the next one loaded just now", adOnScreen())
        }
        manager.loadTime -= 5 * 60 * 1000L
        leaveAndReturn(main)
        assertNull("not a fourth time that day", adOnScreen())
        assertEquals(3, app.getSharedPreferences("app_open_ad", 0).getInt("aoa_daily_count", 0))
    }

    @Test
    fun theWebScreenShowsTheEntryAdAndTheExitAdOnLeaving() {
        val main = startMenu().get()
        tap(main.findViewById(R.id.rv_items), "ZendaBex")
        val web = Robolectric.buildActivity(ZendaBexActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(web).setIsTaskRoot(false)
        idle()
        assertTrue("entry ad", adOnScreen() != null)
        closeAd()
        idle(91)
        web.onBackPressedDispatcher.onBackPressed()
        web.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse("the exit ad comes first", web.isFinishing)
        closeAd()
        assertTrue(web.isFinishing)
    }

    @Test
    fun theActionAdComesEveryThirdActionAndNotWithinNinetySecondsOfTheLast() {
        val main = startMenu().get()
        var done = 0
        fun act(): Boolean {
            AdManager.showAdEveryNth(main, "ad_action_cleaner_delete") { done++ }
            idle()
            return adOnScreen()?.also { closeAd() } != null
        }
        assertEquals(listOf(false, false, true), List(3) { act() })
        assertEquals(listOf(false, false, false), List(3) { act() })
        idle(91)
        assertEquals(listOf(false, false, true), List(3) { act() })
        assertEquals(9, done)
    }

    @Test
    fun theMainMenuHasANativeAdRowTwoColumnsWide() {
        val main = startMenu().get()
        val list = main.findViewById<RecyclerView>(R.id.rv_items)!!
        val adRow = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == MenuAdapter.AD_TYPE }
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(adRow))
        list.scrollToPosition(adRow)
        idle()
        assertTrue(find(list.findViewHolderForAdapterPosition(adRow)!!.itemView, "Test ad") != null)
    }

    @Test
    fun aPremiumUserSeesNoAds() {
        becomePremium()
        val main = startMenu()
        val list = main.get().findViewById<RecyclerView>(R.id.rv_items)!!
        assertTrue("no native row", (0 until list.adapter!!.itemCount).none { list.adapter!!.getItemViewType(it) == MenuAdapter.AD_TYPE })
        leaveAndReturn(main)
        assertNull("no app-open ad", adOnScreen())
        tap(main.get().findViewById(R.id.rv_items), "ZendaBex")
        Robolectric.buildActivity(ZendaBexActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        idle()
        assertNull("no entry ad", adOnScreen())
    }
}
