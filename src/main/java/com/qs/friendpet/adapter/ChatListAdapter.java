package com.qs.friendpet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qs.friendpet.R;
import com.qs.friendpet.bean.ChatBean;
import com.qs.friendpet.utils.CircleImageView;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.List;

/**
 * Lists chat conversations, each showing an avatar, a name, a last-message preview, a time and an
 * unread marker.
 */
public class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context           mContext;
    private List<ChatBean> list;
    public ChatListAdapter(Context context, List<ChatBean> list) {
        mContext = context;
        this.list = list;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_chat, parent, false);
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder ViewHolder, int arg1) {
        final Holder holder = (Holder) ViewHolder;
        ChatBean bean = list.get(arg1);
        // The placeholder is shown while the avatar loads.
        Glide
                .with(mContext)
                .load(bean.getAvatar())
                .placeholder(R.mipmap.empty_photo)
                .into(holder.iv_userimg);

        holder.tv_name.setText(bean.getNickname());
        if(bean.getLast_message() != null) {
            // Non-text messages are replaced by a bracketed label. Any other type, including null,
            // shows the raw content.
            String type = bean.getLast_message().getType();
            String content=bean.getLast_message().getContent();
            // equals is called on the literal, so a null type does not throw here.
            if("video".equals(type)){
               content="[视频]";
            }else if("image".equals(type)){
                content="[图片]";
            }else if("order".equals(type)){
                content="[订单]";
            }else if(("sell".equals(type))){
                content="[出售信息]";
            }else if("adopt".equals(type)){
                content="[送养信息]";
            }
            holder.tv_news.setText(content);
        }
        holder.tv_time.setText(bean.getTime());
        // Exactly one marker is visible: the red dot when there are unread messages, otherwise the
        // arrow.
        if(bean.getUnreaded() ==0){
            holder.iv_deliver.setVisibility(View.GONE);
            holder.iv_goin.setVisibility(View.VISIBLE);
        }else{
            holder.iv_deliver.setVisibility(View.VISIBLE);
            holder.iv_goin.setVisibility(View.GONE);
        }

        // 如果设置了回调，则设置点击事件
        if (mListener != null) {
            // The lambda captures the bean from this bind, so the listener receives the
            // conversation object itself rather than a position.
            holder.itemView.setOnClickListener(v -> {
                mListener.onItemClick(holder.itemView, bean);
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return list != null ? list.size() : 0;
    }

    public class Holder extends RecyclerView.ViewHolder {
        CircleImageView iv_userimg;
        TextView        tv_name, tv_news, tv_time;
        ImageView       iv_deliver, iv_goin;
        public Holder(View view) {
            super(view);
            iv_userimg = (CircleImageView) view.findViewById(R.id.iv_userimg);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_news = (TextView) view.findViewById(R.id.tv_news);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            // The iv_deliver field is bound to the red-dot view, and iv_goin to the arrow view.
            iv_deliver = (ImageView) view.findViewById(R.id.iv_red_dot);
            iv_goin = (ImageView) view.findViewById(R.id.iv_go);
        }

    }

    public interface MyItemClickListener {
        void onItemClick(View view, ChatBean bean);
    }

    private MyItemClickListener mListener;

    public void setOnItemClickListener(MyItemClickListener onItemClickListener) {
        mListener = onItemClickListener;
    }
}
