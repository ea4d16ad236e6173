/*
 * Shows the user's withdrawal accounts in a paged list with pull-to-refresh, and lets the user add
 * an account, delete one or mark one as default. Every visit reloads page 1 from onResume.
 * Load-more requests fetch later pages through the same getData call, which reads and adjusts the
 * shared page counter. Delete and set-default post to the server and, on a 200 code, call
 * onRefresh so the list shows the change. Adding happens in AddAccountActivity, and returning from
 * it passes through onResume, which reloads the list.
 */
package com.qs.friendpet.view.cashout;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.adapter.cashout.AccountListAdapter;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.AccountBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.databinding.ActivityAccountListBinding;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.widget.ConfirmPopup;

import java.util.List;

public class AccountListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private ActivityAccountListBinding binding;
    private String Tag = getClass().getSimpleName();
    /**
     * Page number sent with the next list request. onRefresh resets it to 1, onLoadMoreRequested
     * raises it, and a failed later page lowers it again.
     */
    private int page = 1;
    /**
     * Sent as the "pagesize" query parameter on every list request.
     */
    private int pageSize = 10;
    private AccountListAdapter mAdapter;

    @Override
    public void initVariable() {
        binding = ActivityAccountListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }


    private void initView() {
        binding.header.tvMenuname.setText("提现账户");
        binding.header.tvMenuname.setVisibility(View.VISIBLE);
        binding.header.llBack.setOnClickListener(v -> {
            finish();
        });
        binding.btnAdd.setOnClickListener(v -> {
            startActivity(new Intent(mContext,AddAccountActivity.class));
        });
        initRecyclerView();
    }


    private void initRecyclerView() {
        binding.swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#44b16d"));
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // The adapter starts with no rows; getData fills it through setNewData or addData.
        mAdapter = new AccountListAdapter(null);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AccountBean accountBean = mAdapter.getItem(position);
            switch (view.getId()){
                case R.id.llSetDefault:
                    // Tapping set-default on an account that is already default (is_default not 0)
                    // sends no request.
                    if(accountBean.getIs_default() == 0){
                        setDefault(accountBean.getId());
                    }
                    break;
                case R.id.tvDelete:
                    // Outside taps and the back key do not dismiss this confirm popup, and the
                    // delete request is sent only from its select callback.
                    new XPopup.Builder(mContext)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(new ConfirmPopup(mContext).setTips("确定要删除该账户吗？").setOnSelectListener(() -> {
                                del(accountBean.getId());
                            }))
                            .show();
                    break;
            }
        });
        // Ties the adapter's load-more footer to this recycler view, so scrolling to the end calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, binding.recyclerview);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerview.setAdapter(mAdapter);
    }




    @Override
    public void onResume() {
        super.onResume();
        // The spinner is switched on by hand because calling onRefresh directly does not show it.
        // This reload also picks up an account just added in AddAccountActivity.
        binding.swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getData();
    }

    /**
     * Requests the current page and feeds the parsed accounts into the adapter: page 1 replaces
     * the rows, later pages are appended.
     */
    private void getData() {
        // Captured so the callback can tell whether page changed while the request was in flight.
        final int requestPage = page;
        HttpInfo info = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://backend.example/member/account/list")
                .addParam("page",page+"")
                .addParam("pagesize",pageSize+"")
                .build();
        OkHttpUtil.getDefault(this).doGetAsync(
                info,
                new Callback() {

                    @Override
                    public void onSuccess(HttpInfo info) {
                        // Drops a response that no longer matches the page counter. For example,
                        // if a page-2 load is still running when pull-to-refresh sets page to 1,
                        // its reply carries requestPage 2 and is ignored, so it cannot append to
                        // the fresh list.
                        if (requestPage != page) {
                            return;
                        }
                        binding.swipeRefreshLayout.setRefreshing(false);
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if(bean.getCode() == 200){
                            try {
                                List<AccountBean> list = JSON.parseArray(bean.getData(),AccountBean.class);
                                if (page == 1) {
                                    if (list != null && list.size() > 0) {
                                        mAdapter.setNewData(list);
                                        // Turns off load-more when the first page does not fill
                                        // the list, so a short result never triggers a page-2
                                        // request.
                                        mAdapter.disableLoadMoreIfNotFullPage();
                                    } else {
                                        // An empty first page clears the old rows before the empty
                                        // view is attached.
                                        mAdapter.setNewData(null);
                                        showNoData();
                                    }
                                } else {
                                    if (list != null && list.size() > 0) {
                                        // Ends the loading state for this page before its rows are
                                        // appended. An empty later page instead marks the list as
                                        // fully loaded.
                                        mAdapter.loadMoreComplete();
                                        mAdapter.addData(list);
                                    } else {
                                        mAdapter.loadMoreEnd();
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }else{
                            // Steps the counter back so a retry asks for the same page. A failed
                            // page 3 leaves page at 2, and the next load-more raises it to 3
                            // again. A failed page 1 leaves the counter unchanged.
                            if (page > 1) {
                                page--;
                                mAdapter.loadMoreFail();
                            }
                            ErrorHandle.error(mContext,bean.getCode(),bean.getMessage());
                        }
                    }
                    @Override
                    public void onFailure(HttpInfo info) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        if (page > 1) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                }
        );
    }

    /**
     * Posts the account id for deletion. The server's message is toasted whatever the code, and a
     * 200 code reloads from page 1.
     */
    private void del(int id){
        HttpInfo info = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://backend.example/member/account/del")
                .addParam("id",id+"")
                .build();
        OkHttpUtil.getDefault(this).doPostAsync(
                info,
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info){
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        showToast(bean.getMessage());
                        if(bean.getCode() == 200){
                            onRefresh();
                        }else{
                            ErrorHandle.error(mContext,bean.getCode(),bean.getMessage());
                        }

                    }

                    @Override
                    public void onFailure(HttpInfo info){
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                }
        );
    }

    /**
     * Follows the same flow as del against the set-default endpoint, so the reloaded list shows
     * the new default.
     */
    private void setDefault(int id){
        HttpInfo info = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://backend.example/member/account/setDefault")
                .addParam("id",id+"")
                .build();
        OkHttpUtil.getDefault(this).doPostAsync(
                info,
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info){
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        showToast(bean.getMessage());
                        if(bean.getCode() == 200){
                            onRefresh();
                        }else{
                            ErrorHandle.error(mContext,bean.getCode(),bean.getMessage());
                        }

                    }

                    @Override
                    public void onFailure(HttpInfo info){
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                }
        );
    }

    /**
     * Builds the empty-state view each time page 1 comes back empty and hands it to the adapter,
     * which shows it while it has no rows.
     */
    private void showNoData() {
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.include_empty, null, false);
        TextView mTextView = emptyView.findViewById(R.id.tv_empty);
        mTextView.setText("暂无数据");
        mAdapter.setEmptyView(emptyView);
    }
}
