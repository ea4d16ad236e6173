/*
 * Lists circle posts in a RecyclerView with one row layout, filling each row's title, description,
 * media thumbnails, tags, view count and refresh time from a CircleBean. onBindViewHolder picks
 * one of three media blocks by item count and hides the other two, so a recycled row never shows a
 * stale block. Clicks go to an optional MyItemClickListener. That listener must be registered
 * through setOnItemClickListener before rows are bound.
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
import com.qs.friendpet.bean.CircleBean;
import com.qs.friendpet.bean.ListImgBean;
import com.qs.friendpet.utils.GlideRoundTransform;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

public class CircleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private MyItemClickListener mListener;
    /**
     * The constructor's argument replaces this empty list; a null argument makes getItemCount
     * return 0.
     */
    private List<CircleBean> list = new ArrayList<>();

    public CircleAdapter(Context ctx, List<CircleBean> list) {
        mContext = ctx;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All posts share this row, and media differences are handled by visibility during
        // binding, so there is a single view type.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_circle, parent, false);
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final Holder viewHolder = (Holder) holder;

        // Only rows bound while a listener is set get a click handler. The position is read at
        // click time rather than captured here, so it stays correct after items shift without a
        // rebind.
        if (mListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = viewHolder.getLayoutPosition();
                    mListener.onItemClick(viewHolder.itemView, position);
                }
            });
        }

        viewHolder.tv_title.setText(list.get(position).getTitle());
        viewHolder.tv_content.setText(list.get(position).getDescription());


        // Media layout by count: one item uses the single block, two use the two-slot row, three
        // or more use the three-slot block, and zero hides all blocks. Each item is cast to
        // ListImgBean, and its type must be non-null.
        if (list.get(position).getImg().size() == 1) {
            viewHolder.ll_imgdivone.setVisibility(View.VISIBLE);
            viewHolder.ll_imgdivtwo.setVisibility(View.GONE);
            viewHolder.rl_imgdivthree.setVisibility(View.GONE);


            // Thumbnails are center-cropped, then rounded, and the error drawable is shown if the
            // thumb fails to load.
            Glide.with(mContext).load(((ListImgBean)list.get(position).getImg().get(0)).getThumb()).error(R.drawable.index_btn)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 7)).into(viewHolder.iv_img);

            // Each thumbnail has its own play overlay: hidden for type image, shown for any other
            // type. Both branches set it because the view may be recycled.
            if (((ListImgBean)list.get(position).getImg().get(0)).getType().equals("image")){
                viewHolder.iv_play.setVisibility(View.GONE);
            }else {
                viewHolder.iv_play.setVisibility(View.VISIBLE);
            }

        } else if (list.get(position).getImg().size() == 2) {
            viewHolder.ll_imgdivone.setVisibility(View.GONE);
            viewHolder.ll_imgdivtwo.setVisibility(View.VISIBLE);
            viewHolder.rl_imgdivthree.setVisibility(View.GONE);


            Glide.with(mContext).load(((ListImgBean)list.get(position).getImg().get(0)).getThumb()).error(R.drawable.index_btn).transform(new CenterCrop
                    (), new GlideRoundTransform(mContext, 7)).into(viewHolder.iv_imgone);
            if (((ListImgBean)list.get(position).getImg().get(0)).getType().equals("image")){
                viewHolder.iv_playone.setVisibility(View.GONE);
            }else {
                viewHolder.iv_playone.setVisibility(View.VISIBLE);
            }

            Glide.with(mContext).load(((ListImgBean)list.get(position).getImg().get(1)).getThumb()).error(R.drawable.index_btn).transform(new CenterCrop
                    (), new GlideRoundTransform(mContext, 7)).into(viewHolder.iv_imgtwo);

            if (((ListImgBean)list.get(position).getImg().get(1)).getType().equals("image")){
                viewHolder.iv_playtwo.setVisibility(View.GONE);
            }else {
                viewHolder.iv_playtwo.setVisibility(View.VISIBLE);
            }

        } else if (list.get(position).getImg().size() >= 3) {
            // A post with more than three items still shows only indices 0 to 2.
            viewHolder.ll_imgdivone.setVisibility(View.GONE);
            viewHolder.ll_imgdivtwo.setVisibility(View.GONE);
            viewHolder.rl_imgdivthree.setVisibility(View.VISIBLE);


            Glide.with(mContext).load(((ListImgBean)list.get(position).getImg().get(0)).getThumb()).error(R.drawable.index_btn).transform(new CenterCrop
                    (), new GlideRoundTransform(mContext, 7)).into(viewHolder.iv_imgthree);

            if (((ListImgBean)list.get(position).getImg().get(0)).getType().equals("image")){
                viewHolder.iv_playthree.setVisibility(View.GONE);
            }else {
                viewHolder.iv_playthree.setVisibility(View.VISIBLE);
            }
            Glide.with(mContext).load(((ListImgBean)list.get(position).getImg().get(1)).getThumb()).error(R.drawable.index_btn).transform(new CenterCrop
                    (), new GlideRoundTransform(mContext, 7)).into(viewHolder.iv_imgfour);

            if (((ListImgBean)list.get(position).getImg().get(1)).getType().equals("image")){
                viewHolder.iv_playfour.setVisibility(View.GONE);
            }else {
                viewHolder.iv_playfour.setVisibility(View.VISIBLE);
            }

            Glide.with(mContext).load(((ListImgBean)list.get(position).getImg().get(2)).getThumb()).error(R.drawable.index_btn).transform(new CenterCrop
                    (), new GlideRoundTransform(mContext, 7)).into(viewHolder.iv_imgfive);

            if (((ListImgBean)list.get(position).getImg().get(2)).getType().equals("image")){
                viewHolder.iv_playfive.setVisibility(View.GONE);
            }else {
                viewHolder.iv_playfive.setVisibility(View.VISIBLE);
            }
        } else {
            // With no media, all three blocks are hidden, which also clears blocks a recycled row
            // left visible.
            viewHolder.ll_imgdivone.setVisibility(View.GONE);
            viewHolder.ll_imgdivtwo.setVisibility(View.GONE);
            viewHolder.rl_imgdivthree.setVisibility(View.GONE);
        }

        // The literal "猫" gets one background and text colour pair; any other species text gets
        // the alternate pair.
        if (list.get(position).getType_text().equals("猫")) {
            viewHolder.tv_class.setBackgroundResource(R.drawable.index_type);
            viewHolder.tv_class.setTextColor(Color.parseColor("#fe7ec0"));
        } else {
            viewHolder.tv_class.setBackgroundResource(R.drawable.index_typetwo);
            viewHolder.tv_class.setTextColor(Color.parseColor("#ff9461"));
        }
        viewHolder.tv_class.setText(list.get(position).getType_text());

        // 饮食、疾病、训练
        if (list.get(position).getCategory_text().equals("饮食")) {
            viewHolder.tv_vaccine.setTextColor(Color.parseColor("#70a1ed"));
            viewHolder.tv_vaccine.setBackgroundResource(R.drawable.circle_typeone);
        } else if (list.get(position).getCategory_text().equals("疾病")) {
            viewHolder.tv_vaccine.setTextColor(Color.parseColor("#56adbe"));
            viewHolder.tv_vaccine.setBackgroundResource(R.drawable.circle_typetwo);
        } else if (list.get(position).getCategory_text().equals("训练")) {
            viewHolder.tv_vaccine.setTextColor(Color.parseColor("#96c63c"));
            viewHolder.tv_vaccine.setBackgroundResource(R.drawable.circle_typethree);
        }
        // The category text is shown as given, whatever its value.
        viewHolder.tv_vaccine.setText(list.get(position).getCategory_text());

        // The view count gets a fixed suffix, and the refresh time is shown exactly as the bean
        // supplies it.
        viewHolder.tv_looknum.setText(list.get(position).getClick() + "次围观");
        viewHolder.tv_time.setText(list.get(position).getRefreshtime_text());
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Holds every view of item_circle. All media slots are looked up once here, even though each
     * bind shows only one block.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_content, tv_class, tv_vaccine, tv_looknum, tv_time;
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

        public Holder(View itemView) {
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
            tv_class = itemView.findViewById(R.id.tv_class);
            // This category tag field is bound to the tv_yimiao id.
            tv_vaccine = itemView.findViewById(R.id.tv_yimiao);
            tv_looknum = itemView.findViewById(R.id.tv_looknum);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * 条目点击事件
     */
    public void setOnItemClickListener(MyItemClickListener myItemClickListener) {
        // Handlers installed earlier call through this field at click time, so they pick up the
        // new listener. Rows bound while it was null have no handler until they are rebound.
        mListener = myItemClickListener;
    }

    /**
     * Receives the clicked row view and its layout position at the moment of the click.
     */
    public interface MyItemClickListener {
        void onItemClick(View v, int position);
    }
}
