/*
 * Lists buying posts as cards, each showing breed, price, district, description, refresh time and
 * view count, plus a media strip. The number of attached media picks one of three layouts: a
 * single large cell, a two-cell row, or a three-cell row that shows only the first three. With no
 * media, all three are hidden. Every thumbnail is center-cropped, then given rounded corners, and
 * it falls back to a fixed drawable on error. A play icon is laid over any entry whose type is not
 * "image". A tap on a card passes its current position to one listener.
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
import com.qs.friendpet.bean.BuyingBean;
import com.qs.friendpet.utils.GlideRoundTransform;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

public class IndexBuyingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's reference, which may be null.
     * getItemCount covers the null case by reporting zero rows.
     */
    private List<BuyingBean> buyinglist = new ArrayList<>();
    private Context mContext;

    /**
     * Read inside onBindViewHolder. Cards bound before it is set keep no click handler.
     */
    private MyItemClickListener mListener;

    public IndexBuyingAdapter(Context context, List<BuyingBean> list) {
        this.mContext = context;
        this.buyinglist = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The layout is inflated unattached, then scaled for the screen before the holder looks up
        // its views.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_list_buy, viewGroup, false);
        SupportMultipleScreensUtil.scale(v);
        Holder vh = new Holder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder ViewHolder, int position) {
        Holder holder = (Holder) ViewHolder;
        // The position is read at tap time through getLayoutPosition, so inserts or removals since
        // binding do not report a stale index.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    mListener.onItemClick(holder.itemView, pos);
                }
            });
        }
        // Price and refresh time are set as strings as returned by the bean, with no formatting
        // here.
        holder.tv_title.setText(buyinglist.get(position).getBreed_text());

        holder.tv_money.setText(buyinglist.get(position).getPrice());
        holder.tv_address.setText(buyinglist.get(position).getDistrict_text());
        holder.tv_content.setText(buyinglist.get(position).getDescription());
        // Each branch sets all three containers' visibility because holders are recycled. Skipping
        // one would leave a layout from an earlier card showing.
        if (buyinglist.get(position).getImg().size() == 1) {
            holder.ll_imgdivone.setVisibility(View.VISIBLE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.GONE);
            // Transforms run in order. Cropping first means the rounded corners, radius 7 as
            // passed, are cut on the final cropped bitmap.
            Glide.with(mContext)
                    .load(buyinglist.get(position).getImg().get(0).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_img);
            // Only the exact string "image" hides the play icon. Any other type, such as a video,
            // shows it.
            if (buyinglist.get(position).getImg().get(0).getType().equals("image")) {
                holder.iv_play.setVisibility(View.GONE);
            } else {
                holder.iv_play.setVisibility(View.VISIBLE);
            }
        } else if (buyinglist.get(position).getImg().size() == 2) {
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.VISIBLE);
            holder.rl_imgdivthree.setVisibility(View.GONE);
            // In the two-media case, entries 0 and 1 fill the left and right cells, each with its
            // own play icon.
            Glide.with(mContext)
                    .load(buyinglist.get(position).getImg().get(0).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_imgone);
            if (buyinglist.get(position).getImg().get(0).getType().equals("image")) {
                holder.iv_playone.setVisibility(View.GONE);
            } else {
                holder.iv_playone.setVisibility(View.VISIBLE);
            }
            Glide.with(mContext)
                    .load(buyinglist.get(position).getImg().get(1).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_imgtwo);
            if (buyinglist.get(position).getImg().get(1).getType().equals("image")) {
                holder.iv_playtwo.setVisibility(View.GONE);
            } else {
                holder.iv_playtwo.setVisibility(View.VISIBLE);
            }
        } else if (buyinglist.get(position).getImg().size() >= 3) {
            // Three or more media use this row. For example, five entries show only indexes 0 to
            // 2, and the rest are not drawn.
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(buyinglist.get(position).getImg().get(0).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_imgthree);
            if (buyinglist.get(position).getImg().get(0).getType().equals("image")) {
                holder.iv_playthree.setVisibility(View.GONE);
            } else {
                holder.iv_playthree.setVisibility(View.VISIBLE);
            }
            Glide.with(mContext)
                    .load(buyinglist.get(position).getImg().get(1).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_imgfour);
            if (buyinglist.get(position).getImg().get(1).getType().equals("image")) {
                holder.iv_playfour.setVisibility(View.GONE);
            } else {
                holder.iv_playfour.setVisibility(View.VISIBLE);
            }
            Glide.with(mContext)
                    .load(buyinglist.get(position).getImg().get(2).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_imgfive);
            if (buyinglist.get(position).getImg().get(2).getType().equals("image")) {
                holder.iv_playfive.setVisibility(View.GONE);
            } else {
                holder.iv_playfive.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty media list hides every container, so the card shows text only.
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.GONE);
        }
        // The refresh time and view count are set after the media branch, so they are filled
        // whatever the media count.
        holder.tv_time.setText(buyinglist.get(position).getRefreshtime_text());
        // Appends the view-count suffix to the click value. A click of 12 shows as 12 followed by
        // the suffix.
        holder.tv_click.setText(buyinglist.get(position).getClick()+"次浏览");

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding is never asked for an index.
        if (buyinglist != null) {
            return buyinglist.size();
        }
        return 0;
    }

    public void setOnItemClickListener(IndexBuyingAdapter.MyItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * One callback per card tap. The view is the card root and pos is its current layout position.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * Holds one card's views. The three containers and their image and play-icon pairs match the
     * one, two and three-media layouts chosen in onBindViewHolder.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_money;
        TextView tv_address;
        TextView tv_content;
        RelativeLayout ll_imgdivone;//一张图
        LinearLayout ll_imgdivtwo;//两张图
        RelativeLayout rl_imgdivthree;//多于等于三张图
        ImageView iv_img;
        ImageView iv_play;

        ImageView iv_imgone;
        ImageView iv_playone;

        ImageView iv_imgtwo;
        ImageView iv_playtwo;

        ImageView iv_imgthree;
        ImageView iv_playthree;

        ImageView iv_imgfour;
        ImageView iv_playfour;

        ImageView iv_imgfive;
        ImageView iv_playfive;

        TextView tv_time;
        TextView tv_click;//点击次数


        /**
         * Each view is looked up once when the holder is made. Every later bind reuses these
         * references.
         */
        public Holder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_content = itemView.findViewById(R.id.tv_content);
            ll_imgdivone = itemView.findViewById(R.id.ll_imgdivone);
            ll_imgdivtwo = itemView.findViewById(R.id.ll_imgdivtwo);
            rl_imgdivthree = itemView.findViewById(R.id.rl_imgdivthree);
            iv_img = itemView.findViewById(R.id.iv_img);
            iv_play = itemView.findViewById(R.id.iv_play);
            iv_imgone = itemView.findViewById(R.id.iv_imgone);
            iv_playone = itemView.findViewById(R.id.iv_playone);
            iv_imgtwo = itemView.findViewById(R.id.iv_imgtwo);
            iv_playtwo = itemView.findViewById(R.id.iv_playtwo);
            iv_imgthree = itemView.findViewById(R.id.iv_imgthree);
            iv_playthree = itemView.findViewById(R.id.iv_playthree);
            iv_imgfour = itemView.findViewById(R.id.iv_imgfour);
            iv_playfour = itemView.findViewById(R.id.iv_playfour);
            iv_imgfive = itemView.findViewById(R.id.iv_imgfive);
            iv_playfive = itemView.findViewById(R.id.iv_playfive);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_click = itemView.findViewById(R.id.tv_click);


        }
    }
}
