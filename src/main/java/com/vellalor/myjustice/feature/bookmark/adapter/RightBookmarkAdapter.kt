/*
 * Shows bookmarked rights through a ListAdapter. Its diff treats items with equal itemId as the
 * same row and compares contents with equals. Each bind picks the title for the stored language,
 * tints the bookmark button by the item's flag, and loads a blurred background. Click listeners
 * are set once per view holder and look the item up by position at click time. A bookmark tap
 * submits a copy of the list without that item, then reports the position and the removed item's
 * detail and flag.
 */
package com.vellalor.myjustice.feature.bookmark.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vellalor.myjustice.R
import com.vellalor.myjustice.binding.RightBookmarkItemBinding
import com.vellalor.myjustice.feature.bookmark.right.RightBookmarkViewItem
import com.vellalor.myjustice.model.realmModel.RightDetailNewModel
import com.vellalor.myjustice.util.AppPreferences
import com.vellalor.myjustice.util.FontManager
import com.squareup.picasso.Picasso
import dev.android.common.ui.ext.context
import dev.android.common.ui.ext.layoutInflater
import dev.android.common.ui.ext.setBackgroundResourceWithTint
import dev.android.common.ui.ext.withAdapterPosition
import jp.wasabeef.picasso.transformations.BlurTransformation

class RightBookmarkAdapter(
    private val onItemClick: (RightBookmarkViewItem) -> Unit,
    private val onBookmarkClick: (
        position: Int,
        item: RightDetailNewModel,
        isBookmarked: Boolean
    ) -> Unit,
    private val onShareClick: (position: Int, rootView: View) -> Unit,
) : ListAdapter<RightBookmarkViewItem, RightBookmarkAdapter.RightViewHolder>(
    object : DiffUtil.ItemCallback<RightBookmarkViewItem>() {
        override fun areContentsTheSame(oldItem: RightBookmarkViewItem, newItem: RightBookmarkViewItem): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: RightBookmarkViewItem, newItem: RightBookmarkViewItem): Boolean {
            return oldItem.itemId == newItem.itemId
        }
    }
) {
    // Only holds the binding; all click listeners are attached in onCreateViewHolder.
    inner class RightViewHolder(val binding: RightBookmarkItemBinding) : RecyclerView.ViewHolder(binding.root)

    private lateinit var context: Context
    // Mirrors the last list submitted through setItems or removeItem.
    private var items: MutableList<RightBookmarkViewItem> = mutableListOf()

    override fun onBindViewHolder(holder: RightViewHolder, position: Int) {
        context = holder.context
        // Built per bind, so a language change shows on the next bind.
        val preferenceHelper = AppPreferences(holder.context)
        val data = getItem(position) ?: return
        val binding = holder.binding
        // Maps en to englishTitle, mn to monTitle, my to title, kar to karenTitle, and shn to
        // shanTitle with the FontManager typeface; any other value sets no text here.
        when (preferenceHelper.getLanguageName()) {
            "en" -> {
                binding.tvBookMarkPreviewText.setMyanmarText(data.englishTitle)
            }
            "mn" -> {
                binding.tvBookMarkPreviewText.setMyanmarText(data.monTitle)
            }
            "my" -> {
                binding.tvBookMarkPreviewText.setMyanmarText(data.title)
            }
            "kar" -> {
                binding.tvBookMarkPreviewText.setMyanmarText(data.karenTitle)
            }
            "shn" -> {
                binding.tvBookMarkPreviewText.setMyanmarTextWithFont(data.shanTitle,
                    true,
                    FontManager.getInstance(holder.context).getTypeface())
            }
        }
        // Bookmarked items get buttonColor, and all others get white.
        if (data.bookmarked) {
            binding.btnBookmarkRight.setBackgroundResourceWithTint(R.color.buttonColor)
        } else {
            binding.btnBookmarkRight.setBackgroundResourceWithTint(R.color.colorWhite)
        }

        val imageUrl = data.photoUrl

        if (imageUrl != null) {
            // The URL is trimmed before loading; a null URL loads the placeholder drawable,
            // blurred the same way.
            Picasso.with(holder.context).load(imageUrl.trim()).fit().centerCrop()
                .transform(BlurTransformation(holder.context, 25, 1))
                .placeholder(R.mipmap.placeholder)
                .error(R.mipmap.placeholder)
                .into(binding.ivRightBackground)
        } else {
            Picasso.with(holder.context).load(R.mipmap.placeholder).fit().centerCrop()
                .transform(BlurTransformation(holder.context, 25, 1)).placeholder(R.mipmap.placeholder)
                .error(R.mipmap.placeholder).into(binding.ivRightBackground)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RightViewHolder {
        val binding = RightBookmarkItemBinding.inflate(parent.layoutInflater(), parent, false)
        val viewHolder = RightViewHolder(binding)

        // Listeners are set once per holder and resolve the position on each click, so a recycled
        // holder acts on the item it currently shows.
        viewHolder.itemView.setOnClickListener {
            viewHolder.withAdapterPosition { position ->
                getItem(position)?.let(onItemClick)
            }
        }
        viewHolder.binding.btnBookmarkRight.setOnClickListener {
            // Example: with [A, B, C] and B tapped at position 1, the adapter submits [A, C] and
            // then calls onBookmarkClick(1, B.rightDetail, B.bookmarked); right was read before
            // the removal, so it is still B.
            viewHolder.withAdapterPosition { position ->
                getItem(position)?.let { right ->
                    removeItem(position)
                    onBookmarkClick(position, right.rightDetail, right.bookmarked)
                }
            }
        }
        viewHolder.binding.btnShareRight.setOnClickListener {
            viewHolder.withAdapterPosition { position ->
                getItem(position)?.let {
                    onShareClick(position, viewHolder.binding.root)
                }
            }
        }

        return viewHolder
    }

    private fun removeItem(position: Int) {
        // currentList cannot be changed in place, and ListAdapter ignores a resubmitted instance
        // of the same list, so a new copy is built and the diff runs against it.
        items = currentList.toMutableList().apply { removeAt(position) }
        submitList(items)
    }

    fun setItems(dataList: List<RightBookmarkViewItem>) {
        this.items = dataList.toMutableList()
        // submitList diffs against the current list, and notifyDataSetChanged then also rebinds
        // every visible row.
        this.submitList(items)
        notifyDataSetChanged()
    }
}
