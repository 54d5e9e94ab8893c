/*
 * Shows the entries of a right as a list of bold titles and reports each tap with the entry's
 * position and the entry itself. Both diff callbacks compare by plain equality, so an edited entry
 * counts as a removal plus an insertion, not an in-place change.
 */
package com.vellalor.myjustice.feature.rights.contenttable

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.vellalor.myjustice.binding.ItemRightsTitleContentBinding
import com.vellalor.myjustice.feature.rights.detail.RightDetailViewItem
import dev.android.common.ui.ext.layoutInflater
import dev.android.common.ui.ext.withAdapterPosition

class ContentTableAdapter(private val onItemClick: (index: Int, RightDetailViewItem) -> Unit) :
    androidx.recyclerview.widget.ListAdapter<RightDetailViewItem, ContentTableAdapter.ContentTableViewHolder>(
        object : DiffUtil.ItemCallback<RightDetailViewItem>() {
            override fun areItemsTheSame(
                oldItem: RightDetailViewItem,
                newItem: RightDetailViewItem
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: RightDetailViewItem,
                newItem: RightDetailViewItem
            ): Boolean = oldItem == newItem
        }
    ) {

	inner class ContentTableViewHolder(val binding: ItemRightsTitleContentBinding) : RecyclerView.ViewHolder(binding.root)

	override fun onBindViewHolder(holder: ContentTableViewHolder, position: Int) {
        val item = this.getItem(position)
		/**
		 * The title is wrapped in b tags before it goes to setMyanmarHtmlText, so every row shows
		 * in bold.
		 */
		holder.binding.titleText.setMyanmarHtmlText(
            "<b>${item.title}</b>"
        )
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentTableViewHolder {
		val binding = ItemRightsTitleContentBinding.inflate(parent.layoutInflater(), parent, false)
		return ContentTableViewHolder(binding).apply {
			// Each holder gets one listener when it is created, and the listener looks the item up
			// at tap time with the index from withAdapterPosition. A recycled holder therefore
			// reports the entry it currently shows.
			itemView.setOnClickListener {
				withAdapterPosition { index ->
					val item = this@ContentTableAdapter.getItem(index)
					this@ContentTableAdapter.onItemClick(index, item)
				}
			}
		}
	}
}
