/*
 * Shows about-us content fetched by AboutUsViewModel. onCreate sets up the toolbar and WebView,
 * observes the model's viewState and then requests the data. renderState turns each UiState into a
 * progress bar, a toast, or the title plus the content wrapped in an HTML page in the WebView.
 * Links tapped in that page go to IntentHelper.openLink, whose result decides whether the WebView
 * also follows them.
 */
package com.vellalor.myjustice.feature.aboutus

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.google.android.gms.analytics.HitBuilders
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.base.state.UiState
import com.vellalor.myjustice.binding.DynamicContentsBinding
import com.vellalor.myjustice.common.base.BaseActivity2
import com.vellalor.myjustice.helper.FontHelper
import com.vellalor.myjustice.helper.IntentHelper
import com.vellalor.myjustice.helper.WebAppInterface
import com.vellalor.myjustice.model.retrofitModel.aboutus.AboutUsDetail
import dev.android.common.ui.ext.layoutInflater
import dev.android.common.ui.ext.setVisible
import dev.android.common.ui.ext.showToast

/** About us page from Settings: the backend's about-us text in a WebView, like AcknowledgementActivity. */
class AboutUsActivity : BaseActivity2<DynamicContentsBinding>() {
    companion object {
        @JvmStatic
        fun newIntent(context: Context) = Intent(context, AboutUsActivity::class.java)
    }

    private val binding by lazy { DynamicContentsBinding.inflate(layoutInflater()) }
    private val viewModel by viewModels<AboutUsViewModel>()

    /**
     * Returns the one lazily inflated binding, so the base class and this activity work on the
     * same views.
     */
    override fun getViewBinding(): DynamicContentsBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null only on first creation, so a recreation such as a rotation sends no second screen
        // view.
        if (savedInstanceState == null) {
            val tracker = (application as MyJusticeApp).tracker
            tracker.setScreenName("AboutUsScreen")
            tracker.send(HitBuilders.ScreenViewBuilder().build())
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupWebView()
        viewModel.viewState.observe(this) { renderState(it) }
        // Every onCreate asks for the data, recreations included.
        viewModel.getAboutUsData()
    }

    private fun renderState(viewState: UiState<out AboutUsDetail>) {
        when (viewState) {
            is UiState.Loading -> {
                binding.progressBar.setVisible(true)
                binding.webView.setVisible(false)
            }
            is UiState.Error -> {
                // The WebView keeps the visibility it had, which after Loading is hidden, so an
                // error shows only the toast.
                binding.progressBar.setVisible(false)
                showToast(viewState.errorMessage)
            }
            is UiState.Success -> {
                binding.progressBar.setVisible(false)
                binding.webView.setVisible(true)
                binding.toolbarText.setMyanmarText(viewState.value.title)
                // The asset base URL makes the relative html/style.css resolve inside the app's
                // assets. The inline style applies FontHelper's font name to every element, and
                // aboutUsContent goes into the div as raw HTML.
                binding.webView.loadDataWithBaseURL(
                    "file:///android_asset/",
                    "<!DOCTYPE html><html lang=\"en\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><link rel=\"stylesheet\" href=\"html/style.css\"><style type = \"text/css\"> *{ font-family: " +
                            FontHelper.getFontName(this) + "; } </style><title></title></head><body><div>" +
                            viewState.value.aboutUsContent + "</div></body></html>",
                    "text/html", "UTF-8", null
                )
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webView = binding.webView
        webView.addJavascriptInterface(WebAppInterface(this), "LannPya")
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A non-null URL goes to IntentHelper.openLink, and its Boolean becomes the
                // answer; true keeps the WebView from loading it. A null URL is always blocked.
                return url?.let { IntentHelper.openLink(this@AboutUsActivity, it) } ?: true
            }
        }
        webView.isFocusableInTouchMode = false
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
    }
}
