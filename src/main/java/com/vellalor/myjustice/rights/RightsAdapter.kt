/*
 * Shows rights cards in a RecyclerView. Each card shows the item's title in the language code read
 * from AppPreferences, and a background image that Picasso loads from the item's URL or from a
 * placeholder. ListAdapter compares each submitted list using the callback below, so only changed
 * rows are rebound. A click listener is attached once when each holder is created, and it sends
 * the clicked item to the itemClick lambda supplied by the caller.
 */
package com.vellalor.myjustice.rights

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vellalor.myjustice.R
import com.vellalor.myjustice.binding.RightItemBinding
import com.vellalor.myjustice.util.AppPreferences
import com.squareup.picasso.Picasso
import dev.android.common.ui.ext.layoutInflater
import dev.android.common.ui.ext.withAdapterPosition

class RightsAdapter(
    private val itemClick: (RightsViewItem) -> Unit
) : ListAdapter<RightsViewItem, RightsAdapter.ViewHolder>(object : DiffUtil.ItemCallback<RightsViewItem>() {
    /**
     * Rows match when their ids match; if a title or photo changes under the same id, the row is
     * rebound instead of being replaced.
     */
    override fun areItemsTheSame(oldItem: RightsViewItem, newItem: RightsViewItem): Boolean =
        oldItem.id == newItem.id
    /**
     * Data class equality compares all seven constructor fields of RightsViewItem.
     */
    override fun areContentsTheSame(oldItem: RightsViewItem, newItem: RightsViewItem): Boolean = oldItem == newItem
}) {

    class ViewHolder(val binding: RightItemBinding) : RecyclerView.ViewHolder(binding.root)

    private fun itemAt(position: Int): RightsViewItem? {
        return getItem(position)
    }

    private fun onItemViewClick(holder: RightsAdapter.ViewHolder, view: View) {
        // Because the listener outlives any single bind, the item is looked up when the click
        // happens, using the position supplied by withAdapterPosition.
        holder.withAdapterPosition { position ->
            val item = itemAt(position)
            if (item != null) {
                itemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RightsAdapter.ViewHolder {
        val binding = RightItemBinding.inflate(parent.layoutInflater(), parent, false)
        return ViewHolder(binding).apply {
            // Set here rather than in onBindViewHolder, so each recycled holder gets exactly one
            // listener.
            itemView.setOnClickListener { view ->
                onItemViewClick(this, view)
            }
        }
    }

    override fun onBindViewHolder(holder: RightsAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        // languageName is read again on every bind, so a language change appears on rows as they
        // are rebound.
        val preferences = AppPreferences(holder.itemView.context)

        val languageCode = preferences.languageName

        if (item != null){
            // Title shown in the language chosen in the preferences
            with(holder.binding){
                // Codes other than these five match no branch, and tvRightTitle is left untouched
                // in this bind.
                when(languageCode){
                    "my" -> {
                        // Each branch wraps the chosen title in <b> tags before passing it to
                        // setMyanmarHtmlText.
                        tvRightTitle.setMyanmarHtmlText("<b>${item.title}</b>")
                    }
                    "en" -> {
                        tvRightTitle.setMyanmarHtmlText("<b>${item.englishTitle}</b>")
                    }
                    "kar" -> {
                        tvRightTitle.setMyanmarHtmlText("<b>${item.karenTitle}</b>")
                    }
                    "shn" -> {
                        tvRightTitle.setMyanmarHtmlText("<b>${item.shanTitle}</b>")
                    }
                    "mn" -> {
                        tvRightTitle.setMyanmarHtmlText("<b>${item.monTitle}</b>")
                    }
                }
            }

            item.photoUrl?.let {
                // A URL made only of spaces trims to empty and loads the placeholder. Any other
                // URL is loaded, with the placeholder shown while it loads and again if loading
                // fails.
                if (!TextUtils.isEmpty(it.trim())){
                    Picasso.with(holder.itemView.context)
                        .load(item.photoUrl)
                        .placeholder(R.mipmap.human_right_placeholder)
                        .error(R.mipmap.human_right_placeholder)
                        .into(holder.binding.ivBackground)
                }else{
                    Picasso.with(holder.itemView.context)
                        .load(R.mipmap.human_right_placeholder)
                        .placeholder(R.mipmap.human_right_placeholder)
                        .error(R.mipmap.human_right_placeholder)
                        .into(holder.binding.ivBackground)
                }
            } ?: kotlin.run {
                Picasso.with(holder.itemView.context)
                    .load(R.mipmap.human_right_placeholder)
                    .placeholder(R.mipmap.human_right_placeholder)
                    .error(R.mipmap.human_right_placeholder)
                    .into(holder.binding.ivBackground)
            }

        }
    }
}
