/*
 * Binds AddressBean entries into item_list_address rows, showing contact, phone, area, street
 * address and whether the entry is the default. Each row's set-default area and delete text
 * forward clicks, with the row position, to a MyItemClickListener. The listener must be set before
 * rows are bound, since onBindViewHolder attaches click handlers only when one is present. Rows
 * bound earlier get handlers only when they are bound again.
 */
package com.qs.friendpet.adapter.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.friendpet.R;
import com.qs.friendpet.bean.AddressBean;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AddressBean> list = new ArrayList<>();
    private Context mContext;
    private MyItemClickListener mListener;

    public AddressAdapter(Context mContext, List<AddressBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 实例化展示的view
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_list_address, parent, false);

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

        if(mListener != null){
            // Both handlers capture the position from this bind, and the callback receives that
            // index into list.
            viewHolder.llSetDefault.setOnClickListener(v -> mListener.onSetDefaultClick(v, position));
            viewHolder.tvDelete.setOnClickListener(v -> mListener.onDeleteClick(v, position));
        }

        viewHolder.tvName.setText(list.get(position).getContact());
        viewHolder.tvPhone.setText(list.get(position).getMobile());
        viewHolder.tvAreaCn.setText(list.get(position).getArea_cn());
        viewHolder.tvAddress.setText(list.get(position).getAddress());
        // An entry counts as default only when getDefault_address() equals 1; any other value
        // shows the checkbox unchecked and the label unselected.
        viewHolder.cbDefault.setChecked(list.get(position).getDefault_address() == 1);
        // Default state is shown twice, by the checkbox and by the label's selected flag.
        viewHolder.tvDefault.setSelected(list.get(position).getDefault_address() == 1);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return (list != null) ? list.size() : 0;
    }

    // 内部类
    public class Holder extends RecyclerView.ViewHolder {

        TextView tvName, tvPhone, tvAreaCn, tvAddress;
        CheckBox cbDefault;
        TextView tvDefault;
        LinearLayout llSetDefault;
        TextView tvDelete;

        /**
         * Looks up every row view once per holder, so binding only has to set values.
         */
        public Holder(View itemView) {
            super(itemView);

            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvPhone = (TextView) itemView.findViewById(R.id.tvPhone);
            tvAreaCn = (TextView) itemView.findViewById(R.id.tvArea);
            tvAddress = (TextView) itemView.findViewById(R.id.tvAddress);
            cbDefault = (CheckBox) itemView.findViewById(R.id.cbDefault);
            tvDefault = (TextView) itemView.findViewById(R.id.tvDefault);
            llSetDefault = (LinearLayout) itemView.findViewById(R.id.llSetDefault);
            tvDelete = (TextView) itemView.findViewById(R.id.tvDelete);
        }

    }

    // 按钮回调接口
    public interface MyItemClickListener{
        /**
         * Receives the tapped view and the bind-time position; the adapter does not change the
         * default itself, so updating list and refreshing is left to the listener.
         */
        void onSetDefaultClick(View v, int position);
        void onDeleteClick(View v, int position);
    }

    // 按钮回调接口的回调方法
    public void setOnItemClickListener(MyItemClickListener listener) {
        // Takes effect only for rows bound after this call.
        this.mListener = listener;
    }

}
