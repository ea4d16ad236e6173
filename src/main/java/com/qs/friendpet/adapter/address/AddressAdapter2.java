/*
 * Binds AddressBean entries into the item_list_address layout through BaseQuickAdapter, which
 * creates the holders and calls convert for each row. convert fills the text fields and the
 * default checkbox, and registers the set-default and delete views for the library's child click
 * events. A notify call with an AddressBean payload replaces the stored entry and rebinds that row
 * through convert.
 */
package com.qs.friendpet.adapter.address;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.friendpet.R;
import com.qs.friendpet.bean.AddressBean;

import java.util.List;

public class AddressAdapter2 extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    private final String TAG = this.getClass().getSimpleName();

    public AddressAdapter2(List<AddressBean> data) {
        super(R.layout.item_list_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tvName, item.getContact())
                .setText(R.id.tvPhone, item.getMobile())
                .setText(R.id.tvArea, item.getArea_cn())
                .setText(R.id.tvAddress, item.getAddress())
                .setChecked(R.id.cbDefault, item.getDefault_address() == 1)
                .addOnClickListener(R.id.llSetDefault)
                .addOnClickListener(R.id.tvDelete);
    }

    /**
     * 设置局部刷新
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // Without a payload the library's normal full bind runs.
        if (payloads.isEmpty()) {
            // 全刷新
            onBindViewHolder(holder, position);
        } else {
            // 局部刷新
            AddressBean model = (AddressBean) payloads.get(0);
            // The first payload must be an AddressBean; storing it in mData keeps later full binds
            // showing the same data.
            mData.set(position, model);
            convert(holder, model);
        }
    }

}
