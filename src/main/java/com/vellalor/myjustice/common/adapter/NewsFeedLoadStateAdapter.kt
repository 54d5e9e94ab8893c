/*
 * Paging's LoadStateAdapter decides when this footer row is present and passes it each load state;
 * each holder inflates the row once and wires its retry button to the callback the list owner
 * passes in.
 */
package com.vellalor.myjustice.common.adapter

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vellalor.myjustice.binding.FooterPagerLoadStateBinding
import dev.android.common.ui.ext.layoutInflater
import dev.android.common.ui.ext.setVisible

/**
 * Footer row of a paged list: a spinner while the next page loads, the error and a retry button
 * when it failed.
 */
class NewsFeedLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<NewsFeedLoadStateAdapter.LoadStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val binding = FooterPagerLoadStateBinding.inflate(parent.layoutInflater(), parent, false)
        // Set once per holder at creation, so every later bound state reuses this listener and the
        // same retry callback.
        binding.retryButton.setOnClickListener { retry() }
        return LoadStateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        // Loading shows only the spinner, Error shows only the button and message, and NotLoading
        // hides all three.
        holder.binding.progressBar.setVisible(loadState is LoadState.Loading)
        holder.binding.retryButton.setVisible(loadState is LoadState.Error)
        holder.binding.errorMessage.setVisible(loadState is LoadState.Error)
        if (loadState is LoadState.Error) {
            // Written only on error, since in other states the view is hidden. A null
            // localizedMessage leaves the message empty.
            holder.binding.errorMessage.text = loadState.error.localizedMessage
        }
    }

    class LoadStateViewHolder(val binding: FooterPagerLoadStateBinding) :
        RecyclerView.ViewHolder(binding.root)
}
