package com.zendabex.clone.web

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zendabex.clone.Host
import com.zendabex.clone.MainActivity
import com.zendabex.clone.R
import com.zendabex.clone.SubscriptionActivity
import com.zendabex.clone.ZendaBexActivity
import com.zendabex.clone.webs.WebClonerOne
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.dto.entitlements.QEntitlementRenewState
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback
import kotlinx.coroutines.runBlocking
import unnamed.LoadState
import unnamed.PremiumStatusLoader
import java.util.Date
import unnamed.WebPageInterface
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WebClientTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        Host.startProviders()
        webViewVersion("120.0.6099.0")
        online(true)
    }

    private fun webViewVersion(version: String) =
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = version })

    private fun online(on: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun idle(d: Duration = Duration.ofSeconds(1)) = shadowOf(Looper.getMainLooper()).idleFor(d)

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

    private fun openClient(): ZendaBexActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tap(main.window.decorView, "ZendaBex")
        val activity = Robolectric.buildActivity(ZendaBexActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        return activity
    }

    private fun ZendaBexActivity.web() = findViewById<WebView>(R.id.webView)
    private fun ZendaBexActivity.screen() = texts(window.decorView)
    private fun ZendaBexActivity.menu(id: Int) {
        findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        idle()
    }

    private fun ZendaBexActivity.eventuallyShows(text: String) {
        repeat(20) { if (text in screen()) return; idle(Duration.ofMillis(500)) }
        assertTrue(text, text in screen())
    }

    private fun dialogTexts(): List<String> = texts((ShadowDialog.getLatestDialog() as Dialog).window!!.decorView)

    @Test
    fun theTileOpensTheWebClientWhichLoadsThePageAndLeavesOnADoubleBack() {
        val activity = openClient()
        val web = activity.web()
        assertEquals("https://web.whatsapp.com/", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.userAgentString.contains("Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0"))
        listOf("Android", "ZendaBexPage", "AndroidInterface").forEach { assertNotNull(it, shadowOf(web).getJavascriptInterface(it)) }
        shadowOf(web).webViewClient.apply { onPageStarted(web, shadowOf(web).lastLoadedUrl, null); onPageFinished(web, shadowOf(web).lastLoadedUrl) }
        idle()
        assertEquals(1, activity.loadCount)
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("ZendaBexPage.onPageState"))
        activity.onBackPressedDispatcher.onBackPressed()
        idle(Duration.ofMillis(500))
        assertTrue("Please click BACK again to exit" in activity.screen())
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aMissingOrOldWebViewStopsWithItsDialogAndOfflineRetryWaitsForTheNetwork() {
        ShadowWebView.setCurrentWebViewPackage(null)
        val missing = openClient()
        assertTrue("WebView Required" in dialogTexts())
        tap((ShadowDialog.getLatestDialog() as Dialog).window!!.decorView, "Open Play Store")
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.endsWith("id=com.google.android.webview"))
        assertTrue(missing.isFinishing)
        webViewVersion("84.0.4147.0")
        openClient()
        assertTrue("Update WebView" in dialogTexts())
        tap((ShadowDialog.getLatestDialog() as Dialog).window!!.decorView, "Update")
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.contains("id=com.google.android.webview&"))

        webViewVersion("120.0.6099.0")
        online(false)
        val activity = openClient()
        val error = activity.findViewById<LinearLayout>(R.id.errorLayout)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(null, shadowOf(activity.web()).lastLoadedUrl)
        activity.findViewById<View>(R.id.retryButton).performClick()
        idle()
        assertTrue(activity.getString(R.string.no_internet_connection) in activity.screen())
        online(true)
        activity.findViewById<View>(R.id.retryButton).performClick()
        idle()
        assertEquals(View.GONE, error.visibility)
        assertEquals("https://web.whatsapp.com/", shadowOf(activity.web()).lastLoadedUrl)
    }

    @Test
    fun advancedModeInjectsTheNavigationScriptOnLoginAndBackAsksThePage() {
        val activity = openClient()
        val web = activity.web()
        (shadowOf(web).getJavascriptInterface("ZendaBexPage") as WebPageInterface).onPageState(activity.loadCount, "logged_in", 1280, 800, 1f)
        idle()
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("chat-list"))
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue("true")
        idle()
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("navigation system"))
        assertTrue("Advanced Mode activated" in activity.screen())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("Escape"))
        assertFalse(activity.isFinishing)

        activity.menu(R.id.menu_advanced)
        assertTrue(activity.settingsSheet!!.isShowing)
        activity.settingsSheet!!.findViewById<View>(R.id.basicRow)!!.performClick()
        idle()
        assertFalse(activity.getModePrefs().getBoolean("advanced_mode", true))
        assertFalse(activity.settingsSheet!!.isShowing)
    }

    @Test
    fun pageReportsOfAnOldLoadAreDroppedAReloadKeepsTheLoginAndLogoutStopsTheScript() {
        val activity = openClient()
        val web = activity.web()
        val page = shadowOf(web).getJavascriptInterface("ZendaBexPage") as WebPageInterface
        page.onPageState(activity.loadCount + 1, "logged_in", 1280, 800, 1f)
        idle()
        assertEquals(LoadState.LOADING, activity.loadState)
        page.onPageState(activity.loadCount, "logged_in", 1280, 800, 1f)
        idle()
        val staleCheck = shadowOf(web).lastEvaluatedJavascriptCallback
        page.onPageState(activity.loadCount, "loading", 1280, 800, 1f)
        idle()
        assertEquals(LoadState.LOGGED_IN, activity.loadState)
        page.onPageState(activity.loadCount, "logged_out", 1280, 800, 1f)
        idle()
        assertEquals(LoadState.LOGGED_OUT, activity.loadState)
        assertEquals(0L, activity.navigationToken.value)
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("whatsappObserver.disconnect"))
        staleCheck.onReceiveValue("true")
        idle()
        assertFalse(shadowOf(web).lastEvaluatedJavascript.contains("navigation system"))
    }

    @Test
    fun textSizeWrapsAfterTheLargestAndAnUnlistedSizeGoesToNormal() {
        val activity = openClient()
        val settings = activity.web().settings
        settings.textZoom = 150
        activity.menu(R.id.menu_text_size)
        assertEquals(75, settings.textZoom)
        settings.textZoom = 90
        activity.menu(R.id.menu_text_size)
        assertEquals(100, settings.textZoom)
    }

    @Test
    fun theToolbarMenuBlocksTheKeyboardCyclesTextSizeRefreshesAndUploads() {
        val activity = openClient()
        val web = activity.web()
        activity.menu(R.id.menu_keyboard)
        assertTrue(activity.preferences().getBoolean("hideKeyboard", false))
        assertEquals(ViewGroup.FOCUS_BLOCK_DESCENDANTS, activity.findViewById<FrameLayout>(R.id.webContainer).descendantFocusability)
        assertFalse(web.isFocusable)
        activity.menu(R.id.menu_text_size)
        assertEquals(115, web.settings.textZoom)
        assertEquals("Text Size: Large (115%)", ShadowToast.getTextOfLatestToast())
        activity.menu(R.id.menu_refresh)
        assertTrue(shadowOf(web).wasClearCacheCalled())
        // A snackbar that is up already (the incognito notice stays 6 s) goes first; this one follows it.
        repeat(8) { if ("Refreshing..." !in activity.screen()) idle() }
        assertTrue("Refreshing..." in activity.screen())

        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        shadowOf(web).webChromeClient.onShowFileChooser(web, ValueCallback {}, params)
        // the chooser's answer goes through the WebView provider (FileChooserParams.parseResult), which Robolectric lacks
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertNotNull(activity.filePathCallback)
    }

    @Test
    fun aCameraAndMicrophoneRequestIsGrantedOnlyForWhatTheAppHoldsAlsoWhenTheAskIsDismissed() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val profile = Robolectric.buildActivity(WebClonerOne::class.java).setup().get()
        for (activity in listOf(openClient(), profile)) {
            val granted = mutableListOf<String>()
            val request = object : PermissionRequest() {
                override fun getOrigin() = Uri.parse("https://web.whatsapp.com/")
                override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE)
                override fun grant(resources: Array<String>) { granted += resources }
                override fun deny() { granted += "denied" }
            }
            val client = shadowOf(activity.findViewById<WebView>(R.id.webView)).webChromeClient
            client.onPermissionRequest(request)
            val asked = shadowOf(activity).lastRequestedPermission
            assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions)
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1))
            assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted)
            // A dismissed system dialog gives empty results: the page is answered, not asked again.
            client.onPermissionRequest(request)
            val again = shadowOf(activity).lastRequestedPermission
            activity.onRequestPermissionsResult(again.requestCode, emptyArray(), IntArray(0))
            assertEquals(List(2) { PermissionRequest.RESOURCE_VIDEO_CAPTURE }, granted)
            assertSame(again, shadowOf(activity).lastRequestedPermission)
        }
    }

    @Test
    fun aSecondRequestWhileTheSystemAsksIsDeniedAndTheFirstIsGrantedOnceAllowed() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val profile = Robolectric.buildActivity(WebClonerOne::class.java).setup().get()
        for (activity in listOf(openClient(), profile)) {
            val answers = mutableListOf<String>()
            fun request(name: String) = object : PermissionRequest() {
                override fun getOrigin() = Uri.parse("https://web.whatsapp.com/")
                override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE)
                override fun grant(resources: Array<String>) { answers += "$name granted ${resources.size}" }
                override fun deny() { answers += "$name denied" }
            }
            val client = shadowOf(activity.findViewById<WebView>(R.id.webView)).webChromeClient
            client.onPermissionRequest(request("first"))
            client.onPermissionRequest(request("second"))
            assertEquals(listOf("second denied"), answers)
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
            activity.onRequestPermissionsResult(2233, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(0))
            assertEquals(listOf("second denied", "first granted 2"), answers)
            shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        }
    }

    @Test
    fun incognitoTurnsOnForAFreeWindowExpiresAndThenGatesToThePaywall() {
        val activity = openClient()
        // Robolectric's WebView runs no document-start scripts, so the hooks stay unavailable and the item hidden: the switch is clicked as on a device
        val switch = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_incognito).actionView!!
        switch.performClick()
        idle()
        assertTrue(activity.incognitoEnabled)
        assertTrue(activity.getIncognitoTimer().expiryTime() > System.currentTimeMillis() + 14 * 60_000)
        assertTrue(activity.getString(R.string.incognito_arming) in activity.screen())
        // the clock of the app is the real one: the window's end is moved to now, then the posted check runs
        activity.getIncognitoTimer().prefs.edit().putLong("incognito_expiry", System.currentTimeMillis()).commit()
        idle(Duration.ofMinutes(15))
        assertFalse(activity.incognitoEnabled)
        activity.eventuallyShows(activity.getString(R.string.incognito_expired))
        switch.performClick()
        idle()
        assertFalse(activity.incognitoEnabled)
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.gateUpgrade).performClick()
        idle()
        val paywall = shadowOf(app).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, paywall.component!!.className)
        assertEquals("incognito_gate", paywall.getStringExtra("source"))
    }

    @Test
    fun aPremiumUserKeepsIncognitoWithoutATimeWindow() {
        val billing = Qonversion::class.java.getField("Companion").get(null) as Qonversion.Companion
        billing.setSharedInstance(object : Qonversion() {
            override fun checkEntitlements(callback: QonversionEntitlementsCallback) = callback.onSuccess(
                mapOf("premium" to QEntitlement("premium", "monthly", true, QEntitlementRenewState.WillRenew, Date())))
        })
        try {
            runBlocking { PremiumStatusLoader.refresh(app) } // what the app asks billing at its start
            val activity = openClient()
            // Again, after any answer that a test before this one still had on its way
            runBlocking { PremiumStatusLoader.refresh(app) }
            assertTrue(activity.getIncognitoState().isPremium)
            activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_incognito).actionView!!.performClick()
            idle(Duration.ofHours(2))
            assertTrue(activity.incognitoEnabled)
            assertEquals(0L, activity.getIncognitoTimer().expiryTime())
            assertFalse(activity.expireIncognitoIfNeeded())
        } finally {
            billing.setSharedInstance(null)
            Qonversion.initialize(null)
            PremiumStatusLoader.state.value = com.zendabex.clone.Result.Loading
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theScreenshotIsSavedAsAPictureUnlessTheViewHasNoSize() {
        val activity = openClient()
        val resolver = shadowOf(activity.contentResolver)
        val out = File(activity.filesDir, "shot.png")
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), out.outputStream())
        activity.web().apply { right = 400; bottom = 600 } // a WebView gets no size of its own under Robolectric
        activity.menu(R.id.menu_screenshot)
        val name = resolver.insertStatements.last().contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME)
        assertTrue(name, name.startsWith("Screenshot_") && name.endsWith(".png"))
        assertEquals("PNG", String(out.readBytes().copyOfRange(1, 4)))
        assertEquals(activity.getString(R.string.screenshot_saved), ShadowToast.getTextOfLatestToast())

        activity.web().apply { right = 0; bottom = 0 }
        activity.menu(R.id.menu_screenshot)
        assertTrue("Can't take screenshot please try again ..." in activity.screen())
    }
}
