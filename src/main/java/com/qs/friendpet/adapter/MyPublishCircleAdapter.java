/*
 * Shows the user's own circle posts in a RecyclerView, one item_mypublish_circle row per
 * CircleBean from the constructor's list. Each row is inflated, scaled and wrapped in a Holder
 * that looks up its child views once. Binding fills the title and description, picks an image
 * layout by media count, and styles a type label by the post's type text. Edit, refresh, delete
 * and row clicks reach the registered MyItemClickListener, and delete also gets the row's layout
 * position. The caller's list reference is kept, so edits to it need a notify call to show.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.qs.friendpet.R;
import com.qs.friendpet.bean.CircleBean;
import com.qs.friendpet.utils.GlideRoundTransform;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

public class MyPublishCircleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    //子项监听
    private MyItemClickListener mListener;
    /** 声明一个装有猫圈数据的容器*/
    private List<CircleBean> list = new ArrayList<>();
    /**构造方法*/
    public MyPublishCircleAdapter(Context context, List<CircleBean> lists) {
        this.mContext = context;
        // Stores the caller's list itself rather than a copy, replacing the initializer's empty
        // ArrayList; a null list gives 0 rows.
        this.list = lists;
    }
    //创建viewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mypublish_circle, parent, false);
        // Scaling happens once per created view, so recycled rows are not scaled again on rebind.
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    //绑定viewHolder
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder Holder, int position) {
        // Only Holder instances come out of onCreateViewHolder, so this cast always holds.
        Holder holder = (Holder) Holder;
        // Handlers are set only if a listener exists at bind time, and each bind overwrites those
        // left on a recycled holder.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean comes from the position captured when this row was bound, not from
                    // a position read at click time.
                    mListener.onItemClick(holder.itemView, list.get(position));
                }
            });
            //编辑
            holder.tv_upd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onUpdClick(holder.itemView, list.get(position));
                }
            });
            //刷新
            holder.tv_refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onRefreshClick(holder.itemView, list.get(position));
                }
            });
            //删除
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read when the click happens and passed beside the
                    // bean, which still comes from the bind-time position; they match unless the
                    // row moved without being rebound.
                    int layoutPosition = holder.getLayoutPosition();
                    mListener.onDeleteClick(holder.itemView, list.get(position), layoutPosition);
                }
            });
        }


        // getImg() below is used with no null check, so each CircleBean needs a non-null image
        // list.
        holder.tv_title.setText(list.get(position).getTitle());
        holder.tv_content.setText(list.get(position).getDescription()); //简介
        //一张图
        if(list.get(position).getImg().size()==1){
            // A single item shows only the one-image container; the others are hidden because a
            // recycled row may still display an earlier layout.
            holder.ll_imgdivone.setVisibility(View.VISIBLE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.GONE);
            // CenterCrop runs before GlideRoundTransform, so the rounding applies to the cropped
            // bitmap; a failed load falls back to R.drawable.index_btn.
            Glide.with(mContext).load(list.get(position).getImg().get(0).getThumb()).error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext,7)).into(holder.iv_img);
            // Only a type exactly equal to "image" hides the play icon; every other value shows
            // it, and a null type throws.
            if(list.get(position).getImg().get(0).getType().equals("image")){
                //视频默认有播放，没有就不见了
                holder.iv_play.setVisibility(View.GONE);
            }else{
                holder.iv_play.setVisibility(View.VISIBLE);
            }
        }else if(list.get(position).getImg().size()==2){
            // Two items fill the two-image row, with each play icon set by the same type test.
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.VISIBLE);
            holder.rl_imgdivthree.setVisibility(View.GONE);
            //第一张图片
            Glide.with(mContext).load(list.get(position).getImg().get(0).getThumb()).error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext,7)).into(holder.iv_imgone);
            if(list.get(position).getImg().get(0).getType().equals("image")){
                //视频默认有播放，没有就不见了
                holder.iv_playone.setVisibility(View.GONE);
            }else{
                holder.iv_playone.setVisibility(View.VISIBLE);
            }
            //第二张图片
            Glide.with(mContext).load(list.get(position).getImg().get(1).getThumb()).error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext,7)).into(holder.iv_imgtwo);
            if(list.get(position).getImg().get(1).getType().equals("image")){
                //视频默认有播放，没有就不见了
                holder.iv_playtwo.setVisibility(View.GONE);
            }else{
                holder.iv_playtwo.setVisibility(View.VISIBLE);
            }
        }else if(list.get(position).getImg().size()>=3){
            // Three or more items use only indexes 0 to 2, so a post with 4 items shows its first
            // three.
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.VISIBLE);
            /** 第一排*/
            //第一张图片
            Glide.with(mContext).load(list.get(position).getImg().get(0).getThumb()).error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext,7)).into(holder.iv_imgthree);
            if(list.get(position).getImg().get(0).getType().equals("image")){
                //视频默认有播放，没有就不见了
                holder.iv_playthree.setVisibility(View.GONE);
            }else{
                holder.iv_playthree.setVisibility(View.VISIBLE);
            }
            //第二张图片
            Glide.with(mContext).load(list.get(position).getImg().get(1).getThumb()).error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext,7)).into(holder.iv_imgfour);
            if(list.get(position).getImg().get(1).getType().equals("image")){
                //视频默认有播放，没有就不见了
                holder.iv_playfour.setVisibility(View.GONE);
            }else{
                holder.iv_playfour.setVisibility(View.VISIBLE);
            }
            /** 第二排*/
            Glide.with(mContext).load(list.get(position).getImg().get(2).getThumb()).error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext,7)).into(holder.iv_imgfive);
            if(list.get(position).getImg().get(2).getType().equals("image")){
                //视频默认有播放，没有就不见了
                holder.iv_playfive.setVisibility(View.GONE);
            }else{
                holder.iv_playfive.setVisibility(View.VISIBLE);
            }
        }else{
            // An empty image list hides every image container, leaving a text-only row.
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.GONE);
        }
        // An exact match on "猫" picks index_type with colour #fe7ec0, and any other value picks
        // index_typetwo with #ff9461; a null type_text throws. Both the background and the colour
        // are set on every bind, so a recycled label never keeps the other style.
        if(list.get(position).getType_text().equals("猫")){
            holder.tv_class.setBackgroundResource(R.drawable.index_type);
            holder.tv_class.setTextColor(Color.parseColor("#fe7ec0"));
        }else{
            holder.tv_class.setBackgroundResource(R.drawable.index_typetwo);
            holder.tv_class.setTextColor(Color.parseColor("#ff9461"));
        }
        holder.tv_class.setText(list.get(position).getType_text());
        // Category text goes into tv_vaccine, which is the view found under R.id.tv_yimiao.
        holder.tv_vaccine.setText(list.get(position).getCategory_text());
        // The click count is joined to the suffix by concatenation, so a count of 8 shows as
        // "8次围观".
        holder.tv_looknum.setText(list.get(position).getClick()+"次围观");
        holder.tv_time.setText(list.get(position).getRefreshtime_text());
    }

    //总的数量--条目数
    @Override
    public int getItemCount() {
        // A null list counts as 0 rows, so binding never reads from it.
        return list != null ? list.size() : 0;
    }

    /**
     * Finds every child view once per holder so binding does no lookups; each iv_play* view is
     * toggled together with its iv_img* partner, and the three containers hold the one-, two- and
     * three-image layouts.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_title,tv_content;
        RelativeLayout ll_imgdivone;
        LinearLayout ll_imgdivtwo;
        RelativeLayout rl_imgdivthree;
        ImageView iv_img,iv_play,iv_imgone,iv_playone,iv_imgtwo,iv_playtwo,iv_imgthree,iv_playthree,
                iv_imgfour,iv_playfour,iv_imgfive,iv_playfive;
        TextView tv_class,tv_vaccine,tv_looknum,tv_time, tv_upd, tv_refresh, tv_delete;
        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_title= itemView.findViewById(R.id.tv_title);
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
            tv_class= itemView.findViewById(R.id.tv_class);
            // The field name and the view id differ: tv_vaccine is looked up under R.id.tv_yimiao.
            tv_vaccine= itemView.findViewById(R.id.tv_yimiao);
            tv_looknum= itemView.findViewById(R.id.tv_looknum);
            tv_time= itemView.findViewById(R.id.tv_time);
            tv_upd= itemView.findViewById(R.id.tv_upd);
            tv_refresh= itemView.findViewById(R.id.tv_refresh);
            tv_delete= itemView.findViewById(R.id.tv_delete);
        }
    }

    /**
     * Each callback receives the row's itemView, even when a button was tapped; onDeleteClick
     * alone adds the layout position, which the caller can use to remove and notify that row.
     */
    public interface MyItemClickListener {
        public void onItemClick(View view, CircleBean data);
        public void onUpdClick(View view, CircleBean data);
        public void onRefreshClick(View view, CircleBean data);
        public void onDeleteClick(View view, CircleBean data, int position);
    }

    //把监听设置进来
    public void setOnItemClickListener(MyItemClickListener listener) {
        // Only stores the reference; rows already on screen get click handlers on their next bind.
        this.mListener = listener;
    }
}
