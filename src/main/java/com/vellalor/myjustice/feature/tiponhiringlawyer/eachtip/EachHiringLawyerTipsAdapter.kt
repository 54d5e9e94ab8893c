/*
 * Shows a list of tips on hiring a lawyer, each row with a header and a WebView body that appears
 * only when the row is expanded. Tapping a row flips that item's isExpanded flag and rebinds it,
 * and onBindViewHolder then redraws the arrow and the body from the flag. The page's font class
 * and the header's typeface both follow the language code stored in AppPreferences.
 */
package com.vellalor.myjustice.feature.tiponhiringlawyer.eachtip

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vellalor.myjustice.binding.HiringLawyerTipBinding
import com.vellalor.myjustice.util.AppPreferences
import com.vellalor.myjustice.util.FontManager
import dev.android.common.ui.ext.layoutInflater
import dev.android.common.ui.ext.setVisible
import dev.android.common.ui.ext.withAdapterPosition

class EachHiringLawyerTipsAdapter(private val context: Context) :
    ListAdapter<EachHiringLawyerTipsListViewItem, EachHiringLawyerTipsAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<EachHiringLawyerTipsListViewItem>() {
        /**
         * Items count as the same only when they are fully equal, so any field change makes
         * DiffUtil treat the row as removed and re-added rather than updated.
         */
        override fun areItemsTheSame(
            oldItem: EachHiringLawyerTipsListViewItem,
            newItem: EachHiringLawyerTipsListViewItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: EachHiringLawyerTipsListViewItem,
            newItem: EachHiringLawyerTipsListViewItem
        ): Boolean {
            return oldItem == newItem
        }
    }) {
    inner class ViewHolder(val binding: HiringLawyerTipBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val sharedPrefHelper = AppPreferences(context)

    // Maps the stored language code to a CSS font class. For example, "kar" gives "kayinfont", and
    // any other code, including an unset one, falls back to "myanmarfont".
    private fun getFontFamily(): String{
       return if (sharedPrefHelper.languageName == "shn") {
           "shannfont"
        } else if (sharedPrefHelper.languageName == "mn") {
            "monfont"
        } else if (sharedPrefHelper.languageName == "kar") {
            "kayinfont"
        } else {
            "myanmarfont"
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { data ->
            holder.binding.apply {
                // Only Shan headers get the FontManager typeface passed in; every other language
                // goes through setMyanmarText.
                if (sharedPrefHelper.languageName == "shn") {
                    tvHeader.setMyanmarTextWithFont(
                        data.header.trim(),
                        true,
                        FontManager.getInstance(context).typeface
                    )
                } else {
                    tvHeader.setMyanmarText(data.header.trim())
                }
                // The arrow is turned 180 degrees while expanded and reset to 0 otherwise, so a
                // recycled row never keeps an old rotation.
                if (data.isExpanded) {
                    ivDropDownArrow.rotation = 180f
                } else {
                    ivDropDownArrow.rotation = 0f
                }
                // Applies the expanded state to the body
                webViewBody.setVisible(data.isExpanded)
                val modal: String =
                    """<div id="myModal" class="modal"><div class="modal-content"><div style = "text-align:right;"><span class="close">&times;</span></div><p class = "${getFontFamily()}" id = "modelContent"></p></div></div>"""
                // The universal font-family rule puts the language font on every element, and the
                // item's body HTML is inserted as is, followed by the modal markup.
                val htmlCode: String =
                    "<!DOCTYPE html><html lang=\"en\"><head><meta charset=\"utf-8\"><meta name=\"viewport\"" +
                            " content=\"width=device-width, initial-scale=1\"><link rel=\"stylesheet\"" +
                            " href=\"html/style.css\"><style type = \"text/css\"> *{ font-family: ${getFontFamily()}; } </style>" +
                            "<link rel=\"stylesheet\" href=\"html/bootstrap.css\"><script src=\"html/jquery.js\"></script><script src=\"html/bootstrapjs.js\"></script><script src=\"html/app.js\"></script><title></title></head><body>" +
                            "<div style = \"padding: 10px;\">${data.body}${modal}</div></body></html>"
                // The asset base URL makes the relative html/ stylesheet and script links resolve
                // inside the app's assets, and the page is reloaded on every bind, including each
                // toggle.
                webViewBody.loadDataWithBaseURL("file:///android_asset/", htmlCode, "text/html", "UTF-8", null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(HiringLawyerTipBinding.inflate(parent.layoutInflater(), parent, false)).apply {
            itemView.setOnClickListener {
                // Toggles the tapped item's expanded state
                withAdapterPosition { position ->
                    getItem(position)?.let {
                        // The flag is stored on the item object itself, so the new state lasts
                        // through rebinding and scrolling for as long as that object stays in the
                        // list.
                        it.isExpanded = !it.isExpanded
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }
}
