package com.zendabex.clone.barcodescanner

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import unnamed.ActivityInAppWebBinding
import unnamed.BaseActivity

/** Shows a scanned code in a web page: a URL opens as it is, other text is searched for. */
class InAppWebView : BaseActivity() {

    lateinit var binding: ActivityInAppWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInAppWebBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
            }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
            }
        })
        val content = intent.getStringExtra("product_id").orEmpty()
        openUrl(if (URLUtil.isNetworkUrl(content)) content else "https://www.google.com/search?q=" + Uri.encode(content))
    }

    fun openUrl(url: String) {
        binding.progressBar.visibility = View.VISIBLE
        binding.webView.loadUrl(url)
    }
}
