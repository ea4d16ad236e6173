/*
 * Adds one footer row after the rows of another RecyclerView adapter and hands every other row to
 * that adapter, so a list can show a loading view, nothing, or an end-of-data view below its
 * content. The item count is the wrapped count plus one, and the last position is always the
 * footer. Because the footer sits at the end, positions 0 to n-1 match the wrapped adapter's
 * positions and are passed through unchanged. The footer's content follows mLoadingState, which
 * setLoadState changes; the custom views and the height from the other setters are only read when
 * the footer is next bound.
 */
package com.qs.friendpet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.friendpet.R;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Wrapped adapter; it receives every create and bind call that is not for the footer.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;

    private Context mContext;

    /**
     * Starts at LOADING_COMPLETE (2), so the footer is empty until setLoadState is called.
     */
    private int mLoadingState = 2;

    //上拉状态 1是正在加载 2是加载完成 3是加载结束，没有更多数据
    public final int LOADING = 1;
    public final int LOADING_COMPLETE = 2;
    public final int LOADING_END = 3;

    private View mLoadingView;

    private View mLoadingEndView;

    private int mLoadingViewHeight;

    /**
     * Chooses the footer layout in onCreateViewHolder: 0 uses layout_loading_footer, 1 uses
     * layout_loading_footertwo, and any other value uses layout_loading_footerthree.
     */
    private int type = 0;

    public LoadMoreWrapper(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int type) {
        mAdapter = adapter;
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {

        // Example: a wrapped adapter with 5 items gives a count of 6, so position 5 is the footer;
        // an empty wrapped adapter leaves position 0 as the only row, the footer. Other rows
        // report TYPE_ITEM, so the wrapped adapter's own view types are not forwarded and its
        // onCreateViewHolder always receives 1.
        if (position + 1 == getItemCount()) {
            //最后一个item设置为footerView
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context cached here is used by onBindViewHolder to inflate the default footer views;
        // RecyclerView always creates a holder before it binds it.
        mContext = parent.getContext();
        if (viewType == TYPE_FOOTER) {
            if (type == 0) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_loading_footer, parent, false);
                SupportMultipleScreensUtil.scale(view);
                return new LoadMoreViewHolder(view);
            } else if (type == 1) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_loading_footertwo, parent, false);
                SupportMultipleScreensUtil.scale(view);
                return new LoadMoreViewHolder(view);
            } else {
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_loading_footerthree, parent, false);
                SupportMultipleScreensUtil.scale(view);
                return new LoadMoreViewHolder(view);
            }
        } else {
            //内容布局
            return mAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder loadMoreHolder = (LoadMoreViewHolder) holder;

            // Cleared on every bind because the same footer holder is rebound after each state
            // change; otherwise the views from an earlier state would remain.
            loadMoreHolder.rlLoadingFooter.removeAllViews();
            // A height of 0 (the default) or less keeps the layout's own height; the cast requires
            // the container's layout params to be RelativeLayout.LayoutParams.
            if (mLoadingViewHeight > 0) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loadMoreHolder.rlLoadingFooter.getLayoutParams();
                layoutParams.height = mLoadingViewHeight;
                loadMoreHolder.rlLoadingFooter.setLayoutParams(layoutParams);
            }

            switch (mLoadingState) {
                case LOADING:
                    if (mLoadingView != null) {
                        loadMoreHolder.rlLoadingFooter.addView(mLoadingView);
                    } else {
                        View v = View.inflate(mContext, R.layout.layout_loading, null);
                        SupportMultipleScreensUtil.scale(v);
                        loadMoreHolder.rlLoadingFooter.addView(v);
                    }
                    break;
                case LOADING_COMPLETE:
                    // The complete state leaves the footer container empty after the clear above.
                    break;
                case LOADING_END:
                    if (mLoadingEndView != null) {
                        loadMoreHolder.rlLoadingFooter.addView(mLoadingEndView);
                    } else {
                        View v = View.inflate(mContext, R.layout.layout_loading_end, null);
                        SupportMultipleScreensUtil.scale(v);
                        loadMoreHolder.rlLoadingFooter.addView(v);
                    }
                    break;
                default:
                    break;
            }
        } else {
            //内容布局
            mAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return mAdapter.getItemCount() + 1;
    }

    private class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlLoadingFooter;

        LoadMoreViewHolder(View itemView) {
            super(itemView);
            rlLoadingFooter = itemView.findViewById(R.id.rl_loading_footer);
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets a span lookup; other layout managers are left as they are.
        if (manager instanceof GridLayoutManager) {

            final GridLayoutManager gridManager = ((GridLayoutManager) manager);

            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The footer fills a whole row. For example, with a span count of 3 the footer
                    // spans 3 and each content row spans 1.
                    return getItemViewType(position) == TYPE_FOOTER ? gridManager.getSpanCount() : 1;
                }
            });

        }

    }

    //设置上拉加载状态

    public void setLoadState(int loadState) {
        // notifyDataSetChanged rebinds every row, including the footer, so the new state becomes
        // visible.
        mLoadingState = loadState;
        notifyDataSetChanged();
    }


    public void setLoadingView(View loadingView) {
        // Triggers no refresh; the view is used from the next footer bind, and only in the LOADING
        // state.
        mLoadingView = loadingView;
    }

    public void setLoadingEndView(View loadingEndView) {
        mLoadingEndView = loadingEndView;
    }


    public void setLoadingViewHeight(int height) {
        // Triggers no refresh; the value is applied as the container's height in pixels on the
        // next footer bind, and only when it is greater than 0.
        mLoadingViewHeight = height;
    }

}
