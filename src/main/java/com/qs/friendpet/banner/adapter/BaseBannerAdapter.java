package com.qs.friendpet.banner.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.qs.friendpet.banner.holder.IBaseViewHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner adapter whose bind also gets the page's position in the pager (trueItempositon), next to
 * the real data position and the real count.
 */
public abstract class BaseBannerAdapter<T, VH extends RecyclerView.ViewHolder> extends BannerAdapter<T, VH>
        implements IBaseViewHolder<T, VH> {

    public BaseBannerAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public void onBindView(VH holder, T data, int position, int size) {
        onBindView(holder, data, position, size, holder.getLayoutPosition());
    }
}
