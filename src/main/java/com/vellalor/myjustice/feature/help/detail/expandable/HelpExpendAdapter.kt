/*
 * Shows a list of expandable help entries, each with an HTML title, a body in one WebView and an
 * optional "what you can do" section in a second WebView. `updateData` replaces the list, and
 * `onBindViewHolder` hands each entry to `ItemViewHolder.bind`. `bind` sets the title font, wires
 * the click handlers, installs the link-routing clients, configures both WebViews and loads the
 * body page. A title tap sends an analytics event, toggles the body, and toggles and reloads the
 * second section. Links tapped in either page go to `UrlRouterClient` or `UrlRouterClientSecond`,
 * which open a browser, defer to `IntentHelper` or open `HtmlContentDetailViewActivity`.
 */
package com.vellalor.myjustice.feature.help.detail.expandable

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.vellalor.myjustice.HtmlContentDetailViewActivity
import com.vellalor.myjustice.application.MyJusticeApp
import com.vellalor.myjustice.binding.ItemHelpDetailExpendBinding
import com.vellalor.myjustice.helper.IntentHelper
import com.vellalor.myjustice.helper.WebAppInterface
import com.vellalor.myjustice.model.HelpExpendModel
import com.vellalor.myjustice.util.AppPreferences
import com.vellalor.myjustice.util.FontManager

/**
 * `context` inflates rows, reaches the application tracker and starts activities from both
 * routers. `mTracker` is used only for "what you can do" clicks; title clicks send through the
 * application's tracker.
 */
class HelpExpendAdapter(
    private val context: Context,
    private val mTracker: Tracker
) : RecyclerView.Adapter<HelpExpendAdapter.ItemViewHolder>() {

    /**
     * Replaced as a whole by `updateData` and never edited in place.
     */
    private var items: MutableList<HelpExpendModel> = mutableListOf()
    /**
     * Read on every bind and every page build, so a language change shows up once rows rebind.
     */
    private val fontSettings = AppPreferences(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemHelpDetailExpendBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = items[position]
        holder.bind(data)
    }

    /**
     * `toMutableList` builds a new list, so later changes to the caller's list do not reach the
     * adapter until the next call. `notifyDataSetChanged` then rebinds every visible row.
     */
    fun updateData(newData: List<HelpExpendModel>) {
        items = newData.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    inner class ItemViewHolder(
        private val binding: ItemHelpDetailExpendBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Gives the name used as both a CSS class and a font-family in the generated pages; for
         * example "kar" gives "kayinfont". Any other language value falls back to "myanmarfont".
         */
        private fun getFontFamily(): String {
            return when (fontSettings.languageName) {
                "mn" -> "monfont"
                "kar" -> "kayinfont"
                "shn" -> "shannfont"
                else -> "myanmarfont"
            }
        }

        fun bind(data: HelpExpendModel) {

            binding.tvTitle.apply {
                // Only "shn" titles get the `FontManager` typeface passed in explicitly; every
                // other language uses the plain HTML setter.
                if (fontSettings.languageName == "shn") {
                    setMyanmarHtmlTextWithFont(data.title, true, FontManager.getInstance(context).typeface)
                } else {
                    setMyanmarHtmlText(data.title)
                }
             }

            // Listeners are set again on every bind, so a recycled holder's handlers always
            // capture the entry now shown in it.
            binding.layoutTitle.setOnClickListener { handleExpendClick(this@HelpExpendAdapter, data, this@ItemViewHolder, it) }
            binding.layoutWhatYouCanDo.setOnClickListener { handleWhatYouCanDoClick(this@HelpExpendAdapter, this@ItemViewHolder, it) }

            // Clients are installed before any page loads, so links in the loaded HTML go through
            // the routers.
            setupWebViews()

            binding.webView.apply {
                // Exposes a `WebAppInterface` to page scripts under the name "LannPya". Cache and
                // history are cleared so the recycled view does not keep the previous entry's
                // pages.
                addJavascriptInterface(WebAppInterface(context), "LannPya")
                clearCache(true)
                clearHistory()

                settings.javaScriptEnabled = true
                settings.javaScriptCanOpenWindowsAutomatically = true
            }

            binding.webViewWhatYouCanDo.apply {
                addJavascriptInterface(WebAppInterface(context), "LannPya")
                clearCache(true)
                clearHistory()

                settings.javaScriptEnabled = true;
                settings.javaScriptCanOpenWindowsAutomatically = true;
                // A transparent view lets the light background set in `loadWhatYouCanDoHtml`'s CSS
                // show through.
                setBackgroundColor(Color.TRANSPARENT)
                settings.defaultFontSize = 15
            }

            // The body is loaded on bind even while hidden, so expanding only flips visibility.
            loadBodyHtml(data.body)
        }

        /**
         * The analytics label is the raw title. The cast expects the application class to be
         * `MyJusticeApp`.
         */
        private fun handleExpendClick(
            adapter: HelpExpendAdapter,
            data: HelpExpendModel,
            holder: ItemViewHolder,
            view: View
        ) {
            val app = adapter.context.applicationContext as MyJusticeApp
            app.getTracker().send(
                HitBuilders.EventBuilder()
                    .setCategory("HelpDetailExpandScreen")
                    .setAction("HelpDetailExpandScreen.Expend.item.Click")
                    .setLabel(data.title)
                    .build()
            )

            // The arrow rotation records the state: 90 is collapsed and 270 is expanded. Any
            // visibility other than `VISIBLE`, including `INVISIBLE`, counts as collapsed.
            when (holder.binding.webView.visibility) {
                View.VISIBLE -> {
                    holder.binding.ivExpend.rotation = 90f
                    holder.binding.webView.visibility = View.GONE
                }
                else -> {
                    holder.binding.ivExpend.rotation = 270f
                    holder.binding.webView.visibility = View.VISIBLE
                }
            }

            // The section header follows its own visibility rather than the body's. Its HTML is
            // reloaded on every title tap, collapsing ones included. An empty or null `youCanDo`
            // keeps the header hidden.
            if (!data.youCanDo.isNullOrEmpty()) {
                when (holder.binding.layoutWhatYouCanDo.visibility) {
                    View.VISIBLE -> {
                        holder.binding.layoutWhatYouCanDo.visibility = View.GONE
                    }
                    else -> {
                        holder.binding.layoutWhatYouCanDo.visibility = View.VISIBLE
                        holder.binding.ivDownArrow.rotation = 90f
                    }
                }
                loadWhatYouCanDoHtml(data.youCanDo)
            } else {
                holder.binding.layoutWhatYouCanDo.visibility = View.GONE
            }

            // The inner page is always hidden after a title tap, so re-expanding shows the section
            // header closed. Its arrow is reset to 90 only when the header becomes visible.
            if (holder.binding.webViewWhatYouCanDo.visibility == View.VISIBLE) {
                holder.binding.webViewWhatYouCanDo.visibility = View.GONE
            }
        }

        /**
         * `view` is unused. The toggle uses the same 90/270 arrow convention as the title.
         */
        private fun handleWhatYouCanDoClick(
            adapter: HelpExpendAdapter,
            holder: ItemViewHolder,
            view: View
        ) {
            adapter.mTracker.send(
                HitBuilders.EventBuilder()
                    .setCategory("HelpDetailExpandScreen")
                    .setAction("HelpDetailExpandScreen.WhatYouCanDo.Click")
                    .build()
            )

            when (holder.binding.webViewWhatYouCanDo.visibility) {
                View.VISIBLE -> {
                    holder.binding.webViewWhatYouCanDo.visibility = View.GONE
                    holder.binding.ivDownArrow.rotation = 90f
                }
                else -> {
                    holder.binding.webViewWhatYouCanDo.visibility = View.VISIBLE
                    holder.binding.ivDownArrow.rotation = 270f
                }
            }
        }

        private fun loadBodyHtml(content: String) {
            val modal = "<div id=\"myModal\" class=\"modal\"><div class=\"modal-content\">" +
                    "<div style = \"text-align:right;\"><span class=\"close\">&times;</span></div>" +
                    "<p class = \"${getFontFamily()}\" id = \"modelContent\"></p></div></div>"

            val htmlFile = "<!DOCTYPE html><html lang=\"en\"><head><meta charset=\"utf-8\">" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                    "<link rel=\"stylesheet\" href=\"html/style.css\">" +
                    "<link rel=\"stylesheet\" href=\"html/bootstrap.css\">" +
                    "<style type = \"text/css\"> *{ font-family: ${getFontFamily()}; } </style>" +
                    "<script src=\"html/jquery.js\"></script>" +
                    "<script src=\"html/bootstrapjs.js\"></script>" +
                    "<script src=\"html/app.js\"></script>" +
                    "<title></title></head><body>" +
                    "<div style = \"padding: 10px;\">${content}${modal}</div>" +
                    "</body></html>"

            binding.webView.loadDataWithBaseURL("file:///android_asset/", htmlFile, "text/html", "UTF-8", null)
        }

        /**
         * Same page as the body, plus a tinted full-width body background. It is called only when
         * `youCanDo` is non-empty; a null in the template would print the text "null".
         */
        private fun loadWhatYouCanDoHtml(content: String?) {
            val modal = "<div id=\"myModal\" class=\"modal\"><div class=\"modal-content\">" +
                    "<div style = \"text-align:right;\"><span class=\"close\">&times;</span></div>" +
                    "<p class = \"${getFontFamily()}\" id = \"modelContent\"></p></div></div>"

            val htmlFile = "<!DOCTYPE html><html lang=\"en\"><head><meta charset=\"utf-8\">" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                    "<link rel=\"stylesheet\" href=\"html/style.css\">" +
                    "<link rel=\"stylesheet\" href=\"html/bootstrap.css\">" +
                    "<style type = \"text/css\"> *{ font-family: ${getFontFamily()}; } body {background: #8972B31A; border-collapse: collapse; width: 100%;}</style>" +
                    "<script src=\"html/jquery.js\"></script>" +
                    "<script src=\"html/bootstrapjs.js\"></script>" +
                    "<script src=\"html/app.js\"></script>" +
                    "<title></title></head><body>" +
                    "<div style = \"padding: 10px;\">${content}${modal}</div>" +
                    "</body></html>"

            binding.webViewWhatYouCanDo.loadDataWithBaseURL("file:///android_asset/", htmlFile, "text/html", "UTF-8", null)
        }

        /**
         * Each WebView gets its own router; both hold the adapter so they can reach its `context`.
         */
        private fun setupWebViews() {
            binding.webView.webViewClient = UrlRouterClient(this@HelpExpendAdapter)
            binding.webViewWhatYouCanDo.webViewClient = UrlRouterClientSecond(this@HelpExpendAdapter)
        }
    }

    class UrlRouterClient(private val adapter: HelpExpendAdapter): WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let {
                when {
                    it.contains("www.") -> {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        adapter.context.startActivity(browserIntent)
                    }
                    it.contains(":") && !it.contains("/right/") -> {
                        return IntentHelper.openLink(adapter.context, it)
                    }
                    else -> {
                        // Links ending in "right/<id>" open the detail screen for that id
                        var hostPath: String = ""
                        for (char in url) {
                            run {
                                if (char.toString() == ":" || char.toString() == "/") {
                                    hostPath += " "
                                } else {
                                    hostPath += char
                                }
                            }
                        }

                        val finalHost = hostPath.split(" ")

                        // If the second-to-last piece is not "right", nothing opens and the link
                        // is still swallowed. Otherwise the last piece, 12 in the example, is
                        // passed as the integer extra "rightId".
                        if (finalHost[finalHost.size - 2] == "right") {
                            val goToDetail =
                                Intent(adapter.context, HtmlContentDetailViewActivity::class.java)
                            goToDetail.putExtra("rightId", finalHost[finalHost.size - 1].toInt())
                            adapter.context.startActivity(goToDetail)
                        }
                    }
                }
            }
            return true
        }
    }

    /**
     * Routes links from the "what you can do" WebView with exactly the same order of checks and
     * the same "right/<id>" parsing as `UrlRouterClient`.
     */
    class UrlRouterClientSecond(private val adapter: HelpExpendAdapter): WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let {
                when {
                    it.contains("www.") -> {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        adapter.context.startActivity(browserIntent)
                    }
                    it.contains(":") && !it.contains("/right/") -> {
                        return IntentHelper.openLink(adapter.context, it)
                    }
                    else -> {
                        // Links ending in "right/<id>" open the detail screen for that id
                        var hostPath: String = ""
                        // ':' and '/' become spaces, so "x:/right/7" splits into ["x", "",
                        // "right", "7"].
                        for (char in url) {
                            run {
                                if (char.toString() == ":" || char.toString() == "/") {
                                    hostPath += " "
                                } else {
                                    hostPath += char
                                }
                            }
                        }

                        val finalHost = hostPath.split(" ")

                        // A match opens the detail screen with rightId 7 for the example above; a
                        // non-match does nothing but still blocks navigation.
                        if (finalHost[finalHost.size - 2] == "right") {
                            val goToDetail =
                                Intent(adapter.context, HtmlContentDetailViewActivity::class.java)
                            goToDetail.putExtra("rightId", finalHost[finalHost.size - 1].toInt())
                            adapter.context.startActivity(goToDetail)
                        }
                    }
                }
            }
            return true
        }
    }
}
