/*
 * Shows the media entries of an adoption detail, one per ListImgBean, each inflated from
 * item_adoptdetails and scaled by SupportMultipleScreensUtil before its holder is built. Binding
 * loads the thumbnail with Glide and shows a play badge only for entries whose type is "video". If
 * a listener was set beforehand, taps are forwarded with the tapped bean.
 */
package com.qs.friendpet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qs.friendpet.R;
import com.qs.friendpet.bean.ListImgBean;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

public class AdoptDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ListImgBean> list = new ArrayList<>();

    public AdoptDetailsAdapter(Context mContext, List<ListImgBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adoptdetails, viewGroup, false);
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewHolder, int i) {
        Holder holder = (Holder) recyclerViewHolder;

        // The click handler is attached only when a listener exists at bind time.
        // setOnItemClickListener must therefore be called before items are bound, or the list
        // rebound afterward, for taps to be reported.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(holder.itemView, list.get(i));
                }
            });
        }

        Glide.with(holder.itemView).load(list.get(i).getThumb()).into(holder.iv_img);

        // getType() must not be null here. Any value other than exactly "video", for example
        // "image", hides the badge. Both branches set visibility because holders are recycled.
        if (list.get(i).getType().equals("video")) {
            holder.iv_play.setVisibility(View.VISIBLE);
        } else {
            holder.iv_play.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero items.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    // 自定义 Item 的点击事件
    public void setOnItemClickListener(MyItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Read on each bind; while it is null, bound items get no click handler.
     */
    private MyItemClickListener mListener;

    public interface MyItemClickListener {
        void onItemClick(View view, ListImgBean bean);
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        ImageView iv_play;

        public Holder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            iv_play = itemView.findViewById(R.id.iv_play);
        }
    }

}
