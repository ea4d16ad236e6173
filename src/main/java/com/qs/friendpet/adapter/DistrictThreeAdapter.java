/*
 * Lists ClassBean entries using the item_district row layout, with each row drawn the same way:
 * transparent background, dark text and hidden marker. Tapping a row hands its ClassBean to the
 * listener, provided the listener was set before that row was bound. A null list shows no rows.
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
import com.qs.friendpet.bean.ClassBean;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

public class DistrictThreeAdapter extends RecyclerView.Adapter<DistrictThreeAdapter.Holder> {
    private Context mContext;
    /**
     * The constructor overwrites this default with the caller's list, which may be null.
     */
    private List<ClassBean> info = new ArrayList<>();
    private MyItemClickListener mListener;
    public static interface MyItemClickListener {
        public void onItemClick(View view, ClassBean sortbean);
    }

    public DistrictThreeAdapter(Context mContext, List<ClassBean> info) {

        this.mContext = mContext;
        this.info = info;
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
                    // Uses the pos captured at bind time to pick the entry to report.
                    mListener.onItemClick(holder.itemView, info.get(pos));
                }
            });
        }

        // Background, text colour and marker visibility are set on every bind because RecyclerView
        // reuses row views across positions.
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
     * Holds the text and image views of one item_district row so binds can update them directly.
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
