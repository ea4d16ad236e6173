/*
 * Lists DistrictBean entries as plain text rows that all share one neutral style with their marker
 * image hidden. A tap passes the row's entry to the listener, which must be set before rows are
 * bound for them to respond. The list reference is kept as given, and null counts as empty.
 */
package com.qs.friendpet.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.friendpet.R;
import com.qs.friendpet.bean.DistrictBean;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is typed to its own Holder, so binding receives it without a cast.
 */
public class DistrictAdapter extends RecyclerView.Adapter<DistrictAdapter.Holder> {
    private Context mContext;
    private List<DistrictBean> info = new ArrayList<>();
    private MyItemClickListener mListener;
    private int fla;
    public static interface MyItemClickListener {
        public void onItemClick(View view, DistrictBean sortbean);
    }

    public DistrictAdapter(Context mContext, List<DistrictBean> info,int fla) {

        this.mContext = mContext;
        this.info = info;
        this.fla = fla;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup arg0, int arg1) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_district, arg0, false);
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int pos) {
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // pos is captured when the row is bound, so the reported entry is the one at
                    // that index when clicked.
                    mListener.onItemClick(holder.itemView, info.get(pos));
                }
            });
        }
        // Each bind resets the background to fully transparent, sets the text colour and hides
        // iv_item, so every row looks the same whatever its recycled view showed before.
        holder.tv_item.setBackgroundColor(Color.parseColor("#00000000"));
        holder.tv_item.setTextColor(Color.parseColor("#333333"));
        holder.tv_item.setText(info.get(pos).getLabel());
        holder.iv_item.setVisibility(View.GONE);

    }


    @Override
    public int getItemCount() {
        return info != null ? info.size() : 0;
    }

    /**
     * Caches the label and marker views found in item_district.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_item;
        ImageView iv_item;

        public Holder(View itemView) {
            super(itemView);
            tv_item = itemView.findViewById(R.id.tv_item);
            iv_item = itemView.findViewById(R.id.iv_item);

        }
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }
}
