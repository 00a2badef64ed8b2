/*
 * Shows a full-screen WebView that loads the url extra from the launching intent and sends the
 * optional appcode and channelCode extras as APPCODE and CHANNELCODE request headers. The headers
 * must be filled before loadUrl runs, because they go out only with that first request.
 */
package com.bridario.lib_common.kotlin.base

import android.os.Bundle
import android.webkit.WebView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BaseWebActivity: Hilt_BaseWebActivity() {
    private lateinit var mWebView: WebView
    private var mUrl: String? = null
    private var appCode: String? = null
    private var channelCode: String? = null

    private val headerMap: MutableMap<String, String> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWebView = WebView(this)
        setContentView(mWebView)

        mUrl = intent?.getStringExtra("url")
        appCode = intent?.getStringExtra("appcode")
        channelCode = intent?.getStringExtra("channelCode")

        appCode?.let {
            headerMap.put("APPCODE",it)
        }

        channelCode?.let {
            headerMap.put("CHANNELCODE",it)
        }

        // If the url extra is missing, nothing loads and the WebView stays blank; a missing code
        // just leaves out its header.
        mUrl?.let {
            mWebView.loadUrl(it,headerMap)
        }
    }
}
