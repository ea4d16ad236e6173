/*
 * Lists sale posts as cards, each with title, price, refresh time, breed badge, vaccine and sex
 * labels, view count, district, shop name and a sold marker. The number of attached media picks
 * one of three layouts: one large cell, a two-cell row, or a three-cell row using the first three.
 * With no media, all are hidden. Thumbnails are center-cropped and then rounded. A play icon marks
 * entries whose type is not "image". The post's type picks between two badge styles, and sell
 * status 1 shows the sold marker. A card tap passes its current position to one listener.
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

public class IndexSellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by the caller's reference in the constructor, possibly null. getItemCount then
     * reports zero.
     */
    private List<SellBean> selllist = new ArrayList<>();
    private Context mContext;

    /**
     * Checked during binding. Set it before the list is shown so every card gets a click handler.
     */
    private IndexSellAdapter.MyItemClickListener mListener;

    public IndexSellAdapter(Context context, List<SellBean> list) {
        this.mContext = context;
        selllist = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without attaching, then scaled for the screen, and only then are its
        // child views cached.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_list_sell, viewGroup, false);
        SupportMultipleScreensUtil.scale(v);
        IndexSellAdapter.Holder vh = new IndexSellAdapter.Holder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder ViewHolder, int position) {
        Holder holder = (Holder) ViewHolder;
        // getLayoutPosition runs on the tap, so the listener gets the card's present index, not
        // the one it had when bound.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    mListener.onItemClick(holder.itemView, pos);
                }
            });
        }
        // The description view is hidden on every bind. The text set below is stored but not
        // shown.
        holder.tv_content.setVisibility(View.GONE);
        holder.tv_name.setText(selllist.get(position).getTitle());
        holder.tv_money.setText(selllist.get(position).getPrice());
        holder.tv_time.setText(selllist.get(position).getRefreshtime_text());
        holder.tv_content.setText(selllist.get(position).getDescription());
        // All three containers get an explicit visibility in every branch, since a recycled holder
        // may still show the layout of a card with a different media count.
        if (selllist.get(position).getImg().size() == 1) {
            holder.ll_imgdivone.setVisibility(View.VISIBLE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.GONE);
            // Cropping runs before rounding, so the radius-7 corners are cut on the final bitmap.
            // On load failure the index_btn drawable is shown.
            Glide.with(mContext)
                    .load(selllist.get(position).getImg().get(0).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_img);
            // The play icon is hidden only for the exact type "image". Any other value shows it.
            if (selllist.get(position).getImg().get(0).getType().equals("image")) {
                holder.iv_play.setVisibility(View.GONE);
            } else {
                holder.iv_play.setVisibility(View.VISIBLE);
            }
        } else if (selllist.get(position).getImg().size() == 2) {
            // With exactly two media, indexes 0 and 1 go to the paired cells, each with its own
            // play icon.
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.VISIBLE);
            holder.rl_imgdivthree.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(selllist.get(position).getImg().get(0).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_imgone);
            if (selllist.get(position).getImg().get(0).getType().equals("image")) {
                holder.iv_playone.setVisibility(View.GONE);
            } else {
                holder.iv_playone.setVisibility(View.VISIBLE);
            }
            Glide.with(mContext)
                    .load(selllist.get(position).getImg().get(1).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_imgtwo);
            if (selllist.get(position).getImg().get(1).getType().equals("image")) {
                holder.iv_playtwo.setVisibility(View.GONE);
            } else {
                holder.iv_playtwo.setVisibility(View.VISIBLE);
            }
        } else if (selllist.get(position).getImg().size() >= 3) {
            // Three or more media use this row. A post with four entries shows indexes 0, 1 and 2
            // only.
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(selllist.get(position).getImg().get(0).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_imgthree);
            if (selllist.get(position).getImg().get(0).getType().equals("image")) {
                holder.iv_playthree.setVisibility(View.GONE);
            } else {
                holder.iv_playthree.setVisibility(View.VISIBLE);
            }
            Glide.with(mContext)
                    .load(selllist.get(position).getImg().get(1).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_imgfour);
            if (selllist.get(position).getImg().get(1).getType().equals("image")) {
                holder.iv_playfour.setVisibility(View.GONE);
            } else {
                holder.iv_playfour.setVisibility(View.VISIBLE);
            }
            Glide.with(mContext)
                    .load(selllist.get(position).getImg().get(2).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_imgfive);
            if (selllist.get(position).getImg().get(2).getType().equals("image")) {
                holder.iv_playfive.setVisibility(View.GONE);
            } else {
                holder.iv_playfive.setVisibility(View.VISIBLE);
            }
        } else {
            // No media at all hides all three containers, and the card shows text fields only.
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.GONE);
        }
        // Type 2 selects the index_type background with its text color. Any other type, including
        // 0 or 1, gets index_typetwo and the second color. Both are set each time because holders
        // are reused.
        if (selllist.get(position).getType() == 2) {
            holder.tv_class.setBackgroundResource(R.drawable.index_type);
            holder.tv_class.setTextColor(Color.parseColor("#fe7ec0"));
        } else {
            holder.tv_class.setBackgroundResource(R.drawable.index_typetwo);
            holder.tv_class.setTextColor(Color.parseColor("#ff9461"));
        }
        // The badge text is the breed, while its look comes from the type check above.
        holder.tv_class.setText(selllist.get(position).getBreed_text());
        holder.tv_vaccine.setText(selllist.get(position).getYimiao_text());
        holder.tv_sex.setText(selllist.get(position).getSex_text());
        // The view count is shown as the click value followed by the views suffix, for example 7
        // followed by the suffix.
        holder.tv_looknum.setText(selllist.get(position).getClick()+"次浏览");
        holder.tv_address.setText(selllist.get(position).getDistrict_text());
        holder.tv_shopname.setText(selllist.get(position).getShop_name());
        // Only a sell status of exactly 1 shows the sold marker. Any other value hides it, which
        // also clears a marker left on a recycled holder.
        holder.iv_selled.setVisibility(selllist.get(position).getSell_status()==1?View.VISIBLE:View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list reports no rows, so onBindViewHolder is never called against it.
        if (selllist != null) {
            return selllist.size();
        }
        return 0;
    }

    public void setOnItemClickListener(IndexSellAdapter.MyItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Called with the card root and its current position each time a bound card is tapped.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * Caches one card's views. The image and play-icon pairs map, in order, to the one, two and
     * three-media layouts.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_money;
        TextView tv_time;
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

        TextView tv_class;
        TextView tv_vaccine;
        TextView tv_sex;
        TextView tv_looknum;
        TextView tv_address;
        TextView tv_shopname;
        ImageView iv_selled;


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
            // The vaccine label is found under the tv_yimiao id, not a name matching the field.
            tv_vaccine = itemView.findViewById(R.id.tv_yimiao);
            tv_sex = itemView.findViewById(R.id.tv_sex);
            tv_looknum = itemView.findViewById(R.id.tv_looknum);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_shopname = itemView.findViewById(R.id.tv_shopname);
            iv_selled = itemView.findViewById(R.id.iv_selled);


        }
    }
}
