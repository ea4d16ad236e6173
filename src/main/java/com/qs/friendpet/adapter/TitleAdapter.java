/*
 * Shows ClassBean labels as a strip of title tabs, each inflated from item_title and scaled for
 * the screen. The first tab is drawn with a highlight color and a visible indicator. Clicks report
 * the tab's position to the listener. The adapter never moves the highlight itself, so changing
 * which tab looks selected is left to the caller.
 */
package com.qs.friendpet.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qs.friendpet.R;
import com.qs.friendpet.bean.ClassBean;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

public class TitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ClassBean> list = new ArrayList<>();
    private Context mContext;
    private MyItemClickListener mListener;

    public TitleAdapter(Context context, List<ClassBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_title, viewGroup, false);
        SupportMultipleScreensUtil.scale(view);
        return new TitleAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        Holder holder = (Holder) viewHolder;
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The layout position is read at click time, so the reported index matches the
                    // tab's current place.
                    int pos = holder.getLayoutPosition();
                    mListener.onItemClick(holder.itemView, pos);
                }
            });
        }
        holder.tv_item.setText(list.get(i).getLabel());

        // Only position 0 is styled here; other positions are not reset and keep whatever look the
        // view already has, which for a fresh view is the look inflated from item_title.
        if (i == 0) {
            holder.tv_item.setTextColor(Color.parseColor("#44b16d"));
            holder.v_item.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero tabs.
        return list != null ? list.size() : 0;
    }


    public void setOnItemClickListener(MyItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int pos);
    }


    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_item;
        View v_item;

        public Holder(View itemView) {
            super(itemView);
            tv_item = itemView.findViewById(R.id.tv_item);
            v_item = itemView.findViewById(R.id.v_item);
        }
    }
}
