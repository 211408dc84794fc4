/*
 * An abstract activity that hosts a WebView on a web chat page and manages an incognito mode
 * around it. onCreate first checks that a WebView can be built and that its major version is at
 * least 85. It then inflates the views, sets up the keyboard lock, the toolbar, the WebView
 * settings and the JavaScript bridges, and attaches a ConnectionTimer. The timer's state callbacks
 * go to onIncognitoStateChanged, which feeds setIncognito, disableIncognito and the menu switch.
 * Incognito access is gated by a cached premium flag and a PremiumTimer window whose expiry is
 * posted on mainHandler.
 */
package com.zendabex.clone.webs

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.snackbar.Snackbar
import com.zendabex.clone.R
import com.zendabex.clone.incognito.IncognitoSwitch
import unnamed.ActivityViews
import unnamed.AdManager
import unnamed.AlertDialogBuilder
import unnamed.BackPressCallback
import unnamed.BottomSheetDialog
import unnamed.ChatJsBridge
import unnamed.ClientHost
import unnamed.ClonerState
import unnamed.ConnectionTimer
import unnamed.Counter
import unnamed.Coverage
import unnamed.DialogButtonListener
import unnamed.DismissListener
import unnamed.DownloadHandler
import unnamed.ExpiryRunnable
import unnamed.Holder
import unnamed.IncognitoGate
import unnamed.LazyInit
import unnamed.LoadState
import unnamed.OptionClickListener
import unnamed.PackageUtils
import unnamed.PageHolderBridge
import unnamed.PageInterfaceHolder
import unnamed.PermissionUtils
import unnamed.PremiumTimer
import unnamed.PresenceMode
import unnamed.SheetWebModeBinding
import unnamed.SwitchModel
import unnamed.SwitchState
import unnamed.UpdateWebViewListener
import unnamed.ViewUtils
import unnamed.ViewportState
import unnamed.WebClickHandler
import unnamed.WebClientWrapper
import unnamed.WebClonerActionHandler
import unnamed.WebClonerChromeClient
import unnamed.WebViewVersionParser
import unnamed.WhatsAppWebBridge
import java.util.Locale

/**
 * Most methods dereference views with !!, so they may only run after onCreate finishes; if
 * onCreate returns early, views stays null and isAlive reports false.
 */
abstract class BaseWebCloner : ClientHost() {

    companion object {
        /**
         * Used as the getSharedPreferences mode in the premium check at the end of onCreate, where
         * it equals Context.MODE_PRIVATE.
         */
        const val ZERO = 0
        const val NO_FLAGS = 0
        const val MODE = 0

        // Bit 4 of flags selects a two-line snackbar, otherwise three lines
        @JvmStatic
        fun showNotice(cloner: BaseWebCloner, message: String, flags: Int) {
            // Example: flags 2 gives 2 and 4 = 0, so three lines; flags 6 gives 6 and 4 = 4, so
            // two lines.
            cloner.showSnackbar(-1, if ((flags and 4) != 0) 2 else 3, message)
        }
    }

    /**
     * Same object as activityViews: both are set in onCreate and both are nulled in onDestroy.
     */
    @JvmField
    var views: ActivityViews? = null
    @JvmField
    var activityViews: ActivityViews? = null

    /**
     * Each lazy value is built on first read and then reused; the getter's cast relies on LazyInit
     * returning that type for the given number.
     */
    val keyboardPrefsLazy = lazy(LazyInit(this, 0))
    val keyboardPrefs: SharedPreferences get() = keyboardPrefsLazy.value as SharedPreferences

    val advancedPrefsLazy = lazy(LazyInit(this, 4))
    val advancedPrefs: SharedPreferences get() = advancedPrefsLazy.value as SharedPreferences

    /**
     * Supplies the expiry time used by checkIncognitoExpired, scheduleIncognitoExpiry and
     * isPremiumActive, and its prefs hold the incognito_user_off flag.
     */
    val premiumTimerLazy = lazy(LazyInit(this, 5))
    val premiumTimer: PremiumTimer get() = premiumTimerLazy.value as PremiumTimer

    /**
     * True while the user wants incognito on; only setIncognito sets it, and disableIncognito
     * clears it.
     */
    @JvmField
    var incognitoEnabled = false
    /**
     * Created and attached to the WebView in onCreate, and released and nulled in onDestroy; every
     * state change it reports goes to onIncognitoStateChanged.
     */
    @JvmField
    var connectionTimer: ConnectionTimer? = null

    /**
     * The first back press sets this, and a later press finishes the activity while it is still
     * true.
     */
    var exitPending = false

    /**
     * handler is the same instance, so removeCallbacksAndMessages on either one drops every
     * pending expiry runnable.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    val handler = mainHandler

    /**
     * advancedDialog points to the same dialog, the web-mode sheet built in onCreate.
     */
    @JvmField
    var bottomSheet: BottomSheetDialog? = null
    @JvmField
    var advancedDialog: BottomSheetDialog? = null

    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    @JvmField
    var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * Holds a WebView permission request until the system answers requestCode 2233.
     */
    @JvmField
    var pendingPermissionRequest: PermissionRequest? = null

    var bridge: WhatsAppWebBridge? = null
    /**
     * Guards keep the JavaScript interfaces and the download listener from being added twice to
     * the same WebView.
     */
    var bridgeAdded = false
    /**
     * When true, onDestroy skips destroying the WebView.
     */
    var webViewReleased = false
    var downloadListenerSet = false
    val pageInterfaceLazy = lazy(LazyInit(this, 6))
    val pageInterface: PageInterfaceHolder get() = pageInterfaceLazy.value as PageInterfaceHolder

    /**
     * Function form of the pageInterface property; it returns the same lazily built holder.
     */
    fun pageInterface(): PageInterfaceHolder = pageInterface

    @JvmField
    var loadState = LoadState.LOADING
    var state = ZERO
    @JvmField
    val counter = Counter(0)
    @JvmField
    val navigationToken = counter
    var awaitingPermission = false
    @JvmField
    var viewportState = ViewportState()
    @JvmField
    var loadCount = 0
    @JvmField
    var rendererCrashed = false
    @JvmField
    var stylesInjected = false
    var reloadPending = false
    val holder = Holder(this)
    /**
     * Set from the detected version in onCreate, and used both for the minimum-version check and
     * inside the user agent string.
     */
    var webViewMajorVersion: Int? = null
    /**
     * Set when the WebView cannot be constructed or is older than version 85.
     */
    var webViewUnavailable = false

    /**
     * Both clients are installed on the WebView in onCreate.
     */
    val webClient = WebClientWrapper(this, 0)
    val chromeClient = WebClonerChromeClient(this, 0)

    /**
     * Returns true only when this call switched incognito off. Example: incognito on, no cached
     * premium and an expiry equal to now counts as expired, so the timer is deactivated, incognito
     * is turned off and a 6000 ms, three-line snackbar is shown.
     */
    fun checkIncognitoExpired(): Boolean {
        if (!incognitoEnabled) return false

        val prefMain = getSharedPreferences("settings", Context.MODE_PRIVATE)
        val isPremium = prefMain.getBoolean("cached_premium_status", false)
        val expiry = premiumTimer.expiresAt()
        val expired = System.currentTimeMillis() >= expiry

        if (!isPremium && expired) {
            premiumTimer.setEnabled(false)
            setIncognito(false)

            val message = getString(R.string.incognito_expired)
            showSnackbar(6000, 3, message)
            return true
        }
        return false
    }

    /**
     * Chooses the partial-incognito label from the coverage ordinal: 1 and 2 have their own
     * strings, and every other ordinal gets the multi label. DEFAULT_PRESENCE is used when there
     * is no timer.
     */
    fun incognitoLabelRes(): Int {
        val phase = connectionTimer?.presence ?: ConnectionTimer.DEFAULT_PRESENCE
        return when (phase.ordinal) {
            1 -> R.string.incognito_on_partial
            2 -> R.string.incognito_on_partial_presence
            else -> R.string.incognito_on_partial_multi
        }
    }

    /**
     * Throws when views is null, so it is unusable before setup or after onDestroy. The line limit
     * applies only if the snackbar's text view is found.
     */
    fun showSnackbar(durationMillis: Int, maxLines: Int, message: String) {
        val views = views!!
        val snackbar = Snackbar.make(views.root, message, durationMillis)
        snackbar.setAction("DISMISS", DismissListener(snackbar, 0))
        val snackbarText = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        snackbarText?.maxLines = maxLines
        snackbar.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it is in place when the window is
        // created.
        setTheme(R.style.Theme_ZendaBex)
        super.onCreate(savedInstanceState)
        try {
            // Building a throwaway WebView probes whether the WebView provider can load; a throw
            // leads to the blocking dialog and an early return with views still null.
            WebView(this@BaseWebCloner)
        } catch (e: Exception) {
            e.message
            webViewUnavailable = true
            AlertDialogBuilder(this@BaseWebCloner, R.style.MaterialAlertDialog_Material3)
                .setTitle("WebView Required")
                .setMessage("Android WebView is not installed or disabled on your device. Please enable or install it from the Play Store to use this feature.")
                .setPositiveButton("Open Play Store", DialogButtonListener(this, 3))
                .setNegativeButton("Close", DialogButtonListener(this, 0))
                .setCancelable(false)
                .show()
            return
        }
        // Major version from the default user agent, else from the WebView package version
        var detected = WebViewVersionParser.parseMajorVersion(
            runCatching { WebSettings.getDefaultUserAgent(this@BaseWebCloner) }.getOrNull()
        )
        if (detected == null) {
            detected = WebViewVersionParser.parseMajorVersion(
                runCatching { PackageUtils.getWebViewPackage(this@BaseWebCloner)?.versionName }.getOrNull()
            )
        }
        webViewMajorVersion = detected
        // Example: a user agent reporting version 80 gives 80 < 85, so the update dialog is shown
        // and setup stops. A version that cannot be parsed stays null and setup continues.
        if (detected != null && detected < 85) {
            webViewUnavailable = true
            showUpdateWebView()
            return
        }
        views = ActivityViews.inflate(layoutInflater)
        activityViews = views
        setContentView(views!!.root)
        // FLAG_HARDWARE_ACCELERATED
        window.setFlags(16777216, 16777216)
        // With hideKeyboard set, the container blocks focus for its descendants, focus moves to
        // the root, the WebView is made unfocusable and any open soft keyboard is hidden.
        // Otherwise focus goes back to the WebView.
        val keepBlocked = keyboardPrefs.getBoolean("hideKeyboard", false)
        val v1 = views!!
        val k1 = v1.webView
        val viewGroup = v1.focusContainer
        if (keepBlocked) {
            viewGroup.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            viewGroup.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            k1.rootView.requestFocus()
            k1.clearFocus()
            k1.setFocusable(false)
            k1.setFocusableInTouchMode(false)
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val currentFocusView = currentFocus
            imm.hideSoftInputFromWindow(currentFocusView?.windowToken, 0)
            ViewUtils.showMessage(v1.root, "Keyboard is blocked")
        } else {
            viewGroup.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            viewGroup.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            k1.setFocusable(true)
            k1.setFocusableInTouchMode(true)
            k1.requestFocus()
            ViewUtils.showMessage(v1.root, "Keyboard is unblocked")
        }
        val decorView = window.decorView
        val controllerImpl = WindowInsetsControllerCompat(window, decorView)
        controllerImpl.isAppearanceLightStatusBars = false
        val toolbarRef = v1.toolbar
        // The drawable is loaded again and bounded to 60 by 60 before it replaces the resource
        // icon, which keeps the navigation icon at that size.
        toolbarRef.setNavigationIcon(R.drawable.ic_back)
        val drawable = toolbarRef.context.getDrawable(R.drawable.ic_back)
        drawable?.setBounds(0, 0, 60, 60)
        toolbarRef.navigationIcon = drawable
        toolbarRef.setNavigationOnClickListener(WebClickHandler(this, 0))
        val keyboardMenuItem = toolbarRef.menu.findItem(R.id.menu_keyboard)
        // The keyboard menu icon reflects the same hideKeyboard preference that drove the focus
        // setup above.
        if (keyboardPrefs.getBoolean("hideKeyboard", false)) {
            keyboardMenuItem.setIcon(R.drawable.ic_keyboard_hide)
        } else {
            keyboardMenuItem.setIcon(R.drawable.ic_keyboard)
        }
        toolbarRef.overflowIcon?.setTint(getColor(R.color.white))
        // The same handler type also serves as the activity result callback when launcher is
        // registered below.
        toolbarRef.setOnMenuItemClickListener(WebClonerActionHandler(this))
        val webSettings = k1.settings
        k1.setLayerType(2, null)
        // Scripts, DOM storage, a wide viewport with overview mode and zoom are enabled, while
        // mixed content is never allowed and file access is off.
        webSettings.setJavaScriptEnabled(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.setCacheMode(-1)
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)
        k1.setInitialScale(0)
        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setDisplayZoomControls(false)
        webSettings.setNeedInitialFocus(false)
        webSettings.setGeolocationEnabled(true)
        webSettings.setBlockNetworkImage(false)
        webSettings.setBlockNetworkLoads(false)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setLoadsImagesAutomatically(true)
        webSettings.setMediaPlaybackRequiresUserGesture(false)
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        webSettings.setAllowFileAccess(false)
        webSettings.setAllowContentAccess(true)
        k1.setScrollbarFadingEnabled(true)
        k1.setScrollBarStyle(0)
        // The clients are installed before the first loadUrl, so they see the first page load.
        k1.setWebViewClient(webClient)
        k1.setWebChromeClient(chromeClient)
        if (bridgeAdded.not()) {
            // Page scripts reach the bridge as Android and the holder as ZendaBexPage; the flag
            // makes a repeat of this block a no-op.
            bridge = WhatsAppWebBridge(this, v1.root, k1, advancedPrefs)
            k1.addJavascriptInterface(bridge!!, "Android")
            k1.addJavascriptInterface(PageHolderBridge(LazyInit(this, 1), holder), "ZendaBexPage")
            bridgeAdded = true
        }
        if (downloadListenerSet.not()) {
            k1.setDownloadListener(DownloadHandler(this, v1, 0))
            downloadListenerSet = true
        }
        // The timer's callback argument is cast to ClonerState. If attach returns false,
        // disableIncognito runs, and it shows its message only when incognito had been wanted.
        connectionTimer = ConnectionTimer { onIncognitoStateChanged(it as ClonerState) }
        val attached = connectionTimer!!.attach(k1)
        if (attached.not()) {
            disableIncognito()
        }
        k1.settings.setUserAgentString(
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/${
                webViewMajorVersion ?: 136
            }.0.0.0 Safari/537.36"
        )
        try {
            if (ViewUtils.isOnline(this@BaseWebCloner)) {
                v1.offlineView.visibility = android.view.View.GONE
                k1.visibility = android.view.View.VISIBLE
                // The default locale's language is appended to the path, so an English locale ends
                // the URL with en. When offline, the error layout is shown instead, and
                // retryButton is wired below.
                k1.loadUrl("https://web.whatsapp.com/" + Locale.getDefault().language)
            } else {
                val current = views!!
                current.webView.visibility = android.view.View.GONE
                current.offlineView.visibility = android.view.View.VISIBLE
            }
        } catch (t: Exception) {
            t.printStackTrace()
        }
        val pageInterfaceInstance = pageInterface
        // Reading pageInterface here builds the lazy holder, and ChatJsBridge is then exposed on
        // that holder's WebView as AndroidInterface.
        pageInterfaceInstance.webView.addJavascriptInterface(
            ChatJsBridge(pageInterfaceInstance),
            "AndroidInterface",
        )
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 3))
        if (advancedPrefs.getBoolean("advanced_mode", true)) {
            pageInterface
        }
        bottomSheet = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        advancedDialog = bottomSheet
        val v2 = SheetWebModeBinding.inflate(layoutInflater)
        // Both check boxes mirror advanced_mode, which defaults to true, so exactly one of them is
        // checked when the sheet first opens.
        val advancedMode = advancedPrefs.getBoolean("advanced_mode", true)
        v2.advancedCheck.isChecked = advancedMode
        v2.basicCheck.isChecked = !advancedMode
        v2.advancedOption.setOnClickListener(OptionClickListener(this, v2, 0))
        v2.basicOption.setOnClickListener(OptionClickListener(this, v2, 1))
        bottomSheet?.setContentView(v2.root)
        // Registered during onCreate, before the activity starts, as the activity result API
        // requires.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WebClonerActionHandler(this@BaseWebCloner) as ActivityResultCallback<ActivityResult>)
        v1.retryButton.setOnClickListener(WebClickHandler(this@BaseWebCloner, 1))
        val isPremium = getSharedPreferences("settings", ZERO).getBoolean("cached_premium_status", false)
        // Without the cached premium flag an ad is shown, with both callbacks left empty.
        if (!isPremium) {
            AdManager.showAdWithCallbacks(
                this,
                {},
                {},
            )
        }
    }

    final override fun onDestroy() {
        // Pending callbacks are dropped first, so no expiry runnable runs against released state.
        // Then the timer and bridge are released, the WebView is destroyed unless already
        // released, and views is nulled so that isAlive turns false.
        mainHandler.removeCallbacksAndMessages(null)
        connectionTimer?.release()
        connectionTimer = null
        bridge?.cancelAll()
        bridge = null
        if (!webViewReleased) {
            views?.webView?.destroy()
        }
        views = null
        activityViews = null
        super.onDestroy()
    }

    final override fun onPause() {
        super.onPause()
        // Forwards the pause to the WebView; the safe call covers an onCreate that returned early.
        views?.webView?.onPause()
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes pass through untouched.
        if (requestCode != 2233) return
        awaitingPermission = false
        val pending = pendingPermissionRequest ?: return
        // Resources of the pending WebView request that still lack permission are not asked for
        // again. Only the held ones are granted, and the request is denied if none are held.
        // The request is cleared before it is answered, so a later result for 2233 returns early
        // instead of answering it twice.
        pendingPermissionRequest = null
        // The request is answered from the current permission checks in handlePermissionRequest,
        // not from grantResults.
        handlePermissionRequest(pending)
    }

    final override fun onResume() {
        super.onResume()
        views?.webView?.onResume()
        // The isAlive check skips the expiry check when onCreate stopped early and views is null.
        if (isAlive()) {
            checkIncognitoExpired()
        }
    }

    /**
     * The common guard for callbacks that may arrive while the activity is finishing, destroyed or
     * was never set up.
     */
    fun isAlive() = !isFinishing && !isDestroyed && views != null

    /**
     * The next several methods are aliases that forward to the preferences, refresh, handleBack,
     * pageInterface or showUpdateWebView shown here.
     */
    fun isViewReady() = isAlive()

    fun isConnected() = isAlive()

    fun isReady() = isAlive()

    /** The advanced-mode preferences ("advanced_mode"), as Holder reads them. */
    fun getPrefs(): SharedPreferences = advancedPrefs

    fun reload() = refresh()

    /**
     * This no-argument overload returns the keyboard preferences and is separate from
     * Activity.getPreferences(int).
     */
    fun getPreferences(): SharedPreferences = keyboardPrefs

    fun getModePrefs(): SharedPreferences = advancedPrefs

    fun prefs(): SharedPreferences = advancedPrefs

    fun showExitPrompt() = handleBack()

    fun getHostInterface(): PageInterfaceHolder = pageInterface

    fun handleLoadError() = showUpdateWebView()

    fun disableIncognito() {
        // Whether incognito was wanted is read before the flag is cleared, so the unavailable
        // message appears only when incognito was on or premium was active.
        val wantedBefore = incognitoEnabled || isPremiumActive()
        incognitoEnabled = false
        connectionTimer?.setIncognito(false)
        // This also cancels a pending expiry runnable, since there is nothing left to expire.
        mainHandler.removeCallbacksAndMessages(null)
        updateProgressVisibility()
        updateIncognitoMenu(false)
        if (wantedBefore) {
            ViewUtils.showMessage(views!!.root, getString(R.string.incognito_unavailable))
        }
    }

    fun refresh() {
        // When the error layout is showing, the method reloads only if the device is back online.
        // Otherwise it shows a no-connection snackbar and returns without loading.
        val offlineVisible = views!!.offlineView.visibility == View.VISIBLE
        if (offlineVisible) {
            val hasConnection = ViewUtils.isOnline(this)
            val views = views!!
            if (hasConnection) {
                views.offlineView.visibility = android.view.View.GONE
                views.webView.visibility = android.view.View.VISIBLE
            } else {
                Snackbar.make(views.root, views.root.resources.getText(R.string.no_internet_connection), Snackbar.LENGTH_SHORT).show()
                return
            }
        }
        val currentUrl = views!!.webView.url
        // With no current URL, the start page is loaded again with the language path; otherwise
        // the current page is reloaded.
        if (currentUrl.isNullOrEmpty()) {
            views!!.webView.loadUrl("https://web.whatsapp.com/" + Locale.getDefault().language)
        } else {
            views!!.webView.reload()
        }
        Snackbar.make(views!!.root, "Refreshing...", Snackbar.LENGTH_SHORT).show()
    }

    fun updateIncognitoMenu(animated: Boolean) {
        val item = views!!.toolbar.menu.findItem(R.id.menu_incognito)
        // Returns silently if the menu has no incognito item, or if its action view is not an
        // IncognitoSwitch.
        val item2 = item ?: return
        val resolution = SwitchModel.resolve(
            connectionTimer?.clonerState ?: ClonerState.UNAVAILABLE,
            incognitoEnabled,
            connectionTimer?.active == true,
        )
        item2.isVisible = resolution.visible
        val switchView = item2.actionView as? IncognitoSwitch
        val item3 = switchView ?: return
        // The click listener is attached again on every update, replacing the previous one.
        item3.setOnClickListener(WebClickHandler(this, 2))
        // An arming state shows the arming text and an off state shows off. A partial mode shows
        // the coverage label, and any other mode shows on only when coverage is complete.
        val statusTextRes = when (resolution.switchState) {
            SwitchState.ARMING -> R.string.incognito_arming
            SwitchState.OFF -> R.string.incognito_off
            else -> {
                when (resolution.mode) {
                    PresenceMode.PARTIAL -> incognitoLabelRes()
                    else -> {
                        val presence = connectionTimer?.presence?.complete
                        if (presence == true) R.string.incognito_on else incognitoLabelRes()
                    }
                }
            }
        }
        item3.bind(resolution, getString(statusTextRes), animated)
    }

    fun handlePermissionRequest(request: PermissionRequest) {
        val resources = request.getResources()
        // Only the resources that pass hasPermission are granted. Example: if two resources are
        // asked for and one passes, only that one is granted; if none pass, the request is denied.
        val allowed = PermissionUtils.filterGranted(resources, ::hasPermission)
        if (allowed.isEmpty()) {
            request.deny()
        } else {
            request.grant(allowed)
        }
    }

    fun scheduleIncognitoExpiry() {
        val expiryTime = premiumTimer.expiresAt()
        // A past expiry is clamped to zero. Example: an expiry 5000 ms ago gives -5000, which
        // becomes 0 and runs on the next loop pass, while an expiry 60000 ms ahead waits 60000 ms.
        val delay = (expiryTime - System.currentTimeMillis()).takeIf { it >= 0L } ?: 0L
        mainHandler.postDelayed(ExpiryRunnable(this, 2), delay)
    }

    fun setIncognito(enabled: Boolean) {
        // The flag and the timer are updated before the menu and the overlay, so both read the new
        // state.
        incognitoEnabled = enabled
        connectionTimer?.setIncognito(enabled)
        updateIncognitoMenu(true)
        updateProgressVisibility()
        val timer = connectionTimer
        // Off shows a three-line notice. A ready timer shows on when it is hooked and coverage is
        // complete, and otherwise a 6000 ms partial label. No timer, or any other state, shows
        // arming in two lines.
        if (!enabled) {
            showNotice(this, getString(R.string.incognito_off), 2)
        } else if (timer != null && timer.clonerState == ClonerState.READY) {
            if (timer.active && timer.presence.complete) {
                showNotice(this, getString(R.string.incognito_on), 2)
            } else {
                showSnackbar(6000, 3, getString(incognitoLabelRes()))
            }
        } else {
            showNotice(this, getString(R.string.incognito_arming), 6)
        }
        // Clearing first means each enable replaces an earlier pending expiry runnable instead of
        // stacking another; with cached premium, no expiry is scheduled at all.
        mainHandler.removeCallbacksAndMessages(null)
        if (enabled && !getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("cached_premium_status", false)) {
            scheduleIncognitoExpiry()
        }
    }

    /** The incognito switch, gated like ZendaBexActivity's by the cached premium flag. */
    fun onIncognitoSwitchClicked() {
        val timer = premiumTimer
        if (incognitoEnabled) {
            // Recording incognito_user_off makes isPremiumActive return false, so timer callbacks
            // do not turn incognito back on.
            timer.prefs.edit().putBoolean("incognito_user_off", true).apply()
            setIncognito(false)
            return
        }
        val isPremium = getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("cached_premium_status", false)
        // For a non-premium user whose window has expired, a new window starts only if
        // canStartWindow allows it. Otherwise the gate is shown and nothing changes.
        if (!isPremium && System.currentTimeMillis() >= timer.expiryTime()) {
            if (!timer.canStartWindow()) {
                IncognitoGate.show(this)
                return
            }
            timer.setActive(true)
        }
        // Clearing the user-off flag lets isPremiumActive report true again while the window
        // lasts.
        timer.prefs.edit().putBoolean("incognito_user_off", false).apply()
        setIncognito(true)
    }

    /** ConnectionTimer state changes: ready hooks take up an incognito session that is still active. */
    fun onIncognitoStateChanged(state: ClonerState) {
        // Ignored once the activity is no longer alive, because the branches below dereference
        // views.
        if (!isAlive()) return
        if (state == ClonerState.UNAVAILABLE) {
            disableIncognito()
        } else if (state == ClonerState.READY && (incognitoEnabled || isPremiumActive())) {
            setIncognito(true)
        } else {
            updateIncognitoMenu(false)
            updateProgressVisibility()
        }
    }

    // The state handler of CallbackDispatcher kind 5 acts only while isRunning is set.
    var isRunning = false

    fun start() = onIncognitoStateChanged(ClonerState.READY)

    fun shouldRetry() = incognitoEnabled || isPremiumActive()

    fun retry(enabled: Boolean) = setIncognito(enabled)

    fun handleBack() {
        // A second press finishes the activity while the flag is still set. The 2000 ms runnable
        // is posted through a separate Handler, so removals on mainHandler do not cancel it.
        if (exitPending) {
            finish()
            return
        }
        exitPending = true
        val handler = Handler(mainLooper)
        handler.postDelayed(ExpiryRunnable(this, 1), 2000L)
        Snackbar.make(views!!.root, "Please click BACK again to exit", Snackbar.LENGTH_SHORT).show()
    }

    fun showUpdateWebView() {
        // The store page of the installed WebView package is used when one is found, and otherwise
        // the default WebView package id.
        val webViewPackage = PackageUtils.getWebViewPackage(this)
        val packageName = webViewPackage?.packageName
        val url = if (packageName != null) {
            "https://play.google.com/store/apps/details?id=$packageName&hl=en&gl=us"
        } else {
            "https://play.google.com/store/apps/details?id=com.google.android.webview&hl=en&gl=us"
        }
        AlertDialogBuilder(this@BaseWebCloner, 0)
            .setTitle("Update WebView")
            .setMessage("Attention! ZendaBex may not work properly unless you update your webview. Please take a moment to update it now to ensure uninterrupted access. Thank you for your prompt attention to this matter.")
            .setPositiveButton("Update", UpdateWebViewListener(this, url, 0))
            .setNegativeButton("No", DialogButtonListener(this, 0))
            .setCancelable(false)
            .show()
    }

    fun updateProgressVisibility() {
        val isArming = connectionTimer?.clonerState == ClonerState.ARMING
        // The arming overlay is shown only while the timer is arming and incognito is wanted.
        val show = isArming && (incognitoEnabled || isPremiumActive())
        views!!.incognitoBar.visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
    }

    fun isPremiumActive(): Boolean {
        val prefMain = getSharedPreferences("settings", Context.MODE_PRIVATE)
        val cached = prefMain.getBoolean("cached_premium_status", false)
        val expiry = premiumTimer.expiresAt()
        val now = System.currentTimeMillis()
        // An unexpired timer window counts like cached premium. Example: with no cached flag and
        // an expiry in the future, this returns true unless incognito_user_off is set.
        val premiumFlag = cached || now < expiry
        val userDisabled = premiumTimer.prefs.getBoolean("incognito_user_off", false)
        return premiumFlag && !userDisabled
    }
}

/**
 * File-private aliases map the names used above onto members of PremiumTimer, ConnectionTimer,
 * Coverage, SwitchModel and the view bindings, without adding any logic.
 */
private fun PremiumTimer.expiresAt() = expiryTime()
private fun PremiumTimer.setEnabled(enabled: Boolean) = setActive(enabled)
private fun ConnectionTimer.setIncognito(enabled: Boolean) = setEnabled(enabled)
private val ConnectionTimer.clonerState get() = state
private val ConnectionTimer.active get() = isHooked
private val ConnectionTimer.presence get() = coverage
private val Coverage.complete get() = isComplete
private val SwitchModel.mode get() = coverageState
private val ActivityViews.focusContainer get() = webContainer
private val ActivityViews.offlineView get() = errorLayout
private val ActivityViews.incognitoBar get() = armingOverlay
private val SheetWebModeBinding.advancedCheck get() = advancedCheckBox
private val SheetWebModeBinding.basicCheck get() = basicCheckBox
private val SheetWebModeBinding.advancedOption get() = advancedRow
private val SheetWebModeBinding.basicOption get() = basicRow
