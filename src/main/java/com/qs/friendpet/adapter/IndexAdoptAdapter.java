/*
 * Lists adoption posts from AdoptBean items in item_indextwo cards. Each bind sets the title as
 * the type text joined to the post title with " · ", then the description. It then sets a media
 * block chosen by how many images the post has, plus the refresh-time text and the click count,
 * and hides three views this list never uses. Taps reach the listener with the holder's current
 * layout position rather than a bean.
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
import com.qs.friendpet.R;
import com.qs.friendpet.bean.AdoptBean;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

public class IndexAdoptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<AdoptBean> adoptlist = new ArrayList<>();

    public IndexAdoptAdapter(Context mContext, List<AdoptBean> adoptlist) {
        this.mContext = mContext;
        this.adoptlist = adoptlist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_indextwo, viewGroup, false);
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        Holder viewHolder = (Holder) holder;

        // The handler is attached only when a listener is already set at bind time.
        // setOnItemClickListener must therefore be called before items bind, or the list rebound
        // afterward.
        if (mListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at tap time, so the reported index follows the
                    // holder's current place rather than the i it was bound with.
                    int pos = ((Holder) holder).getLayoutPosition();
                    mListener.onItemClick(viewHolder.itemView, pos);
                }
            });
        }

        // getImg() must not be null, and each shown image's getType() must not be null, since both
        // are dereferenced without checks below.
        viewHolder.tv_title.setText(adoptlist.get(i).getInfo_type_text_frontend() + " · " + adoptlist.get(i).getTitle());
        viewHolder.tv_content.setText(adoptlist.get(i).getDescription());

        // One image uses ll_imgdivone, two use ll_imgdivtwo, and three or more use rl_imgdivthree.
        // Only the first three are shown, so a post with 5 images displays entries 0, 1 and 2.
        // Every branch sets all three containers because holders are recycled and a container left
        // from an earlier bind would otherwise stay visible.
        if (adoptlist.get(i).getImg().size() == 1) {
            viewHolder.ll_imgdivone.setVisibility(View.VISIBLE);
            viewHolder.ll_imgdivtwo.setVisibility(View.GONE);
            viewHolder.rl_imgdivthree.setVisibility(View.GONE);
            Glide.with(mContext).load(adoptlist.get(i).getImg().get(0).getThumb()).into(viewHolder.iv_img);
            // The play badge is hidden only for type "image"; any other type shows it. The same
            // rule is applied to each thumbnail below.
            if (adoptlist.get(i).getImg().get(0).getType().equals("image")) {
                viewHolder.iv_play.setVisibility(View.GONE);
            } else {
                viewHolder.iv_play.setVisibility(View.VISIBLE);
            }
        } else if (adoptlist.get(i).getImg().size() == 2) {
            viewHolder.ll_imgdivone.setVisibility(View.GONE);
            viewHolder.ll_imgdivtwo.setVisibility(View.VISIBLE);
            viewHolder.rl_imgdivthree.setVisibility(View.GONE);
            Glide.with(mContext).load(adoptlist.get(i).getImg().get(0).getThumb()).into(viewHolder.iv_imgone);
            if (adoptlist.get(i).getImg().get(0).getType().equals("image")) {
                viewHolder.iv_playone.setVisibility(View.GONE);
            } else {
                viewHolder.iv_playone.setVisibility(View.VISIBLE);
            }

            Glide.with(mContext).load(adoptlist.get(i).getImg().get(1).getThumb()).into(viewHolder.iv_imgtwo);
            if (adoptlist.get(i).getImg().get(1).getType().equals("image")) {
                viewHolder.iv_playtwo.setVisibility(View.GONE);
            } else {
                viewHolder.iv_playtwo.setVisibility(View.VISIBLE);
            }
        } else if (adoptlist.get(i).getImg().size() >= 3) {
            viewHolder.ll_imgdivone.setVisibility(View.GONE);
            viewHolder.ll_imgdivtwo.setVisibility(View.GONE);
            viewHolder.rl_imgdivthree.setVisibility(View.VISIBLE);

            Glide.with(mContext).load(adoptlist.get(i).getImg().get(0).getThumb()).into(viewHolder.iv_imgthree);
            if (adoptlist.get(i).getImg().get(0).getType().equals("image")) {
                viewHolder.iv_playthree.setVisibility(View.GONE);
            } else {
                viewHolder.iv_playthree.setVisibility(View.VISIBLE);
            }

            Glide.with(mContext).load(adoptlist.get(i).getImg().get(1).getThumb()).into(viewHolder.iv_imgfour);
            if (adoptlist.get(i).getImg().get(1).getType().equals("image")) {
                viewHolder.iv_playfour.setVisibility(View.GONE);
            } else {
                viewHolder.iv_playfour.setVisibility(View.VISIBLE);
            }

            Glide.with(mContext).load(adoptlist.get(i).getImg().get(2).getThumb()).into(viewHolder.iv_imgfive);
            if (adoptlist.get(i).getImg().get(2).getType().equals("image")) {
                viewHolder.iv_playfive.setVisibility(View.GONE);
            } else {
                viewHolder.iv_playfive.setVisibility(View.VISIBLE);
            }
        } else {
            // Reached only with an empty image list, where no media block is shown.
            viewHolder.ll_imgdivone.setVisibility(View.GONE);
            viewHolder.ll_imgdivtwo.setVisibility(View.GONE);
            viewHolder.rl_imgdivthree.setVisibility(View.GONE);
        }

        // getClick() is concatenated with a fixed suffix to form the view-count text.
        viewHolder.tv_time.setText(adoptlist.get(i).getRefreshtime_text());
        viewHolder.tv_click.setText(adoptlist.get(i).getClick() + "次浏览");
        // tv_img, tv_money and rl_one are always hidden in this adapter.
        viewHolder.tv_img.setVisibility(View.GONE);
        viewHolder.tv_money.setVisibility(View.GONE);
        viewHolder.rl_one.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (adoptlist != null) {
            return adoptlist.size();
        } else {
            return 0;
        }
    }

    // 自定义 Item 的点击事件
    public void setOnItemClickListener(MyItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Null until setOnItemClickListener is called; while it is null, bound items get no click
     * handler.
     */
    private MyItemClickListener mListener;

    /**
     * Receives the tapped item view and its layout position.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Caches every view of item_indextwo that onBindViewHolder touches, looked up once per
     * inflated item.
     */
    public class Holder extends RecyclerView.ViewHolder {

        TextView tv_title;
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
        TextView tv_time;
        TextView tv_click;
        TextView tv_img;
        TextView tv_money;
        RelativeLayout rl_one;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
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
            tv_img = itemView.findViewById(R.id.tv_img);
            tv_money = itemView.findViewById(R.id.tv_money);
            rl_one = itemView.findViewById(R.id.rl_one);

        }
    }
}
