/*
 * Shows related-content entries as a RecyclerView list, each with a bold title, and passes a
 * tapped entry to onItemClick. The ListAdapter diffs submitted lists with the callback below.
 * Click listeners are set once per holder when it is created. The item is looked up from the
 * holder's position at tap time, not captured at bind, so a recycled holder reports the entry it
 * currently shows.
 */
package com.vellalor.myjustice.feature.rights.detail

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.vellalor.myjustice.binding.RightsRelatedContentBinding

import dev.android.common.ui.ext.layoutInflater
import dev.android.common.ui.ext.withAdapterPosition

class RelatedContentsAdapter(
    private val onItemClick: (RelatedContentsListViewItem) -> Unit
) : ListAdapter<RelatedContentsListViewItem, RelatedContentsAdapter.RelatedContentViewHolder>(object :
    DiffUtil.ItemCallback<RelatedContentsListViewItem>() {
    override fun areItemsTheSame(
        oldItem: RelatedContentsListViewItem,
        newItem: RelatedContentsListViewItem
    ): Boolean {
        // Rows match by id alone, so entries that share an id count as the same row even if their
        // text or index differ.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: RelatedContentsListViewItem,
        newItem: RelatedContentsListViewItem
    ): Boolean {
        // A matched row is rebound only when the data-class equality over id, text and index
        // fails.
        return oldItem == newItem
    }
}) {


    inner class RelatedContentViewHolder(val binding: RightsRelatedContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RelatedContentViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.binding.tvRightContentTitle.setMyanmarHtmlText("<b>${item.text}</b>")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedContentViewHolder {
        val layoutInflater = parent.layoutInflater()
        val binding = RightsRelatedContentBinding.inflate(layoutInflater, parent, false)
        return RelatedContentViewHolder(binding).apply {
            itemView.setOnClickListener {
                onItemViewClicked(this, it)
            }
        }
    }

    private fun onItemViewClicked(holder: RelatedContentViewHolder, view: View) {
        holder.withAdapterPosition { position ->
            getItem(position)?.let(onItemClick)
        }
    }
}
