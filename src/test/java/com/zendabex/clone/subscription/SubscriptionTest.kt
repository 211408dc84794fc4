package com.zendabex.clone.subscription

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.dto.entitlements.QEntitlementRenewState
import com.qonversion.android.sdk.dto.products.QProduct
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback
import com.zendabex.clone.Host
import com.zendabex.clone.MainActivity
import com.zendabex.clone.PaymentSuccessActivity
import com.zendabex.clone.R
import com.zendabex.clone.Result
import com.zendabex.clone.SubscriptionActivity
import com.zendabex.clone.WebActivity
import com.zendabex.clone.directchat.DirectChatActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AdManager
import unnamed.PremiumStatusLoader
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SubscriptionTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Billing that answers paid once bought (test only). */
    class PaidQonversion : Qonversion() {
        var paid = false

        override fun checkEntitlements(callback: QonversionEntitlementsCallback) {
            callback.onSuccess(if (!paid) emptyMap() else
                mapOf("premium" to QEntitlement("premium", "yearly_7d_free_trial", true, QEntitlementRenewState.WillRenew, Date())))
        }

        override fun purchase(activity: Activity, product: QProduct, callback: QonversionEntitlementsCallback) {
            paid = true
            checkEntitlements(callback)
        }
    }

    @Before
    fun start() {
        Host.startProviders()
        PremiumStatusLoader.state.value = Result.Loading
    }

    @After
    fun plainBilling() {
        billingHook().setSharedInstance(null)
        Qonversion.initialize(null)
    }

    /** Qonversion.Companion, the stand-in's field (Kotlin reads the name as the nested class). */
    private fun billingHook() = Qonversion::class.java.getField("Companion").get(null) as Qonversion.Companion

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun onScreen(a: Activity) = texts(a.window.decorView)

    private fun tap(a: Activity, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        var view = find(a.window.decorView)!!
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun <T : Activity> follow(cls: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** From the main menu's PRO badge to the paywall. */
    private fun openPaywall(): SubscriptionActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tap(main, "PRO")
        return follow(SubscriptionActivity::class.java)
    }

    private fun premium() = app.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("cached_premium_status", false)

    /** A feature screen opened while free gets its interstitial; a premium one does not. */
    private fun featureShowsAnAd(): Boolean {
        val chat = Robolectric.buildActivity(DirectChatActivity::class.java).setup().get()
        idle()
        return chat in AdManager.visibleActivities
    }

    @Test
    fun thePaywallShowsBothPlansAndEndsUnpaid() {
        val paywall = openPaywall()
        val shown = onScreen(paywall)
        assertTrue(shown.toString(), "$29.99 / year" in shown)
        assertTrue(shown.toString(), "$4.99 / month" in shown)
        assertEquals(View.VISIBLE, paywall.binding.freeTrialContainer.visibility)
        assertEquals(View.VISIBLE, paywall.binding.saleBadge.visibility)
        assertEquals(View.GONE, paywall.binding.tvPremiumStatus.visibility)

        paywall.binding.monthlyPlanContainer.performClick()
        idle()
        assertTrue(paywall.binding.monthlyPlanContainer.isSelected)
        tap(paywall, app.getString(R.string.continue_text))
        assertTrue(app.getString(R.string.error_purchase_failed) in onScreen(paywall))
        assertFalse(paywall.isFinishing)

        paywall.binding.btnRestorePurchase.performClick()
        idle()
        assertTrue(app.getString(R.string.subscription_no_purchase_found) in onScreen(paywall))
        assertFalse(premium())
        assertTrue(featureShowsAnAd())
    }

    @Test
    fun theTermsPageShowsItsAdToAFreeUserAndDropsItOncePremiumIsKnown() {
        val billing = PaidQonversion()
        billingHook().setSharedInstance(billing)
        val paywall = openPaywall()
        val thrown = Host.uncaught {
            paywall.binding.tvTerms.performClick()
            val web = follow(WebActivity::class.java)
            assertTrue(web.intent.getStringExtra("website")!!.startsWith("https://"))
            val headline = web.findViewById<TextView>(R.id.ad_headline)
            assertTrue(headline.isShown && headline.text.toString() == "Test ad")
            billing.paid = true
            runBlocking { PremiumStatusLoader.refresh(app) }
            idle()
            assertEquals(View.GONE, web.findViewById<View>(R.id.adContainer).visibility)
        }
        assertEquals(emptyList<Throwable>(), thrown)
    }

    @Test
    fun aPaidPurchaseShowsTheSuccessScreenAndRemovesAds() {
        val billing = PaidQonversion()
        billingHook().setSharedInstance(billing)
        val paywall = openPaywall()
        tap(paywall, app.getString(R.string.continue_text))
        assertTrue(premium())

        val success = follow(PaymentSuccessActivity::class.java)
        assertTrue(app.getString(R.string.subscription_plan_yearly) in onScreen(success))
        tap(success, app.getString(R.string.continue_text))
        assertTrue(success.isFinishing)

        lateinit var main: MainActivity
        assertEquals(emptyList<Throwable>(), Host.uncaught { main = follow(MainActivity::class.java) })
        assertEquals(View.GONE, main.findViewById<View>(R.id.pro_badge).visibility)
        assertFalse(featureShowsAnAd())
    }
}
