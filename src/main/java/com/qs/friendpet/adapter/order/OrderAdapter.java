/*
 * Binds order list rows with shop, status text, title, amount and a rounded image, then shows or
 * hides the action buttons by list type and trade status. Each button is registered as a child
 * click target so the adapter's item-child click listener can tell them apart. A payload bind
 * swaps in a new bean for one row.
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

public class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {


    private final String TAG = this.getClass().getSimpleName();

    public OrderAdapter(List<OrderBean> data) {
        super(R.layout.item_list_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean model) {
        helper.setText(R.id.tvShopName, !TextUtils.isEmpty(model.getShop_name()) ? model.getShop_name() : "")
                .setText(R.id.tvTradeStatus, model.getTrade_status_cn())
                .setText(R.id.tvTitle,model.getTitle())
                .setText(R.id.tvAmount, model.getAmount() + "元")
                .addOnClickListener(R.id.llChat)
                .addOnClickListener(R.id.btnDel)
                .addOnClickListener(R.id.btnCancel)
                .addOnClickListener(R.id.btnPay)
                .addOnClickListener(R.id.btnRefund)
                .addOnClickListener(R.id.btnEditPrice)

        ;
        ImageView ivPetImg = helper.getView(R.id.ivPetImg);
        // On a failed load the empty-photo placeholder is shown; center cropping runs before the
        // rounding transform, so the corners are cut on the cropped image.
        Glide.with(mContext)
                .load(model.getImg())
                .error(R.mipmap.empty_photo)
                .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                .into(ivPetImg);//加载圆角图片
        // setGone shows a view when its flag is true and hides it as GONE when false. For list
        // type 2, status 0 shows cancel and pay, 1 or 3 shows refund, -1 shows delete, chat always
        // shows and edit-price is hidden; e.g. status 3 leaves refund and chat.
        if (model.getList_type() == 2){
            helper.setGone(R.id.btnCancel,model.getTrade_status()==0)
                    .setGone(R.id.btnPay,model.getTrade_status()==0)
                    .setGone(R.id.btnRefund,model.getTrade_status()==1 || model.getTrade_status()==3)
                    .setGone(R.id.btnDel,model.getTrade_status()==-1)
                    .setGone(R.id.llChat,true)
                    .setGone(R.id.btnEditPrice,false);
        }else {
            // Other list types hide cancel, pay, refund and chat, keeping delete only at status
            // -1.
            helper.setGone(R.id.btnCancel,false)
                    .setGone(R.id.btnPay,false)
                    .setGone(R.id.btnRefund,false)
                    .setGone(R.id.btnDel, model.getTrade_status() == -1)
                    .setGone(R.id.llChat,false);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads mean a full bind; otherwise only the first payload is used, as an
        // OrderBean.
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
