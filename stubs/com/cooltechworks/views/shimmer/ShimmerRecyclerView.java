// Stand-in for ShimmerRecyclerView (com.github.sharish, not served here): a RecyclerView that, while the
// shimmer is shown, displays a few grey placeholder rows through its own adapter and a linear layout
// manager and puts the real ones back on hide. No shimmer animation.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    /**
     * The stub always shows this fixed count of 72 dp grey rows in a LinearLayoutManager. The
     * library reads shimmer_demo_child_count, shimmer_demo_layout and
     * shimmer_demo_layout_manager_type from XML, but this constructor only passes attrs on to
     * RecyclerView, so those attributes have no effect here.
     */
    private static final int PLACEHOLDER_ROWS = 5;

    private Adapter actualAdapter;
    private LayoutManager actualLayoutManager;
    private final Adapter<ViewHolder> shimmerAdapter = new Adapter<ViewHolder>() {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            int height = (int) (72 * parent.getResources().getDisplayMetrics().density);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            params.setMargins(0, height / 8, 0, height / 8);
            row.setLayoutParams(params);
            row.setBackgroundColor(Color.LTGRAY);
            return new ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_ROWS;
        }
    };
    private boolean shimmerShown;

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void showShimmerAdapter() {
        if (shimmerShown) return;
        shimmerShown = true;
        actualAdapter = getAdapter();
        actualLayoutManager = getLayoutManager();
        super.setLayoutManager(new LinearLayoutManager(getContext()));
        super.setAdapter(shimmerAdapter);
    }

    public void hideShimmerAdapter() {
        if (!shimmerShown) return;
        shimmerShown = false;
        super.setLayoutManager(actualLayoutManager);
        super.setAdapter(actualAdapter);
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        if (shimmerShown) {
            actualLayoutManager = layout;
        } else {
            super.setLayoutManager(layout);
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (shimmerShown) {
            actualAdapter = adapter;
        } else {
            super.setAdapter(adapter);
        }
    }
}
