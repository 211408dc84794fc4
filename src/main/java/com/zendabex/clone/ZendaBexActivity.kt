/*
 * Wraps a WebView that loads WhatsApp Web with a desktop Chrome user agent, and adds an incognito
 * switch, ads, a keyboard block and a mode settings sheet around it. onCreate first confirms that
 * a WebView package exists and rejects a parsed Chrome version below 85. It then inflates the
 * views, configures the WebView, registers the JavaScript bridges and the download listener,
 * attaches a ConnectionTimer, and either loads the page or shows the error layout. Incognito state
 * is spread over incognitoEnabled, the ConnectionTimer's state and coverage,
 * PremiumViewModel.isPremium, and the PremiumTimer's expiry and "incognito_user_off" flag.
 * setIncognitoEnabled, updateIncognitoMenu and updateArmingOverlay redraw the toolbar switch and
 * the overlay from these values, and the expiry runnable is posted on mainHandler.
 */
package com.zendabex.clone

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.zendabex.clone.incognito.IncognitoSwitch

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelLazy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.onesignal.OneSignal
import unnamed.ActivityViews
import unnamed.AdManager
import unnamed.BackPressCallback
import unnamed.ChatJsBridge
import unnamed.ClientHost
import unnamed.ClonerState
import unnamed.ConnectionTimer
import unnamed.Counter
import unnamed.DelayedRunnable
import unnamed.DialogButtonListener
import unnamed.DispatchingCallback
import unnamed.DownloadHandler
import unnamed.IncognitoGate
import unnamed.LazyInitializer
import unnamed.LoadState
import unnamed.OpenStoreListener
import unnamed.PackageUtils
import unnamed.PageInterfaceHolder
import unnamed.PartialState
import unnamed.PermissionUtils
import unnamed.PremiumTimer
import unnamed.PremiumViewModel
import unnamed.SheetWebModeBinding
import unnamed.SwitchModel
import unnamed.SwitchState
import unnamed.ToggleClickListener
import unnamed.ViewUtils
import unnamed.ViewportState
import unnamed.WebClickHandler
import unnamed.WebClientWrapper
import unnamed.WebClonerChromeClient
import unnamed.WebPageInterface
import unnamed.WebViewVersionParser
import unnamed.ZendaBexMenuHandler
import unnamed.WhatsAppWebBridge

class ZendaBexActivity : ClientHost() {

    /**
     * Each lazy builds its value on first access through LazyInitializer with a fixed index. The
     * typed getters cast that value, so an initializer that returns some other type makes the
     * getter throw ClassCastException.
     */
    @JvmField
    val generalPrefs = lazy(LazyInitializer(this, 0))
    @JvmField
    val modePrefs = lazy(LazyInitializer(this, 4))
    @JvmField
    val incognitoTimer = lazy(LazyInitializer(this, 5))

    fun getGeneralPrefs(): SharedPreferences {
        return generalPrefs.value as SharedPreferences
    }

    /**
     * preferences() returns the same instance as getGeneralPrefs(), and prefs() below returns the
     * same instance as getModePrefs().
     */
    fun preferences() = getGeneralPrefs()

    fun getModePrefs(): SharedPreferences {
        return modePrefs.value as SharedPreferences
    }

    fun prefs(): SharedPreferences = getModePrefs()

    /**
     * Runs the two-press exit logic of handleBackPress.
     */
    fun showExitPrompt() = handleBackPress()


    /**
     * binding and views always hold the same ActivityViews: they are assigned together in onCreate
     * and cleared together in onDestroy. They stay null when onCreate returns early at the WebView
     * checks, and getBinding() throws at those times.
     */
    @JvmField
    var binding: ActivityViews? = null
    @JvmField
    var views: ActivityViews? = null
    @JvmField
    var connectionTimer: ConnectionTimer? = null
    /**
     * A property alias, so reads and writes reach the same connectionTimer field.
     */
    var incognitoController: ConnectionTimer?
        get() = connectionTimer
        set(value) { connectionTimer = value }
    /**
     * The on/off state of the incognito switch as the user sees it. It is separate from
     * isIncognitoActive(), which is derived from premium status, the timer window and the user-off
     * flag.
     */
    @JvmField
    var incognitoEnabled = false

    /**
     * advancedDialog is set to this same BottomSheetDialog in onCreate.
     */
    @JvmField
    var settingsSheet: BottomSheetDialog? = null
    @JvmField
    var advancedDialog: BottomSheetDialog? = null
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    @JvmField
    var filePickerLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Consumed in onRequestPermissionsResult. It is cleared before it is answered, so each WebView
     * request is answered at most once.
     */
    @JvmField
    var pendingPermissionRequest: PermissionRequest? = null
    var awaitingPermissionResult = false
    var androidBridge: WhatsAppWebBridge? = null
    /**
     * Guards addJavascriptInterface so the "Android" and "ZendaBexPage" names are registered only
     * once.
     */
    var androidInterfaceAdded = false

    /**
     * When true, onDestroy leaves the WebView attached and does not destroy it.
     */
    var skipWebViewCleanup = false
    var downloadListenerSet = false
    /**
     * refreshPage switches on this value's ordinal: 0 reloads the WebView, and 1 or 2 clears the
     * cache and loads the start URL again.
     */
    @JvmField
    var loadState = LoadState.LOADING
    @JvmField
    var loadCount = 0
    @JvmField
    var rendererCrashed = false
    var retryCount = 0

    /**
     * Null when neither the default user agent nor the package versionName gives a version. In
     * that case the version gate is skipped and the user agent falls back to 136.
     */
    var chromeVersion: Int? = null
    /**
     * Set by the first back press. A second press while it is still true finishes the activity
     * through AdManager.finishWithAd.
     */
    var exitPending = false
    /**
     * Saved in onSaveInstanceState and restored in onCreate, so a recreated activity, for example
     * after rotation, does not try the entry interstitial again.
     */
    var entryAdAttempted = false

    /**
     * handler is the same Handler. Calls to removeCallbacksAndMessages(null) on it drop every
     * runnable posted through either name, including a pending incognito expiry.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    val handler = mainHandler

    @JvmField
    val hostInterface = lazy(LazyInitializer(this, 6))


    fun getHostInterface(): PageInterfaceHolder {
        return hostInterface.value as PageInterfaceHolder
    }

    /**
     * navigationToken is the same Counter instance, starting at 0.
     */
    val pageHistory = Counter(0)
    @JvmField
    val navigationToken = pageHistory
    @JvmField
    var viewportState = ViewportState()
    val pageListener = DispatchingCallback(this, 1)

    fun getIncognitoTimer(): PremiumTimer {
        return incognitoTimer.value as PremiumTimer
    }

    /**
     * Scoped to this activity's ViewModelStore, so the PremiumViewModel survives configuration
     * changes.
     */
    val viewModel = ViewModelLazy(PremiumViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    fun getIncognitoState(): PremiumViewModel {
        return viewModel.value as PremiumViewModel
    }

    fun isIncognitoActive(): Boolean {
        // Active means premium, or the free window has not yet expired, in either case unless the
        // user switched incognito off. Example: a free user whose expiry is ten minutes away with
        // the flag false gets true. A premium user with the flag true gets false.
        return (getIncognitoState().isPremium || System.currentTimeMillis() < getIncognitoTimer().expiryTime()) && !getIncognitoTimer().prefs.getBoolean("incognito_user_off", false)
    }

    /**
     * Returns true only when the switch is on, the user is not premium, and the current time is at
     * or past the expiry. In that case it ends the timer window, turns the switch off (which shows
     * the off message and clears mainHandler), then shows a six-second, three-line expiry
     * snackbar. onResume calls this whenever the views are ready.
     */
    fun expireIncognitoIfNeeded(): Boolean {
        if (!incognitoEnabled) {
            return false
        }
        if (getIncognitoState().isPremium || System.currentTimeMillis() < getIncognitoTimer().expiryTime()) {
            return false
        }
        getIncognitoTimer().setActive(false)
        setIncognitoEnabled(false)
        showSnackbar(6000, 3, getString(R.string.incognito_expired))
        return true
    }

    val webClient = WebClientWrapper(this, 1)
    val chromeClient = WebClonerChromeClient(this, 2)

    fun getIncognitoStatusResId(): Int {
        val connectionTimer = incognitoController
        // Without a controller the label is derived from ConnectionTimer.DEFAULT_COVERAGE.
        val value = connectionTimer?.coverage ?: ConnectionTimer.DEFAULT_COVERAGE
        // Maps the coverage by ordinal: 1 (receipts only) is partial, 2 (presence only) is partial
        // presence, and any other ordinal, including 0, is multi. Reordering Coverage changes these labels.
        return when (value.ordinal) {
            1 -> {
                R.string.incognito_on_partial
            }

            2 -> {
                R.string.incognito_on_partial_presence
            }

            else -> {
                R.string.incognito_on_partial_multi
            }
        }
    }

    /**
     * duration goes straight to Snackbar.make. Negative values are the library's length constants
     * (-1 is short), and a positive value such as 6000 is read as milliseconds. If the text view
     * is not found, the message still shows with the default line limit.
     */
    fun showSnackbar(duration: Int, maxLines: Int, message: String) {
        val snackbar = Snackbar.make(getBinding().root as ConstraintLayout, message, duration)
        snackbar.setAction("DISMISS") { snackbar.dismiss() }
        val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        textView?.setMaxLines(maxLines)
        snackbar.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        entryAdAttempted = savedInstanceState?.getBoolean(KEY_ENTRY_AD_ATTEMPTED, false) ?: false

        // Any exception during the package lookup is treated the same as a missing WebView.
        val packageInfoOrNull = try {
            PackageUtils.getWebViewPackage(this)
        } catch (e: Exception) {
            e.message
            null
        }
        // The dialog cannot be cancelled, so one of its two buttons must be used. onCreate returns
        // before inflating, so binding stays null.
        if (packageInfoOrNull == null) {
            val dialogNull = MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_Material3).setTitle("WebView Required")
            dialogNull.setMessage("Android WebView is not installed or disabled on your device. Please enable or install it from the Play Store to use this feature.")
            dialogNull.setPositiveButton("Open Play Store", DialogButtonListener(this, 3))
            dialogNull.setNegativeButton("Close", DialogButtonListener(this, 0))
            dialogNull.setCancelable(false)
            dialogNull.show()
            return
        }
        // The default user agent is tried first and the package versionName second. runCatching
        // turns a failure at either step into null, and a null version skips the gate.
        val versionFromUa = WebViewVersionParser.parseChromeVersion(runCatching { WebSettings.getDefaultUserAgent(this) }.getOrNull())
        val versionFromPackage = versionFromUa ?: WebViewVersionParser.parseChromeVersion(runCatching { PackageUtils.getWebViewPackage(this)?.versionName }.getOrNull())
        chromeVersion = versionFromPackage
        // Example: a parsed version of 84 shows the update dialog and stops onCreate; 85 or higher
        // continues.
        if (versionFromPackage != null && versionFromPackage < 85) {
            showWebViewUpdateDialog()
            return
        }

        val inflatedBinding = ActivityViews.inflate(layoutInflater)
        binding = inflatedBinding
        views = inflatedBinding
        setContentView(inflatedBinding.root as ConstraintLayout)
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        // When the hideKeyboard preference is true, focus is kept away from the WebView and its
        // descendants and the soft input is hidden, so page fields cannot raise the keyboard. A
        // status message is shown for either setting on every launch.
        val keyboardHidden = getGeneralPrefs().getBoolean(KEY_HIDE_KEYBOARD, false)
        val hideKeyboard = keyboardHidden
        getBinding()

        val webView = getBinding().webView as WebView
        val webContainer = getBinding().webContainer as FrameLayout

        if (hideKeyboard) {
            webContainer.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
            webContainer.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)

            // Focus moves to the root view first, so that clearFocus leaves the WebView without
            // focus.
            webView.rootView.requestFocus()
            webView.clearFocus()
            webView.isFocusable = false
            webView.isFocusableInTouchMode = false

            val inputMethodManager = getSystemService("input_method") as InputMethodManager
            // currentFocus may be null, and then a null token is passed to
            // hideSoftInputFromWindow.
            val windowToken = currentFocus?.windowToken
            val flags = 0
            inputMethodManager.hideSoftInputFromWindow(windowToken, flags)

            ViewUtils.showMessage(getBinding().root as ConstraintLayout, "Keyboard is blocked")
        } else {
            webContainer.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS)
            webContainer.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS)

            webView.isFocusable = true
            webView.isFocusableInTouchMode = true
            webView.requestFocus()

            ViewUtils.showMessage(getBinding().root as ConstraintLayout, "Keyboard is unblocked")
        }
        val window = window
        // The compat controller picks its implementation by API level.
        val windowInsetsControllerCompat = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsControllerCompat.isAppearanceLightStatusBars = false

        val toolbar = getBinding().toolbar as Toolbar
        toolbar.setNavigationIcon(R.drawable.ic_back)
        // A second copy of the icon is fetched and bounded to 60 by 60 pixels, and it then
        // replaces the icon set on the line above.
        val navigationDrawable = toolbar.getContext().getDrawable(R.drawable.ic_back) as Drawable?
        if (navigationDrawable != null) {
            navigationDrawable.setBounds(0, 0, 60, 60)
        }
        toolbar.navigationIcon = navigationDrawable
        toolbar.setNavigationOnClickListener(WebClickHandler(this, 0))

        val keyboardMenuItem = toolbar.menu.findItem(R.id.menu_keyboard)
        // The keyboard menu icon reflects the same preference that decided the focus blocking
        // above.
        if (getGeneralPrefs().getBoolean(KEY_HIDE_KEYBOARD, false)) {
            keyboardMenuItem.setIcon(R.drawable.ic_keyboard_hide)
        } else {
            keyboardMenuItem.setIcon(R.drawable.ic_keyboard)
        }

        val toolbarMenu = toolbar.menu
        // Every menu item that has an icon, and the overflow icon, is tinted white to match the
        // light-content status bar set above.
        for (i in 0 until toolbarMenu.size()) {
            val menuItem = toolbarMenu.getItem(i)
            val icon = menuItem.icon
            if (icon != null) {
                icon.setTint(getColor(R.color.white))
            }
        }
        val overflowIcon = toolbar.overflowIcon
        if (overflowIcon != null) {
            overflowIcon.setTint(getColor(R.color.white))
        }

        // ZendaBexMenuHandler also serves as the result callback of filePickerLauncher further
        // down.
        toolbar.setOnMenuItemClickListener(ZendaBexMenuHandler(this))

        val contentScrollerBinding = getBinding()
        val webView2 = contentScrollerBinding.webView as WebView
        val webSettings = webView2.settings

        webView2.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)

        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.mediaPlaybackRequiresUserGesture = false
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        // A scale of 0 leaves the initial scale to the WebView, which together with
        // useWideViewPort and loadWithOverviewMode fits the page to the screen width.
        webView2.setInitialScale(0)
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.setNeedInitialFocus(false)
        webSettings.setGeolocationEnabled(true)
        webSettings.blockNetworkImage = false
        webSettings.blockNetworkLoads = false
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        // Mixed content is never loaded, and file access is off while content URIs stay allowed.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webSettings.allowFileAccess = false
        webSettings.allowContentAccess = true

        webView2.isScrollbarFadingEnabled = true
        webView2.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        webView2.webViewClient = webClient
        webView2.webChromeClient = chromeClient

        val currentSettings = webView2.settings
        val defaultChromeVersion = chromeVersion ?: 136
        currentSettings.userAgentString = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/${defaultChromeVersion}.0.0.0 Safari/537.36"

        // These guards keep the JavaScript interfaces and the download listener from being added
        // twice. Page scripts call them by the names "Android" and "ZendaBexPage".
        if (!androidInterfaceAdded) {
            val bridge = WhatsAppWebBridge(this, contentScrollerBinding.root as ConstraintLayout, webView2, getModePrefs())
            androidBridge = bridge
            webView2.addJavascriptInterface(bridge, "Android")
            // WebPageInterface receives a LazyInitializer with index 1 and pageListener.
            webView2.addJavascriptInterface(WebPageInterface(LazyInitializer(this, 1), pageListener), "ZendaBexPage")
            androidInterfaceAdded = true
        }

        if (!downloadListenerSet) {
            webView2.setDownloadListener(DownloadHandler(this, contentScrollerBinding, 1))
            downloadListenerSet = true
        }

        // Incognito controller
        val connectionTimer = ConnectionTimer { onIncognitoStateChanged(it as ClonerState) }
        incognitoController = connectionTimer
        if (!connectionTimer.attach(webView2)) {
            onIncognitoUnavailable()
        }

        try {
            // When offline, the WebView is hidden, the error layout is shown and no URL is loaded;
            // the retry button wired below handles the later attempt. Any exception is only
            // printed, and startup continues.
            if (ViewUtils.isNetworkAvailable(this)) {
                val llError = contentScrollerBinding.errorLayout as LinearLayout
                llError.setVisibility(View.GONE)
                webView2.setVisibility(View.VISIBLE)
                webView2.loadUrl("https://web.whatsapp.com/")
            } else {
                val binding = contentScrollerBinding
                val webViewError = binding.webView as WebView
                webViewError.setVisibility(View.GONE)
                val llError = binding.errorLayout as LinearLayout
                llError.setVisibility(View.VISIBLE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val hostInterfaceObj = getHostInterface()
        // Forces the hostInterface lazy and adds ChatJsBridge as "AndroidInterface" on the WebView
        // held by that PageInterfaceHolder.
        hostInterfaceObj.webView.addJavascriptInterface(ChatJsBridge(hostInterfaceObj), "AndroidInterface")

        val backPressCallback = BackPressCallback(this, 13)
        // Registered with this activity as the LifecycleOwner, so the dispatcher removes the
        // callback when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        // Settings Bottom Dialog
        val usingChat = getModePrefs().getBoolean("advanced_mode", true)
        if (usingChat) {
            getHostInterface()
        }
        settingsSheet = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        advancedDialog = settingsSheet
        val settingsSheetBinding = SheetWebModeBinding.inflate(layoutInflater)
        // Both checkboxes read the same "advanced_mode" flag, which defaults to true, so exactly
        // one of them is checked. Rows 0 and 1 of ToggleClickListener flip between them.
        val currentAdvanced = getModePrefs().getBoolean("advanced_mode", true)
        val cbAdvanced = settingsSheetBinding.advancedCheckBox as MaterialCheckBox
        cbAdvanced.isChecked = currentAdvanced
        val cbBasic = settingsSheetBinding.basicCheckBox as MaterialCheckBox
        val showBasicMode = !currentAdvanced
        cbBasic.isChecked = showBasicMode
        (settingsSheetBinding.advancedRow as ConstraintLayout).setOnClickListener(ToggleClickListener(this, settingsSheetBinding, 0))
        (settingsSheetBinding.basicRow as ConstraintLayout).setOnClickListener(ToggleClickListener(this, settingsSheetBinding, 1))

        val settingsSheetLocal = settingsSheet
        settingsSheetLocal?.setContentView(settingsSheetBinding.root as ConstraintLayout)

        // registerForActivityResult must run before the activity reaches STARTED, which holds when
        // it is called from onCreate.
        filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ZendaBexMenuHandler(this) as ActivityResultCallback<ActivityResult>)

        (contentScrollerBinding.retryButton as MaterialButton).setOnClickListener(WebClickHandler(this, 1))

        // Non-premium users get an ad with empty success and failure callbacks.
        if (!getIncognitoState().isPremium) {
            AdManager.showAdWithCallbacks(this, {}, {})
        }

        val sharedPrefs = getSharedPreferences("settings", Context.MODE_PRIVATE)
        // The OneSignal tag is sent once per install. The flag in the "settings" file is written
        // only when addTag returns without throwing, so a failed attempt is retried on the next
        // launch.
        if (!sharedPrefs.getBoolean("engagement_tag_sent_zendabex", false)) {
            try {
                OneSignal.User.addTag("used_zendabex", "true")
                val edit = sharedPrefs.edit()
                edit.putBoolean("engagement_tag_sent_zendabex", true)
                edit.apply()
            } catch (e: Exception) {
            }
        }
    }

    fun getBinding(): ActivityViews { return binding!! }

    /**
     * The store link uses the installed WebView package name when it is known, and the standard
     * WebView package otherwise. The dialog cannot be dismissed without choosing a button.
     */
    fun showWebViewUpdateDialog() {
        val packageInfo = PackageUtils.getWebViewPackage(this)
        val packageName = packageInfo?.packageName
        val url = if (packageName != null) "https://play.google.com/store/apps/details?id=${packageName}&hl=en&gl=us" else "https://play.google.com/store/apps/details?id=com.google.android.webview&hl=en&gl=us"
        val dialog = MaterialAlertDialogBuilder(this, 0).setTitle("Update WebView")
        dialog.setMessage("Attention! ZendaBex may not work properly unless you update your webview. Please take a moment to update it now to ensure uninterrupted access. Thank you for your prompt attention to this matter.")
        dialog.setPositiveButton("Update", OpenStoreListener(url, this))
        dialog.setNegativeButton("No", DialogButtonListener(this, 0))
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onDestroy() {
        // Pending runnables are dropped first, so none of them runs against released objects. The
        // controller and bridge are released next, and the WebView is detached from its parent
        // before being destroyed. binding is cleared so isViewReady() becomes false, and super is
        // called last.
        mainHandler.removeCallbacksAndMessages(null)
        incognitoController?.release()
        incognitoController = null
        androidBridge?.cancelAll()
        androidBridge = null
        if (!skipWebViewCleanup) {
            val webView = binding?.webView as WebView?
            if (webView != null) {
                val parent = webView.parent as? ViewGroup
                parent?.removeView(webView)
                webView.destroy()
            }
        }
        binding = null
        views = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        (binding?.webView as WebView?)?.onPause()
    }

    /**
     * The pending WebView request is answered without asking again: only the held resources are
     * granted, and the request is denied when none are held.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the result for PERMISSION_REQUEST_CODE resolves the pending WebView request; other
        // request codes are ignored here.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            awaitingPermissionResult = false
            val permission = pendingPermissionRequest
            if (permission != null) {
                pendingPermissionRequest = null
                grantPermissions(permission)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (binding?.webView as WebView?)?.onResume()
        // Checks for expiry each time the activity returns, for example after the free window ran
        // out while the app was in the background.
        if (isViewReady()) {
            expireIncognitoIfNeeded()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_ENTRY_AD_ATTEMPTED, entryAdAttempted)
    }

    override fun onStart() {
        super.onStart()
        // The flag is set even for premium users, so the entry interstitial is tried at most once
        // per activity, and recreation keeps it through the saved state. Non-premium users are
        // added to AdManager's visible activities before the ad is requested.
        if (!entryAdAttempted) {
            entryAdAttempted = true
            if (!getIncognitoState().isPremium) {
                AdManager.entryAdActivities.add(this)
                AdManager.showInterstitialAd(this) {}
            }
        }
    }

    fun isViewReady(): Boolean {
        // False before inflation, while finishing, and after destroy.
        return !isFinishing && !isDestroyed && binding != null
    }

    /**
     * isConnected does not check the network; it returns the same value as isViewReady().
     */
    fun isConnected() = isViewReady()

    fun handleLoadError() = showWebViewUpdateDialog()

    fun onIncognitoUnavailable() {
        // The previous state is captured before anything is cleared, so the unavailable message
        // appears only if the switch was on or a session was active. Clearing mainHandler also
        // cancels any pending expiry runnable.
        val wasEnabled = incognitoEnabled || isIncognitoActive()
        incognitoEnabled = false
        incognitoController?.setEnabled(false)
        mainHandler.removeCallbacksAndMessages(null)
        updateArmingOverlay()
        updateIncognitoMenu(false)
        if (wasEnabled) {
            ViewUtils.showMessage(getBinding().root as ConstraintLayout, getString(R.string.incognito_unavailable))
        }
    }

    fun reloadPage() = refreshPage()

    fun refreshPage() {
        // When the error layout is showing and the device is still offline, the method shows a
        // no-connection snackbar and returns without reloading. Otherwise it swaps the error
        // layout back to the WebView.
        val errorLayout = getBinding().errorLayout as LinearLayout
        if (errorLayout.visibility == View.VISIBLE) {
            if (!ViewUtils.isNetworkAvailable(this)) {
                val root = getBinding().root as ConstraintLayout
                Snackbar.make(root, root.resources.getText(R.string.no_internet_connection), Snackbar.LENGTH_SHORT).show()
                return
            }

            (getBinding().errorLayout as LinearLayout).setVisibility(View.GONE)
            (getBinding().webView as WebView).setVisibility(View.VISIBLE)
        }

        // An ordinal above 2 throws NoWhenBranchMatchedException.
        when (loadState.ordinal) {
            0 -> (getBinding().webView as WebView).reload()
            1, 2 -> {
                (getBinding().webView as WebView).clearCache(false)
                (getBinding().webView as WebView).loadUrl("https://web.whatsapp.com/")
            }

            else -> throw NoWhenBranchMatchedException()
        }
        Snackbar.make(getBinding().root as ConstraintLayout, "Refreshing...", Snackbar.LENGTH_SHORT).show()
    }

    fun updateIncognitoMenu(animate: Boolean) {
        // The item's visibility and the switch appearance come from SwitchModel.resolve. Without a
        // controller it resolves with UNAVAILABLE and hooked set to false. If the action view is
        // not an IncognitoSwitch, only the visibility is updated.
        val toolbarMenu = getBinding().toolbar as Toolbar
        val incognitoItem = toolbarMenu.menu.findItem(R.id.menu_incognito)
        if (incognitoItem == null) {
            return
        }
        val timer = incognitoController
        val ui = SwitchModel.resolve(timer?.state ?: ClonerState.UNAVAILABLE, incognitoEnabled, timer != null && timer.isHooked)
        incognitoItem.isVisible = ui.visible
        val switch2 = incognitoItem.actionView
        val switch = if (switch2 is IncognitoSwitch) switch2 else null
        if (switch == null) {
            return
        }
        // The click listener is set again on every refresh, so it stays attached to the current
        // action view.
        switch.setOnClickListener(WebClickHandler(this, 2))
        val state = ui.switchState
        // ARMING shows arming and OFF shows off. Any other state shows the plain on text only when
        // the resolved coverage is not PARTIAL and the controller reports complete coverage;
        // otherwise it shows the ordinal-based label. Example: state ON with partial controller
        // coverage gets the getIncognitoStatusResId text.
        val statusTextRes = when {
            state == SwitchState.ARMING -> R.string.incognito_arming
            state == SwitchState.OFF -> R.string.incognito_off
            ui.coverageState != PartialState.PARTIAL -> {
                val timer2 = incognitoController
                if (timer2 != null) {
                    if (timer2.coverage.isComplete) {
                        R.string.incognito_on
                    } else { getIncognitoStatusResId() }
                } else { getIncognitoStatusResId() }
            }
            else -> getIncognitoStatusResId()
        }
        switch.bind(ui, getString(statusTextRes), animate)
    }

    fun grantPermissions(permission: PermissionRequest) {
        // Only the requested resources for which hasPermission holds are granted. If none pass,
        // the whole request is denied.
        val supportedPermissions = PermissionUtils.grantablePermissions(permission.resources, ::hasPermission)
        if (supportedPermissions.isEmpty()) {
            permission.deny()
        } else {
            permission.grant(supportedPermissions)
        }
    }


    fun scheduleIncognitoExpiry() {
        // The delay is clamped at zero. An expiry already 5 seconds past runs at once, and one
        // 90000 ms ahead runs in 90 seconds.
        val delay = (getIncognitoTimer().expiryTime() - System.currentTimeMillis()).coerceAtLeast(0L)
        val expiryRunnable = DelayedRunnable(this, 3)
        mainHandler.postDelayed(expiryRunnable, delay)
    }

    /**
     * Order matters here. The field and controller are updated first, so the menu and overlay
     * redraw from the new values. The message shown depends on the result, and then every
     * mainHandler callback is cleared before at most one new expiry is scheduled for non-premium
     * users. The message cases are: off; on when the controller is READY, hooked and fully
     * covered; a six-second coverage snackbar when it is READY but partial; and arming in every
     * other case.
     */
    fun setIncognitoEnabled(enabled: Boolean) {
        incognitoEnabled = enabled
        incognitoController?.setEnabled(enabled)
        updateIncognitoMenu(true)
        updateArmingOverlay()
        val controller = incognitoController
        if (!enabled) {
            ZendaBexActivity.showIncognitoMessage(this, getString(R.string.incognito_off), 2)
        } else if (controller != null && controller.state == ClonerState.READY) {
            if (controller.isHooked && controller.coverage.isComplete) {
                ZendaBexActivity.showIncognitoMessage(this, getString(R.string.incognito_on), 2)
            } else {
                showSnackbar(6000, 3, getString(getIncognitoStatusResId()))
            }
        } else {
            ZendaBexActivity.showIncognitoMessage(this, getString(R.string.incognito_arming), 6)
        }
        mainHandler.removeCallbacksAndMessages(null)
        if (enabled && !getIncognitoState().isPremium) {
            scheduleIncognitoExpiry()
        }
    }

    /** The incognito switch: off for good until switched on; free users get one window a day, then the gate. */
    fun onIncognitoSwitchClicked() {
        // Switching off also records "incognito_user_off", which keeps isIncognitoActive() false
        // even while a free window remains. Switching on opens a new window only when a
        // non-premium user's previous window has expired. If canStartWindow refuses, IncognitoGate
        // is shown and nothing changes.
        val timer = getIncognitoTimer()
        if (incognitoEnabled) {
            timer.prefs.edit().putBoolean("incognito_user_off", true).apply()
            setIncognitoEnabled(false)
            return
        }
        if (!getIncognitoState().isPremium && System.currentTimeMillis() >= timer.expiryTime()) {
            if (!timer.canStartWindow()) {
                IncognitoGate.show(this)
                return
            }
            timer.setActive(true)
        }
        timer.prefs.edit().putBoolean("incognito_user_off", false).apply()
        setIncognitoEnabled(true)
    }

    /** ConnectionTimer state changes: ready hooks take up an incognito session that is still active. */
    fun onIncognitoStateChanged(state: ClonerState) {
        // Reports that arrive after destroy or while the activity is finishing are ignored. READY
        // re-enables the switch whenever the user had it on or a session is still active, and
        // other states only redraw.
        if (!isViewReady()) {
            return
        }
        if (state == ClonerState.UNAVAILABLE) {
            onIncognitoUnavailable()
        } else if (state == ClonerState.READY && (incognitoEnabled || isIncognitoActive())) {
            setIncognitoEnabled(true)
        } else {
            updateIncognitoMenu(false)
            updateArmingOverlay()
        }
    }

    fun handleBackPress() {
        // The reset runnable is posted after 2000 ms on a new Handler rather than mainHandler, so
        // clearing mainHandler elsewhere does not cancel it.
        if (exitPending) {
            AdManager.finishWithAd(this)
            return
        }
        exitPending = true
        Handler(mainLooper).postDelayed(DelayedRunnable(this, 2), 2000L)
        Snackbar.make(getBinding().root as ConstraintLayout, "Please click BACK again to exit", Snackbar.LENGTH_SHORT).show()
    }

    fun updateArmingOverlay() {
        // The overlay shows only while the controller is ARMING and either the switch is on or a
        // session is active. For example, ARMING with the switch off and the user-off flag set
        // hides it.
        val overlay = getBinding().armingOverlay as FrameLayout
        val isArming = incognitoController?.state == ClonerState.ARMING
        overlay.setVisibility(if (!isArming || !incognitoEnabled && !isIncognitoActive()) View.GONE else View.VISIBLE)
    }

    companion object {
        private const val KEY_ENTRY_AD_ATTEMPTED = "entry_ad_attempted"
        /**
         * Read from the general preferences to decide keyboard blocking and the keyboard menu
         * icon.
         */
        private const val KEY_HIDE_KEYBOARD = "hideKeyboard"
        /**
         * This code must match the check in onRequestPermissionsResult.
         */
        private const val PERMISSION_REQUEST_CODE = 2233
        const val NO_FLAGS = 0
        const val REQUEST_CODE = 0

        fun showIncognitoMessage(activity: ZendaBexActivity, message: String, priority: Int) {
            // Bit 4 of priority picks the line limit: 6 has it set and gives 2 lines, while 2 does
            // not and gives 3 lines. The duration of -1 is Snackbar.LENGTH_SHORT.
            val maxLines = if ((priority and 4) != 0) 2 else 3
            activity.showSnackbar(-1, maxLines, message)
        }
    }
}

/**
 * A file-private alias, so onStart's entryAdActivities.add goes to AdManager.visibleActivities.
 */
private val AdManager.entryAdActivities get() = visibleActivities
