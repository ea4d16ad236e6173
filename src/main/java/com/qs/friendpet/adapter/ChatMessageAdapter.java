/*
 * Renders a chat conversation in a RecyclerView, one row per MessageBean, with an incoming or
 * outgoing bubble and a content layout suited to the message kind. getItemViewType packs direction
 * and kind into one int. onCreateViewHolder unpacks that int to inflate the bubble and swap in the
 * content layout, and createMessageViewHolder pairs the view with a matching holder.
 * onBindViewHolder fills the shared time header and avatar, then passes the message to the
 * holder's bindHolder. getTime and getDay compare each message with the one before it, so a time
 * header appears only after a gap.
 */
package com.qs.friendpet.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.qs.friendpet.R;
import com.qs.friendpet.bean.MessageBean;
import com.qs.friendpet.bean.im.MessageOrderBean;
import com.qs.friendpet.bean.im.MessageSellBean;
import com.qs.friendpet.helper.OrderHelper;
import com.qs.friendpet.utils.GlideRoundTransform;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;
import com.qs.friendpet.utils.TimeUtil;
import com.qs.friendpet.view.index.SaleDetailsActivity;
import com.qs.friendpet.view.index.SendDetailsActivity;
import com.qs.friendpet.view.order.OrderConfirmActivity;
import com.qs.friendpet.view.order.OrderSellInfoActivity;
import com.qs.friendpet.view.utils.BigPictureActivity;
import com.qs.friendpet.view.utils.BigVideoActivity;

import java.util.List;

public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference and not copied, so the caller's changes must be followed by notify calls;
     * a null list shows zero rows.
     */
    private List<MessageBean> list;//总的list布局;
    
    public ChatMessageAdapter(Context ctx, List<MessageBean> list) {
        mContext = ctx;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reverses the encoding in getItemViewType: the tens digit is the direction and the units
        // digit is the kind. For example, 14 gives isMe 1 (outgoing bubble) and type 4 (order
        // card).
        int isMe = viewType / 10;
        int type = viewType % 10;
        View contentView = LayoutInflater.from(mContext).inflate(isMe == 0 ? R.layout.item_message_from : R.layout.item_message_to, parent, false);
        // Plain text (type 1) keeps the bubble's own content. Every other kind empties ll_content
        // first, so only the inserted layout remains in it.
        if (type > 1) {
            ViewGroup vg = contentView.findViewById(R.id.ll_content);
            vg.removeAllViews();
            View v = null;
            switch (type) {
                case 2:
                case 3:
                    v = LayoutInflater.from(mContext).inflate(R.layout.item_message_video, parent, false);
                    break;
                case 4:
                    v = LayoutInflater.from(mContext).inflate(R.layout.item_message_order, parent, false);
                    break;
                case 5:
                case 6:
                    v = LayoutInflater.from(mContext).inflate(R.layout.item_message_sell, parent, false);
                    break;
            }
            vg.addView(v);
        }
        // Scales the whole row, inserted content included, before the holder looks up its child
        // views.
        SupportMultipleScreensUtil.scale(contentView);
        return createMessageViewHolder(contentView, type);
    }

    public RecyclerView.ViewHolder createMessageViewHolder(View contentView, int type) {
        // Must return the holder that matches the layout inflated above, since each holder finds
        // ids from its own content layout. Every holder here extends TypeAbstractViewHolder, which
        // the cast in onBindViewHolder depends on.
        switch (type) {
            case 2:
            case 3:
                return new VideoViewHolder(contentView);
            case 4:
                return new OrderViewHolder(contentView);
            case 5:
            case 6:
                return new SellViewHolder(contentView);
            default:
                return new TextViewHolder(contentView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int isMe = list.get(position).getIs_me();
        int type = 0;
        String type_str = list.get(position).getType();
        // A null type throws NullPointerException, because a String switch calls hashCode; any
        // unrecognised string falls through to text.
        switch (type_str) {
            case "image":
                type = 2;
                break;
            case "video":
                type = 3;
                break;
            case "order":
                type = 4;
                break;
            case "sell":
                type = 5;
                break;
            case "adopt":
                type = 6;
                break;
            default:
                type = 1;
                break;
        }
        // For example, an incoming video gives 0*10+3 = 3 and an outgoing sell gives 15. Kinds
        // stay single digits, so the /10 and %10 split is exact.
        return isMe * 10 + type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TypeAbstractViewHolder mHolder = (TypeAbstractViewHolder) holder;
        MessageBean bean = (MessageBean) list.get(position);
        String time = "";
        // Rows after the first show a header only when getDay returns non-null, that is, an hour
        // or more after the previous message. Visibility is set in both branches, so a recycled
        // row never keeps a stale header.
        if (position != 0) {
            time = getTime(list.get(position).getTime(), list.get(position - 1).getTime());
            if (time != null) {
                mHolder.tv_time.setVisibility(View.VISIBLE);
                mHolder.tv_time.setText(time);
            } else {
                mHolder.tv_time.setVisibility(View.GONE);
            }
        } else {
            // The first row has no predecessor, so it always shows the full date and time.
            time = getTime(list.get(position).getTime(), null);
            mHolder.tv_time.setVisibility(View.VISIBLE);
            mHolder.tv_time.setText(time);
        }

        Glide.with(mHolder.itemView).load(list.get(position).getAvatar()).placeholder(R.mipmap.empty_photo)
                .into(mHolder.iv_avatar);
        mHolder.bindHolder(bean);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }
    
    public class MessageHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        ImageView iv_photo;
        TextView tv_msg;
        ImageView iv_img, iv_play;

        public MessageHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_photo = itemView.findViewById(R.id.iv_avatar);
            tv_msg = itemView.findViewById(R.id.tv_msg);
            iv_img = itemView.findViewById(R.id.iv_img);
            iv_play = itemView.findViewById(R.id.iv_play);
        }
    }

    /**
     * Base for every content holder. It resolves the time, avatar and content views found in both
     * bubble layouts, so onBindViewHolder can fill them without knowing the kind.
     */
    abstract class TypeAbstractViewHolder<T> extends RecyclerView.ViewHolder {
        TextView tv_time;
        ImageView iv_avatar;
        LinearLayout ll_content;

        public TypeAbstractViewHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            ll_content = itemView.findViewById(R.id.ll_content);
        }

        public abstract void bindHolder(T model);
    }

    public class TextViewHolder extends TypeAbstractViewHolder<MessageBean> {
        TextView tv_msg;

        public TextViewHolder(View itemView) {
            super(itemView);
            tv_msg = itemView.findViewById(R.id.tv_msg);
        }

        @Override
        public void bindHolder(MessageBean model) {
            tv_msg.setText(model.getContent());
        }
    }

    public class VideoViewHolder extends TypeAbstractViewHolder<MessageBean> {
        ImageView iv_img, iv_play;

        public VideoViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            iv_play = itemView.findViewById(R.id.iv_play);
        }

        @Override
        public void bindHolder(MessageBean model) {
            // For both images and videos, the content string is the media source. It is
            // center-cropped, then rounded, and the error drawable is shown if loading fails.
            Glide.with(ll_content).load(model.getContent()).error(R.drawable.index_btn).transform(new CenterCrop(),
                    new GlideRoundTransform(mContext, 7)).into(iv_img);
            iv_play.setVisibility(model.getType().equals("image") ? View.GONE : View.VISIBLE);

            // The listener is replaced on every bind, so a recycled holder opens the current
            // message. The content is passed as the path extra to the full-screen viewer.
            ll_content.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, model.getType().equals("image") ? BigPictureActivity.class : BigVideoActivity.class);
                intent.putExtra("path", model.getContent());
                mContext.startActivity(intent);
            });
        }
    }

    public class OrderViewHolder extends TypeAbstractViewHolder<MessageBean> {
        ImageView iv_pet_img;
        TextView tv_pet_title, tv_amount, tv_contact, tv_mobile, tv_address;

        public OrderViewHolder(View itemView) {
            super(itemView);
            iv_pet_img = itemView.findViewById(R.id.iv_pet_img);
            tv_pet_title = itemView.findViewById(R.id.tv_pet_title);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            tv_contact = itemView.findViewById(R.id.tv_contact);
            tv_mobile = itemView.findViewById(R.id.tv_mobile);
            tv_address = itemView.findViewById(R.id.tv_address);
        }

        @Override
        public void bindHolder(MessageBean model) {
            // Order messages carry a JSON object in their content, which fastjson parses into the
            // card's fields.
            MessageOrderBean bean = JSON.parseObject(model.getContent(), MessageOrderBean.class);
            Glide.with(ll_content).load(bean.getImg()).error(R.mipmap.empty_photo).transform(new CenterCrop(),
                    new GlideRoundTransform(mContext, 7)).into(iv_pet_img);
            tv_pet_title.setText(bean.getTitle());
            tv_amount.setText(bean.getAmount() + "元");
            tv_contact.setText(bean.getContact());
            tv_mobile.setText(bean.getMobile());
            tv_address.setText(bean.getAddress());

            ll_content.setOnClickListener(view -> {
                // The card holds only a summary, so a click fetches the order by id and routes on
                // its state. trade_status 0 opens the confirmation screen; any other value opens
                // the order info screen with 2.
                OrderHelper.getInfo(mContext, bean.getId(), orderBean -> {
                    if (orderBean.getTrade_status() == 0) {
                        OrderConfirmActivity.runActivity(mContext, orderBean);
                    } else {
                        OrderSellInfoActivity.runActivity(mContext, orderBean, 2);
                    }
                });
            });
        }
    }

    /**
     * Used by both sell (5) and adopt (6) messages. The parsed bean's own type decides the price
     * text and the click target.
     */
    public class SellViewHolder extends TypeAbstractViewHolder<MessageBean> {
        ImageView iv_pet_img;
        TextView tv_pet_title, tv_price, tv_shop;

        public SellViewHolder(View itemView) {
            super(itemView);
            iv_pet_img = itemView.findViewById(R.id.iv_pet_img);
            tv_pet_title = itemView.findViewById(R.id.tv_pet_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_shop = itemView.findViewById(R.id.tv_shop);
        }

        @Override
        public void bindHolder(MessageBean model) {
            MessageSellBean bean = JSON.parseObject(model.getContent(), MessageSellBean.class);
            Glide.with(ll_content).load(bean.getImg()).error(R.mipmap.empty_photo).transform(new CenterCrop(),
                    new GlideRoundTransform(mContext, 7)).into(iv_pet_img);
            tv_pet_title.setText(bean.getTitle());
            // Only type "sell" shows the price with a suffix; any other value, null included,
            // shows a fixed label.
            if ("sell".equals(bean.getType())) {
                tv_price.setText(bean.getPrice() + "元");
            } else {
                tv_price.setText("送养");
            }

            // Null and empty shop names both hide the shop line.
            if (bean.getShop() != null && !bean.getShop().isEmpty()) {
                tv_shop.setText(bean.getShop());
                tv_shop.setVisibility(View.VISIBLE);
            } else {
                tv_shop.setVisibility(View.GONE);
            }

            ll_content.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, bean.getType().equals("sell") ? SaleDetailsActivity.class : SendDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                mContext.startActivity(intent);
            });
        }
    }

    /**
     * A null time2 means there is no previous message, so the full format is returned. Otherwise
     * getDay decides, and it may return null to suppress the header.
     */
    public String getTime(String time1, String time2) {
        if (time2 == null) {
            return TimeUtil.getTimeString(Long.parseLong(time1), "yyyy-MM-dd HH:mm");
        } else {
            String time = getDay(time1, time2);
            return time;
        }
    }
    public String getDay(String time1, String time2) {
        // Both inputs are epoch milliseconds written as decimal strings; non-numeric text throws
        // NumberFormatException. Division truncates: a gap of 5,400,000 ms (1.5 h) gives hours 1
        // and shows a header, while 3,000,000 ms gives 0 and returns null. A negative gap also
        // falls below 1.
        long diff = Long.parseLong(time1) - Long.parseLong(time2);    //获取时间差
        long hours = diff / (1000 * 60 * 60);
        long days = diff / (1000 * 60 * 60 * 24);
        if (hours < 1) {
            return null;
        }
        // Elapsed days, not the calendar year, decide the format. A 2-day gap prints month, day
        // and time, while a gap of 365 days or more adds the year.
        if (days < 365) {
            return TimeUtil.getTimeString(Long.parseLong(time1), "MM-dd HH:mm");
        } else {
            return TimeUtil.getTimeString(Long.parseLong(time1), "yyyy-MM-dd HH:mm");
        }
    }
}
