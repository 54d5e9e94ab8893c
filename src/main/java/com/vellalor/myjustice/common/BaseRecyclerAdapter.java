package com.vellalor.myjustice.common;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base Adapter of RecyclerView with support for loading, retry, data and empty items.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {
    private static final String TAG = "a";
    private List<ListItem> items;

    public BaseRecyclerAdapter() {
        this(null);
    }

    public BaseRecyclerAdapter(List<ListItem> items) {
        // A non-null list is kept as given, not copied, so the caller's list and getItems share
        // it.
        this.items = items == null ? new ArrayList<>() : items;
    }

    private View createProgressView(Context context) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setPadding(5, 5, 5, 5);
        // Tag 123 must match findViewWithTag(123) in LoadingViewHolder, which is how the holder
        // finds the bar.
        progressBar.setTag(123);
        relativeLayout.addView(progressBar, params);
        return relativeLayout;

    }

    /**
     * Create the ViewHolder for a List Item.
     * @param parent the parent View.
     * @param viewType the type of the view.
     * @return the ViewHolder of the List Item.
     */
    protected abstract ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * Create the ViewHolder for Data Item.
     * @param parent the parent View.
     * @param viewType the type of the view.
     * @return the ViewHolder of the Data Item.
     */
    protected abstract ViewHolder createDataViewHolder(ViewGroup parent, int viewType);

    /**
     * Bind the data with view of the data Item.
     * Normally used when the data is ListItem
     * @param holder the ViewHolder of the item.
     * @param position the position of the item in the {@link RecyclerView}
     */
    protected abstract void bindItem(ViewHolder holder, int position);

    /**
     * Bind the data with view of the data Item.
     * Normally used when the data is DataItem
     * @param holder the ViewHolder of the item.
     * @param position the position of the item in the {@link RecyclerView}
     */
    protected abstract void bindData(ViewHolder holder, int position);

    public final void addItem(ListItem item){
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public final <T> void addData(T value){
        addItem(new DataItem<>(value));
    }

    /**
     * Add a List of Item to the current items.
     */
    public final void addAll(List<ListItem> items){
        this.items.addAll(items);
        // The start index is the size before the add. With 10 existing items and 3 added, this
        // passes 10 and 3.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());

    }

    /**
     * Clear all current Items.
     */
    public final void clear(){
        this.items.clear();
        notifyDataSetChanged();
    }

    /**
     * Remove {@link LoadingItem}, {@link RetryItem} or {@link EmptyItem} from the end of the list.
     * Used when LoadingItem or RetryItem is no longer necessary.
     */
    public final void removeFooter(){
        // Does nothing on an empty list. Only the last item is checked, so at most one footer is
        // removed per call.
        if (items == null || items.isEmpty())
            return;

        ListItem item = items.get(items.size() - 1);
        if(item instanceof RetryItem || item instanceof LoadingItem || item instanceof EmptyItem){
            items.remove(items.size() - 1);
            notifyItemRemoved(items.size());
        }
    }

    /**
     * Get the ListItems of the Adapter.
     * @return List of Items of the Adapter.
     */
    public final List<ListItem> getItems(){
        return items;
    }

    /**
     * Replace the item at the given position.
     *
     * @param index position of the item to be replaced.
     * @param item the new data.
     */
    public final void setItem(int index, ListItem item){
        items.set(index, item);
        notifyItemChanged(index);
    }

    /**
     * Add a LoadingItem to the end of the list.
     */
    public final void addLoadingItem(){
        addItem(new LoadingItem());
    }

    /**
     * Add RetryItem with retry listener.
     * @param listener the retry listener when the button is clicked.
     */
    public final void addRetryItem(int layoutId, int retryViewId, RetryListener listener){
        addItem(new RetryItem(listener, layoutId, retryViewId));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View types are 0 loading, 1 retry, 3 data, 4 empty, and 2 for any other ListItem.
        // onBindViewHolder, onCreateViewHolder and the span lookup all rely on these numbers. The checks use instanceof, so a
        // subclass of one of these items gets its parent's type.
        ListItem item = items.get(position);
        if (item instanceof LoadingItem) {
            return 0;
        }else if (item instanceof RetryItem) {
            return 1;
        } else if (item instanceof DataItem){
            return 3;
        }else if (item instanceof EmptyItem) {
            return 4;
        }
        return 2;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;

            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // In a grid, only type-2 items get 1. Loading, retry, data and empty items get
                    // the span count.
                    return BaseRecyclerAdapter.this.getItemViewType(position) == 2 ? 1 : gridLayoutManager.getSpanCount();
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            ProgressBar progressBar = ((LoadingViewHolder) holder).progressBar;
            progressBar.setIndeterminate(true);
        }else if (viewType == 1){
            // The listener is set on every bind because a recycled holder may still hold another
            // RetryItem's listener.
            RetryItem retryItem = (RetryItem) items.get(position);
            ((ClickableViewHolder) holder).setListener(retryItem.getListener());
        } else if (viewType == 3){
            bindData(holder, position);
        }else if (viewType == 4){
            // Empty items use a static layout, so nothing is bound.
            Log.d(TAG, "onBindViewHolder: Skipping View Binding of EmptyView Item");
        }
        else {
            bindItem(holder, position);
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0){
            View view = createProgressView(parent.getContext());
            return new LoadingViewHolder(view);
        } else if (viewType == 1){
            // The retry and empty layouts are read from the last item, so those items must be at
            // the end of the list when their holder is created.
            RetryItem retryItem = (RetryItem) items.get(items.size() - 1);
            View view = LayoutInflater.from(parent.getContext()).inflate(retryItem.getLayoutId(), parent, false);
            return new ClickableViewHolder(view, retryItem.getRetryViewId());
        }else if (viewType==3){
            return createDataViewHolder(parent, viewType);
        } else if (viewType== 4){
            EmptyItem emptyItem = (EmptyItem) items.get(items.size() - 1);
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(emptyItem.getLayoutId(), parent, false);
            return new StaticViewHolder(view);
        }

        return createItemViewHolder(parent, viewType);
    }

    public interface RetryListener {
        void onRetry();
    }

    public static class RetryItem implements ListItem {
        private RetryListener listener;
        private int layoutId;
        private int retryViewId;

        public RetryItem(RetryListener listener, int layoutId, int retryViewId) {
            this.listener = listener;
            this.layoutId = layoutId;
            this.retryViewId = retryViewId;
        }

        RetryListener getListener() {
            return listener;
        }

        public int getRetryViewId() {
            return retryViewId;
        }

        public int getLayoutId() {
            return this.layoutId;
        }
    }

    public static class DataItem<T> implements ListItem {
        private T value;

        public DataItem(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }

    public static class EmptyItem implements ListItem {
        private int layoutId;

        public EmptyItem(int layoutId) {
            this.layoutId = layoutId;
        }

        public int getLayoutId() {
            return this.layoutId;
        }
    }

    private class StaticViewHolder extends ViewHolder {

        StaticViewHolder(View itemView) {
            super(itemView);

        }
    }

    private class LoadingViewHolder extends ViewHolder {

        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewWithTag(123);
        }
    }

    private class ClickableViewHolder extends ViewHolder implements View.OnClickListener {

        private RetryListener listener;

        ClickableViewHolder(View itemView, int retryViewId) {
            super(itemView);

            // A retryViewId of 0 makes the whole row clickable. Otherwise that view must exist in
            // the retry layout, or findViewById returns null and this throws.
            if (retryViewId == 0) {
                itemView.setOnClickListener(this);
            } else {
                itemView.findViewById(retryViewId).setOnClickListener(this);
            }
        }

        void setListener(RetryListener listener){
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The footer is removed before onRetry runs, so a listener that adds a loading
                // item puts it after the data rather than after the retry row. With no listener
                // set, a click does nothing and the footer stays.
                removeFooter();
                listener.onRetry();
            }
        }
    }

    /**
     * LoadingItem Definition.
     * LoadingItem can be added as the last item of this adapter to display a loading progress bar.
     */
    public static class LoadingItem implements ListItem {
    }

}
