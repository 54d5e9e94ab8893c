/*
 * Turns a list of category items into clickable rows, using ListAdapter so that each submitted
 * list is diffed against the previous one instead of redrawn whole. Each row shows the category
 * name and is styled by the item's isSelect flag. One click listener is set per view holder when
 * it is created, and it looks up the row's item at click time. It then hands that position and
 * item to the onItemClick callback supplied by the owner.
 */
package com.vellalor.myjustice.newsfeed

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vellalor.myjustice.R
import com.vellalor.myjustice.binding.FeedCategoryItemBinding
import dev.android.common.ui.ext.context
import dev.android.common.ui.ext.layoutInflater
import dev.android.common.ui.ext.withAdapterPosition
import timber.log.Timber

class NewsFeedCategoryAdapter(
    private val onItemClick: (Int, NewsFeedCategoryViewItem) -> Unit
) : ListAdapter<NewsFeedCategoryViewItem, NewsFeedCategoryAdapter.NewsFeedCategoryViewHolder>(object :
    DiffUtil.ItemCallback<NewsFeedCategoryViewItem>() {
    override fun areContentsTheSame(oldItem: NewsFeedCategoryViewItem, newItem: NewsFeedCategoryViewItem): Boolean =
        oldItem == newItem

    /**
     * Identity is the id alone, so a renamed or reselected category with the same id is updated in
     * place rather than removed and re-added.
     */
    override fun areItemsTheSame(oldItem: NewsFeedCategoryViewItem, newItem: NewsFeedCategoryViewItem): Boolean =
        oldItem.categoryId == newItem.categoryId
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsFeedCategoryViewHolder {
        val binding = FeedCategoryItemBinding.inflate(parent.layoutInflater(), parent, false)
        return NewsFeedCategoryViewHolder(binding).apply {
            itemView.setOnClickListener {
                withAdapterPosition { position ->
                    getItem(position)?.let { item ->
                        onItemClick(position, item)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: NewsFeedCategoryViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.binding.apply {
                tvNewsFeedCategory.setMyanmarText(item.categoryName)
                Timber.d("cat name ${item.categoryName}")
                // Selection drives both the row's selected background state and the text colour,
                // white when selected and the menu colour otherwise.
                relativeLayout.isSelected = item.isSelect
                if (item.isSelect){
                    tvNewsFeedCategory.setTextColor(ContextCompat.getColor(holder.context, R.color.colorWhite))
                }else{
                    tvNewsFeedCategory.setTextColor(ContextCompat.getColor(holder.context, R.color.feed_menu_color))
                }

            }
        }
    }

    inner class NewsFeedCategoryViewHolder(internal val binding: FeedCategoryItemBinding) :
            RecyclerView.ViewHolder(binding.root)
}
