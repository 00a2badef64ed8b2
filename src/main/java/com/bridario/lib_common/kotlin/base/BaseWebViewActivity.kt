/*
 * Opens a web page inside the app. The title and url come from intent extras, and the WebView runs
 * JavaScript and keeps navigation inside itself.
 */
package com.bridario.lib_common.kotlin.base

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.bridario.lib_common.R
import com.bridario.lib_common.java.base.BaseActivity

/**
 * In-app web page: loads the "EXTRA_URL" extra under the title "EXTRA_TITLE"; links open in the
 * same page.
 */
open class BaseWebViewActivity : BaseActivity<ViewModel, ViewDataBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        initTopbar(intent.getStringExtra("EXTRA_TITLE"))
        findViewById<WebView>(R.id.web_view).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient makes link taps load in this WebView rather than in an outside
            // browser.
            webViewClient = WebViewClient()
            // Without a url extra, nothing is loaded.
            intent.getStringExtra("EXTRA_URL")?.let { loadUrl(it) }
        }
    }
}
