/*
 * Shows a list of media thumbnails and overlays a play icon on entries whose type is "video". A
 * listener set before binding is wired onto each row and receives the tapped entry.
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

import java.util.List;

public class DetailImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * There is no default, so a null list is possible and gives zero rows.
     */
    private List<ListImgBean> list;
    private MyItemClickListener mListener;

    public static interface MyItemClickListener {
        public void onItemClick(View view, ListImgBean listbean);
    }

    public DetailImgAdapter(Context mContext, List<ListImgBean> list) {

        this.mContext = mContext;
        this.list = list;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup arg0, int arg1) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_detail_img, arg0, false);
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast is valid because onCreateViewHolder only returns Holder.
        final Holder holder1 = (Holder) holder;
        if (mListener != null) {
            holder1.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The position is the one captured at bind time, so a tap reports the entry
                    // this row was last bound to.
                    mListener.onItemClick(holder1.itemView, list.get(position));
                }
            });

        }

        // If the thumbnail fails to load, the error drawable is shown in its place.
        Glide.with(holder1.itemView).load(list.get(position).getThumb()).error(R.drawable.index_btn).into(holder1.iv_img);
        // The match is exact and case-sensitive, so a type of "Video" hides the icon. getType must
        // not be null, because equals is called on it. Both branches set the visibility because
        // rows are recycled.
        if (list.get(position).getType().equals("video")){
            holder1.iv_play.setVisibility(View.VISIBLE);
        }else {
            holder1.iv_play.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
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

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }
}
