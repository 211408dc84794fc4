package com.zendabex.clone.directchat

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DirectChatTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var screen: DirectChatActivity

    @Before
    fun start() {
        screen = Host.openFromMenu("Direct chat", DirectChatActivity::class.java)
    }

    private fun idle() = Host.idle()

    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            assertTrue(what, System.currentTimeMillis() < end)
            Thread.sleep(50)
            idle()
        }
    }

    private fun install(pkg: String) =
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg })

    private fun send(number: String, message: String, radio: Int) {
        screen.binding.phoneInput.setText(number)
        screen.binding.messageInput.setText(message)
        screen.binding.rgWhatsAppType.check(radio)
        screen.binding.btnSend.performClick()
        idle()
    }

    private fun historyRows(): List<View> {
        val rv = screen.binding.rvHistory
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 2000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun row(number: String) = historyRows().firstOrNull { it.findViewById<TextView>(R.id.tvText).text == number }

    @Test
    fun sendOpensTheChatInTheChosenApp() {
        install("com.whatsapp.w4b")
        send("5550101", "Hi there", R.id.rbWhatsAppBusiness)
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals("com.whatsapp.w4b", chat.`package`)
        assertEquals("915550101", chat.data!!.getQueryParameter("phone"))
        assertEquals("Hi there", chat.data!!.getQueryParameter("text"))
    }

    @Test
    fun historyListsASentNumberAndDeletesIt() {
        install("com.whatsapp")
        send("5550202", "", R.id.rbWhatsApp)
        waitFor("number listed") { row("915550202") != null }
        assertEquals(View.GONE, screen.binding.tvNoHistory.visibility)
        while (shadowOf(app).nextStartedActivity != null) Unit
        row("915550202")!!.performClick()
        idle()
        assertEquals("915550202", shadowOf(app).nextStartedActivity.data!!.getQueryParameter("phone"))
        row("915550202")!!.findViewById<View>(R.id.ivDelete).performClick()
        waitFor("number deleted") { row("915550202") == null }
    }

    @Test
    fun anEmptyNumberOrAMissingAppIsRefusedAndNotSaved() {
        send("", "Hi", R.id.rbWhatsApp)
        assertNull(shadowOf(app).nextStartedActivity)
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        assertTrue("Please enter a phone number" in texts(screen.window.decorView))

        send("5550303", "Hi", R.id.rbWhatsAppPlus)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("Please make sure WhatsApp is installed", ShadowToast.getTextOfLatestToast())
        Thread.sleep(300)
        idle()
        assertNull(row("915550303"))
    }
}
