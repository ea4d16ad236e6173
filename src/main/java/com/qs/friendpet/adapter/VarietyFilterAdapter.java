/*
 * Lists DogClass groups, each showing its label, a count of its options, and a nested three-column
 * grid of those options driven by VarietyFilterTwoAdapter. The same varietyid list is handed to
 * every nested adapter. A click in a nested grid is relayed through this adapter's listener with
 * the ClassBean and position reported by the nested adapter. The listener is checked when the
 * click happens, so it can be set before or after binding.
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
 * 品种筛选适配器
 */
public class VarietyFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DogClass> list = new ArrayList<>();
    private MyItemClickListener mListener;

    /**
     * Held by reference and passed unchanged to every nested adapter, so all groups share one list
     * instance.
     */
    private List<Integer> varietyid = new ArrayList<>();
    private Context mContext;

    public VarietyFilterAdapter(Context context, List<DogClass> list, List<Integer> varietyid) {
        this.mContext = context;
        this.list = list;
        this.varietyid = varietyid;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_petsvariety, viewGroup, false);
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        Holder holder = (Holder) viewHolder;
        // A null label is shown as an empty string rather than the text "null".
        holder.tv_name.setText(list.get(i).getLabel() != null ? list.get(i).getLabel() : "");
        // For example, a group with 4 options shows "共4个品种". getOptions() must not return null.
        holder.tv_allnum.setText("共" + list.get(i).getOptions().size() + "个品种");

        // A new grid manager and nested adapter are created on every bind and replace the previous
        // ones, so a recycled row always shows the options of group i.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        holder.rlv_data.setLayoutManager(manager);
        VarietyFilterTwoAdapter sortadapter = new VarietyFilterTwoAdapter(mContext, list.get(i).getOptions(), varietyid);
        holder.rlv_data.setAdapter(sortadapter);
        sortadapter.setOnItemClickListener(new VarietyFilterTwoAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(ClassBean value, int position) {
                // The null check runs at click time, so clicks before a listener is set are
                // dropped. The group index itself is not passed on.
                if (mListener != null) {
                    mListener.onItemClick(value, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero groups.
        return list != null ? list.size() : 0;
    }


    public void setOnItemClickListener(MyItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface MyItemClickListener {
        void onItemClick(ClassBean value, int position);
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
