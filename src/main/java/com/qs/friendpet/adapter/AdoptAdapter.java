/*
 * Shows a list of AdoptBean records as RecyclerView rows built from the item_list_buy layout. Each
 * row shows a title, description, refresh time, view count and an adopted badge, plus up to three
 * media thumbnails. onCreateViewHolder inflates and scales each row, and Holder looks up every
 * child view once; onBindViewHolder then fills those cached views for a position. The number of
 * images decides which of three image containers is shown. A click callback passed to
 * setOnItemClickListener is checked only while binding, so rows bound before it is set get no
 * click handler.
 */
package com.qs.friendpet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.qs.friendpet.R;
import com.qs.friendpet.bean.AdoptBean;
import com.qs.friendpet.utils.GlideRoundTransform;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.List;

public class AdoptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied, so the caller's later changes to the list appear once the
     * adapter is notified.
     */
    private List<AdoptBean> adoptlist;

    public AdoptAdapter(Context context, List<AdoptBean> list) {
        mContext = context;
        adoptlist = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_buy, parent, false);
        // Runs once per inflated row, before Holder caches its children, so a recycled row is
        // never scaled a second time.
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder ViewHolder, int arg1) {
        final Holder holder = (Holder) ViewHolder;
        holder.tv_title.setText(adoptlist.get(arg1).getTitle());
        holder.tv_content.setText(adoptlist.get(arg1).getDescription());
        // These parts of the shared row layout are hidden on every bind, and no branch below shows
        // them again.
        holder.tv_img.setVisibility(View.GONE);
        holder.tv_time.setText(adoptlist.get(arg1).getRefreshtime_text());
        // The view count gets a fixed suffix, so a click value of 12 shows as "12次浏览".
        holder.tv_click.setText(adoptlist.get(arg1).getClick() + "次浏览");
        holder.tv_money.setVisibility(View.GONE);
        holder.rl_one.setVisibility(View.GONE);
        // Only status 1 shows the badge. Both branches set visibility because a recycled holder
        // may still show the badge from an earlier row.
        if (adoptlist.get(arg1).getAdopt_status() == 1)
            holder.iv_adopted.setVisibility(View.VISIBLE);
        else
            holder.iv_adopted.setVisibility(View.GONE);

        // The image count picks the container: 1 uses the single view, 2 uses the pair, and 3 or
        // more uses the triple view. With 5 images, only indices 0 to 2 are shown. Every branch
        // sets all three containers, so a recycled row never keeps the previous row's layout.
        if (adoptlist.get(arg1).getImg().size() == 1) {
            holder.ll_imgdivone.setVisibility(View.VISIBLE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.GONE);

            // The thumbnail is center-cropped first and then passed through GlideRoundTransform
            // with argument 7. If loading fails, index_btn is shown instead.
            Glide.with(mContext).load(adoptlist.get(arg1).getImg().get(0).getThumb())
                    .error(R.drawable.index_btn).transform(new CenterCrop(), new GlideRoundTransform(mContext,7))
                    .into(holder.iv_img);
            // The play overlay is hidden only when the type is exactly "image"; any other type
            // string shows it.
            if (adoptlist.get(arg1).getImg().get(0).getType().equals("image"))
                holder.iv_play.setVisibility(View.GONE);
            else
                holder.iv_play.setVisibility(View.VISIBLE);
        } else if (adoptlist.get(arg1).getImg().size() == 2) {
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.VISIBLE);
            holder.rl_imgdivthree.setVisibility(View.GONE);

            // In the two-image layout, the first and second entries go to the left and right
            // slots, each with its own play overlay.
            Glide.with(mContext).load(adoptlist.get(arg1).getImg().get(0).getThumb())
                    .error(R.drawable.index_btn).transform(new CenterCrop(), new GlideRoundTransform(mContext,7))
                    .into(holder.iv_imgone);
            if (adoptlist.get(arg1).getImg().get(0).getType().equals("image"))
                holder.iv_playone.setVisibility(View.GONE);
            else
                holder.iv_playone.setVisibility(View.VISIBLE);


            Glide.with(mContext).load(adoptlist.get(arg1).getImg().get(1).getThumb())
                    .error(R.drawable.index_btn).transform(new CenterCrop(), new GlideRoundTransform(mContext,7))
                    .into(holder.iv_imgtwo);
            if (adoptlist.get(arg1).getImg().get(1).getType().equals("image"))
                holder.iv_playtwo.setVisibility(View.GONE);
            else
                holder.iv_playtwo.setVisibility(View.VISIBLE);
        } else if (adoptlist.get(arg1).getImg().size() >= 3) {
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.VISIBLE);

            // In the three-image layout, entries 0, 1 and 2 fill iv_imgthree, iv_imgfour and
            // iv_imgfive in that order.
            Glide.with(mContext).load(adoptlist.get(arg1).getImg().get(0).getThumb())
                    .error(R.drawable.index_btn).transform(new CenterCrop(), new GlideRoundTransform(mContext,7))
                    .into(holder.iv_imgthree);
            if (adoptlist.get(arg1).getImg().get(0).getType().equals("image"))
                holder.iv_playthree.setVisibility(View.GONE);
            else
                holder.iv_playthree.setVisibility(View.VISIBLE);


            Glide.with(mContext).load(adoptlist.get(arg1).getImg().get(1).getThumb())
                    .error(R.drawable.index_btn).transform(new CenterCrop(), new GlideRoundTransform(mContext,7))
                    .into(holder.iv_imgfour);
            if (adoptlist.get(arg1).getImg().get(1).getType().equals("image"))
                holder.iv_playfour.setVisibility(View.GONE);
            else
                holder.iv_playfour.setVisibility(View.VISIBLE);


            Glide.with(mContext).load(adoptlist.get(arg1).getImg().get(2).getThumb())
                    .error(R.drawable.index_btn).transform(new CenterCrop(), new GlideRoundTransform(mContext,7))
                    .into(holder.iv_imgfive);
            if (adoptlist.get(arg1).getImg().get(2).getType().equals("image"))
                holder.iv_playfive.setVisibility(View.GONE);
            else
                holder.iv_playfive.setVisibility(View.VISIBLE);
        } else {
            // Reached only for an empty image list, so no thumbnail container is shown.
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.GONE);
        }
        // 如果设置了回调，则设置点击事件
        if (mListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read when the click happens rather than taken from arg1. If rows
                // moved after binding, the current layout position is reported.
                int position = holder.getLayoutPosition();
                mListener.onItemClick(holder.itemView, position);
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are shown.
        return adoptlist != null ? adoptlist.size() : 0;
    }

    /**
     * Caches every child view once per inflated row, so binding does no findViewById lookups. The
     * fields are package-private and written directly by onBindViewHolder.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView           tv_title, tv_content, tv_time, tv_click;
        RelativeLayout     ll_imgdivone, rl_imgdivthree,rl_one;
        LinearLayout       ll_imgdivtwo;
        ImageView          iv_img, iv_play, iv_imgone, iv_playone, iv_imgtwo, iv_playtwo, iv_imgthree, iv_playthree, iv_imgfour, iv_playfour, iv_imgfive, iv_playfive;
        TextView           tv_img, tv_money;
        ImageView          iv_adopted;

        public Holder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            ll_imgdivone = (RelativeLayout) view.findViewById(R.id.ll_imgdivone);
            ll_imgdivtwo = (LinearLayout) view.findViewById(R.id.ll_imgdivtwo);
            rl_imgdivthree = (RelativeLayout) view.findViewById(R.id.rl_imgdivthree);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            iv_play = (ImageView) view.findViewById(R.id.iv_play);
            iv_imgone = (ImageView) view.findViewById(R.id.iv_imgone);
            iv_playone = (ImageView) view.findViewById(R.id.iv_playone);
            iv_imgtwo = (ImageView) view.findViewById(R.id.iv_imgtwo);
            iv_playtwo = (ImageView) view.findViewById(R.id.iv_playtwo);
            iv_imgthree = (ImageView) view.findViewById(R.id.iv_imgthree);
            iv_playthree = (ImageView) view.findViewById(R.id.iv_playthree);
            iv_imgfour = (ImageView) view.findViewById(R.id.iv_imgfour);
            iv_playfour = (ImageView) view.findViewById(R.id.iv_playfour);
            iv_imgfive = (ImageView) view.findViewById(R.id.iv_imgfive);
            iv_playfive = (ImageView) view.findViewById(R.id.iv_playfive);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_click = (TextView) view.findViewById(R.id.tv_click);
            tv_img = (TextView) view.findViewById(R.id.tv_img);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            rl_one = (RelativeLayout) view.findViewById(R.id.rl_one);
            iv_adopted = (ImageView) view.findViewById(R.id.iv_adpoted);
        }

    }

    /**
     * Receives the clicked row's root view and its layout position at click time.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, int postion);
    }

    /**
     * Stays null until setOnItemClickListener is called, and is read only inside onBindViewHolder.
     * A callback set later affects only rows bound after that.
     */
    private MyItemClickListener mListener;
    public void setOnItemClickListener(MyItemClickListener onItemClickListener){
        mListener = onItemClickListener;
    }
}
