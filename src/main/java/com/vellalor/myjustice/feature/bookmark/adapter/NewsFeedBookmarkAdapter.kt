/*
 * Lists bookmarked news feed items in a RecyclerView and handles each row's clicks. setItems
 * replaces the whole list. Each bind picks the text font from the stored language, loads a blurred
 * background from the video thumbnail or the photo, and wires the buttons. Tapping the bookmark
 * button slides the row out; when the animation ends, removeItem drops the row and hands the
 * removed model to onBookmarkClick. Tapping the row reports it through onItemClick, then opens the
 * video player or the detail screen.
 */
package com.vellalor.myjustice.feature.bookmark.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.vellalor.myjustice.R
import com.vellalor.myjustice.binding.FeedItemBinding
import com.vellalor.myjustice.feature.newsfeed.detail.NewsFeedDetailActivity
import com.vellalor.myjustice.feature.player.NewPlayerActivity
import com.vellalor.myjustice.model.retrofitModel.newsfeed.NewsFeedModel
import com.vellalor.myjustice.util.AppPreferences
import com.vellalor.myjustice.util.FontManager
import com.squareup.picasso.Picasso
import dev.android.common.ui.ext.layoutInflater
import dev.android.common.ui.ext.setVisible
import dev.android.common.ui.ext.setBackgroundResourceWithTint
import dev.android.common.ui.ext.withAdapterPosition
import jp.wasabeef.picasso.transformations.BlurTransformation
import timber.log.Timber

class NewsFeedBookmarkAdapter(
    private val context: Context,
    private val onItemClick: (newFeed: NewsFeedModel) -> Unit,
    private val onBookmarkClick: (newFeed: NewsFeedModel) -> Unit,
    val onShareClick: (view: View) -> Unit
) : RecyclerView.Adapter<NewsFeedBookmarkAdapter.NewsFeedViewHolder>() {

    /**
     * Only setItems replaces this list and only removeItem shrinks it, so adapter positions always
     * index into it.
     */
    private var items: MutableList<NewsFeedModel> = mutableListOf()
    /**
     * Created once per adapter, but the language is read on every bind, so a changed setting shows
     * on the next bind.
     */
    private val preferenceHelper = AppPreferences(context)

    override fun onBindViewHolder(holder: NewsFeedViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsFeedViewHolder {
        val binding = FeedItemBinding.inflate(context.layoutInflater(), parent, false)
        return NewsFeedViewHolder(binding)
    }

    /**
     * The model is removed first and passed to the callback, then the row is animated out; a
     * position outside the list throws IndexOutOfBoundsException before either happens.
     */
    fun removeItem(position: Int) {
        onBookmarkClick(items.removeAt(position))
        notifyItemRemoved(position)
    }

    override fun getItemCount() = items.size

    inner class NewsFeedViewHolder(
        private val binding: FeedItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: NewsFeedModel) {
            // Only the language name "shn" gets the FontManager typeface; every other language
            // uses setMyanmarText with no explicit font.
            if (preferenceHelper.getLanguageName() == "shn") {
                binding.tvFeedCategory.setMyanmarTextWithFont(
                    data.specCategoryName,
                    true,
                    FontManager.getInstance(context).getTypeface()
                )

                binding.tvNewsFeedPreviewText.setMyanmarTextWithFont(
                    data.body,
                    true,
                    FontManager.getInstance(context).getTypeface()
                )
            } else {
                binding.tvFeedCategory.setMyanmarText(data.specCategoryName)
                binding.tvNewsFeedPreviewText.setMyanmarText(data.body)
            }

            // Every row gets the same tint because rows here have no un-bookmarked state: tapping
            // the button removes the row instead.
            binding.btnBookmarkFeed.setBackgroundResourceWithTint(R.color.buttonColor)

            // A video row shows the play button above the background and blurs the thumbnail;
            // other rows hide the button and blur photoUrl.
            if (data.videoUrl != null) {
                binding.btnPlayVideo.setVisible(true)
                binding.btnPlayVideo.bringToFront()

                // Picasso's into returns Unit, so the let result is never null and the elvis
                // branch loads the placeholder drawable only when thumbnail is null.
                data.thumbnail?.let {
                    Picasso.with(context)
                        .load(it)
                        .fit()
                        .centerCrop()
                        .transform(BlurTransformation(context, 25, 1))
                        .placeholder(R.mipmap.placeholder_newsfeed)
                        .error(R.mipmap.placeholder_newsfeed)
                        .into(binding.ivFeedBackground)
                } ?: Picasso.with(context)
                    .load(R.mipmap.placeholder_newsfeed)
                    .fit()
                    .centerCrop()
                    .transform(BlurTransformation(context, 25, 1))
                    .placeholder(R.mipmap.placeholder_newsfeed)
                    .error(R.mipmap.placeholder_newsfeed)
                    .into(binding.ivFeedBackground)
            } else {
                binding.btnPlayVideo.setVisible(false)
                // Same pattern as above: the placeholder drawable is loaded only when photoUrl is
                // null.
                data.photoUrl?.let {
                    Picasso.with(context)
                        .load(it)
                        .fit()
                        .centerCrop()
                        .transform(BlurTransformation(context, 25, 1))
                        .placeholder(R.mipmap.placeholder_newsfeed)
                        .error(R.mipmap.placeholder_newsfeed)
                        .into(binding.ivFeedBackground)
                } ?: Picasso.with(context)
                    .load(R.mipmap.placeholder_newsfeed)
                    .fit()
                    .centerCrop()
                    .transform(BlurTransformation(context, 25, 1))
                    .placeholder(R.mipmap.placeholder_newsfeed)
                    .error(R.mipmap.placeholder_newsfeed)
                    .into(binding.ivFeedBackground)
            }
            binding.btnBookmarkFeed.setOnClickListener {
                // Slide the item out, then remove it once the animation ends
                val anim = AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right)
                anim.duration = 300
                anim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {

                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }

                    // The position is resolved when the 300 ms slide ends, not at click time, so
                    // any rows removed in the meantime do not shift which item is dropped.
                    override fun onAnimationEnd(animation: Animation?) {
                        withAdapterPosition { removeItem(it) }
                    }
                })
                binding.root.startAnimation(anim)
            }
            binding.root.setOnClickListener {
                onItemClick(data)
                // onItemClick runs before navigation in both cases; video rows open the player,
                // and other rows open the detail screen by uniqueKey.
                if (data.videoUrl != null) {
                    context.startActivity(
                        NewPlayerActivity.createIntent(
                            context,
                            data.videoUrl ?: ""
                        )
                    )
                } else {
                    context.startActivity(NewsFeedDetailActivity.createIntent(context, data.uniqueKey))
                }
            }
            binding.btnShareFeed.setOnClickListener {
                // The whole row view is handed over rather than the model, so the caller works
                // from what is on screen.
                onShareClick(binding.root)
            }
            // Logs the holder's position once per bind.
            withAdapterPosition { position -> Timber.d("$position") }
        }
    }

    fun setItems(data: List<NewsFeedModel>) {
        // Copies the incoming list so later changes to the caller's list do not reach the adapter,
        // then rebinds every row.
        this.items = data.toMutableList()
        notifyDataSetChanged()
    }
}
