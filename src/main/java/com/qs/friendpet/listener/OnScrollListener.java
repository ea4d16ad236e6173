/*
 * Implements pull-up paging: onScrolled records the direction of the latest scroll, and when
 * scrolling goes idle onScrollStateChanged fires onLoadMore if the last item is fully visible.
 * Subclasses supply only onLoadMore.
 */
package com.qs.friendpet.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 上拉加载: onLoadMore runs when an upward scroll stops with the last item fully shown.
 */
public abstract class OnScrollListener extends RecyclerView.OnScrollListener {

    //是否正在向上滑动
    private boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager; any other
        // manager throws ClassCastException here.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE && manager != null) {
            // Returns -1 when no item is fully visible.
            int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
            int itemCount = manager.getItemCount();
            // With 20 items and item 19 fully shown, 19 == 20 - 1 and loading runs if the last
            // scroll was upward; an empty list gives -1 == -1, so only the direction flag holds it
            // back.
            if (lastItemPosition == itemCount - 1 && isSlidingUpward) {
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Overwritten on every scroll step, so only the last step before idle decides; dy > 0
        // means content moved toward the end.
        isSlidingUpward = dy > 0;
    }

    /**
     * 加载更多
     */
    public abstract void onLoadMore();
}
