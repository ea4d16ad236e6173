/*
 * Binds a list of SellBean sale posts into RecyclerView rows inflated from item_mypublish_sell.
 * Each row shows the title, price, refresh time, breed, vaccine and sex text, and a view count. It
 * also shows one of three thumbnail blocks, chosen by how many media entries the post has. The
 * caller passes the list to the constructor and may register a MyItemClickListener. That listener
 * must be in place before rows are bound, because click handlers are attached only during
 * onBindViewHolder. Whole-row, edit, refresh and delete taps are then forwarded to it with the
 * post.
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.qs.friendpet.R;
import com.qs.friendpet.bean.ListImgBean;
import com.qs.friendpet.bean.SellBean;
import com.qs.friendpet.utils.GlideRoundTransform;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的发布-出售信息
 */


public class MyPublishSellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private MyItemClickListener mListener;
    /**
     * The constructor replaces this empty list with the caller's list reference itself, not a
     * copy, so rows show whatever that list holds at bind time.
     */
    private List<SellBean> selllist=new ArrayList<>();


    public MyPublishSellAdapter(Context context,   List<SellBean> sell) {
        mContext = context;
        selllist = sell;
     }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so layout params come from the
        // RecyclerView while the RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mypublish_sell, parent, false);
        // Every new row goes through SupportMultipleScreensUtil.scale before the holder looks up
        // its views, as in the other adapters here.
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder ViewHolder, final int position) {
        final Holder holder = (Holder) ViewHolder;
     // Handlers are attached only if a listener already exists when the row is bound; a listener
     // set later reaches only rows bound after that.
     if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bean is looked up by the position captured when this row was bound, not
                    // by the holder's current position.
                    mListener.onItemClick(holder.itemView, selllist.get(position));
                }
            });
            holder.tv_upd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onUpdClick(holder.itemView, selllist.get(position));
                }
            });
            holder.tv_refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onRefreshClick(holder.itemView, selllist.get(position));
                }
            });
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Delete also reports getLayoutPosition(), the holder's position in the
                    // current layout, so the caller knows which row to remove; the bean still
                    // comes from the bound position.
                    int pos = holder.getLayoutPosition();
                    mListener.onDeleteClick(holder.itemView, selllist.get(position),pos);
                }
            });
        }


        // The description view is hidden on every bind, even though its text is filled in below.
        holder.tv_content.setVisibility(View.GONE);
        holder.tv_name.setText(selllist.get(position).getTitle());
        holder.tv_money.setText(selllist.get(position).getPrice());
        holder.tv_time.setText(selllist.get(position).getRefreshtime_text());
        holder.tv_content.setText(selllist.get(position).getDescription());


        // The media block is chosen by list size: 1 entry uses the single large image, 2 use the
        // pair block, 3 or more use the three-slot block, and 0 hides every block. For example, a
        // post with 5 entries shows only entries 0, 1 and 2.
        if (selllist.get(position).getImg().size()==1){
            holder.ll_imgdivone.setVisibility(View.VISIBLE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.GONE);
            // Each thumbnail is center-cropped and then passed through GlideRoundTransform with
            // argument 7; index_btn is shown if the load fails.
            Glide.with(mContext).load(selllist.get(position).getImg().get(0).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext,7))
                    .into(holder.iv_img);

            // Any entry whose type is not exactly "image" gets the play icon overlaid; the same
            // test repeats for every slot below.
            if (selllist.get(position).getImg().get(0).getType().equals("image")){
                holder.iv_play.setVisibility(View.GONE);
            }else {
                holder.iv_play.setVisibility(View.VISIBLE);
            }
        }else  if (selllist.get(position).getImg().size()==2){
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.VISIBLE);
            holder.rl_imgdivthree.setVisibility(View.GONE);

            Glide.with(mContext).load(selllist.get(position).getImg().get(0).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext,7))
                    .into(holder.iv_imgone);
            if (selllist.get(position).getImg().get(0).getType().equals("image")){
                holder.iv_playone.setVisibility(View.GONE);
            }else {
                holder.iv_playone.setVisibility(View.VISIBLE);
            }


            Glide.with(mContext).load(selllist.get(position).getImg().get(1).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext,7))
                    .into(holder.iv_imgtwo);
            if (selllist.get(position).getImg().get(1).getType().equals("image")){
                holder.iv_playtwo.setVisibility(View.GONE);
            }else {
                holder.iv_playtwo.setVisibility(View.VISIBLE);
            }

        }else  if(selllist.get(position).getImg().size()>=3){
            // Each branch sets all three block visibilities explicitly, because a recycled row may
            // still show the block from the post it held before.
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.VISIBLE);

            Glide.with(mContext).load(selllist.get(position).getImg().get(0).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext,7))
                    .into(holder.iv_imgthree);
            if (selllist.get(position).getImg().get(0).getType().equals("image")){
                holder.iv_playthree.setVisibility(View.GONE);
            }else {
                holder.iv_playthree.setVisibility(View.VISIBLE);
            }


            Glide.with(mContext).load(selllist.get(position).getImg().get(1).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext,7))
                    .into(holder.iv_imgfour);
            if (selllist.get(position).getImg().get(1).getType().equals("image")){
                holder.iv_playfour.setVisibility(View.GONE);
            }else {
                holder.iv_playfour.setVisibility(View.VISIBLE);
            }


            Glide.with(mContext).load(selllist.get(position).getImg().get(2).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext,7))
                    .into(holder.iv_imgfive);
            if (selllist.get(position).getImg().get(2).getType().equals("image")){
                holder.iv_playfive.setVisibility(View.GONE);
            }else {
                holder.iv_playfive.setVisibility(View.VISIBLE);
            }

        }else{
            // With no media entries, all three blocks are hidden and the row is text only.
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.GONE);
        }


        // Type 2 gets the index_type background and one text color; every other type gets
        // index_typetwo and a second color.
        if (selllist.get(position).getType()==2){
            holder.tv_class.setBackgroundResource(R.drawable.index_type);
            holder.tv_class.setTextColor(Color.parseColor("#fe7ec0"));
        }else {
            holder.tv_class.setBackgroundResource(R.drawable.index_typetwo);
            holder.tv_class.setTextColor(Color.parseColor("#ff9461"));
        }

        holder.tv_class.setText(selllist.get(position).getBreed_text());
        holder.tv_vaccine.setText(selllist.get(position).getYimiao_text());
        holder.tv_sex.setText(selllist.get(position).getSex_text());
        // Appends the view-count suffix to the click count; a count of 12 becomes "12次浏览".
        holder.tv_looknum.setText(selllist.get(position).getClick()+"次浏览");
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return selllist != null ? selllist.size() : 0;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Row callbacks, each given the row view and its post; onDeleteClick also receives the row's
     * layout position.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, SellBean bean);
        void onUpdClick(View view, SellBean bean);
        void onRefreshClick(View view, SellBean bean);
        void onDeleteClick(View view, SellBean bean, int postion);
    }

    /**
     * Caches the row's views once so binding avoids repeated findViewById calls. It holds views
     * for all three media blocks, although only one is visible per row.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_money, tv_time, tv_content;
        RelativeLayout ll_imgdivone, rl_imgdivthree;
        LinearLayout ll_imgdivtwo;
        ImageView iv_img,iv_play;
        ImageView iv_imgone,iv_imgtwo,iv_imgthree,iv_imgfour,iv_imgfive;
        ImageView iv_playone,iv_playtwo,iv_playthree,iv_playfour,iv_playfive;
        TextView tv_class, tv_vaccine, tv_sex,tv_looknum,tv_upd,tv_refresh,tv_delete;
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
            // The vaccine text view is looked up under the id tv_yimiao.
            tv_vaccine = itemView.findViewById(R.id.tv_yimiao);
            tv_sex = itemView.findViewById(R.id.tv_sex);
            tv_looknum = itemView.findViewById(R.id.tv_looknum);
            tv_upd = itemView.findViewById(R.id.tv_upd);
            tv_refresh = itemView.findViewById(R.id.tv_refresh);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
