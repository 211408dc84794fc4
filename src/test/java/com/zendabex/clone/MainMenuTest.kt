package com.zendabex.clone

import android.app.NotificationManager
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zendabex.clone.directchat.DirectChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppMissingBottomSheet
import unnamed.PermissionPreviewBottomSheet
import unnamed.TextRepeaterFragment
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainMenuTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        Host.startProviders()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tap(text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        var view = find(activity.window.decorView)!!
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun shown(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + shown(it.childFragmentManager) }

    @Test
    fun theAppStartsOnTheMainMenu() {
        assertTrue(app is MyApplication)
        val channels = app.getSystemService(NotificationManager::class.java).notificationChannels
        assertTrue(channels.isNotEmpty())
        val onScreen = texts(activity.window.decorView)
        listOf("ZendaBex", "Multi web", "Secret text", "Status saver", "Direct chat", "Message recovery",
            "Cleaner", "Barcode scan", "Text repeater").forEach { assertTrue(it, it in onScreen) }
    }

    @Test
    fun aTileOpensItsFeature() {
        tap("Direct chat")
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(DirectChatActivity::class.java.name, chat.component!!.className)
        // Back on a feature screen without a back step of its own leaves it (the one every screen has).
        val feature = Robolectric.buildActivity(DirectChatActivity::class.java, chat).setup().get()
        feature.onBackPressedDispatcher.onBackPressed()
        assertTrue(feature.isFinishing)
        tap("PRO")
        val paywall = shadowOf(app).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, paywall.component!!.className)
        assertEquals("pro_badge", paywall.getStringExtra("source"))
    }

    @Test
    fun aFeatureThatNeedsWhatsAppSaysItIsMissingThenPreviewsThePermission() {
        tap("Message recovery")
        assertTrue(shown(activity.supportFragmentManager).any { it is AppMissingBottomSheet })
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        tap("Status saver")
        assertTrue(shown(activity.supportFragmentManager).any { it is PermissionPreviewBottomSheet })
    }

    @Test
    fun backLeavesThePushedScreenThenTheApp() {
        tap("Text repeater")
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is TextRepeaterFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(null, activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer))
        assertTrue(!activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theStartCommandTapsAndSavesAPicturePerStep() {
        File("target/start/step-2.png").delete()
        System.setProperty("steps", "tap:Direct chat,back")
        try {
            AppStart().start()
        } finally {
            System.clearProperty("steps")
        }
        assertNotNull(File("target/start/step-2.png").takeIf { it.length() > 0 })
    }
}
