/*
 * Displays HotBean items as name labels in rows inflated from item_publish. A row tap is forwarded
 * with its HotBean to MyItemClickListener, but only if a listener was set before that row was
 * bound. The caller's list is used directly, and a null list yields no rows.
 */
package com.qs.friendpet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qs.friendpet.R;
import com.qs.friendpet.bean.HotBean;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门搜索
 */

public class SearchHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private MyItemClickListener mListener;

    private List<HotBean> data = new ArrayList<>();

    public SearchHotAdapter(Context context, List<HotBean> bean) {
        mContext = context;
        data = bean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_publish, parent, false);
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder ViewHolder, final int position) {
        final Holder holder = (Holder) ViewHolder;
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bean comes from the position captured when the row was bound.
                    mListener.onItemClick(holder.itemView, data.get(position));
                }
            });
        }

        // Only the name is bound for each row.
        holder.tv_name.setText(data.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, HotBean data);
    }

    /**
     * Holds the box, name and selection-icon views found in item_publish.
     */
    public class Holder extends RecyclerView.ViewHolder {
        RelativeLayout rl_box;
        TextView tv_name;
        ImageView iv_sel;
        public Holder(View itemView) {
            super(itemView);
            rl_box = itemView.findViewById(R.id.rl_box);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_sel = itemView.findViewById(R.id.iv_sel);
        }
    }
}
