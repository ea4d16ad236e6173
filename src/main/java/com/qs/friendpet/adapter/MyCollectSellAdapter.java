/*
 * Binds a list of SellBean entries into rows of item_mycollect_sell for a RecyclerView, in one of
 * two modes chosen by the type passed to the constructor. Type 0 labels each row as a favourite
 * with a cancel-favourite action, and any other value labels it as a viewing-history record with a
 * delete action. onCreateViewHolder inflates and scales a row and caches its child views in
 * Holder. onBindViewHolder fills those views from the entry at the given position and picks one of
 * three media layouts by how many images the entry has. Row and delete clicks go out through
 * MyItemClickListener, which is only attached during binding, so it must be set before rows are
 * bound.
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

public class MyCollectSellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Display mode, fixed at construction. In onBindViewHolder, 0 gives the favourites wording and
     * any other value gives the history wording.
     */
    private int type = 0;
    private Context mContext;
    /**
     * Replaced by the constructor argument and only read here, never modified. A caller that edits
     * the list must notify the adapter itself. getItemCount treats a null list as empty.
     */
    private List<SellBean> selllist = new ArrayList<>();
    /**
     * Receiver for row and delete clicks. While it is null, bound rows get no click handlers at
     * all.
     */
    private MyItemClickListener mListener;

    /**
     * The list is kept by reference, not copied, so the caller's later changes to it show up on
     * the next bind.
     */
    public MyCollectSellAdapter(Context mContext,int type,List<SellBean> selllist) {
        this.mContext = mContext;
        this.type = type;

        this.selllist = selllist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the RecyclerView's layout
        // params without adding it, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mycollect_sell, parent, false);
        // Each new row passes through the shared scaling helper once, before its child views are
        // looked up. Recycled rows skip this step because they are not recreated.
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder ViewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns Holder.
        Holder holder = (Holder) ViewHolder;
        // Handlers are set only when a listener exists at bind time. A listener set later reaches
        // only rows bound after that, so set it before attaching the adapter or call
        // notifyDataSetChanged afterwards.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler captures position from this bind, so the entry passed out is
                    // whatever sits at that index in selllist at click time.
                    mListener.onItemClick(holder.itemView,selllist.get(position));
                }
            });

            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    // Delete reports the same bind-time entry as a row click. What removing or
                    // un-favouriting means is left to the listener.
                    mListener.onDeleteClick(holder.itemView,selllist.get(position));
                }
            });
        }


        // Rows in this list never show the description view, even though its text is filled below.
        holder.tv_content.setVisibility(View.GONE);
        holder.tv_name.setText(selllist.get(position).getTitle());
        holder.tv_money.setText(selllist.get(position).getPrice());
        holder.tv_time.setText(selllist.get(position).getRefreshtime_text());
        holder.tv_content.setText(selllist.get(position).getDescription());

        // The media count picks exactly one of three containers: 1 shows the single block, 2 the
        // pair, 3 or more the triple, and 0 hides all three. Every branch sets all three
        // visibilities because a recycled holder keeps whatever the previous row left. getImg must
        // not return null.
        if(selllist.get(position).getImg().size() == 1){
            holder.ll_imgdivone.setVisibility(View.VISIBLE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.GONE);

            // The thumbnail is center-cropped first and then rounded by GlideRoundTransform with
            // argument 7. If the load fails, index_btn is shown instead.
            Glide.with(mContext).load(selllist.get(position).getImg().get(0).getThumb()).error(R.drawable.index_btn).transform(new CenterCrop(),new GlideRoundTransform(mContext,7)).into(holder.iv_img);
            // Only a type exactly equal to "image" hides the play overlay, and any other type
            // shows it. Each media entry's type must be non-null for this equals call.
            if(selllist.get(position).getImg().get(0).getType().equals("image")){
                holder.iv_play.setVisibility(View.GONE);
            }else{
                holder.iv_play.setVisibility(View.VISIBLE);
            }

        }else if(selllist.get(position).getImg().size() == 2){
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.VISIBLE);
            holder.rl_imgdivthree.setVisibility(View.GONE);

            Glide.with(mContext).load(selllist.get(position).getImg().get(0).getThumb()).error(R.drawable.index_btn).transform(new CenterCrop(),new GlideRoundTransform(mContext,7)).into(holder.iv_imgone);
            if(selllist.get(position).getImg().get(0).getType().equals("image")){
                holder.iv_playone.setVisibility(View.GONE);
            }else{
                holder.iv_playone.setVisibility(View.VISIBLE);
            }

            Glide.with(mContext).load(selllist.get(position).getImg().get(1).getThumb()).error(R.drawable.index_btn).transform(new CenterCrop(),new GlideRoundTransform(mContext,7)).into(holder.iv_imgtwo);
            if(selllist.get(position).getImg().get(1).getType().equals("image")){
                holder.iv_playtwo.setVisibility(View.GONE);
            }else{
                holder.iv_playtwo.setVisibility(View.VISIBLE);
            }

        }else if(selllist.get(position).getImg().size() >= 3){
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.VISIBLE);

            Glide.with(mContext).load(selllist.get(position).getImg().get(0).getThumb()).error(R.drawable.index_btn).transform(new CenterCrop(),new GlideRoundTransform(mContext,7)).into(holder.iv_imgthree);
            if(selllist.get(position).getImg().get(0).getType().equals("image")) {
                holder.iv_playthree.setVisibility(View.GONE);
            }else{
                holder.iv_playthree.setVisibility(View.VISIBLE);
            }

            Glide.with(mContext).load(selllist.get(position).getImg().get(1).getThumb()).error(R.drawable.index_btn).transform(new CenterCrop(),new GlideRoundTransform(mContext,7)).into(holder.iv_imgfour);
            if(selllist.get(position).getImg().get(1).getType().equals("image")){
                holder.iv_playfour.setVisibility(View.GONE);
            }else{
                holder.iv_playfour.setVisibility(View.VISIBLE);
            }

            Glide.with(mContext).load(selllist.get(position).getImg().get(2).getThumb()).error(R.drawable.index_btn).transform(new CenterCrop(),new GlideRoundTransform(mContext,7)).into(holder.iv_imgfive);
            if(selllist.get(position).getImg().get(2).getType().equals("image")) {
                holder.iv_playfive.setVisibility(View.GONE);
            }else{
                holder.iv_playfive.setVisibility(View.VISIBLE);
            }

        }else{
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.GONE);
        }

        // Entry type 2 gets the index_type background with colour #fe7ec0, and any other value
        // gets index_typetwo with #ff9461. Both branches set background and colour so a recycled
        // row never keeps the other style.
        if(selllist.get(position).getType() == 2){
            holder.tv_class.setBackgroundResource(R.drawable.index_type);
            holder.tv_class.setTextColor(Color.parseColor("#fe7ec0"));
        }else{
            holder.tv_class.setBackgroundResource(R.drawable.index_typetwo);
            holder.tv_class.setTextColor(Color.parseColor("#ff9461"));
        }
        holder.tv_class.setText(selllist.get(position).getBreed_text());
        holder.tv_vaccine.setText(selllist.get(position).getYimiao_text());
        holder.tv_sex.setText(selllist.get(position).getSex_text());
        // The click count is joined with the suffix 次浏览 ("views"), so 12 becomes "12次浏览".
        holder.tv_looknum.setText(selllist.get(position).getClick()+"次浏览");

        // Mode 0 shows "收藏于" plus the add time and a 取消收藏 (cancel favourite) button. Any other
        // mode shows the add time plus " 看过此信息" (viewed this listing) and a 删除记录 (delete record)
        // button. In both modes the tv_delete click goes to onDeleteClick.
        if(type == 0){
            holder.tv_operatetime.setText("收藏于" + selllist.get(position).getAddtime_text());
            holder.tv_delete.setText("取消收藏");
        }else{
            holder.tv_operatetime.setText(selllist.get(position).getAddtime_text() + " " + "看过此信息");
            holder.tv_delete.setText("删除记录");
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return selllist != null ? selllist.size() : 0;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Callbacks receive the row view and its SellBean, not an index.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, SellBean sellBean);//点击事件
        void onDeleteClick(View view, SellBean sellBean);//删除事件
    }

    /**
     * Holds every child view of one row, looked up once at creation so binding does no
     * findViewById calls. Each id must exist in item_mycollect_sell with the cast type, or the
     * cast fails or later calls hit null.
     */
    public class Holder extends RecyclerView.ViewHolder {

        TextView tv_name,tv_money,tv_time,tv_content;
        RelativeLayout ll_imgdivone,rl_imgdivthree;
        LinearLayout ll_imgdivtwo;
        ImageView iv_img,iv_play,iv_imgone,iv_playone,iv_imgtwo,iv_playtwo,iv_imgthree,iv_playthree,iv_imgfour,iv_playfour,iv_imgfive,iv_playfive;
        TextView tv_class,tv_vaccine,tv_sex,tv_looknum,tv_operatetime,tv_delete;

        public Holder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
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
            tv_class = (TextView) itemView.findViewById(R.id.tv_class);
            // The vaccine view is found under the id tv_yimiao.
            tv_vaccine = (TextView) itemView.findViewById(R.id.tv_yimiao);
            tv_sex = (TextView) itemView.findViewById(R.id.tv_sex);
            tv_looknum = (TextView) itemView.findViewById(R.id.tv_looknum);
            tv_operatetime = (TextView) itemView.findViewById(R.id.tv_operatetime);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }

}
