/*
 * Shows paged news feed items as cards and passes user actions back through the three constructor
 * callbacks. Paging data arrives through the diff callback, which treats items with the same
 * feedId as the same row and rebinds them when they are no longer equal. onBindViewHolder fills
 * the text, the bookmark tint and a blurred background chosen by upload type. Click listeners are
 * attached once per holder and look up the item only when clicked. updateBookmarkState changes an
 * item inside the current snapshot and then forces its row to rebind, so it needs a position that
 * is valid in that snapshot.
 */
package com.vellalor.myjustice.newsfeed.listing

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.vellalor.myjustice.R
import com.vellalor.myjustice.binding.FeedItemBinding
import com.vellalor.myjustice.model.retrofitModel.newsfeed.NewsFeedModel
import com.squareup.picasso.Picasso
import dev.android.common.ui.ext.context
import dev.android.common.ui.ext.layoutInflater
import dev.android.common.ui.ext.setBackgroundResourceWithTint
import dev.android.common.ui.ext.setVisible
import dev.android.common.ui.ext.withAdapterPosition
import jp.wasabeef.picasso.transformations.BlurTransformation

open class NewsFeedAdapter(
    val onItemClick: (newsFeed: NewsFeedViewItem) -> Unit,
    val onBookmarkClick: (Int, NewsFeedModel, Boolean) -> Unit,
    val onShareClick: (Int, NewsFeedModel, View) -> Unit
) :
    PagingDataAdapter<NewsFeedViewItem, NewsFeedAdapter.NewsFeedViewHolder>(
        object : DiffUtil.ItemCallback<NewsFeedViewItem>() {
            // compares whole items
            override fun areContentsTheSame(
                oldItem: NewsFeedViewItem,
                newItem: NewsFeedViewItem
            ): Boolean =
                oldItem == newItem

            // compares feed ids only
            override fun areItemsTheSame(
                oldItem: NewsFeedViewItem,
                newItem: NewsFeedViewItem
            ): Boolean {
                // Since identity is the feedId alone, a changed item with the same id is rebound
                // in place rather than removed and inserted again.
                return oldItem.feedId == newItem.feedId
            }
        }
    ) {

    override fun onBindViewHolder(holder: NewsFeedViewHolder, position: Int) {
        val newsFeedItem = getItem(position)
        // getItem gives null for a row whose data is not loaded yet; such a row is not rebound and
        // keeps what the view last showed.
        newsFeedItem?.let {
            holder.binding.tvFeedCategory.setMyanmarText(it.categoryName)
            holder.binding.tvNewsFeedPreviewText.setMyanmarText(it.content)

            // Both branches set the tint, because views are recycled and a missing branch would
            // leave the previous item's colour on the button.
            if (it.isBookmark) {
                holder.binding.btnBookmarkFeed.setBackgroundResourceWithTint(R.color.buttonColor)
            } else {
                holder.binding.btnBookmarkFeed.setBackgroundResourceWithTint(R.color.colorWhite)
            }

            // Every branch sets the play button's visibility, so a recycled video row does not
            // leave the button showing on a photo row.
            when (it.newsFeedType) {
                UploadType.VIDEO -> {
                    holder.binding.btnPlayVideo.setVisible(true)
                    // Raises the play button above its siblings so the background image loaded
                    // below does not cover it.
                    holder.binding.btnPlayVideo.bringToFront()
                    if (it.thumbnailUrl != null) {
                        // fit() waits until the image view has been measured and then scales to
                        // that size, with centerCrop filling it. The placeholder is shown while
                        // loading and again if the load fails.
                        Picasso.with(holder.context).load(it.thumbnailUrl).fit().centerCrop()
                            .transform(BlurTransformation(holder.context, 25, 1))
                            .placeholder(R.mipmap.placeholder)
                            .error(R.mipmap.placeholder)
                            .into(holder.binding.ivFeedBackground)
                    } else {
                        // With no thumbnail URL, the placeholder itself goes through the same
                        // blur, so the row looks like the rows whose image load failed.
                        Picasso.with(holder.context).load(R.mipmap.placeholder).fit().centerCrop()
                            .transform(BlurTransformation(holder.context, 25, 1))
                            .placeholder(R.mipmap.placeholder)
                            .error(R.mipmap.placeholder)
                            .into(holder.binding.ivFeedBackground)
                    }
                }
                UploadType.PHOTO -> {
                    holder.binding.btnPlayVideo.setVisible(false)
                    if (it.photoUrl != null) {
                        // Photo rows blur the full photo URL instead of a thumbnail.
                        Picasso.with(holder.context).load(it.photoUrl).fit().centerCrop()
                            .transform(BlurTransformation(holder.context, 25, 1))
                            .placeholder(R.mipmap.placeholder)
                            .error(R.mipmap.placeholder)
                            .into(holder.binding.ivFeedBackground)
                    } else {
                        Picasso.with(holder.context).load(R.mipmap.placeholder).fit().centerCrop()
                            .transform(BlurTransformation(holder.context, 25, 1))
                            .placeholder(R.mipmap.placeholder)
                            .error(R.mipmap.placeholder)
                            .into(holder.binding.ivFeedBackground)
                    }
                }
                else -> {
                    // Other types have no image of their own, so the background falls back to the
                    // placeholder.
                    holder.binding.btnPlayVideo.setVisible(false)
                    Picasso.with(holder.context).load(R.mipmap.placeholder).fit().centerCrop()
                        .transform(BlurTransformation(holder.context, 25, 1))
                        .placeholder(R.mipmap.placeholder)
                        .error(R.mipmap.placeholder)
                        .into(holder.binding.ivFeedBackground)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsFeedViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val binding = FeedItemBinding.inflate(parent.layoutInflater(), parent, false)
        val viewHolder = NewsFeedViewHolder(binding)
        // The item is fetched when the click happens rather than captured at bind time, so a
        // recycled holder acts on the item it currently shows.
        viewHolder.itemView.setOnClickListener {
            viewHolder.withAdapterPosition { position ->
                getItem(position)?.let { item -> onItemClick(item) }
            }
        }
        viewHolder.binding.btnBookmarkFeed.setOnClickListener {
            viewHolder.withAdapterPosition { position ->
                getItem(position)?.let { item ->
                    onBookmarkClick(position, item.data, item.isBookmark)
                }
            }
        }
        viewHolder.binding.btnShareFeed.setOnClickListener {
            viewHolder.withAdapterPosition { position ->
                getItem(position)?.let { item ->
                    onShareClick(position, item.data, viewHolder.binding.root)
                }
            }
        }
        return viewHolder
    }

    open fun updateBookmarkState(position: Int, isBookmark: Boolean) {
        // The flag is changed in place on the snapshot item, which DiffUtil cannot detect, so
        // notifyItemChanged forces the rebind. A placeholder (null) entry is skipped, and an
        // out-of-range position throws.
        snapshot()[position]?.isBookmark = isBookmark
        notifyItemChanged(position)
    }

    inner class NewsFeedViewHolder(val binding: FeedItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
