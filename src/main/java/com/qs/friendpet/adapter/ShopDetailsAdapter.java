/*
 * Renders SellBean listings as cards showing title, price, refresh time, breed, vaccine and sex
 * tags, a view count, and a thumbnail block chosen by how many media entries the listing has.
 * onCreateViewHolder inflates item_list_sell and scales it. The Holder looks up all views once and
 * hides the divider and address row for good. onBindViewHolder fills every field from the SellBean
 * at its position. Clicks report only the row position, so the caller looks up the SellBean in its
 * own list, and the listener must be set before binding for a row to respond.
 */
package com.qs.friendpet.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.qs.friendpet.bean.SellBean;
import com.qs.friendpet.utils.GlideRoundTransform;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SellBean> selllist = new ArrayList<>();
    private Context mContext;
    private MyItemClickListener mListener;

    public ShopDetailsAdapter(Context context, List<SellBean> selllist) {
        this.mContext = context;
        // Held by reference; the adapter reads the caller's list directly and never copies it.
        this.selllist = selllist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_sell, viewGroup, false);
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        Holder holder = (Holder) viewHolder;


        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The layout position is read at click time, so the reported index follows the
                    // row's current place rather than the index it was bound with.
                    int pos = holder.getLayoutPosition();
                    mListener.onItemClick(holder.itemView, pos);
                }
            });
        }

        // The description row is hidden on every bind, so the text set a few lines below stays out
        // of view.
        holder.tv_content.setVisibility(View.GONE);
        holder.tv_name.setText(selllist.get(i).getTitle());

        holder.tv_money.setText(selllist.get(i).getPrice());
        holder.tv_time.setText(selllist.get(i).getRefreshtime_text());
        holder.tv_content.setText(selllist.get(i).getDescription());

        // The media count picks one of three containers: 1 uses the single large image, 2 uses the
        // two-image row, and 3 or more uses the three-image block. For example, a listing with 5
        // entries shows entries 0, 1 and 2. Each branch sets all three containers, so a recycled
        // card never keeps an earlier layout. getImg() must not return null.
        if (selllist.get(i).getImg().size() == 1) {
            holder.ll_imgdivone.setVisibility(View.VISIBLE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.GONE);


            // Glide loads the thumbnail, falls back to index_btn if loading fails, and applies a
            // center crop before GlideRoundTransform. The transforms run in that order, so the
            // rounding is applied to the image after it has been cropped.
            Glide.with(mContext).
                    load(selllist.get(i).getImg().get(0).getThumb()).
                    error(R.drawable.index_btn).
                    transform(new CenterCrop(), new GlideRoundTransform(mContext, 7)).
                    into(holder.iv_img);

            // The play icon is shown for any type other than exactly "image", so a video entry
            // gets the overlay. The comparison needs a non-null type.
            if (selllist.get(i).getImg().get(0).getType().equals("image")) {
                holder.iv_play.setVisibility(View.GONE);
            } else {
                holder.iv_play.setVisibility(View.VISIBLE);
            }

        } else if (selllist.get(i).getImg().size() == 2) {
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.VISIBLE);
            holder.rl_imgdivthree.setVisibility(View.GONE);


            // Same load-and-overlay pattern as the single-image case, applied to slot one and then
            // slot two with entries 0 and 1.
            Glide.with(mContext).
                    load(selllist.get(i).getImg().get(0).getThumb()).
                    error(R.drawable.index_btn).
                    transform(new CenterCrop(), new GlideRoundTransform(mContext, 7)).
                    into(holder.iv_imgone);
            if (selllist.get(i).getImg().get(0).getType().equals("image")) {
                holder.iv_playone.setVisibility(View.GONE);
            } else {
                holder.iv_playone.setVisibility(View.VISIBLE);
            }


            Glide.with(mContext).
                    load(selllist.get(i).getImg().get(1).getThumb()).
                    error(R.drawable.index_btn).
                    transform(new CenterCrop(), new GlideRoundTransform(mContext, 7)).
                    into(holder.iv_imgtwo);
            if (selllist.get(i).getImg().get(1).getType().equals("image")) {
                holder.iv_playtwo.setVisibility(View.GONE);
            } else {
                holder.iv_playtwo.setVisibility(View.VISIBLE);
            }


        } else if (selllist.get(i).getImg().size() >= 3) {
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.VISIBLE);


            Glide.with(mContext).
                    load(selllist.get(i).getImg().get(0).getThumb()).
                    error(R.drawable.index_btn).
                    transform(new CenterCrop(), new GlideRoundTransform(mContext, 7)).
                    into(holder.iv_imgthree);
            if (selllist.get(i).getImg().get(0).getType().equals("image")) {
                holder.iv_playthree.setVisibility(View.GONE);
            } else {
                holder.iv_playthree.setVisibility(View.VISIBLE);
            }


            Glide.with(mContext).
                    load(selllist.get(i).getImg().get(1).getThumb()).
                    error(R.drawable.index_btn).
                    transform(new CenterCrop(), new GlideRoundTransform(mContext, 7)).
                    into(holder.iv_imgfour);
            if (selllist.get(i).getImg().get(1).getType().equals("image")) {
                holder.iv_playfour.setVisibility(View.GONE);
            } else {
                holder.iv_playfour.setVisibility(View.VISIBLE);
            }


            Glide.with(mContext).
                    load(selllist.get(i).getImg().get(2).getThumb()).
                    error(R.drawable.index_btn).
                    transform(new CenterCrop(), new GlideRoundTransform(mContext, 7)).
                    into(holder.iv_imgfive);
            if (selllist.get(i).getImg().get(2).getType().equals("image")) {
                holder.iv_playfive.setVisibility(View.GONE);
            } else {
                holder.iv_playfive.setVisibility(View.VISIBLE);
            }


        } else {
            // An empty media list hides all three containers, so the card shows text only.
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.GONE);

        }

        // Type 2 gets the index_type background with its own text color; every other type value,
        // including 0 and 1, falls back to index_typetwo.
        if (selllist.get(i).getType() == 2) {
            holder.tv_class.setBackgroundResource(R.drawable.index_type);
            holder.tv_class.setTextColor(Color.parseColor("#fe7ec0"));
        } else {
            holder.tv_class.setBackgroundResource(R.drawable.index_typetwo);
            holder.tv_class.setTextColor(Color.parseColor("#ff9461"));
        }

        holder.tv_class.setText(selllist.get(i).getBreed_text());
        holder.tv_vaccine.setText(selllist.get(i).getYimiao_text());
        holder.tv_sex.setText(selllist.get(i).getSex_text());
        // The click count is joined with a fixed Chinese suffix, so 12 becomes "12次浏览".
        holder.tv_looknum.setText(selllist.get(i).getClick() + "次浏览");

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return selllist != null ? selllist.size() : 0;
    }


    public void setOnItemClickListener(MyItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Only the position is reported, not the SellBean itself.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, int pos);
    }


    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_money;
        TextView tv_time;
        TextView tv_content;

        RelativeLayout ll_imgdivone;
        LinearLayout ll_imgdivtwo;
        RelativeLayout rl_imgdivthree;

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

        TextView tv_class;
        TextView tv_vaccine;
        TextView tv_sex;
        TextView tv_looknum;
        TextView tv_address;
        TextView tv_shopname;

        View view;
        RelativeLayout rl_address;

        public Holder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_time = itemView.findViewById(R.id.tv_time);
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

            tv_class = itemView.findViewById(R.id.tv_class);
            tv_vaccine = itemView.findViewById(R.id.tv_yimiao);
            tv_sex = itemView.findViewById(R.id.tv_sex);
            tv_looknum = itemView.findViewById(R.id.tv_looknum);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_shopname = itemView.findViewById(R.id.tv_shopname);

            // The divider and address row are hidden once when the holder is created and never
            // shown again in bind, so they stay hidden on every recycled card. Both ids must exist
            // in item_list_sell, or setVisibility fails on a null view.
            view = itemView.findViewById(R.id.view);
            view.setVisibility(View.GONE);
            rl_address = itemView.findViewById(R.id.rl_address);
            rl_address.setVisibility(View.GONE);

        }
    }
}
