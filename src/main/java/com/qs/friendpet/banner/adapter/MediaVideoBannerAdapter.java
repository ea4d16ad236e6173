/*
 * Feeds a banner with image pages built from ListImgBean items, each showing a network thumbnail
 * or a local default image, plus a play icon for video items. onCreateHolder inflates and scales
 * the page view, onBindView fills it, and an optional click listener receives the tapped item.
 */
package com.qs.friendpet.banner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qs.friendpet.R;
import com.qs.friendpet.banner.holder.ImageHolder;
import com.qs.friendpet.bean.ListImgBean;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MediaVideoBannerAdapter extends BaseBannerAdapter<ListImgBean, RecyclerView.ViewHolder> {

    private Context context;
    private MediaVideoBannerAdapter.MyItemClickListener mListener;

    public MediaVideoBannerAdapter(Context context, List<ListImgBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.banner_image);

        // The inflated view goes through SupportMultipleScreensUtil.scale once, at creation, not
        // on each bind.
        SupportMultipleScreensUtil.scale(view);
        return new ImageHolder(view);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, ListImgBean data, int position, int size, int trueItempositon) {
        ImageHolder imageHolder = (ImageHolder) holder;

        // The listener is read at bind time, so setOnItemClickListener must be called before pages
        // are bound; while it is null, pages get no click handler.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemClick(holder.itemView,data);
                }
            });
        }
        //加载网络图片
        if (data.getThumb()!=null && !data.getThumb().isEmpty()){
            Glide.with(imageHolder.itemView)
                    .load(data.getThumb())
                    .into(imageHolder.iv_img);
        }else {
            imageHolder.iv_img.setImageResource(data.getDefaultimg());
        }
        // Calling equals on the literal means a null type just hides the play icon.
        imageHolder.iv_play.setVisibility("video".equals(data.getType())?View.VISIBLE:View.GONE);

    }
    public void setOnItemClickListener(MediaVideoBannerAdapter.MyItemClickListener listener) {
        mListener = listener;
    }

    public interface MyItemClickListener {

        public void onItemClick(View view,ListImgBean data);
    }
}
