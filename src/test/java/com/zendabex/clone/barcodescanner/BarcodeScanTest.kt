package com.zendabex.clone.barcodescanner

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendabex.clone.Host
import com.zendabex.clone.MainActivity
import com.zendabex.clone.R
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.BarcodeScanFragment
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BarcodeScanTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var screen: BarcodeScanActivity

    @Before
    fun start() {
        screen = Host.openFromMenu("Barcode scan", BarcodeScanActivity::class.java)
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

    /** A PNG in the app's files holding [content] as a QR code, or a blank image when null. */
    private fun png(name: String, content: String?): Uri = Uri.fromFile(File(app.filesDir, name).also { Host.qrPicture(it, content) })

    /** Taps Gallery on the scan page and answers the picker with [picked]. */
    private fun pick(picked: Uri) {
        screen.binding.viewPager.currentItem = 0
        idle()
        val scanPage = screen.supportFragmentManager.fragments.filterIsInstance<BarcodeScanFragment>().single()
        scanPage.binding!!.btnGallery.performClick()
        idle()
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        idle()
    }

    private fun historyRows(): List<View> {
        screen.binding.viewPager.currentItem = 1
        idle()
        val rv = screen.findViewById<RecyclerView>(R.id.recyclerView)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 3000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun row(content: String) = historyRows().firstOrNull { it.findViewById<TextView>(R.id.tvContent).text == content }

    @Test
    fun aPickedImageIsDecodedByTypeAndAUrlOpensInTheWebView() {
        pick(png("url.png", "https://example.com/menu"))
        pick(png("wifi.png", "WIFI:T:WPA;S:CafeNet;P:latte123;;"))
        waitFor("wifi listed by its network name") { row("CafeNet") != null }
        row("https://example.com/menu")!!.findViewById<View>(R.id.btnOpen).performClick()
        idle()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(InAppWebView::class.java.name, web.component!!.className)
        val page = Robolectric.buildActivity(InAppWebView::class.java, web).setup().get()
        assertEquals("https://example.com/menu", shadowOf(page.binding.webView).lastLoadedUrl)
    }

    @Test
    fun theHistoryCopiesAndDeletesAScan() {
        pick(png("mail.png", "mailto:hello@example.org"))
        waitFor("email listed by its address") { row("hello@example.org") != null }
        row("hello@example.org")!!.findViewById<View>(R.id.btnCopy).performClick()
        idle()
        assertEquals("hello@example.org", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        row("hello@example.org")!!.findViewById<View>(R.id.btnDelete).performClick()
        waitFor("scan deleted") { row("hello@example.org") == null }
    }

    @Test
    fun backOnTheHistoryReturnsToTheScanPageAndBackThereLeaves() {
        screen.binding.viewPager.currentItem = 1
        idle()
        screen.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(0, screen.binding.viewPager.currentItem)
        assertFalse(screen.isFinishing)
        screen.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anImageWithoutACodeSaysSo() {
        pick(png("blank.png", null))
        waitFor("message shown") { ShadowToast.getTextOfLatestToast() == "No barcode found" }
    }
}
