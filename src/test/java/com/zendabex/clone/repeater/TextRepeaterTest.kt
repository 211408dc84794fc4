package com.zendabex.clone.repeater

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.google.android.material.textfield.TextInputEditText
import com.zendabex.clone.Host
import com.zendabex.clone.MainActivity
import com.zendabex.clone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.TextRepeaterFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TextRepeaterTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        Host.startProviders()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tap(activity.window.decorView, "Text repeater")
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

    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()

    private fun repeat(text: String, count: String) {
        screen().findViewById<TextInputEditText>(R.id.editTextInput).setText(text)
        screen().findViewById<TextInputEditText>(R.id.editTextRepeatCount).setText(count)
        screen().findViewById<View>(R.id.buttonRepeat).performClick()
        idle()
    }

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
    }

    @Test
    fun repeatsTheTextThenCopiesAndSharesItAndBackShowsTheMenu() {
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is TextRepeaterFragment)
        repeat("hi", "3")
        val result = screen().findViewById<TextView>(R.id.textViewResult)
        waitFor { result.text.isNotEmpty() }
        assertEquals("hi\nhi\nhi", result.text.toString())
        assertTrue(screen().findViewById<ViewGroup>(R.id.adContainer).let { it.childCount == 1 && it.getChildAt(0) is AdView })
        screen().findViewById<View>(R.id.buttonCopy).performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        waitFor { clipboard.primaryClip != null }
        assertEquals("hi\nhi\nhi", clipboard.primaryClip!!.getItemAt(0).text.toString())
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Text copied to clipboard", ShadowToast.getTextOfLatestToast())
        screen().findViewById<View>(R.id.buttonShare).performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("hi\nhi\nhi", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer))
        assertTrue(find(activity.window.decorView, "Multi web")!!.isShown)
    }

    @Test
    fun emptyZeroOrOversizedInputIsRefused() {
        val result = screen().findViewById<TextView>(R.id.textViewResult)
        for ((text, count) in listOf("hi" to "", "" to "3", "hi" to "0", "hi" to "3000000000", "hi" to "x")) {
            ShadowToast.reset()
            repeat(text, count)
            assertEquals("$text x $count", "Please enter valid input and count", ShadowToast.getTextOfLatestToast())
            assertEquals("", result.text.toString())
        }
    }
}
