// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter: one row layout, empty view, load-more footer, clicks.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int TYPE_EMPTY = 0x10000555;
    private static final int TYPE_FOOTER = 0x10000333;

    private static final int LOAD_IDLE = 0;
    private static final int LOAD_RUNNING = 1;
    private static final int LOAD_END = 2;
    private static final int LOAD_FAIL = 3;

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutResId;
    private View mEmptyView;

    private OnItemClickListener itemClickListener;
    OnItemChildClickListener childClickListener;

    private RequestLoadMoreListener mLoadMoreListener;
    private RecyclerView mRecyclerView;
    private boolean mLoadMoreEnabled;
    private int mLoadState = LOAD_IDLE;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        mLoadMoreEnabled = mLoadMoreListener != null;
        mLoadState = LOAD_IDLE;
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
        }
    }

    // shown as the only row while there is no data
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        childClickListener = listener;
    }

    // a footer row asks for the next page when it comes into view
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        mRecyclerView = recyclerView;
        mLoadMoreEnabled = true;
        mLoadState = LOAD_IDLE;
        notifyDataSetChanged();
    }

    public void loadMoreComplete() {
        mLoadState = LOAD_IDLE;
        if (hasFooter()) notifyItemChanged(mData.size());
    }

    public void loadMoreEnd() {
        mLoadState = LOAD_END;
        if (hasFooter()) notifyItemChanged(mData.size());
    }

    // the footer offers a retry: a tap on it asks for the page again
    public void loadMoreFail() {
        mLoadState = LOAD_FAIL;
        if (hasFooter()) notifyItemChanged(mData.size());
    }

    // drops the footer; it comes back after layout only if the rows overflow the list
    public void disableLoadMoreIfNotFullPage() {
        if (mRecyclerView == null || !mLoadMoreEnabled) return;
        mLoadMoreEnabled = false;
        notifyDataSetChanged();
        final RecyclerView rv = mRecyclerView;
        rv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (mLoadMoreListener != null && !mLoadMoreEnabled && !mData.isEmpty()
                        && (rv.canScrollVertically(1) || rv.canScrollVertically(-1))) {
                    mLoadMoreEnabled = true;
                    notifyItemInserted(mData.size());
                }
            }
        });
    }

    private boolean hasFooter() {
        return mLoadMoreListener != null && mLoadMoreEnabled && !mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (mData.isEmpty()) return mEmptyView != null ? 1 : 0;
        return mData.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (mData.isEmpty()) return TYPE_EMPTY;
        return position < mData.size() ? 0 : TYPE_FOOTER;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == TYPE_EMPTY) {
            view = new FrameLayout(mContext);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (viewType == TYPE_FOOTER) {
            // The footer is a bare TextView with fixed texts. The library's load-more view is a
            // layout with a progress bar and separate loading, fail and end views.
            TextView footer = new TextView(mContext);
            int pad = (int) (15 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(0, pad, 0, pad);
            footer.setGravity(Gravity.CENTER);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view = footer;
        } else {
            view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        }
        // This always makes a plain BaseViewHolder cast to K. The library instead creates the
        // adapter's declared holder subclass by reflection.
        final K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        if (viewType != TYPE_EMPTY && viewType != TYPE_FOOTER) {
            view.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(this, v, position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_EMPTY:
                FrameLayout box = (FrameLayout) holder.itemView;
                box.removeAllViews();
                if (mEmptyView.getParent() != null) {
                    ((ViewGroup) mEmptyView.getParent()).removeView(mEmptyView);
                }
                box.addView(mEmptyView);
                break;
            case TYPE_FOOTER:
                ((TextView) holder.itemView).setText(mLoadState == LOAD_END ? "没有更多数据了"
                        : mLoadState == LOAD_FAIL ? "加载失败，点击重试" : "正在加载...");
                holder.itemView.setOnClickListener(mLoadState == LOAD_FAIL ? v -> loadMoreComplete() : null);
                if (mLoadState == LOAD_IDLE) {
                    mLoadState = LOAD_RUNNING;
                    mRecyclerView.post(() -> {
                        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMoreRequested();
                    });
                }
                break;
            default:
                convert(holder, mData.get(position));
        }
    }
}
