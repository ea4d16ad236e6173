/*
 * Feeds a RecyclerView one item_notice row per NoticeBean, filling the title, addtime and content
 * text views. RecyclerView calls onCreateViewHolder to inflate rows, onBindViewHolder to fill them
 * and getItemCount to size the list. The list is held by reference. An optional
 * MyItemClickListener, set through setOnItemClickListener, is attached to each row as it binds.
 */
package com.qs.friendpet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qs.friendpet.R;
import com.qs.friendpet.bean.NoticeBean;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 官方公告列表: title, time and content per row.
 */
public class NoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The empty ArrayList is replaced by whatever the constructor receives, which may be null;
     * getItemCount guards that case.
     */
    private List<NoticeBean> list = new ArrayList<>();
    private Context mContext;
    private MyItemClickListener mListener;

    public NoticeAdapter(Context context, List<NoticeBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_notice, viewGroup, false);
        SupportMultipleScreensUtil.scale(view);
        return new NoticeAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns Holder.
        Holder holder = (Holder) viewHolder;
        // The click handler is attached only if a listener is set at bind time; rows bound before
        // setOnItemClickListener get none until they bind again.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is read at click time rather than using the bind index i,
                    // so a row that has moved since binding reports where it sits now.
                    mListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
        NoticeBean bean = list.get(i);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_time.setText(bean.getAddtime());
        holder.tv_content.setText(bean.getContent());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read it.
        return list != null ? list.size() : 0;
    }

    public void setOnItemClickListener(MyItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_time, tv_content;

        public Holder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}
