/*
 * Shows an acknowledgement page whose title and HTML body come from AcknowledgementViewModel. The
 * activity sets up the toolbar and the WebView first, then observes the model's UiState and starts
 * the fetch. Each state change switches between the progress bar and the WebView. On success it
 * sets the toolbar text and wraps the HTML fragment in a full page, which loads into the WebView.
 * Links tapped in the page go to IntentHelper instead of loading in place.
 */
package com.vellalor.myjustice.feature.acknowledgement

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.binding.DynamicContentsBinding
import com.vellalor.myjustice.common.base.BaseActivity2
import com.vellalor.myjustice.base.state.UiState
import com.vellalor.myjustice.helper.FontHelper
import com.vellalor.myjustice.helper.IntentHelper
import com.vellalor.myjustice.helper.WebAppInterface
import dev.android.common.ui.ext.layoutInflater
import dev.android.common.ui.ext.setVisible
import dev.android.common.ui.ext.showToast

class AcknowledgementActivity : BaseActivity2<DynamicContentsBinding>() {
    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, AcknowledgementActivity::class.java)
        }
    }

    /**
     * Inflated once, on first access, and getViewBinding returns this same instance, so the base
     * class and renderState work on one set of views.
     */
    private val binding by lazy {
        DynamicContentsBinding.inflate(layoutInflater())
    }
    private val viewModel by viewModels<AcknowledgementViewModel>()
    private val mTracker: Tracker by lazy { (application as MyJusticeApp).tracker }

    override fun getViewBinding(): DynamicContentsBinding {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bundle is null only on first creation, so a recreated activity does not send a
        // second screen view.
        if (savedInstanceState == null) {
            mTracker.setScreenName("AcknowledgementScreen")
            mTracker.send(HitBuilders.ScreenViewBuilder().build())
        }

        setupToolbar()
        setupWebView()

        // The observer is attached before the fetch starts, so the Loading state is rendered.
        // Every onCreate, including after recreation, triggers a new fetch.
        viewModel.viewState.observe(this, ::renderState)
        viewModel.getAcknowledgementData()
    }

    private fun renderState(viewState: UiState<out AcknowledgementViewItem>) {
        when (viewState) {
            is UiState.Loading -> {
                binding.progressBar.setVisible(true)
                binding.webView.setVisible(false)
            }
            is UiState.Error -> {
                // Shows the message only and changes no visibility, so the views keep whatever
                // state they had before.
                showToast(viewState.errorMessage)
            }
            is UiState.Success -> {
                binding.progressBar.setVisible(false)
                binding.webView.setVisible(true)

                binding.toolbarText.setMyanmarText(viewState.value.title)

                //load webview content
                loadHtmlContent(viewState.value.content)
            }
        }
    }

    private fun loadHtmlContent(htmlString: String) {
        val body = "<div>$htmlString</div>"
        binding.webView.loadDataWithBaseURL(
            "file:///android_asset/",
            "<!DOCTYPE html>" +
                    "<html lang=\"en\">" +
                    "<head>" +
                    "<meta charset=\"utf-8\">" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                    "<link rel=\"stylesheet\" href=\"html/style.css\">" +
                    "<style type = \"text/css\"> *{ font-family: " + FontHelper.getFontName(this) + "; } </style>" +
                    "<title></title>" +
                    "</head>" +
                    "<body>$body</body></html>",
            "text/html", "UTF-8", null
        )
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webView = binding.webView
        // Page scripts can call WebAppInterface under the name LannPya. This works only because
        // javaScriptEnabled is turned on below.
        webView.addJavascriptInterface(WebAppInterface(this), "LannPya")
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A null URL returns true, so the WebView does not navigate. Otherwise the Boolean
                // from IntentHelper.openLink decides whether the WebView skips loading the URL
                // itself.
                return url?.let { IntentHelper.openLink(this@AcknowledgementActivity, it) } ?: true
            }
        }
        webView.isFocusableInTouchMode = false

        // The true argument also clears cached files on disk, so the content is not served from a
        // cache of an earlier load.
        webView.clearCache(true)
        webView.clearHistory()

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
    }
}
