/*
 * Binds a list of BuyingBean entries to RecyclerView rows inflated from item_mycollect_buy. Each
 * row shows breed, price, district, description, refresh time and click count, plus one of three
 * image containers chosen by how many images the entry carries. The constructor's type value picks
 * the footer wording: 0 gives a "收藏于" time with a "取消收藏" button, and any other value gives a
 * "看过此信息" time with a "删除记录" button. Taps on a row or on its tv_delete text go to a
 * MyItemClickListener together with the bound bean, but only for rows bound while a listener was
 * set.
 */
package com.qs.friendpet.adapter;

import android.annotation.SuppressLint;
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

public class MyCollectBuyingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    /**
     * Read on every bind to pick the footer wording; only 0 is singled out, and every other value
     * takes the second wording.
     */
    private int type = 0;
    /**
     * Null until setOnItemClickListener is called; while it is null, binding attaches no click
     * handlers.
     */
    private MyItemClickListener mListener;
    /**
     * The constructor replaces this empty list, so the initializer only matters if the constructor
     * is given nothing to assign.
     */
    private List<BuyingBean> buyinglist = new ArrayList<>();

    /**
     * Keeps the caller's list reference rather than a copy, so entries the caller adds or removes
     * appear once the adapter is notified; a null list gives zero items through getItemCount.
     */
    public MyCollectBuyingAdapter(Context mContext, int type, List<BuyingBean> list) {
        this.mContext = mContext;
        this.type = type;
        this.buyinglist = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent so the row gets its layout params, with attachToRoot false
        // because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_mycollect_buy, parent, false);
        // Scaling runs once per created row, not on every bind, and before the Holder looks up its
        // child views.
        SupportMultipleScreensUtil.scale(inflate);
        MyCollectBuyingAdapter.Holder holder = new MyCollectBuyingAdapter.Holder(inflate);
        return holder;
    }

    /**
     * Each bind sets the visibility of all three image containers and every text, because a
     * recycled Holder still shows whatever the previous entry left in it.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder ViewHolder, @SuppressLint("RecyclerView") final int position) {
        Holder holder = (Holder) ViewHolder;
        // Handlers are attached only if a listener exists at bind time, so a listener set later
        // reaches rows already on screen only after they are bound again, for example after
        // notifyDataSetChanged.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click reads the list at the position captured during this bind, not the
                    // holder's current adapter position.
                    mListener.onItemClick(holder.itemView, buyinglist.get(position));
                }
            });
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes itemView rather than the tapped tv_delete, so both callbacks receive
                    // the whole row.
                    mListener.onDeleteClick(holder.itemView, buyinglist.get(position));
                }
            });
        }
        holder.tv_title.setText(buyinglist.get(position).getBreed_text());
        holder.tv_money.setText(buyinglist.get(position).getPrice());
        holder.tv_address.setText(buyinglist.get(position).getDistrict_text());
        holder.tv_content.setText(buyinglist.get(position).getDescription());
        //图片判断
        if (buyinglist.get(position).getImg().size() == 1) {
            // Exactly one image: only the single-image container shows, and its thumb goes into
            // iv_img.
            holder.ll_imgdivone.setVisibility(View.VISIBLE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.GONE);
            // Glide applies the listed transformations in order, so the thumb is center-cropped
            // first and GlideRoundTransform gets the cropped bitmap; a failed load shows index_btn
            // instead.
            Glide.with(mContext).load(buyinglist.get(position).getImg().get(0).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_img);
            // The play overlay is hidden only when the type equals "image"; any other type string
            // shows it.
            if (buyinglist.get(position).getImg().get(0).getType().equals("image")) {
                holder.iv_play.setVisibility(View.GONE);
            } else {
                holder.iv_play.setVisibility(View.VISIBLE);
            }
        } else if (buyinglist.get(position).getImg().size() == 2) {
            // Exactly two images: only the two-image container shows, and images 0 and 1 fill
            // iv_imgone and iv_imgtwo, each with its own overlay check.
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.VISIBLE);
            holder.rl_imgdivthree.setVisibility(View.GONE);
            Glide.with(mContext).load(buyinglist.get(position).getImg().get(0).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_imgone);
            if (buyinglist.get(position).getImg().get(0).getType().equals("image")) {
                holder.iv_playone.setVisibility(View.GONE);
            } else {
                holder.iv_playone.setVisibility(View.VISIBLE);
            }
            Glide.with(mContext).load(buyinglist.get(position).getImg().get(1).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_imgtwo);
            if (buyinglist.get(position).getImg().get(1).getType().equals("image")) {
                holder.iv_playtwo.setVisibility(View.GONE);
            } else {
                holder.iv_playtwo.setVisibility(View.VISIBLE);
            }
        } else if (buyinglist.get(position).getImg().size() >= 3) {
            // Three or more images use the three-slot container with indexes 0, 1 and 2 only; for
            // example an entry with 5 images fills iv_imgthree, iv_imgfour and iv_imgfive, and the
            // last two are not shown.
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(buyinglist.get(position).getImg().get(0).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_imgthree);
            if (buyinglist.get(position).getImg().get(0).getType().equals("image")) {
                holder.iv_playthree.setVisibility(View.GONE);
            } else {
                holder.iv_playthree.setVisibility(View.VISIBLE);
            }
            Glide.with(mContext).load(buyinglist.get(position).getImg().get(1).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_imgfour);
            if (buyinglist.get(position).getImg().get(1).getType().equals("image")) {
                holder.iv_playfour.setVisibility(View.GONE);
            } else {
                holder.iv_playfour.setVisibility(View.VISIBLE);
            }
            Glide.with(mContext).load(buyinglist.get(position).getImg().get(2).getThumb())
                    .error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7))
                    .into(holder.iv_imgfive);
            if (buyinglist.get(position).getImg().get(2).getType().equals("image")) {
                holder.iv_playfive.setVisibility(View.GONE);
            } else {
                holder.iv_playfive.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty image list (size 0) hides all three containers, so the row shows text only.
            holder.ll_imgdivone.setVisibility(View.GONE);
            holder.ll_imgdivtwo.setVisibility(View.GONE);
            holder.rl_imgdivthree.setVisibility(View.GONE);
        }
        holder.tv_time.setText(buyinglist.get(position).getRefreshtime_text());
        // The click count is joined to the suffix as text, so a count of 12 shows as "12次浏览".
        holder.tv_click.setText(buyinglist.get(position).getClick() + "次浏览");
        //类型判断
        if (type == 0) {
            // type 0: the add time follows "收藏于", and the button reads "取消收藏".
            holder.tv_operatetime.setText("收藏于" + buyinglist.get(position).getAddtime_text());
            holder.tv_delete.setText("取消收藏");
        } else {
            // Any other type puts the add time first with " 看过此信息" appended, and the button reads
            // "删除记录".
            holder.tv_operatetime.setText(buyinglist.get(position).getAddtime_text() + " 看过此信息");
            holder.tv_delete.setText("删除记录");
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        return buyinglist != null ? buyinglist.size() : 0;
    }

    /**
     * Only stores the listener and issues no notify, so rows pick it up on their next bind.
     */
    public void setOnItemClickListener(MyCollectBuyingAdapter.MyItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Both callbacks get the row's itemView and the bean at the position captured during bind. The
     * adapter does not remove anything on delete, so changing the list and notifying are left to
     * the implementer.
     */
    public interface MyItemClickListener {
        //删除
        void onDeleteClick(View view, BuyingBean bean);
        //点击某一项
        void onItemClick(View view, BuyingBean bean);
    }


    /**
     * Looks up every child view once, when the row is created, so binds never search the view tree
     * again; each cast expects item_mycollect_buy to declare that id with the matching view type.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_money;
        TextView tv_address;
        TextView tv_content;
        RelativeLayout ll_imgdivone;
        LinearLayout ll_imgdivtwo;
        RelativeLayout rl_imgdivthree;
        /**
         * iv_img and iv_play sit in the one-image container, iv_imgone to iv_playtwo in the
         * two-image one, and iv_imgthree to iv_playfive in the three-image one, matching how
         * onBindViewHolder fills them.
         */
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
        TextView tv_click;
        TextView tv_operatetime;
        TextView tv_delete;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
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
            tv_operatetime = (TextView) itemView.findViewById(R.id.tv_operatetime);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}
