/*
 * Binds AdoptBean entries into rows inflated from item_mypublish_buy for a RecyclerView, giving
 * each row edit, refresh and delete actions. onCreateViewHolder inflates and scales each row and
 * caches its views in Holder. onBindViewHolder fills title, description, time and click count from
 * the entry at the given position and picks one of three media layouts by image count. It also
 * hides the price, tv_img and rl_one parts of the shared layout. Four kinds of click go to
 * MyItemClickListener, which reaches only rows bound after setOnItemClickListener was called.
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

public class MyPublishAdoptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Kept by reference from the constructor and never modified here. A null list gives zero rows
     * in getItemCount.
     */
    private List<AdoptBean> adoptlist;
    /**
     * Null until setOnItemClickListener is called. While it is null, bound rows get no click
     * handlers.
     */
    private MyItemClickListener mListener;

    public MyPublishAdoptAdapter(Context mContext,List<AdoptBean> adoptlist) {
        this.mContext = mContext;

        this.adoptlist = adoptlist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the item_mypublish_buy layout. The parts of it that these rows do not use are
        // hidden at the end of each bind.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mypublish_buy, parent, false);
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder ViewHolder, int position) {
        Holder holder = (Holder) ViewHolder;
        // Handlers are attached only at bind time and only when a listener is set. Set the
        // listener before rows are shown, or rebind the rows afterwards.
        if (mListener != null) {
            // Each lambda captures the bind-time position and looks up the entry by it when
            // clicked.
            holder.itemView.setOnClickListener(v -> mListener.onItemClick(holder.itemView,adoptlist.get(position)));

            holder.tv_upd.setOnClickListener(v -> mListener.onUpdClick(holder.itemView,adoptlist.get(position)));

            holder.tv_refresh.setOnClickListener(v -> mListener.onRefreshClick(holder.itemView,adoptlist.get(position)));

            // Delete alone also passes an index: the holder's layout position, read at click time.
            // For example, it is 4 if the row is now fifth in the laid-out list. The entry itself
            // still comes from the bind-time position.
            holder.tv_delete.setOnClickListener(v -> {
                int layoutPosition = holder.getLayoutPosition();
                mListener.onDeleteClick(holder.itemView,adoptlist.get(position),layoutPosition);
            });
        }


        holder.tv_title.setText(adoptlist.get(position).getTitle());
        holder.tv_content.setText(adoptlist.get(position).getDescription());

        // One image fills the single block, two the pair, and three or more the triple, using only
        // indexes 0 to 2; an empty list hides all three. Every branch sets all three containers
        // because holders are recycled. getImg must be non-null.
        if(adoptlist.get(position).getImg().size() == 1){
            holder.ll_imgdivone.setVisibility(View.VISIBLE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.GONE);

            // The thumbnail is center-cropped, then rounded by GlideRoundTransform with argument
            // 7. index_btn replaces a failed load.
            Glide.with(mContext).load(adoptlist.get(position).getImg().get(0).getThumb()).error(R.drawable.index_btn).transform(new CenterCrop(),new GlideRoundTransform(mContext,7)).into(holder.iv_img);
            // Only a type equal to "image" hides the play overlay, and every other non-null type
            // shows it.
            if(adoptlist.get(position).getImg().get(0).getType().equals("image")){
                holder.iv_play.setVisibility(View.GONE);
            }else{
                holder.iv_play.setVisibility(View.VISIBLE);
            }

        }else if(adoptlist.get(position).getImg().size() == 2){
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.VISIBLE);
            holder.rl_imgdivthree.setVisibility(View.GONE);

            Glide.with(mContext).load(adoptlist.get(position).getImg().get(0).getThumb()).error(R.drawable.index_btn).transform(new CenterCrop(),new GlideRoundTransform(mContext,7)).into(holder.iv_imgone);
            if(adoptlist.get(position).getImg().get(0).getType().equals("image")){
                holder.iv_playone.setVisibility(View.GONE);
            }else{
                holder.iv_playone.setVisibility(View.VISIBLE);
            }

            Glide.with(mContext).load(adoptlist.get(position).getImg().get(1).getThumb()).error(R.drawable.index_btn).transform(new CenterCrop(),new GlideRoundTransform(mContext,7)).into(holder.iv_imgtwo);
            if(adoptlist.get(position).getImg().get(1).getType().equals("image")){
                holder.iv_playtwo.setVisibility(View.GONE);
            }else{
                holder.iv_playtwo.setVisibility(View.VISIBLE);
            }

        }else if(adoptlist.get(position).getImg().size() >= 3){
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.VISIBLE);

            Glide.with(mContext).load(adoptlist.get(position).getImg().get(0).getThumb()).error(R.drawable.index_btn).transform(new CenterCrop(),new GlideRoundTransform(mContext,7)).into(holder.iv_imgthree);
            if(adoptlist.get(position).getImg().get(0).getType().equals("image")) {
                holder.iv_playthree.setVisibility(View.GONE);
            }else{
                holder.iv_playthree.setVisibility(View.VISIBLE);
            }

            Glide.with(mContext).load(adoptlist.get(position).getImg().get(1).getThumb()).error(R.drawable.index_btn).transform(new CenterCrop(),new GlideRoundTransform(mContext,7)).into(holder.iv_imgfour);
            if(adoptlist.get(position).getImg().get(1).getType().equals("image")){
                holder.iv_playfour.setVisibility(View.GONE);
            }else{
                holder.iv_playfour.setVisibility(View.VISIBLE);
            }

            Glide.with(mContext).load(adoptlist.get(position).getImg().get(2).getThumb()).error(R.drawable.index_btn).transform(new CenterCrop(),new GlideRoundTransform(mContext,7)).into(holder.iv_imgfive);
            if(adoptlist.get(position).getImg().get(2).getType().equals("image")) {
                holder.iv_playfive.setVisibility(View.GONE);
            }else{
                holder.iv_playfive.setVisibility(View.VISIBLE);
            }

        }else{
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.GONE);
        }

        holder.tv_time.setText(adoptlist.get(position).getRefreshtime_text());

        // The click count is joined with the 次浏览 suffix, so 30 becomes "30次浏览".
        holder.tv_click.setText(adoptlist.get(position).getClick()+"次浏览");

        // These three views are hidden on every bind, so these rows never show a price, tv_img or
        // rl_one.
        holder.tv_img.setVisibility(View.GONE);
        holder.tv_money.setVisibility(View.GONE);
        holder.rl_one.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return adoptlist != null ? adoptlist.size() : 0;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * onDeleteClick is the only callback given a position: the holder's layout position at click
     * time.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, AdoptBean adoptBean);//点击事件
        void onDeleteClick(View view, AdoptBean adoptBean, int position);//删除事件
        void onUpdClick(View view, AdoptBean adoptBean);//编辑事件
        void onRefreshClick(View view, AdoptBean adoptBean);//刷新事件
    }

    /**
     * Caches all child views of one row at creation. Each id must exist in item_mypublish_buy with
     * the cast type.
     */
    public class Holder extends RecyclerView.ViewHolder {

        TextView tv_title,tv_content;
        RelativeLayout ll_imgdivone,rl_imgdivthree;
        LinearLayout ll_imgdivtwo;
        ImageView iv_img,iv_play,iv_imgone,iv_playone,iv_imgtwo,iv_playtwo,iv_imgthree,iv_playthree,iv_imgfour,iv_playfour,iv_imgfive,iv_playfive;
        TextView tv_time,tv_click,tv_upd,tv_refresh,tv_delete,tv_img,tv_money;
        RelativeLayout rl_one;

        public Holder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            ll_imgdivone = (RelativeLayout) itemView.findViewById(R.id.ll_imgdivone);
            ll_imgdivtwo = (LinearLayout) itemView.findViewById(R.id.ll_imgdivtwo);
            rl_imgdivthree = (RelativeLayout) itemView.findViewById(R.id.rl_imgdivthree);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            iv_play = (ImageView) itemView.findViewById(R.id.iv_play);
            iv_imgone = (ImageView) itemView.findViewById(R.id.iv_imgone);
            iv_playone = (ImageView) itemView.findViewById(R.id.iv_playone);
            iv_imgtwo = (ImageView) itemView.findViewById(R.id.iv_imgtwo);
            iv_playtwo = (ImageView) itemView.findViewById(R.id.iv_playtwo);
            iv_imgthree = (ImageView) itemView.findViewById(R.id.iv_imgthree);
            iv_playthree = (ImageView) itemView.findViewById(R.id.iv_playthree);
            iv_imgfour = (ImageView) itemView.findViewById(R.id.iv_imgfour);
            iv_playfour = (ImageView) itemView.findViewById(R.id.iv_playfour);
            iv_imgfive = (ImageView) itemView.findViewById(R.id.iv_imgfive);
            iv_playfive = (ImageView) itemView.findViewById(R.id.iv_playfive);

            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_click = (TextView) itemView.findViewById(R.id.tv_click);
            tv_upd = (TextView) itemView.findViewById(R.id.tv_upd);
            tv_refresh = (TextView) itemView.findViewById(R.id.tv_refresh);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
            // These views are looked up only so that onBindViewHolder can hide them, along with
            // rl_one.
            tv_img = (TextView) itemView.findViewById(R.id.tv_img);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            rl_one = (RelativeLayout) itemView.findViewById(R.id.rl_one);
        }
    }

}
