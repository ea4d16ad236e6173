/*
 * Shows DogClass groups in item_petsvariety rows. Each row has the group label, a count of its
 * options, and a nested three-column vertical grid filled by ClassTwoAdapter. A fresh layout
 * manager and nested adapter are built on every bind. A whole-row tap reports the row's layout
 * position through MyItemClickListener, which must be set before the row is bound.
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
import com.qs.friendpet.bean.DogClass;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

public class PetsVarietyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private MyItemClickListener mListener;
    private List<DogClass> list = new ArrayList<>();

    public PetsVarietyAdapter(Context context,List<DogClass> dogClasses) {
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
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any exception thrown while reading the position or inside the listener is
                    // caught and dropped, so a tap never propagates an error.
                    try {
                        int pos = holder.getLayoutPosition();
                        mListener.onItemClick(holder.itemView,pos);
                    }catch (Exception e){

                    }

                }
            });
        }

        // A null label is shown as an empty string.
        holder.tv_name.setText(list.get(position).getLabel()!=null? list.get(position).getLabel() :"");
        // Wraps the option count in the count text; a group with 4 options reads "共4个品种".
        holder.tv_allnum.setText("共"+list.get(position).getOptions().size()+"个品种");
        //配置recycleview
        GridLayoutManager mManager = new GridLayoutManager(mContext, 3);
        mManager.setOrientation(GridLayoutManager.VERTICAL);//设置为纵向排列
        holder.rlv_data.setLayoutManager(mManager);
        // A new nested adapter is built on each bind, so a recycled row's inner grid always shows
        // the options of the group it now holds.
        ClassTwoAdapter mAdapter = new ClassTwoAdapter(mContext, list.get(position).getOptions());
        holder.rlv_data.setAdapter(mAdapter);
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
        void onItemClick(View view, int postion);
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
