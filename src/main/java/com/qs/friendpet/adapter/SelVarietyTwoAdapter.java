/*
 * Shows a list of ClassBean entries as plain, unselected chips in a RecyclerView.
 * onCreateViewHolder inflates item_publish and scales it for the screen, and onBindViewHolder sets
 * the label and resets the chip's look. A click passes the whole ClassBean at the row's current
 * position to the listener given through setOnItemClickListener. That listener must be set before
 * rows are bound, because rows bound while it is null get no click handler.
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

import androidx.recyclerview.widget.RecyclerView;

import com.qs.friendpet.R;
import com.qs.friendpet.bean.ClassBean;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

public class SelVarietyTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ClassBean> list = new ArrayList<>();
    private Context mContext;
    private MyItemClickListener mListener;

    public SelVarietyTwoAdapter(Context context, List<ClassBean> list) {
        this.mContext = context;
        // The caller's list is kept by reference, not copied, so later changes to it show only
        // after the adapter is notified.
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_publish, viewGroup, false);
        SupportMultipleScreensUtil.scale(view);
        return new SelVarietyTwoAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        Holder holder = (Holder) viewHolder;


        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, not taken from i, so the item
                    // matches where the row sits now even if rows have moved since binding.
                    int pos = holder.getLayoutPosition();
                    mListener.onItemClick(holder.itemView,list.get(pos));
                }
            });
        }

        // Background, text color and the hidden selection icon are set on every bind, so a
        // recycled row never keeps another row's look.
        holder.rl_box.setBackgroundResource(R.drawable.publish_btntwo);
        holder.tv_name.setText(list.get(i).getLabel());
        holder.tv_name.setTextColor(Color.parseColor("#666666"));
        holder.iv_sel.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return list != null ? list.size() : 0;
    }


    public void setOnItemClickListener(MyItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, ClassBean data);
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
}
