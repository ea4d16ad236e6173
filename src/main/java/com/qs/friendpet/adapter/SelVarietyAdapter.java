/*
 * Shows DogClass groups in item_petsvariety rows, each with a nested three-column grid filled by
 * SelVarietyTwoAdapter. Choosing happens on the inner ClassBean items rather than on the outer
 * row. An inner tap is passed up through this adapter's MyItemClickListener together with the
 * outer row view.
 */
package com.qs.friendpet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.friendpet.R;
import com.qs.friendpet.bean.ClassBean;
import com.qs.friendpet.bean.DogClass;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 可选的品种
 */

public class SelVarietyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private MyItemClickListener mListener;
    private List<DogClass> list = new ArrayList<>();

    public SelVarietyAdapter(Context context,List<DogClass> dogClasses) {
        mContext = context;
        list = dogClasses;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_petsvariety, parent, false);
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder ViewHolder, final int position) {
        final Holder holder = (Holder) ViewHolder;

        // A null label is shown as an empty string.
        holder.tv_name.setText(list.get(position).getLabel()!=null? list.get(position).getLabel() :"");
        // Wraps the option count in the count text; a group with 3 options reads "共3个品种".
        holder.tv_allnum.setText("共"+list.get(position).getOptions().size()+"个品种");
         //配置recycleview
        GridLayoutManager mManager = new GridLayoutManager(mContext, 3);
        mManager.setOrientation(GridLayoutManager.VERTICAL);//设置为纵向排列
        holder.rlv_data.setLayoutManager(mManager);
        // A new inner adapter is built on each bind, so a recycled row shows the options of the
        // group it now holds.
        SelVarietyTwoAdapter mAdapter = new SelVarietyTwoAdapter(mContext, list.get(position).getOptions());
        holder.rlv_data.setAdapter(mAdapter);


        // The listener field is read when an inner item is tapped, not at bind time. A listener
        // set after binding therefore still gets taps, and with none set, taps are dropped.
        mAdapter.setOnItemClickListener(new SelVarietyTwoAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, ClassBean data) {
                if (mListener != null) {
                    // Passes the outer row view, not the inner item's view, along with the chosen
                    // ClassBean.
                    mListener.onItemClick(holder.itemView, data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, ClassBean data);
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_allnum;
        private RecyclerView rlv_data;
        public Holder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_allnum = itemView.findViewById(R.id.tv_allnum);
            rlv_data = itemView.findViewById(R.id.rlv_data);
        }
    }
}
