package com.zendabex.clone.settings

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zendabex.clone.Host
import com.zendabex.clone.MainActivity
import com.zendabex.clone.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AdCooldown
import unnamed.AdManager
import unnamed.Holder
import unnamed.ShareLinkFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class InviteLinkTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        Holder.instance = null
        AdManager.loading = false
        AdManager.cachedAd = null
        AdCooldown.isFullscreenAdShowing = false
        AdCooldown::class.java.getDeclaredField("lastClosedAt").apply { isAccessible = true }.setLong(AdCooldown, 0L)
        Host.startProviders()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
    else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) } else null

    private fun tap(root: View, text: String) {
        var view = find(root, text)!!
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** Taps the settings row and returns the invite sheet's views. */
    private fun openSheet(settings: SettingsActivity): View {
        tap(settings, "Invite friends")
        return (settings.supportFragmentManager.findFragmentByTag("invite_link") as ShareLinkFragment).requireView()
    }

    @Test
    fun inviteLinkIsCopiedAndShared() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tap(main, "Settings")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && find(it.window!!.decorView, "Close") != null }?.let { tap(it.window!!.decorView, "Close") }
        val link = "https://play.google.com/store/apps/details?id=" + app.packageName + "&referrer=utm_source%3Dinvite"

        tap(openSheet(settings), "Copy link")
        val clip = (app.getSystemService(ClipboardManager::class.java)).primaryClip!!
        assertEquals(link, clip.getItemAt(0).text.toString())

        tap(openSheet(settings), "Share")
        val chooser = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(true, send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(link))
    }
}
