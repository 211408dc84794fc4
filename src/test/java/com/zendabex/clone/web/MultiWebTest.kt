package com.zendabex.clone.web

import android.app.Dialog
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.zendabex.clone.Host
import com.zendabex.clone.MainActivity
import com.zendabex.clone.R
import com.zendabex.clone.SubscriptionActivity
import com.zendabex.clone.WebActivity
import com.zendabex.clone.webs.MultiWeb
import com.zendabex.clone.webs.WebClonerOne
import com.zendabex.clone.webs.WebClonerThree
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWebView
import org.robolectric.shadows.ShadowToast
import unnamed.MediaGalleryFragment
import unnamed.ProcessSetup
import unnamed.WebPageInterface
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MultiWebTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        Host.startProviders()
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = "120.0.6099.0" })
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun texts(v: View): List<String> = if (!v.isShown) emptyList() else when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tap(root: View, text: String) {
        fun all(v: View): List<View> = if (v is TextView && v.text.toString() == text) listOf(v)
        else if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        fun clickable(v: View?): View? = if (v == null || v.isClickable) v else clickable(v.parent as? View)
        all(root).firstNotNullOf { clickable(it) }.performClick()
        idle()
    }

    private fun <T : android.app.Activity> follow(cls: Class<T>): T {
        val next = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return Robolectric.buildActivity(cls, next).setup().get().also { idle() }
    }

    private fun openMultiWeb(): MultiWeb {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tap(main.window.decorView, "Multi web")
        return follow(MultiWeb::class.java)
    }

    private fun row(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun theTileListsTheProfilesAndARenamedProfileKeepsItsName() {
        val multi = openMultiWeb()
        val list = multi.findViewById<RecyclerView>(R.id.profileList)
        assertEquals((1..4).map { "Profile $it" }, (0..3).map { row(list, it).findViewById<TextView>(R.id.profileText).text.toString() })
        row(list, 1).findViewById<View>(R.id.editButton).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        dialog.findViewById<EditText>(R.id.profileNameInput).setText("Work")
        tap(dialog.window!!.decorView, multi.getString(R.string.save))
        assertEquals("Work", row(list, 1).findViewById<TextView>(R.id.profileText).text.toString())

        val again = Robolectric.buildActivity(MultiWeb::class.java).setup().get()
        idle()
        assertEquals("Work", row(again.findViewById(R.id.profileList), 1).findViewById<TextView>(R.id.profileText).text.toString())
        // The toolbar's back arrow leaves the profiles.
        val toolbar = multi.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        idle()
        assertTrue(multi.isFinishing)
    }

    @Test
    fun aProfileOpensItsOwnWebSessionInItsOwnProcess() {
        val multi = openMultiWeb()
        row(multi.findViewById(R.id.profileList), 2).performClick()
        idle()
        val cloner = follow(WebClonerThree::class.java)
        assertEquals("Profile 3", cloner.intent.getStringExtra("profile_name"))
        val web = cloner.findViewById<WebView>(R.id.webView)
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://web.whatsapp.com/"))
        listOf("Android", "ZendaBexPage", "AndroidInterface").forEach { assertNotNull(it, shadowOf(web).getJavascriptInterface(it)) }
        shadowOf(web).webViewClient.apply { onPageStarted(web, shadowOf(web).lastLoadedUrl, null); onPageFinished(web, shadowOf(web).lastLoadedUrl) }
        idle()
        assertEquals(1, cloner.loadCount)
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("ZendaBexPage.onPageState"))
        (shadowOf(web).getJavascriptInterface("ZendaBexPage") as WebPageInterface).onPageState(cloner.loadCount, "logged_in", 1280, 800, 1f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("navigation system"))
        val process = app.packageManager.getActivityInfo(cloner.componentName, 0).processName
        assertEquals(app.packageName + ":web3", process)
        ProcessSetup.configure(app, process)
        val suffix = Class.forName("android.webkit.WebViewFactory").getDeclaredMethod("getDataDirectorySuffix").apply { isAccessible = true }.invoke(null)
        assertEquals("web3", suffix)
    }

    @Test
    fun insideAProfileTheMenuIncognitoScreenshotAndMediaGalleryWork() {
        val multi = openMultiWeb()
        row(multi.findViewById(R.id.profileList), 0).performClick()
        idle()
        val cloner = follow(WebClonerOne::class.java)
        val toolbar = cloner.findViewById<Toolbar>(R.id.toolbar)
        fun menu(id: Int) = toolbar.menu.performIdentifierAction(id, 0).also { idle() }

        menu(R.id.menu_refresh)
        assertTrue("Refreshing..." in texts(cloner.window.decorView))
        cloner.findViewById<WebView>(R.id.webView).apply { right = 400; bottom = 600 }
        menu(R.id.menu_screenshot)
        assertEquals(cloner.getString(R.string.screenshot_saved), ShadowToast.getTextOfLatestToast())

        toolbar.menu.findItem(R.id.menu_incognito).actionView!!.performClick()
        idle()
        assertTrue(cloner.incognitoEnabled)
        assertTrue(cloner.premiumTimer.expiryTime() > System.currentTimeMillis())

        menu(R.id.action_media)
        assertEquals(View.VISIBLE, cloner.findViewById<View>(R.id.fragmentContainer).visibility)
        assertTrue(cloner.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is MediaGalleryFragment)
        cloner.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(View.GONE, cloner.findViewById<View>(R.id.fragmentContainer).visibility)
        assertEquals(View.VISIBLE, cloner.findViewById<View>(R.id.webView).visibility)
    }

    @Test
    fun thePaywallLinksOpenTheGenericWebPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tap(main.window.decorView, "PRO")
        val paywall = follow(SubscriptionActivity::class.java)
        paywall.binding.tvPrivacy.performClick()
        idle()
        val page = follow(WebActivity::class.java)
        val web = page.findViewById<WebView>(R.id.webView)
        assertEquals("https://google.com/", shadowOf(web).lastLoadedUrl)
        shadowOf(page).clickMenuItem(R.id.menu_screenshot)
        web.apply { right = 400; bottom = 600 } // a WebView gets no size of its own under Robolectric
        web.viewTreeObserver.dispatchOnPreDraw()
        assertEquals(page.getString(R.string.screenshot_saved), ShadowToast.getTextOfLatestToast())
        shadowOf(web).setCanGoBack(true)
        page.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertTrue(!page.isFinishing)
        shadowOf(web).setCanGoBack(false)
        page.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(page.isFinishing)
    }
}
