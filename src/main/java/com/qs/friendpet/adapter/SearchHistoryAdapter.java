/*
 * Lists past search strings in item_search rows. A MyItemClickListener set before binding receives
 * the string when the row is tapped. It receives the string through onDelClick when the row's
 * delete area is tapped. The adapter reads the caller's list directly and removes nothing itself,
 * leaving deletion to the listener.
 */
package com.qs.friendpet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qs.friendpet.R;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史
 */

public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private MyItemClickListener mListener;

    private List<String> history = new ArrayList<>();

    public SearchHistoryAdapter(Context context, List<String> strings) {
        mContext = context;
        history = strings;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search, parent, false);
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder ViewHolder, final int position) {
        final Holder holder = (Holder) ViewHolder;
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both handlers read the string at the position captured when the row was
                    // bound, not the holder's current position.
                    mListener.onItemClick(holder.itemView, history.get(position));
                }
            });
            holder.ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onDelClick(holder.itemView, history.get(position));
                }
            });
        }

        // The row's text is the history string itself, with no formatting.
        holder.tv_centent.setText(history.get(position));
    }

    @Override
    public int getItemCount() {
        // A null history list counts as zero rows.
        return history != null ? history.size() : 0;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * onItemClick is for choosing an entry and onDelClick is for the delete area; both pass the
     * row view and the stored string.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, String history);
        void onDelClick(View view, String history);
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_centent;
        LinearLayout ll_delete;
        public Holder(View itemView) {
            super(itemView);
            tv_centent = itemView.findViewById(R.id.tv_centent);
            ll_delete = itemView.findViewById(R.id.ll_delete);
        }
    }
}
