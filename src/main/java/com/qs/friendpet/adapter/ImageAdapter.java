/*
 * Shows the user's picked media as a grid of thumbnails and adds one extra "add" cell after them.
 * Real entries come first, in list order. Each one loads its thumbnail from the file's real path,
 * shows a delete button, and for videos shows a duration label. The list size decides the item
 * count: the trailing add cell is dropped only when exactly nine items are held. Clicks and
 * deletes are passed to one registered listener, which gets the adapter position at the moment of
 * the tap.
 */
package com.qs.friendpet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.qs.friendpet.R;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {

    /**
     * The caller's list is held by reference, not copied. Changes the caller makes show up after
     * the next notify call, and a null list counts as empty.
     */
    private List<LocalMedia> image;
    private Context mContext;

    /**
     * Read at bind time. It must be set before rows are bound, or those rows get no click
     * handlers.
     */
    private ImageAdapter.MyItemClickListener mListener;

    public ImageAdapter(Context context, List<LocalMedia> image) {
        this.mContext = context;
        this.image = image;
    }

    @Override
    public ImageAdapter.Holder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_image, viewGroup, false);
        // Rescales the inflated item for the current screen before the holder caches its child
        // views.
        SupportMultipleScreensUtil.scale(v);
        ImageAdapter.Holder vh = new ImageAdapter.Holder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ImageAdapter.Holder holder, int position) {
        // Both handlers read the position only when tapped, so a shifted row still reports where
        // it sits now rather than where it was first bound.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mListener.onItemClick(holder.itemView, pos);
                }
            });
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mListener.onItemDelete(holder.itemView, pos);
                }
            });
        }
        // A position at or past the list size is the add cell. For example, three items give a
        // count of four, and position 3 falls here.
        if (position < (image != null ? image.size() : 0)) {
            holder.iv_delete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(image.get(position).getRealPath()).placeholder(R.mipmap.addimg).into(holder.iv_pic);
            if (PictureMimeType.isHasVideo(image.get(position).getMimeType())) {
                holder.tv_duration.setVisibility(View.VISIBLE);
                // A zero duration clears the label so a recycled holder does not keep the text
                // from an earlier video.
                if (image.get(position).getDuration() != 0) {
                    holder.tv_duration.setText(DateUtils.formatDurationTime(image.get(position).getDuration()));
                } else {
                    holder.tv_duration.setText("");
                }
            } else {
                holder.tv_duration.setVisibility(View.GONE);
            }
        } else {
            // trailing "add" slot
            holder.iv_delete.setVisibility(View.GONE);
            // The Glide load below replaces any thumbnail request still pending on this recycled
            // view, so an old picture cannot land in the add cell.
            holder.iv_pic.setImageResource(R.mipmap.addimg);
            Glide.with(mContext).load(R.mipmap.addimg).into(holder.iv_pic);
            holder.tv_duration.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields one cell, the add cell alone.
        if (image != null) {
            // no "add" slot once nine items are selected
            if (image.size() == 9) {
                return image.size();
            } else {
                return image.size() + 1;
            }

        }
        return 1;
    }

    public void setOnItemClickListener(ImageAdapter.MyItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * onItemClick fires for any cell, including the add cell. onItemDelete is wired only to the
     * delete button, which is hidden on the add cell.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, int pos);

        void onItemDelete(View view, int pos);
    }

    /**
     * Looks up the three child views once, so binding can reuse them on each recycle.
     */
    public class Holder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        ImageView iv_delete;
        TextView tv_duration;

        public Holder(View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            tv_duration = itemView.findViewById(R.id.tv_duration);
        }
    }
}
