package com.zendabex.clone.settings

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.dto.entitlements.QEntitlementRenewState
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback
import com.zendabex.clone.FeedbackActivity
import com.zendabex.clone.Host
import com.zendabex.clone.MainActivity
import com.zendabex.clone.R
import com.zendabex.clone.Result
import com.zendabex.clone.SettingsActivity
import com.zendabex.clone.applock.PatternLockActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AdCooldown
import unnamed.AdManager
import unnamed.AppManagerFragment
import unnamed.FeedbackExitSheet
import unnamed.Holder
import unnamed.HowItWorksFragment
import unnamed.PermissionPreviewBottomSheet
import unnamed.PremiumStatusLoader
import java.io.File
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // A new application stands for a new process: the lock store and the ad state start empty.
        Holder.instance = null
        AdManager.loading = false
        AdManager.cachedAd = null
        AdCooldown.isFullscreenAdShowing = false
        AdCooldown::class.java.getDeclaredField("lastClosedAt").apply { isAccessible = true }.setLong(AdCooldown, 0L)
        Host.startProviders()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            idle()
            Thread.sleep(20)
        }
    }

    private fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
    else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) } else null

    private fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    private fun tap(dialog: android.app.Dialog, text: String) = tap(dialog.window!!.decorView, text)

    private fun tap(root: View, text: String) {
        var view = find(root, text)!!
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    private inline fun <reified T : Activity> follow(): ActivityController<T> {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().also { idle() }
    }

    /** From the program's start: the main menu's Settings, its entry ad closed. */
    private fun openSettings(): ActivityController<SettingsActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tap(main, "Settings")
        return follow<SettingsActivity>().also { ad()?.let { tap(it, "Close") } }
    }

    /** The stand-in's full-screen ad, if one is up (the entry ad of a screen for free users). */
    private fun ad() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && find(it.window!!.decorView, "Close") != null }

    @Test
    fun settingsTurnTheLockAndTheReminderOnAndOff() {
        val screen = openSettings()
        val settings = screen.get()
        val prefs = app.getSharedPreferences("settings", 0)
        tap(settings, "Status reminder")
        assertFalse(prefs.getBoolean("status_reminder_enabled", true))
        tap(settings, "Status reminder")
        assertTrue(prefs.getBoolean("status_reminder_enabled", false))
        tap(settings, "App lock")
        assertEquals(0, shadowOf(app).peekNextStartedActivity().getIntExtra("extra_mode", -1))
        follow<PatternLockActivity>()
        Holder.getInstance(app).savePattern(listOf(1, 2, 3, 4))
        idle()
        screen.pause().resume()
        idle()
        tap(settings, "App lock")
        assertEquals(3, shadowOf(app).nextStartedActivity.getIntExtra("extra_mode", -1))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun feedbackRefusesFiveCharactersAndSendsALongerTextWithAnImageThenShowsTheSuccessSheet() {
        tap(openSettings().get(), "Feedback")
        val screen = follow<FeedbackActivity>()
        val feedback = screen.get()
        val submit = feedback.findViewById<View>(R.id.btnSubmit)
        tap(feedback, feedback.getString(R.string.feedback_ads))
        feedback.findViewById<EditText>(R.id.etDetails).setText("short")
        assertFalse(submit.isEnabled)
        feedback.findViewById<EditText>(R.id.etDetails).setText("The ads cover the list")
        assertTrue(submit.isEnabled)
        val image = File(app.filesDir, "shot.png")
        image.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        fun attach() {
            feedback.findViewById<View>(R.id.btnCamera).performClick()
            val pick = shadowOf(feedback).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(app, "com.zendabex.clone.provider", image)))
            idle()
            assertEquals(ShadowToast.getTextOfLatestToast(), View.VISIBLE, feedback.findViewById<View>(R.id.imagePreviewCard).visibility)
        }
        attach()
        // Remove takes the image away without opening the picker; then it is attached again.
        shadowOf(app).clearNextStartedActivities()
        feedback.findViewById<View>(R.id.btnRemoveImage).performClick()
        assertEquals(View.GONE, feedback.findViewById<View>(R.id.imagePreviewCard).visibility)
        assertNull(shadowOf(app).peekNextStartedActivity())
        attach()
        shadowOf(app).clearNextStartedActivities()
        submit.performClick()
        idle()
        assertEquals("Sending Feedback to Developers.. Please Wait..", ShadowToast.getTextOfLatestToast())
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Category: Ads\n\nDescription:\nThe ads cover the list"))
        assertEquals("image/jpeg", sent.type)
        assertTrue(sent.hasExtra(Intent.EXTRA_STREAM))
        assertFalse(feedback.isFinishing)
        // Back from the share sheet: the success sheet, whose OK closes the screen.
        screen.pause().resume()
        idle()
        tap(ShadowDialog.getLatestDialog(), "OK")
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun feedbackBackAsksBeforeLeaving() {
        tap(openSettings().get(), "Feedback")
        val feedback = follow<FeedbackActivity>().get()
        feedback.findViewById<View>(R.id.btnBack).performClick()
        idle()
        assertTrue(feedback.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is FeedbackExitSheet })
        assertFalse(feedback.isFinishing)
    }

    @Test
    fun howItWorksOpensFromSettings() {
        val settings = openSettings().get()
        tap(settings, settings.getString(R.string.how_it_works))
        assertTrue(settings.supportFragmentManager.findFragmentById(android.R.id.content) is HowItWorksFragment)
        assertFalse("alone, not over the rows", settings.findViewById<View>(R.id.settings_list).isShown)
        assertNotNull(find(settings.window.decorView, settings.getString(R.string.how_it_works_description)))
        settings.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(null, settings.supportFragmentManager.findFragmentById(android.R.id.content))
        assertTrue(settings.findViewById<View>(R.id.settings_list).isShown)
        assertFalse(settings.isFinishing)
    }

    @Test
    fun theAppManagerListsTheInstalledAppsAndSearchesThem() {
        listOf("org.example.notes" to "Notes", "org.example.maps" to "Maps").forEach { (name, label) ->
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                versionName = "1.0"
                applicationInfo = ApplicationInfo().apply {
                    packageName = name
                    nonLocalizedLabel = label
                    publicSourceDir = File(app.filesDir, "$name.apk").apply { writeText(label) }.path
                }
            })
        }
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("org.example.notes", "org.example.notes.Main"))
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName("org.example.notes", "org.example.notes.Main"),
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val settings = openSettings().get()
        tap(settings, "App manager")
        val manager = settings.supportFragmentManager.findFragmentById(android.R.id.content) as AppManagerFragment
        assertFalse(settings.findViewById<View>(R.id.settings_list).isShown)
        val list = manager.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount >= 2 }
        assertNotNull(find(list, "Notes"))
        assertNotNull(find(list, "Maps"))
        manager.requireView().findViewById<SearchView>(R.id.searchView).setQuery("notes", false)
        waitFor { find(list, "Maps") == null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.ivOpen).performClick()
        assertEquals("org.example.notes", shadowOf(app).nextStartedActivity.`package`)
        row.findViewById<View>(R.id.ivInfo).performClick()
        assertEquals("package:org.example.notes", shadowOf(app).nextStartedActivity.dataString)
        row.findViewById<View>(R.id.ivShare).performClick()
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val apk = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("Notes", app.contentResolver.openInputStream(apk)!!.reader().readText())
        assertNotNull(find(list, "Notes"))
        assertEquals(null, find(list, "Maps"))
    }

    @Test
    fun settingsChangeTheLanguageAndTheThemeOfAPaidAccount() {
        val locale = Locale.getDefault()
        // A new process has no screens of earlier tests for the night mode to recreate.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        // A paid account (billing answers paid in this test only): MainActivity restarts with premium known.
        val billing = Qonversion::class.java.getField("Companion").get(null) as Qonversion.Companion
        val unpaid = billing.sharedInstance
        billing.setSharedInstance(object : Qonversion() {
            override fun checkEntitlements(callback: QonversionEntitlementsCallback) =
                callback.onSuccess(mapOf("premium" to QEntitlement("premium", "monthly", true, QEntitlementRenewState.WillRenew, null)))
        })
        runBlocking { PremiumStatusLoader.refresh(app) }
        try {
            val settings = openSettings().get()
            tap(settings, "Theme")
            val themes = ShadowDialog.getLatestDialog() as AlertDialog
            themes.listView.performItemClick(null, 2, 2L)
            idle()
            assertEquals(2, app.getSharedPreferences("settings", 0).getInt("selected_theme", 0))
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            tap(settings, "Language")
            tap(ShadowDialog.getLatestDialog(), "français")
            assertEquals("fr", app.getSharedPreferences("settings", 0).getString("pref_language", null))
            assertEquals("fr", Locale.getDefault().language)
            assertTrue(settings.isFinishing)
            lateinit var main: MainActivity
            assertEquals(emptyList<Throwable>(), Host.uncaught { main = follow<MainActivity>().get() })
            assertEquals(View.GONE, main.findViewById<View>(R.id.pro_badge).visibility)
        } finally {
            Locale.setDefault(locale)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            billing.setSharedInstance(unpaid)
            PremiumStatusLoader.state.value = Result.Loading
        }
    }

    @Test
    fun settingsPickTheMessengerThatTheStatusSaverAndTheCleanerRead() {
        val settings = openSettings().get()
        val prefs = app.getSharedPreferences("settings", 0)
        tap(settings, "Status saver")
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        idle()
        assertEquals(1, prefs.getInt("status_messenger", 0))
        assertEquals(0, prefs.getInt("cleaner_messenger", 0))
        tap(settings, "Cleaner")
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        idle()
        assertEquals(1, prefs.getInt("cleaner_messenger", 0))
        settings.findViewById<View>(R.id.settingsInfoButton).performClick()
        idle()
        assertTrue(settings.supportFragmentManager.findFragmentByTag("PermissionPreviewBottomSheet") is PermissionPreviewBottomSheet)
    }

    @Test
    fun aFreeUserLeavesSettingsThroughAnInterstitial() {
        val settings = openSettings().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91))
        settings.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(settings.isFinishing)
        tap(ad()!!, "Close")
        assertTrue(settings.isFinishing)
        // The toolbar's arrow leaves the same way.
        val again = openSettings().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91))
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        views(again.window.decorView).first { it is ImageButton && it.parent is Toolbar }.performClick()
        idle()
        assertFalse(again.isFinishing)
        tap(ad()!!, "Close")
        assertTrue(again.isFinishing)
    }
}
