/*
 * Shows a single-choice list of ClassTwoBean options and marks the row whose value string equals
 * the stored String id. Taps report the tapped item to the listener without restyling anything. A
 * new selection appears only after updid stores the new id and every row is rebound.
 */
package com.qs.friendpet.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.friendpet.R;
import com.qs.friendpet.bean.ClassTwoBean;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassThreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ClassTwoBean> list = new ArrayList<>();
    private MyItemClickListener mListener;
    /**
     * Compared with equals against each item's value, so matching is by content, not reference. It
     * must not be null, because equals is called on it during binding.
     */
    private String id;

    public static interface MyItemClickListener {
        public void onItemClick(View view, ClassTwoBean sortbean);
    }

    public ClassThreeAdapter(Context mContext, List<ClassTwoBean> list,String id) {
        this.mContext = mContext;
        this.list = list;
        this.id = id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup arg0, int arg1) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_publish, arg0, false);
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder1, final int position) {
        final Holder holder = (Holder) holder1;
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is taken when the row is tapped, so the item reported matches
                    // the row's current place in the list.
                    int pos = holder.getLayoutPosition();
                    mListener.onItemClick(holder.itemView, list.get(pos));
                }
            });

        }
        // For example, with id "5" the row whose value is "5" is styled as selected and all others
        // plain. Every branch sets background, text, colour and tick, so a recycled row cannot
        // keep a stale mark.
        if (id.equals(list.get(position).getValue())){
            holder.rl_box.setBackgroundResource(R.drawable.publish_btn);
            holder.tv_name.setText(list.get(position).getLabel());
            holder.tv_name.setTextColor(Color.parseColor("#44b16d"));
            holder.iv_sel.setVisibility(View.VISIBLE);
        }else {
            holder.rl_box.setBackgroundResource(R.drawable.publish_btntwo);
            holder.tv_name.setText(list.get(position).getLabel());
            holder.tv_name.setTextColor(Color.parseColor("#666666"));
            holder.iv_sel.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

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

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Rebinds every row, since the previously marked row and the newly marked one both need
     * redrawing.
     */
    public void updid(String id){
        this.id = id;
        notifyDataSetChanged();
    }
}
