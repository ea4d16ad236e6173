/*
 * Shows search-history strings in item_search rows, each with its text and a delete area. When a
 * listener was set before binding, tapping the row reports the string through onItemClick. Tapping
 * the delete area reports the same string through onDelClick. The adapter itself never changes the
 * history list.
 */
package com.qs.friendpet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.friendpet.R;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<String> history = new ArrayList<>();

    public SearchAdapter(Context mContext, List<String> history) {
        this.mContext = mContext;
        this.history = history;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int VieType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search, viewGroup, false);
        SupportMultipleScreensUtil.scale(view);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int pos) {

        Holder viewHolder = (Holder) holder;

        // Both handlers are attached only if a listener is present at bind time. Each reads
        // history.get(pos) when tapped, using the position captured at bind time.
        if (mListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(viewHolder.itemView, history.get(pos));
                }
            });

            viewHolder.ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the string is reported; this adapter does not remove it from history
                    // itself.
                    mListener.onDelClick(viewHolder.itemView, history.get(pos));
                }
            });
        }

        viewHolder.tv_centent.setText(history.get(pos));

    }

    @Override
    public int getItemCount() {
        // A null history list is treated as empty.
        if (history != null) {
            return history.size();
        } else {
            return 0;
        }
    }

    // 自定义 Item 的点击事件
    public void setOnItemClickListener(MyItemClickListener listener) {
        mListener = listener;
    }

    private MyItemClickListener mListener;

    /**
     * onItemClick receives the row's text; onDelClick receives the same text when the delete area
     * is tapped.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, String text);

        void onDelClick(View view, String text);
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_centent;
        LinearLayout ll_delete;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_centent = itemView.findViewById(R.id.tv_centent);
            ll_delete = itemView.findViewById(R.id.ll_delete);
        }
    }

}
