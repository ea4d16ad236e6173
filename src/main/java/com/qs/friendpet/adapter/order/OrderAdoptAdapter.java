/*
 * Binds adoption order rows with shop, status text, title, an adoption-type label, price, amount
 * and a rounded image, then picks which action buttons to show by adoption type and trade status.
 * All six action views are registered as child click targets whether or not they end up visible. A
 * payload bind replaces one row's bean and redraws it.
 */
package com.qs.friendpet.adapter.order;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.friendpet.R;
import com.qs.friendpet.bean.OrderBean;
import com.qs.friendpet.utils.GlideRoundTransform;

import java.util.List;

public class OrderAdoptAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {


    private final String TAG = this.getClass().getSimpleName();

    public OrderAdoptAdapter(List<OrderBean> data) {
        super(R.layout.item_list_order_adopt, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean model) {
        helper.setText(R.id.tvShopName, !TextUtils.isEmpty(model.getShop_name()) ? model.getShop_name() : "")
                .setText(R.id.tvTradeStatus, model.getTrade_status_cn())
                .setText(R.id.tvTitle,model.getTitle())
                .setText(R.id.btnAdoptType,"无偿")
                .setText(R.id.tvPrice, model.getPrice() + "元")
                .setText(R.id.tvAmount, model.getAmount() + "元")
                .addOnClickListener(R.id.llChat)
                .addOnClickListener(R.id.btnDel)
                .addOnClickListener(R.id.btnCancel)
                .addOnClickListener(R.id.btnPay)
                .addOnClickListener(R.id.btnRefund)
                .addOnClickListener(R.id.btnEditPrice)

        ;
        ImageView ivPetImg = helper.getView(R.id.ivPetImg);
        // A failed image load falls back to the index button drawable rather than a photo
        // placeholder.
        Glide.with(mContext)
                .load(model.getImg())
                .error(R.drawable.index_btn)
                .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                .into(ivPetImg);//加载圆角图片
        // For adoption type 1, status 0 shows cancel and pay, 1 or 3 shows refund, -1 shows
        // delete, and edit-price stays hidden.
        if (model.getAdopt_type()==1){
            helper.setGone(R.id.btnCancel,model.getTrade_status()==0)
                    .setGone(R.id.btnPay,model.getTrade_status()==0)
                    .setGone(R.id.btnRefund,model.getTrade_status()==1  || model.getTrade_status()==3)
                    .setGone(R.id.btnDel,model.getTrade_status()==-1)
                    .setGone(R.id.btnEditPrice,false);
        }else {
            // Any other adoption type hides cancel, pay, refund and delete and shows edit-price
            // only at status 0; e.g. status 1 leaves every action hidden. Chat visibility is never
            // set in this adapter, so it keeps what the layout gives it.
            helper.setGone(R.id.btnCancel,false)
                    .setGone(R.id.btnPay,false)
                    .setGone(R.id.btnRefund,false)
                    .setGone(R.id.btnDel,false )
                    .setGone(R.id.btnEditPrice, model.getTrade_status()==0);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is read, and it must be an OrderBean.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // 进行局部刷新
            OrderBean  obj = (OrderBean) payloads.get(0);
            mData.set(position,obj);
            convert(holder,obj);
        }
    }
}
