/*
 * Shows the user's own buying posts in a RecyclerView, one item_mypublish_buy row per BuyingBean
 * from the list handed to the constructor. onCreateViewHolder inflates and scales a row and wraps
 * it in a Holder, which looks up every child view once. onBindViewHolder fills the text, picks one
 * of three image layouts by the number of media items, and wires row, edit, refresh and delete
 * clicks to the listener if one is registered. The adapter keeps the caller's list reference, so
 * the caller changes that list and then notifies the adapter. setOnItemClickListener has to run
 * before rows bind for their clicks to be wired.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.qs.friendpet.R;
import com.qs.friendpet.bean.BuyingBean;
import com.qs.friendpet.utils.GlideRoundTransform;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

public class MyPublishBuyingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    //子项监听
    private MyItemClickListener mListener;
    /** 声明一个装有求购列表数据的容器*/
    private List<BuyingBean> buyinglist = new ArrayList<>();
    /**构造方法*/
    public MyPublishBuyingAdapter(Context context, List<BuyingBean> list) {
        this.mContext = context;
        // Replaces the empty ArrayList from the field initializer with the caller's own list
        // reference, not a copy, so later edits to that list show after a notify call; a null list
        // makes getItemCount return 0.
        this.buyinglist = list;
    }
    //创建viewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mypublish_buy, parent, false);
        // Scaling runs once per created view, not per bind, so a recycled row is not scaled a
        // second time.
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    //绑定viewHolder
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder Holder, int position) {
        // Every holder comes from onCreateViewHolder, which only creates Holder instances, so this
        // cast does not fail.
        Holder holder = (MyPublishBuyingAdapter.Holder) Holder;
        // Handlers are attached only when a listener is already set, so rows bound before
        // setOnItemClickListener get none until they are bound again; each bind replaces the
        // handlers left on a recycled holder.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is read with the position given to this bind, which the anonymous
                    // class captures, so the callback gets whatever item sits at that index when
                    // the click happens.
                    mListener.onItemClick(holder.itemView, buyinglist.get(position));
                }
            });
            //编辑
            holder.tv_upd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onUpdClick(holder.itemView, buyinglist.get(position));
                }
            });
            //刷新
            holder.tv_refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onRefreshClick(holder.itemView, buyinglist.get(position));
                }
            });
            //删除
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the delete callback also gets the holder's layout position, read at
                    // click time, while the bean still comes from the bind-time position; the two
                    // agree as long as the row has not moved since it was bound.
                    int layoutPosition = holder.getLayoutPosition();
                    mListener.onDeleteClick(holder.itemView, buyinglist.get(position), layoutPosition);
                }
            });
        }

        // Text fields come straight from the bean; the image block below calls getImg() with no
        // null check, so each bean needs a non-null image list.
        holder.tv_title.setText(buyinglist.get(position).getBreed_text());//品种
        holder.tv_money.setText(buyinglist.get(position).getPrice());//售价
        holder.tv_address.setText(buyinglist.get(position).getDistrict_text());//地点
        holder.tv_content.setText(buyinglist.get(position).getDescription()); //简介
        //一张图
        if(buyinglist.get(position).getImg().size()==1){
            // One media item shows only the single-image container and hides the other two,
            // because a recycled row may still show the layout of an earlier item.
            holder.ll_imgdivone.setVisibility(View.VISIBLE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.GONE);
            // Glide applies CenterCrop first and then GlideRoundTransform to the cropped bitmap;
            // if the load fails, R.drawable.index_btn is shown instead.
            Glide.with(mContext).load(buyinglist.get(position).getImg().get(0).getThumb()).error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext,7)).into(holder.iv_img);
            // Any type other than exactly "image" shows the play icon, and a null type throws
            // here.
            if(buyinglist.get(position).getImg().get(0).getType().equals("image")){
                //视频默认有播放，没有就不见了
                holder.iv_play.setVisibility(View.GONE);
            }else{
                holder.iv_play.setVisibility(View.VISIBLE);
            }
        }else if(buyinglist.get(position).getImg().size()==2){
            // Two items go into the two-image row, and each one's play icon is chosen by the same
            // type test.
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.VISIBLE);
            holder.rl_imgdivthree.setVisibility(View.GONE);
            //第一张图片
            Glide.with(mContext).load(buyinglist.get(position).getImg().get(0).getThumb()).error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext,7)).into(holder.iv_imgone);
            if(buyinglist.get(position).getImg().get(0).getType().equals("image")){
                //视频默认有播放，没有就不见了
                holder.iv_playone.setVisibility(View.GONE);
            }else{
                holder.iv_playone.setVisibility(View.VISIBLE);
            }
            //第二张图片
            Glide.with(mContext).load(buyinglist.get(position).getImg().get(1).getThumb()).error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext,7)).into(holder.iv_imgtwo);
            if(buyinglist.get(position).getImg().get(1).getType().equals("image")){
                //视频默认有播放，没有就不见了
                holder.iv_playtwo.setVisibility(View.GONE);
            }else{
                holder.iv_playtwo.setVisibility(View.VISIBLE);
            }
        }else if(buyinglist.get(position).getImg().size()>=3){
            // Three or more items load only indexes 0, 1 and 2; with 5 items, for example, the
            // last two are not shown in the row.
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.VISIBLE);
            /** 第一排*/
            //第一张图片
            Glide.with(mContext).load(buyinglist.get(position).getImg().get(0).getThumb()).error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext,7)).into(holder.iv_imgthree);
            if(buyinglist.get(position).getImg().get(0).getType().equals("image")){
                //视频默认有播放，没有就不见了
                holder.iv_playthree.setVisibility(View.GONE);
            }else{
                holder.iv_playthree.setVisibility(View.VISIBLE);
            }
            //第二张图片
            Glide.with(mContext).load(buyinglist.get(position).getImg().get(1).getThumb()).error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext,7)).into(holder.iv_imgfour);
            if(buyinglist.get(position).getImg().get(1).getType().equals("image")){
                //视频默认有播放，没有就不见了
                holder.iv_playfour.setVisibility(View.GONE);
            }else{
                holder.iv_playfour.setVisibility(View.VISIBLE);
            }
            /** 第二排*/
            Glide.with(mContext).load(buyinglist.get(position).getImg().get(2).getThumb()).error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext,7)).into(holder.iv_imgfive);
            if(buyinglist.get(position).getImg().get(2).getType().equals("image")){
                //视频默认有播放，没有就不见了
                holder.iv_playfive.setVisibility(View.GONE);
            }else{
                holder.iv_playfive.setVisibility(View.VISIBLE);
            }
        }else{
            // An empty image list hides all three containers, so the row shows text only.
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.GONE);
        }
        // The refresh time text is shown as given, with no formatting here.
        holder.tv_time.setText(buyinglist.get(position).getRefreshtime_text());
        // The click count is joined to the suffix by string concatenation, so a count of 12 shows
        // as "12次浏览".
        holder.tv_click.setText(buyinglist.get(position).getClick()+"次浏览");
    }

    //总的数量--条目数
    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so onBindViewHolder is never called against it.
        return buyinglist != null ? buyinglist.size() : 0;
    }

    /**
     * Resolves every child view once in the constructor so binding does no lookups; the three
     * containers hold the one-, two- and three-image layouts, and each iv_play* view is toggled
     * alongside its iv_img* partner.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_title,tv_money,tv_address,tv_content;
        RelativeLayout ll_imgdivone;
        LinearLayout ll_imgdivtwo;
        RelativeLayout rl_imgdivthree;
        ImageView iv_img,iv_play,iv_imgone,iv_playone,iv_imgtwo,iv_playtwo,iv_imgthree,iv_playthree,
                iv_imgfour,iv_playfour,iv_imgfive,iv_playfive;
        TextView tv_time,tv_click, tv_upd, tv_refresh, tv_delete;
        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_title= itemView.findViewById(R.id.tv_title);
            tv_money= itemView.findViewById(R.id.tv_money);
            tv_address= itemView.findViewById(R.id.tv_address);
            tv_content= itemView.findViewById(R.id.tv_content);
            ll_imgdivone= itemView.findViewById(R.id.ll_imgdivone);
            ll_imgdivtwo= itemView.findViewById(R.id.ll_imgdivtwo);
            rl_imgdivthree= itemView.findViewById(R.id.rl_imgdivthree);
            iv_img= itemView.findViewById(R.id.iv_img);
            iv_play= itemView.findViewById(R.id.iv_play);
            iv_imgone= itemView.findViewById(R.id.iv_imgone);
            iv_playone= itemView.findViewById(R.id.iv_playone);
            iv_imgtwo= itemView.findViewById(R.id.iv_imgtwo);
            iv_playtwo= itemView.findViewById(R.id.iv_playtwo);
            iv_imgthree= itemView.findViewById(R.id.iv_imgthree);
            iv_playthree= itemView.findViewById(R.id.iv_playthree);
            iv_imgfour= itemView.findViewById(R.id.iv_imgfour);
            iv_playfour= itemView.findViewById(R.id.iv_playfour);
            iv_imgfive= itemView.findViewById(R.id.iv_imgfive);
            iv_playfive= itemView.findViewById(R.id.iv_playfive);
            tv_time= itemView.findViewById(R.id.tv_time);
            tv_click= itemView.findViewById(R.id.tv_click);
            tv_upd= itemView.findViewById(R.id.tv_upd);
            tv_refresh= itemView.findViewById(R.id.tv_refresh);
            tv_delete= itemView.findViewById(R.id.tv_delete);
        }
    }

    /**
     * Every callback gets the row's itemView, even for button clicks; only onDeleteClick also gets
     * the layout position, which the caller can use to remove and notify that row.
     */
    public interface MyItemClickListener {
        public void onItemClick(View view, BuyingBean data);
        public void onUpdClick(View view, BuyingBean data);
        public void onRefreshClick(View view, BuyingBean data);
        public void onDeleteClick(View view, BuyingBean data, int position);
    }
    //把监听设置进来
    public void setOnItemClickListener(MyItemClickListener listener) {
        // Only stores the listener; rows already on screen pick it up on their next bind.
        this.mListener = listener;
    }
}
