/*
 * Shows a bottom sheet that lists withdrawal accounts, lets the user pick one, and reports the
 * pick to a listener once the sheet has closed. Callers pass the list, the current selection and
 * the listener through chained setters before showing it, and onCreate builds the adapter from the
 * list set at that moment. The selection is kept in mSelected, which both the click handler and
 * the adapter's convert read. Changing it and calling notifyDataSetChanged therefore redraws every
 * row's checkbox. A null or empty list installs an empty view whose tap closes the sheet and opens
 * the add-account screen.
 */
package com.qs.friendpet.widget;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.qs.friendpet.R;
import com.qs.friendpet.bean.AccountBean;
import com.qs.friendpet.view.cashout.AddAccountActivity;

import java.util.List;

public class AccountBottomPopup extends BottomPopupView {
    private final String TAG = this.getClass().getSimpleName();

    private Context context;

    private TextView tvTitle;
    private RecyclerView recyclerView;

    public interface OnSelectListener {
        public void onSelect(int position, AccountBean account);
    }

    private OnSelectListener mSelectListener;

    private List<AccountBean> mList;
    /**
     * The adapter compares this with each row by getId(), so a bean from another list with the
     * same id still counts as selected.
     */
    private AccountBean mSelected;

    private ListAdapter mAdapter;

    public AccountBottomPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("请选择提现账户");

        mAdapter = new ListAdapter(mList);
        // A tap stores the row as the selection and redraws the ticks before the sheet closes. The
        // listener runs only after dismissal, with the tapped position and the adapter's item at
        // that position.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSelected = mAdapter.getItem(position);
            mAdapter.notifyDataSetChanged();
            dismissWith(() -> mSelectListener.onSelect(position, mAdapter.getData().get(position)));
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);

        // Checked only once, at creation: a null or empty list installs the empty view, which the
        // adapter shows while it has no items.
        if (mList == null || mList.isEmpty()) {
            showEmpty();
        }

    }

    /**
     * Inflates the empty layout without a parent and gives it to the adapter. Tapping the HTML
     * label closes the sheet first and then starts AddAccountActivity from the stored context.
     */
    private void showEmpty() {
        View emptyView = LayoutInflater.from(context).inflate(R.layout.include_empty, null, false);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText(Html.fromHtml("暂无提现账户，点击立即<font color='#43c117'>添加账户</font>"));
        tvEmpty.setOnClickListener(v -> {
            dismissWith(() -> {
                context.startActivity(new Intent(context, AddAccountActivity.class));
            });
        });

        mAdapter.setEmptyView(emptyView);
    }

    public AccountBottomPopup setOnSelectListener(OnSelectListener listener) {
        this.mSelectListener = listener;
        return this;
    }

    /**
     * Works before or after the sheet is built. Before onCreate mAdapter is null, so only the
     * field is stored and the first bind uses it.
     */
    public AccountBottomPopup setSelected(AccountBean mSelected) {
        this.mSelected = mSelected;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        return this;
    }

    public AccountBottomPopup setList(List<AccountBean> list) {
        this.mList = list;
        return this;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 60% of the window height, truncated to whole pixels: a 2000 px window
        // gives 1200 px.
        return (int) (XPopupUtils.getWindowHeight(context) * .6f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_list;
    }

    public class ListAdapter extends BaseQuickAdapter<AccountBean, BaseViewHolder> {

        public ListAdapter(@Nullable List<AccountBean> data) {
            super(R.layout.item_pop_account, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, AccountBean model) {
            baseViewHolder.getLayoutPosition();
            boolean isChecked = false;
            // A row is ticked only when a selection exists and its id equals this model's id. A
            // null mSelected leaves every row unchecked.
            if (mSelected != null && model.getId() == mSelected.getId()) {
                isChecked = true;
            }

            baseViewHolder.setText(R.id.tvName, model.getName())
                    .setText(R.id.tvBank, model.getBank())
                    .setText(R.id.tvAccount, model.getAccount())
                    .setChecked(R.id.checkbox, isChecked);

        }
    }
}
