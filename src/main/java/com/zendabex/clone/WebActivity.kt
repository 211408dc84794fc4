/*
 * Shows one web page in a WebView, taking the address and title from the intent extras "website"
 * and "title", with a toolbar, a reload/reset dialog, a screenshot action and an ad container.
 * onCreate inflates the binding, reads the extras and then calls setupWebView, which applies the
 * settings, loads the page, checks the WebView's major version, picks a user agent and attaches
 * the clients and the download listener. The binding is shared by every lifecycle method and is
 * nulled in onDestroy, so nothing may use it after that. The pending file callback and pending
 * permission request are public fields that this class answers and clears: the first in the
 * content launcher, the second in onRequestPermissionsResult.
 */
package com.zendabex.clone

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts


import androidx.core.content.ContextCompat
import androidx.webkit.WebViewCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import unnamed.ActivityWebBinding
import unnamed.AdManager
import unnamed.CancelClickListener
import unnamed.PreferenceContext
import unnamed.PermissionRequester
import unnamed.DialogButtonListener
import unnamed.DownloadStarter
import unnamed.DrawableLoader
import unnamed.OpenStoreListener
import unnamed.ScreenshotPreDrawListener
import unnamed.WebClonerChromeClient
import unnamed.ZendaBexViewClient

class WebActivity: PreferenceContext() {
    @JvmField
    var binding: ActivityWebBinding? = null
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    @JvmField
    var permissionLauncher: ActivityResultLauncher<String>? = null
    @JvmField
    var pendingPermissionRequest: PermissionRequest? = null
    @JvmField
    var fileChooserPending: Boolean = false
    @JvmField
    var pageTitle: String = ""
    /**
     * Must be set before setupWebView runs, because setupWebView loads this address at once.
     */
    var pageUrl: String = ""
    val cameraPermission = Manifest.permission.CAMERA
    val audioPermission = Manifest.permission.RECORD_AUDIO
    /**
     * Holds two entries, camera then microphone.
     */
    val mediaPermissions = arrayOf(cameraPermission, audioPermission)
    val webViewClient = ZendaBexViewClient(this)
    val webChromeClient = WebClonerChromeClient(this, 1)

    companion object {
        const val NO_REQUEST_CODE = 0
        const val launchCount = 0
    }

    @Suppress("SetJavaScriptEnabled")
    fun setupWebView() {
        // Depends on onCreate having inflated the binding first; called earlier, the !! throws.
        with(binding!!.webView) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            settings.mediaPlaybackRequiresUserGesture = true
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            isFocusable = true
            isFocusableInTouchMode = true
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            // The block sets mediaPlaybackRequiresUserGesture again, so the false set here is what
            // stays in effect, not the true set above.
            with(settings) {

                javaScriptEnabled = true
                loadsImagesAutomatically = true
                useWideViewPort = true
                blockNetworkImage = false
                blockNetworkLoads = false
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                setSupportMultipleWindows(true)
                javaScriptCanOpenWindowsAutomatically = true
                loadWithOverviewMode = true
                setNeedInitialFocus(false)
                domStorageEnabled = true
                setGeolocationEnabled(true)
                cacheMode = WebSettings.LOAD_DEFAULT
                builtInZoomControls = true
                displayZoomControls = false
                allowFileAccess = true
                setSupportZoom(true)
                allowContentAccess = true
                mediaPlaybackRequiresUserGesture = false
            }

            isScrollbarFadingEnabled = true
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            // The page starts loading here, before the user agent, clients and download listener
            // further down are set.
            loadUrl(pageUrl)

            val manufacture = Build.MANUFACTURER
            val model = Build.MODEL
            // The installed WebView's own default user agent is the source for the Chrome version
            // parsed below.
            val defaultUserAgent = WebSettings.getDefaultUserAgent(this@WebActivity)

            /*
            * Extract Chrome version from user agent
            * */
            val chromeVersion =
                "Chrome/" + (defaultUserAgent.split("Chrome/").lastOrNull()
                    ?.split(".")?.getOrNull(0) ?: "Unknown")
            /*
            * Define the new user agent
            * */

            val userAgent =
                "Mozilla/5.0 (Windows NT 10.0; ${manufacture} $model) AppleWebKit/537.36 (KHTML, like Gecko) $chromeVersion Safari/537.36"

            /*
            * Ask to update WebView if the installed version is older than version 60
            * */
            try {

                /*
                * Check if WebView version is less than 60
                * */
                if (chromeVersion.substring(chromeVersion.indexOf("/") + 1)
                        .toInt() < 60
                ) {
                    /*
                    * Stop loading the WebView
                    * */
                    stopLoading()
                    /*
                    * Get the current WebView package info
                    * */

                    val currentWebLitPackage: String? =
                        WebViewCompat.getCurrentWebViewPackage(this@WebActivity)?.packageName
                    // getCurrentWebViewPackage can return null, so the store page of the standard
                    // Android System WebView package is the fallback.
                    val storeUrl = if (currentWebLitPackage != null) {
                        "https://play.google.com/store/apps/details?id=$currentWebLitPackage&hl=en&gl=us"
                    } else {
                        "https://play.google.com/store/apps/details?id=com.google.android.webview&hl=en&gl=us"
                    }

                    // The dialog cannot be cancelled, so the user must choose one of the two
                    // buttons.
                    MaterialAlertDialogBuilder(this@WebActivity).setTitle("Update WebView")
                        .setMessage("Attention! ZendaBex may not work properly unless you update your WebView. Please take a moment to update it now to ensure uninterrupted access. Thank you for your prompt attention to this matter.")
                        .setPositiveButton(
                            "Update", OpenStoreListener(
                                storeUrl, this@WebActivity, 0
                            )
                        ).setNegativeButton("No", DialogButtonListener(this@WebActivity, 0))
                        .setCancelable(false).show()
                    // Returning here skips attaching the clients and the download listener, so an
                    // outdated WebView is left with none of them.
                    return
                }
                /**
                 * If the WebView version is 60 or higher, set the user agent
                 */
                if (chromeVersion.contains("Unknown", false)) {
                    settings.userAgentString =
                        "Mozilla/6.0 (Macintosh; Intel Mac OS X 10_10_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/78.0.3904.96 Safari/537.36"
                } else {
                    settings.userAgentString = userAgent
                }
            }

            /*
            * If an error occurs during initialization, print the stack trace
            * */ catch (e: Exception) {
                e.printStackTrace()
            }

            // Inside with(webView), a bare webViewClient would mean the WebView's own property, so
            // the qualifier picks the activity's field.
            webViewClient = this@WebActivity.webViewClient

            webChromeClient = this@WebActivity.webChromeClient

            // Downloads started by the page go to DownloadStarter, which is given this activity.
            setDownloadListener(DownloadStarter(this@WebActivity))

        }

    }

    override fun hideAds() {
        // GONE also removes the container from the layout, so it takes no space.
        binding!!.adContainer.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val pbLoading = binding!!.pbLoading
        // orEmpty turns a missing extra into an empty string, so pageTitle and pageUrl are never
        // null.
        pageTitle = intent.getStringExtra("title").orEmpty()
        pageUrl = intent.getStringExtra("website").orEmpty()

        /*
       * Set up action bar
       * */
        setSupportActionBar(binding!!.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            // The loader may return null; the ?.apply then skips the tint, and a null indicator is
            // passed on.
            setHomeAsUpIndicator(DrawableLoader.load(R.drawable.abc_ic_ab_back_material, this@WebActivity)
                ?.apply {
                    setTint(getColor(R.color.text_color))
                })
        }

        /*

        * Progress bar (top most progress bar in website)
        * */
        pbLoading.apply {
            // A 0 to 100 range, so progress can be set as a percentage; it starts empty.
            max = 100
            progress = 0
        }

        setupWebView()

        // Registered in onCreate because activity result launchers must be registered before the
        // activity is started.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            fileChooserPending = false
            // A cancelled pick gives a null uri, which is passed on as null; a chosen file is sent
            // as a one-element array.
            filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
            // Clearing the field means the WebView callback is answered only once.
            filePathCallback = null
        }

        // Tied to this activity's lifecycle and enabled from the start, so it takes every back
        // press.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                // Steps back through the WebView history first and closes the activity only when
                // there is no earlier page.
                if (binding!!.webView.canGoBack()) {
                    binding!!.webView.goBack()
                } else finish()
            }
        })

    }

    override fun initializeAds() {
        // Passes the native ad view and the placement key "web_activity"; whether anything is
        // loaded is left to AdManager.
        AdManager.preloadIfNotPremium(
            this,
            binding!!.nativeAdView,
            "web_activity"
        )
    }


    /**
     * @param menu The options menu in which you place your items.
     *
     * @return You must return true for the menu to be displayed;
     * if you return false it will not be shown.
     *
     * @see .getMenuInflater
     * @see .onOptionsItemSelected
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_webs, menu)
        menu.let {
            // Every inflated item gets the same text color tint; items with no icon are skipped by
            // the safe call.
            for (i in 0 until it.size()) {
                val menuItem = it.getItem(i)
                val color = getColor(R.color.text_color)
                menuItem.icon?.setTintList(ColorStateList.valueOf(color))
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * This method is called whenever an item in your options menu is selected.
     * The default implementation simply returns false to have the normal
     * processing happen (calling the item's Runnable or sending a message to
     * its Handler as appropriate).  You can use this method for any items
     * for which you would like to do processing without those other
     * facilities.
     *
     *
     * Derived classes should call through to the base class for it to
     * perform the default menu handling.</p>
     *
     * @param item The menu item that was selected.
     *
     * @return boolean Return false to allow normal menu processing to
     * proceed, true to consume it here.
     *
     * @see .onCreateOptionsMenu
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            /*
            * Handle back button
            * */
            android.R.id.home -> {
                // Goes through the dispatcher so the toolbar arrow follows the same
                // history-then-finish rule as the back callback.
                onBackPressedDispatcher.onBackPressed()
                return true
            }

            R.id.menu_refresh -> {

                // The three buttons map to DialogButtonListener codes 1 and 2 and a
                // CancelClickListener, which act on the choice.
                MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme).apply {
                    setTitle("Reset/Reload ?")
                    setMessage("If you are facing problems with login, try 'Reset'.\nWARNING: You have to login again if you 'Reset'.")
                    setPositiveButton("Reload", DialogButtonListener(this@WebActivity, 1))
                    setNegativeButton("Reset", DialogButtonListener(this@WebActivity, 2))
                    setNeutralButton("Cancel", CancelClickListener(4))
                    show()
                }

                return true
            }

            R.id.menu_screenshot -> {

                // Below Android Q both storage permissions are checked, and the screenshot waits
                // until they are held.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                            this, Manifest.permission.READ_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        PermissionRequester.request(
                            this,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ), 1000
                        )
                        // No screenshot is taken on this tap; once the permissions are granted,
                        // the item must be chosen again.
                        return false
                    }
                }

                // The listener runs just before the WebView's next draw, so the capture happens
                // once the current frame is laid out.
                binding!!.webView.viewTreeObserver.addOnPreDrawListener(
                    ScreenshotPreDrawListener(this, 1)
                )
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // The WebView is destroyed before the binding is dropped, while the reference is still
        // there.
        binding!!.webView.destroy()
        binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The WebView resumes and pauses along with the activity, so page work stops while the
        // activity is not in the foreground.
        binding!!.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding!!.webView.onPause()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        try {
            when (requestCode) {
                201, 202 -> {
                    // For these codes only the first result counts; an empty array, such as a
                    // cancelled dialog, counts as a denial.
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Grants exactly the resources the page asked for, as stored in the
                        // pending request.
                        pendingPermissionRequest?.grant(pendingPermissionRequest?.resources)
                    } else {
                        pendingPermissionRequest?.deny()
                    }
                }

                203 -> {
                    // Both results must be present and granted; a partial grant denies the whole
                    // request.
                    if (grantResults.size == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        pendingPermissionRequest?.grant(pendingPermissionRequest?.resources)
                    } else {
                        pendingPermissionRequest?.deny()
                    }
                }

                204 -> {
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // This only shows a message, and no download is started from here.
                        Toast.makeText(
                            this,
                            getString(R.string.permission_granted_download_now),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        // Cleared after every result, including codes not handled above, so a later result cannot
        // act on an old request.
        pendingPermissionRequest = null
    }
}
