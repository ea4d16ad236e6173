/*
 * Shows ClassBean labels as toggleable chips, marking as selected each item whose value appears in
 * the varietyid list given at construction. onCreateViewHolder inflates and scales item_publish.
 * onBindViewHolder first resets the row to the unselected style, then applies the selected style
 * on a match. A tap flips the chip's look locally and reports the item, with the new visibility of
 * iv_sel, to the listener set through setOnItemClickListener. The varietyid list itself is not
 * changed by taps.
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

public class VarietyFilterTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ClassBean> list = new ArrayList<>();
    private Context mContext;
    private MyItemClickListener mListener;
    /**
     * Values treated as selected at bind time, compared against each item's getValue().
     */
    private List<Integer> varietyid = new ArrayList<>();

    public VarietyFilterTwoAdapter(Context mContext, List<ClassBean> list, List<Integer> varietyid) {
        this.mContext = mContext;
        this.list = list;
        this.varietyid = varietyid;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 实例化展示的view
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_publish, parent, false);

        // 适配处理
        SupportMultipleScreensUtil.scale(v);

        // 实例化viewholder
        Holder holder = new Holder(v);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Holder viewHolder1=(Holder)holder;
        final Holder viewHolder = viewHolder1;
        // 绑定数据

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is read from the check mark's visibility rather than from varietyid,
                // so a tap toggles whatever the row currently shows.
                if(viewHolder.iv_sel.getVisibility() == View.VISIBLE){
                    viewHolder.rl_box.setBackgroundResource(R.drawable.publish_btntwo);
                    viewHolder.tv_name.setTextColor(Color.parseColor("#666666"));
                    viewHolder.iv_sel.setVisibility(View.GONE);
                }else{
                    viewHolder.rl_box.setBackgroundResource(R.drawable.publish_btn);
                    viewHolder.tv_name.setTextColor(Color.parseColor("#44b16d"));
                    viewHolder.iv_sel.setVisibility(View.VISIBLE);
                }
                if (mListener != null) {
                    // The listener receives View.VISIBLE after selecting and View.GONE after
                    // deselecting, together with the item at the position captured when the row
                    // was bound.
                    mListener.onItemClick(list.get(position),viewHolder.iv_sel.getVisibility());
                }
            }
        });

        viewHolder.tv_name.setText(list.get(position).getLabel());
        //设置选中样式
        viewHolder.rl_box.setBackgroundResource(R.drawable.publish_btntwo);
        viewHolder.tv_name.setTextColor(Color.parseColor("#666666"));
        viewHolder.iv_sel.setVisibility(View.GONE);
        for (Integer i : varietyid){
            // Any match in varietyid marks the row selected; duplicate ids just reapply the same
            // style.
            if(i == list.get(position).getValue()){
                viewHolder.rl_box.setBackgroundResource(R.drawable.publish_btn);
                viewHolder.tv_name.setTextColor(Color.parseColor("#44b16d"));
                viewHolder.iv_sel.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return (list != null) ? list.size() : 0;
    }

    // 内部类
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

    // 按钮回调接口
    public interface MyItemClickListener{
        public void onItemClick(ClassBean mb, int visibility);
    }

    // 按钮回调接口的回调方法
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

}
