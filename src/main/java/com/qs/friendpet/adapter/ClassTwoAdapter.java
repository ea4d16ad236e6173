/*
 * Shows a multi-select list of ClassBean options whose chosen values live in the static collection
 * PetsVarietyActivity.selid, shared with that activity rather than held by the adapter. A tap
 * flips one row in place: it removes or adds that item's value in selid and restyles only that
 * row, without notifying the adapter. Binding reads selid afresh each time, so changes made to
 * selid elsewhere show once rows are rebound.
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
import com.qs.friendpet.bean.ClassBean;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;
import com.qs.friendpet.view.login.PetsVarietyActivity;

import java.util.ArrayList;
import java.util.List;

public class ClassTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Holds the caller's list reference; a null list gives zero rows.
     */
    private List<ClassBean> list = new ArrayList<>();
    private MyItemClickListener mListener;


    public static interface MyItemClickListener {
        public void onItemClick(View view, ClassBean sortbean);
    }

    public ClassTwoAdapter(Context mContext, List<ClassBean> list) {

        this.mContext = mContext;
        this.list = list;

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
        // Toggles the item's selection and keeps the shared selected-value list in sync
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exceptions thrown while toggling are swallowed, so the tap then ends with selid
                // and the row as they stood when the exception was thrown.
                try {
                    // The row's current position is read at tap time, so the value toggled belongs
                    // to the item now shown in this row.
                    int pos = holder.getLayoutPosition();
                    // The tick's visibility serves as the row's current state, so the view itself
                    // decides whether this tap deselects or selects.
                    if (holder.iv_sel.getVisibility() == View.VISIBLE){
                        // Boxing with Integer.valueOf picks remove(Object), which removes the
                        // value itself rather than treating the int as an index into a list.
                        PetsVarietyActivity.selid.remove(Integer.valueOf(list.get(pos).getValue()));
                        holder.rl_box.setBackgroundResource(R.drawable.publish_btntwo);
                        holder.tv_name.setTextColor(Color.parseColor("#666666"));
                        holder.iv_sel.setVisibility(View.GONE);
                    }else {
                        // Reached only while the value is not in selid, as bind draws the tick
                        // from selid.
                        PetsVarietyActivity.selid.add(list.get(pos).getValue());
                        // These calls give the same style that binding uses for a selected row, so
                        // the toggled row looks the same after a later rebind.
                        holder.rl_box.setBackgroundResource(R.drawable.publish_btn);
                        holder.tv_name.setTextColor(Color.parseColor("#44b16d"));
                        holder.iv_sel.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                }

            }
        });
        // Each bind draws the row from whether its value is currently in selid.
        holder.tv_name.setText(list.get(position).getLabel());
        // For example, with selid holding 2 and 7, rows valued 2 and 7 draw selected and the rest
        // draw plain. Both branches set background, colour and tick, so recycled rows carry no
        // leftover state.
        if (PetsVarietyActivity.selid.contains(list.get(position).getValue())) {
            holder.rl_box.setBackgroundResource(R.drawable.publish_btn);
            holder.tv_name.setTextColor(Color.parseColor("#44b16d"));
            holder.iv_sel.setVisibility(View.VISIBLE);
        } else {
            holder.rl_box.setBackgroundResource(R.drawable.publish_btntwo);
            holder.tv_name.setTextColor(Color.parseColor("#666666"));
            holder.iv_sel.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Caches the box, label and tick, which the click handler restyles directly.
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

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

}
