/*
 * Renders a chat conversation from a list of MessageBean, choosing one of two layouts per message
 * by its is_me flag: 0 gives chat_form_msg with FormHolder, any other value gives chat_to_msg with
 * ToHolder. Both branches of onBindViewHolder fill the same views the same way: a timestamp header
 * from getTime, the avatar, then text or a media thumbnail, and a system label when is_sys is 1.
 * Timestamp headers depend on the previous message's time, so list order decides which headers
 * appear. Tapping the media area opens BigPictureActivity or BigVideoActivity with the message's
 * path.
 */
package com.qs.friendpet.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qs.friendpet.R;
import com.qs.friendpet.bean.MessageBean;
import com.qs.friendpet.utils.StringUtil;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;
import com.qs.friendpet.utils.TimeUtil;
import com.qs.friendpet.view.utils.BigPictureActivity;
import com.qs.friendpet.view.utils.BigVideoActivity;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private List<MessageBean> list = new ArrayList<>();

    public ChatAdapter(Context mContext, List<MessageBean> list) {
        this.mContext = mContext;
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // viewType comes from getItemViewType: 0 when is_me is 0, 1 otherwise. Each holder class
        // must stay paired with its layout here, because onBindViewHolder casts by the same is_me
        // test.
        if (i == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.chat_form_msg, viewGroup, false);
            SupportMultipleScreensUtil.scale(view);
            return new FormHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.chat_to_msg, viewGroup, false);
            SupportMultipleScreensUtil.scale(view);
            return new ToHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        // The 0/1 returned here must follow the same is_me test as onBindViewHolder, or the cast
        // to FormHolder or ToHolder there throws ClassCastException.
        if (list.get(position).getIs_me() == 0) {
            type = 0;
        } else {
            type = 1;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {

        if (list.get(i).getIs_me() == 0) {
            FormHolder formHolder = (FormHolder) holder;

            // A later message shows its time only when it is at least one hour after the previous
            // message. For example, a 30-minute gap makes getday return null and the header is
            // hidden, while a 2-hour gap shows it.
            if (i != 0) {
                String time = getTime(list.get(i).getTime(), list.get(i - 1).getTime());
                if (time != null) {
                    formHolder.tv_time.setVisibility(View.VISIBLE);
                    formHolder.tv_time.setText(time);
                } else {
                    formHolder.tv_time.setVisibility(View.GONE);
                }
            } else {
                // The first message has no predecessor, so getTime formats it in full as
                // yyyy-MM-dd HH:mm and the header is always shown.
                String time = getTime(list.get(i).getTime(), null);
                formHolder.tv_time.setVisibility(View.VISIBLE);
                formHolder.tv_time.setText(time);
            }

            Glide.with(formHolder.itemView).load(list.get(i).getAvatar()).placeholder(R.mipmap.empty_photo).into(formHolder.iv_photo);

            // Type "text" shows the bubble text and hides the media box. "image" shows the
            // thumbnail without a play badge. Every other type, including "video", shows the badge
            // over the image loaded from getContent().
            if (list.get(i).getType().equals("text")) {
                formHolder.ll_imgdiv.setVisibility(View.GONE);
                formHolder.tv_msg.setVisibility(View.VISIBLE);
                formHolder.tv_msg.setText(list.get(i).getContent());
                StringUtil.unline(formHolder.tv_msg);
            } else if (list.get(i).getType().equals("image")) {
                formHolder.ll_imgdiv.setVisibility(View.VISIBLE);
                formHolder.tv_msg.setVisibility(View.GONE);
                Glide.with(formHolder.itemView).load(list.get(i).getContent()).into(formHolder.iv_img);
                formHolder.iv_play.setVisibility(View.GONE);
            } else {
                formHolder.ll_imgdiv.setVisibility(View.VISIBLE);
                formHolder.tv_msg.setVisibility(View.GONE);
                Glide.with(formHolder.itemView).load(list.get(i).getContent()).into(formHolder.iv_img);
                formHolder.iv_play.setVisibility(View.VISIBLE);
            }

            // An is_sys of 1 reveals tv_tisp, and any other value hides it. Setting it both ways
            // clears state left on a recycled holder.
            if (list.get(i).getIs_sys() == 1) {
                formHolder.tv_tisp.setVisibility(View.VISIBLE);
            } else {
                formHolder.tv_tisp.setVisibility(View.GONE);
            }

            // The handler reads list.get(i) when tapped, using the position captured at bind time.
            // Images open with getContent() as "path" and videos with getVideo() as "path"; other
            // types do nothing.
            formHolder.ll_imgdiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list.get(i).getType().equals("image")) {
                        Intent intent = new Intent(mContext, BigPictureActivity.class);
                        intent.putExtra("path", list.get(i).getContent());
                        mContext.startActivity(intent);
                    } else if (list.get(i).getType().equals("video")) {
                        Intent intent = new Intent(mContext, BigVideoActivity.class);
                        intent.putExtra("path", list.get(i).getVideo());
                        mContext.startActivity(intent);
                    }
                }
            });
        } else {
            // Runs the same steps as the branch above, applied to the ToHolder views of
            // chat_to_msg.
            ToHolder formHolder = (ToHolder) holder;

            if (i != 0) {
                String time = getTime(list.get(i).getTime(), list.get(i - 1).getTime());
                if (time != null) {
                    formHolder.tv_time.setVisibility(View.VISIBLE);
                    formHolder.tv_time.setText(time);
                } else {
                    formHolder.tv_time.setVisibility(View.GONE);
                }
            } else {
                String time = getTime(list.get(i).getTime(), null);
                formHolder.tv_time.setVisibility(View.VISIBLE);
                formHolder.tv_time.setText(time);
            }

            Glide.with(formHolder.itemView).load(list.get(i).getAvatar()).placeholder(R.mipmap.empty_photo).into(formHolder.iv_photo);

            if (list.get(i).getType().equals("text")) {
                formHolder.ll_imgdiv.setVisibility(View.GONE);
                formHolder.tv_msg.setVisibility(View.VISIBLE);
                formHolder.tv_msg.setText(list.get(i).getContent());
                StringUtil.unline(formHolder.tv_msg);
            } else if (list.get(i).getType().equals("image")) {
                formHolder.ll_imgdiv.setVisibility(View.VISIBLE);
                formHolder.tv_msg.setVisibility(View.GONE);
                Glide.with(formHolder.itemView).load(list.get(i).getContent()).into(formHolder.iv_img);
                formHolder.iv_play.setVisibility(View.GONE);
            } else {
                formHolder.ll_imgdiv.setVisibility(View.VISIBLE);
                formHolder.tv_msg.setVisibility(View.GONE);
                Glide.with(formHolder.itemView).load(list.get(i).getContent()).into(formHolder.iv_img);
                formHolder.iv_play.setVisibility(View.VISIBLE);
            }

            if (list.get(i).getIs_sys() == 1) {
                formHolder.tv_tisp.setVisibility(View.VISIBLE);
            } else {
                formHolder.tv_tisp.setVisibility(View.GONE);
            }

            formHolder.ll_imgdiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list.get(i).getType().equals("image")) {
                        Intent intent = new Intent(mContext, BigPictureActivity.class);
                        intent.putExtra("path", list.get(i).getContent());
                        mContext.startActivity(intent);
                    } else if (list.get(i).getType().equals("video")) {
                        Intent intent = new Intent(mContext, BigVideoActivity.class);
                        intent.putExtra("path", list.get(i).getVideo());
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * Times are epoch-millisecond strings parsed with Long.parseLong, so a non-numeric value
     * throws NumberFormatException. With lasttime null, the full yyyy-MM-dd HH:mm form is always
     * returned; otherwise the result is whatever getday gives, which may be null.
     */
    public String getTime(String time, String lasttime) {
        String realtime;
        if (lasttime == null) {
            realtime = TimeUtil.getTimeString(Long.parseLong(time), "yyyy-MM-dd HH:mm");
        } else {
            realtime = getday(time, lasttime);
        }
        return realtime;
    }

    public String getday(String time, String lasttime) {
        // Both divisions are integer and truncate: a gap of 5,400,000 ms (1.5 hours) gives before
        // = 1 and diff = 0. The int product 1000*60*60*24 = 86,400,000 stays within int range.
        Long before = (Long.parseLong(time) - Long.parseLong(lasttime)) / (1000 * 60 * 60);
        Long diff = (Long.parseLong(time) - Long.parseLong(lasttime)) / (1000 * 60 * 60 * 24);
        String conment = null;
        // Gaps under one hour give before < 1 and return null, so the caller hides the header. The
        // same happens when this message is earlier than the previous one, because the gap is
        // negative.
        if (before < 1) {
            conment = null;
        } else {
            // diff counts days since the previous message, not since now. Under 365 days the year
            // is dropped (MM-dd HH:mm); at 365 days or more the year is included.
            if (diff < 365) {
                conment = TimeUtil.getTimeString(Long.parseLong(time), "MM-dd HH:mm");
            } else {
                conment = TimeUtil.getTimeString(Long.parseLong(time), "yyyy-MM-dd HH:mm");
            }
        }
        return conment;
    }


    /**
     * Holds the views of chat_form_msg for messages whose is_me is 0, looked up by the same ids as
     * ToHolder.
     */
    public class FormHolder extends RecyclerView.ViewHolder {

        TextView tv_time;
        ImageView iv_photo;
        TextView tv_msg;
        RelativeLayout ll_imgdiv;
        ImageView iv_img;
        ImageView iv_play;
        TextView tv_tisp;

        public FormHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_photo = itemView.findViewById(R.id.iv_photo);
            tv_msg = itemView.findViewById(R.id.tv_msg);
            ll_imgdiv = itemView.findViewById(R.id.ll_imgdiv);
            iv_img = itemView.findViewById(R.id.iv_img);
            iv_play = itemView.findViewById(R.id.iv_play);
            tv_tisp = itemView.findViewById(R.id.tv_tisp);
        }
    }

    /**
     * Holds the views of chat_to_msg for messages whose is_me is not 0.
     */
    public class ToHolder extends RecyclerView.ViewHolder {

        TextView tv_time;
        ImageView iv_photo;
        TextView tv_msg;
        RelativeLayout ll_imgdiv;
        ImageView iv_img;
        ImageView iv_play;
        TextView tv_tisp;

        public ToHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_photo = itemView.findViewById(R.id.iv_photo);
            tv_msg = itemView.findViewById(R.id.tv_msg);
            ll_imgdiv = itemView.findViewById(R.id.ll_imgdiv);
            iv_img = itemView.findViewById(R.id.iv_img);
            iv_play = itemView.findViewById(R.id.iv_play);
            tv_tisp = itemView.findViewById(R.id.tv_tisp);
        }
    }


}
