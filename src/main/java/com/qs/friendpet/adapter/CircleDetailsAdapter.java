/*
 * Shows a list of comments as RecyclerView rows, each with avatar, nickname, time, text and a like
 * area whose icon and count follow the comment's praise state. The adapter keeps the list
 * reference the caller passes in and does not copy it. A listener set through
 * setOnItemClickListener is wired onto the like area during binding, so rows bound before it was
 * set get no tap handler until they are bound again.
 */
package com.qs.friendpet.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qs.friendpet.R;
import com.qs.friendpet.bean.CommentBean;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

public class CircleDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The empty default is overwritten by the constructor argument, which may be null;
     * getItemCount then reports zero rows.
     */
    private List<CommentBean> list = new ArrayList<>();
    private MyItemClickListener mListener;


    public static interface MyItemClickListener {
        public void onItemClick(View view, CommentBean sortbean);
    }

    public CircleDetailsAdapter(Context mContext, List<CommentBean> list) {

        this.mContext = mContext;
        this.list = list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup arg0, int arg1) {
        // The parent is passed with attachToRoot false, so the row gets the parent's layout params
        // while RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_circledetails, arg0, false);
        // The new row goes through SupportMultipleScreensUtil.scale before Holder caches its child
        // views.
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder1, final int position) {
        // The cast holds because onCreateViewHolder only ever returns Holder.
        final Holder holder = (Holder) holder1;
        if (mListener != null) {
            // The handler captures the bound position, so a tap reports list.get(position) as of
            // this row's last bind. It reads mListener when tapped, so a later
            // setOnItemClickListener call reaches rows that are already wired.
            holder.ll_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemClick(holder.itemView, list.get(position));
                }
            });

        }
        // The placeholder shows while the avatar loads, and the request is tied to the item view.
        Glide.with(holder.itemView).load(list.get(position).getAvatar()).placeholder(R.mipmap.empty_photo).into(holder.iv_userimg);
        holder.tv_name.setText(list.get(position).getNickname());
        holder.tv_time.setText(list.get(position).getAddtime());
        // A has_praise of 0 draws the plain like icon with a grey count; any other value draws the
        // selected icon with a green count. Both branches set the icon and the colour, so a
        // recycled row keeps nothing from its previous item.
        if (list.get(position).getHas_praise() == 0){
            holder.iv_like.setImageResource(R.mipmap.liketwo);
            holder.tv_like.setTextColor(Color.parseColor("#999999"));
        }else {
            holder.iv_like.setImageResource(R.mipmap.sel_liketwo);
            holder.tv_like.setTextColor(Color.parseColor("#44b16d"));
        }
        // Concatenating with "" makes the argument a String, so setText shows the count as text
        // instead of taking an int overload.
        holder.tv_like.setText(list.get(position).getPraise()+"");
        holder.tv_news.setText(list.get(position).getContent());

    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Looks up the row's child views once per inflated row, so each bind can reuse them.
     */
    public class Holder extends RecyclerView.ViewHolder {
        ImageView iv_userimg;
        TextView tv_name;
        TextView tv_time;
        LinearLayout ll_like;
        ImageView iv_like;
        TextView tv_like;
        TextView tv_news;

        public Holder(View itemView) {
            super(itemView);
            iv_userimg = itemView.findViewById(R.id.iv_userimg);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            ll_like = itemView.findViewById(R.id.ll_like);
            iv_like = itemView.findViewById(R.id.iv_like);
            tv_like = itemView.findViewById(R.id.tv_like);
            tv_news = itemView.findViewById(R.id.tv_news);


        }
    }

    /**
     * Replaces any earlier listener.
     */
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }
}
