/*
 * Presents the user's delivery addresses in a bottom sheet, with a checkbox on the one currently
 * chosen, and hands the tapped address to a listener after the sheet closes. The list, the current
 * selection and the listener come through chained setters before showing, and onCreate wraps the
 * list in the inner adapter. The selection lives in mSelectedAddress, which the click handler
 * writes and convert reads, so every rebind recomputes each row's checkbox from it. No empty view
 * is installed, so an empty list shows an empty sheet.
 */
package com.qs.friendpet.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.qs.friendpet.R;
import com.qs.friendpet.bean.AddressBean;

import java.util.List;

public class AddressBottomPopup extends BottomPopupView {

    private final String TAG = this.getClass().getSimpleName();

    private Context context;

    private TextView tvTitle;
    private RecyclerView recyclerView;

    public interface OnSelectListener {
        public void onSelect(int position, AddressBean address);
    }

    private OnSelectListener mSelectListener;

    private List<AddressBean> mList;
    /**
     * Matched against rows by id, so the bean passed in need not be the same instance as a list
     * entry.
     */
    private AddressBean mSelectedAddress;

    private ListAdapter mAdapter;

    public AddressBottomPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("请选择收货地址");

        mAdapter = new ListAdapter(mList);
        // Stores the tapped address and rebinds the rows so the tick moves at once. The listener
        // is called only after the dismiss animation, with the position and the adapter's item
        // there.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSelectedAddress = mAdapter.getItem(position);
            mAdapter.notifyDataSetChanged();
            dismissWith(() -> mSelectListener.onSelect(position, mAdapter.getData().get(position)));
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);

    }

    public AddressBottomPopup setOnSelectListener(OnSelectListener listener) {
        this.mSelectListener = listener;
        return this;
    }

    /**
     * Before onCreate the adapter does not exist yet, so only the field is kept. After it, all
     * rows are rebound to move the tick.
     */
    public AddressBottomPopup setSelectedAddress(AddressBean mSelectedAddress) {
        this.mSelectedAddress = mSelectedAddress;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        return this;
    }

    public AddressBottomPopup setList(List<AddressBean> list) {
        this.mList = list;
        return this;
    }

    @Override
    protected int getMaxHeight() {
        // 60% of the window height, cast to int: a 1500 px window gives 900 px.
        return (int) (XPopupUtils.getWindowHeight(context) * .6f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_list;
    }

    public class ListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

        public ListAdapter(@Nullable List<AddressBean> data) {
            super(R.layout.item_pop_address, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, AddressBean address) {
            baseViewHolder.getLayoutPosition();
            // Logs every bound address at error level, tagged with this class's simple name.
            LogUtils.eTag(TAG, address.toString());
            // Checked only when a selection exists and the ids are equal. Otherwise the row's
            // checkbox is cleared on rebind.
            boolean isChecked = mSelectedAddress != null && address.getId() == mSelectedAddress.getId();
            baseViewHolder.setText(R.id.tvName, address.getContact())
                    .setText(R.id.tvPhone, address.getMobile())
                    .setText(R.id.tvArea, address.getArea_cn())
                    .setText(R.id.tvAddress, address.getAddress())
                    .setChecked(R.id.checkbox, isChecked);

        }
    }
}
