/*
 * Shows a list of AdoptBean entries in item_mycollect_buy rows, either as saved favorites (type 0)
 * or as viewing history (any other type), and reports row taps and delete taps to an optional
 * listener. onBindViewHolder fills in the title, description, times and view count. It chooses one
 * of three image blocks by how many media entries the item has and loads their thumbnails with
 * Glide. The list passed to the constructor is kept by reference and read on every bind and click.
 * The listener must be set before rows are bound for those rows to get click handlers.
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

public class MyCollectAdoptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Kept as given; if it is null, getItemCount returns 0 and nothing is bound.
     */
    private List<AdoptBean> adoptlist;

    /**
     * 0 selects the favorites wording in onBindViewHolder; any other value selects the history
     * wording.
     */
    private int type = 0;

    public MyCollectAdoptAdapter(Context mContext, int type, List<AdoptBean> adoptlist) {
        this.mContext = mContext;
        this.type = type;
        this.adoptlist = adoptlist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mycollect_buy, viewGroup, false);
        // Each row is scaled by SupportMultipleScreensUtil right after inflation, before the
        // holder looks up its views.
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final Holder holder = (Holder) viewHolder;

        // Handlers are attached only when a listener exists at bind time. When tapped, each lambda
        // fetches the item at the position it was bound with, and both callbacks receive the whole
        // row view rather than the view that was tapped.
        if (mListener != null) {
            holder.itemView.setOnClickListener(v -> mListener.onItemClick(holder.itemView, adoptlist.get(position)));
            holder.tv_delete.setOnClickListener(v -> mListener.onDeleteClick(holder.itemView, adoptlist.get(position)));
        }
        holder.tv_title.setText(adoptlist.get(position).getTitle());
        holder.tv_content.setText(adoptlist.get(position).getDescription());

        // The number of media entries picks the block: 1 shows the single block, 2 the pair, 3 or
        // more the three-image block, and 0 none. Each branch sets the visibility of all three
        // containers, since a recycled holder may still show a different block; getImg() must not
        // be null.
        if (adoptlist.get(position).getImg().size() == 1) {
            holder.ll_imgdivone.setVisibility(View.VISIBLE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.GONE);

            // Each thumbnail is center-cropped and then passed through GlideRoundTransform with 7;
            // index_btn is shown if loading fails. The same chain is repeated for every thumbnail
            // below.
            Glide.with(mContext).load(adoptlist.get(position).getImg().get(0).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_img);
            // The play overlay is hidden only when the type is exactly "image"; any other type
            // string shows it, and a null type throws here.
            if (adoptlist.get(position).getImg().get(0).getType().equals("image")) {
                holder.iv_play.setVisibility(View.GONE);
            } else {
                holder.iv_play.setVisibility(View.VISIBLE);
            }

        } else if (adoptlist.get(position).getImg().size() == 2) {

            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.VISIBLE);
            holder.rl_imgdivthree.setVisibility(View.GONE);

            Glide.with(mContext).load(adoptlist.get(position).getImg().get(0).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_imgone);
            if (adoptlist.get(position).getImg().get(0).getType().equals("image")) {
                holder.iv_playone.setVisibility(View.GONE);
            } else {
                holder.iv_playone.setVisibility(View.VISIBLE);
            }

            Glide.with(mContext).load(adoptlist.get(position).getImg().get(1).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_imgtwo);
            if (adoptlist.get(position).getImg().get(1).getType().equals("image")) {
                holder.iv_playtwo.setVisibility(View.GONE);
            } else {
                holder.iv_playtwo.setVisibility(View.VISIBLE);
            }
        } else if (adoptlist.get(position).getImg().size() >= 3) {
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.VISIBLE);

            Glide.with(mContext).load(adoptlist.get(position).getImg().get(0).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_imgthree);
            if (adoptlist.get(position).getImg().get(0).getType().equals("image")) {
                holder.iv_playthree.setVisibility(View.GONE);
            } else {
                holder.iv_playthree.setVisibility(View.VISIBLE);
            }

            Glide.with(mContext).load(adoptlist.get(position).getImg().get(1).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_imgfour);
            if (adoptlist.get(position).getImg().get(1).getType().equals("image")) {
                holder.iv_playfour.setVisibility(View.GONE);
            } else {
                holder.iv_playfour.setVisibility(View.VISIBLE);
            }

            Glide.with(mContext).load(adoptlist.get(position).getImg().get(2).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_imgfive);
            if (adoptlist.get(position).getImg().get(2).getType().equals("image")) {
                holder.iv_playfive.setVisibility(View.GONE);
            } else {
                holder.iv_playfive.setVisibility(View.VISIBLE);
            }

        } else {
            // With no media entries all three blocks are hidden and no thumbnail is requested.
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.GONE);
        }

        holder.tv_time.setText(adoptlist.get(position).getRefreshtime_text());
        // The click count gets a suffix meaning "views", e.g. 12 becomes "12次浏览".
        holder.tv_click.setText(adoptlist.get(position).getClick()+"次浏览");

        // In favorites mode the add time is shown as "saved on" (收藏于) and the button reads "cancel
        // favorite" (取消收藏). Otherwise the same add time is shown as "viewed this info" (看过此信息) and
        // the button reads "delete record" (删除记录).
        if (type == 0) {
            holder.tv_operatetime.setText("收藏于" + adoptlist.get(position).getAddtime_text());
            holder.tv_delete.setText("取消收藏");
        } else {
            holder.tv_operatetime.setText(adoptlist.get(position).getAddtime_text() + " 看过此信息");
            holder.tv_delete.setText("删除记录");
        }

        // The layout's tv_img, tv_money and rl_one are hidden on every bind in this adapter.
        holder.tv_img.setVisibility(View.GONE);
        holder.tv_money.setVisibility(View.GONE);
        holder.rl_one.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return adoptlist != null ? adoptlist.size() : 0;
    }

    /**
     * Looks up all views once per holder. The field types must match the layout's view classes:
     * ll_imgdivone and rl_one are RelativeLayouts while ll_imgdivtwo is a LinearLayout. A mismatch
     * fails with a ClassCastException when the holder is built.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_content, tv_time, tv_click, tv_operatetime, tv_delete;
        ImageView iv_img, iv_play, iv_imgone, iv_playone, iv_imgtwo, iv_playtwo, iv_imgthree, iv_playthree, iv_imgfour,
                iv_playfour, iv_imgfive, iv_playfive;
        RelativeLayout rl_one, ll_imgdivone, rl_imgdivthree;
        LinearLayout ll_imgdivtwo;
        TextView tv_img,tv_money;

        public Holder(View view) {
            super(view);

            tv_title = view.findViewById(R.id.tv_title);
            tv_content = view.findViewById(R.id.tv_content);

            ll_imgdivone = view.findViewById(R.id.ll_imgdivone);
            ll_imgdivtwo = view.findViewById(R.id.ll_imgdivtwo);
            rl_imgdivthree = view.findViewById(R.id.rl_imgdivthree);

            iv_img = view.findViewById(R.id.iv_img);
            iv_play = view.findViewById(R.id.iv_play);

            iv_imgone = view.findViewById(R.id.iv_imgone);
            iv_playone = view.findViewById(R.id.iv_playone);

            iv_imgtwo = view.findViewById(R.id.iv_imgtwo);
            iv_playtwo = view.findViewById(R.id.iv_playtwo);

            iv_imgthree = view.findViewById(R.id.iv_imgthree);
            iv_playthree = view.findViewById(R.id.iv_playthree);

            iv_imgfour = view.findViewById(R.id.iv_imgfour);
            iv_playfour = view.findViewById(R.id.iv_playfour);

            iv_imgfive = view.findViewById(R.id.iv_imgfive);
            iv_playfive = view.findViewById(R.id.iv_playfive);

            tv_time = view.findViewById(R.id.tv_time);
            tv_click = view.findViewById(R.id.tv_click);

            tv_operatetime = view.findViewById(R.id.tv_operatetime);

            tv_delete = view.findViewById(R.id.tv_delete);

            tv_img = view.findViewById(R.id.tv_img);

            tv_money = view.findViewById(R.id.tv_money);

            rl_one = view.findViewById(R.id.rl_one);

        }
    }

    /**
     * Only rows bound after this call get handlers; rows already on screen pick them up at their
     * next bind, for example after notifyDataSetChanged.
     */
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

    private MyItemClickListener mListener;

    /**
     * onItemClick fires for a tap anywhere on the row and onDeleteClick for a tap on tv_delete;
     * both receive the row view and the item at that row.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, AdoptBean obj);

        void onDeleteClick(View view, AdoptBean obj);
    }
}
