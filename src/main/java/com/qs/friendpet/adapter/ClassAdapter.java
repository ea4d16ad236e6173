/*
 * Shows a single-choice list of ClassBean options and marks the one whose value equals the stored
 * int id. A tap only reports the tapped item to the listener and changes no styling. The marked
 * row changes when updid stores a new id and redraws every row.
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

import java.util.ArrayList;
import java.util.List;

public class ClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ClassBean> list = new ArrayList<>();
    private MyItemClickListener mListener;
    /**
     * Value of the marked option. When it matches no item's value, every row is drawn unmarked.
     */
    private int id;

    public static interface MyItemClickListener {
        public void onItemClick(View view, ClassBean sortbean);
    }

    public ClassAdapter(Context mContext, List<ClassBean> list,int id) {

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
                    // The holder's position is read at tap time rather than the bound position, so
                    // the reported item matches where the row sits now.
                    int pos = holder.getLayoutPosition();
                    mListener.onItemClick(holder.itemView, list.get(pos));
                }
            });

        }
        // For example, with id 3 only the row whose getValue() is 3 gets the selected background,
        // green text and a visible tick, and every other row gets the plain style. Both branches
        // set every property because recycled rows keep whatever an earlier bind left.
        if (id == list.get(position).getValue()){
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
     * notifyDataSetChanged rebinds all rows, which is needed because both the old and the new
     * marked row change appearance.
     */
    public void updid(int id){
        this.id = id;
        notifyDataSetChanged();
    }
}
