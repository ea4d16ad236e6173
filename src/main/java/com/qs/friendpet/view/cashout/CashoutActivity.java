/*
 * Lets the user pick one of their withdrawal accounts and submit a cash-out for a single order
 * passed in through runActivity. The order arrives as a serialized extra and supplies both the
 * amount shown and the order id. The account list is fetched from the server and shared with the
 * bottom popup used to choose among accounts. mAccount holds the chosen account; it must be set
 * before submission, and together with the order id it forms the cash-out request. A 200 response
 * closes the screen.
 */
package com.qs.friendpet.view.cashout;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.AccountBean;
import com.qs.friendpet.bean.CashoutBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.databinding.ActivityCashoutBinding;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.widget.AccountBottomPopup;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class CashoutActivity extends BaseActivity {
    private ActivityCashoutBinding binding;
    private String TAG = getClass().getSimpleName();
    /**
     * Order to withdraw from, read from the "cashout" extra. initView dereferences it, so the
     * activity must be started through runActivity or with that extra set.
     */
    private CashoutBean mCashout;
    /**
     * Account the cash-out goes to. It stays null until the list loads with at least one entry or
     * the user picks one.
     */
    private AccountBean mAccount;
    /**
     * Last fetched accounts, handed to the selection popup; null before the first successful
     * response.
     */
    private List<AccountBean> list;

    /**
     * Starts this screen for one order. The "cashout" key here must match the one read in
     * initVariable.
     */
    public static void runActivity(Context c, CashoutBean cashout) {
        Intent intent = new Intent(c, CashoutActivity.class);
        intent.putExtra("cashout", cashout);
        c.startActivity(intent);
    }


    @Override
    public void initVariable() {
        binding = ActivityCashoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
        mCashout = (CashoutBean) getIntent().getSerializableExtra("cashout");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen reloads the accounts and resets the
        // selection to the first one.
        requestAccount();
    }

    private void initView() {
        binding.header.tvMenuname.setText("申请提现");
        binding.header.tvMenuname.setVisibility(View.VISIBLE);
        requestAccount();
        binding.header.llBack.setOnClickListener(v -> {
            finish();
        });
        binding.tvAmount.setText(mCashout.getCan_withdraw_price());
        binding.rlAccount.setOnClickListener(v -> {
            showList();
        });
        binding.btnConfirm.setOnClickListener(v -> {
            if (checkFields()) {
                requestCashout();
            }
        });
    }

    /**
     * Opens the bottom account picker with the current list and selection. Choosing an entry
     * replaces mAccount and updates the bank and card number shown.
     */
    private void showList() {
        new XPopup.Builder(mContext)
                .asCustom(new AccountBottomPopup(mContext).setSelected(mAccount).setList(list).setOnSelectListener((position, account) -> {
                    mAccount = account;
                    fetchAccount();
                }))
                .show();

    }


    /**
     * Skips the update while no account is chosen, so the labels keep their previous text.
     */
    private void fetchAccount() {
        if (mAccount != null) {
            binding.tvBank.setText(mAccount.getBank());
            binding.tvAccount.setText(mAccount.getAccount());
        }
    }

    private boolean checkFields() {
        if (mAccount == null) {
            showToast("请选择提现账户");
            return false;
        }
        return true;
    }

    /**
     * Fetches the full account list without page parameters. If the response parses to null it
     * returns early, and a non-200 code goes to ErrorHandle; in both cases list and mAccount keep
     * their values.
     */
    private void requestAccount() {
        HttpInfo  info = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://backend.example/member/account/list")
                .build();

        OkHttpUtil.getDefault(this).doGetAsync(
                info, new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) {
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (bean == null) {
                            return;
                        }
                        if(bean.getCode() == 200){
                            if(bean != null){
                                list = JSON.parseArray(bean.getData(),AccountBean.class);
                                // the first account is preselected when there is one
                                if (list != null && !list.isEmpty()) {
                                    binding.tvBank.setText(list.get(0).getBank());
                                    binding.tvAccount.setText(list.get(0).getAccount());
                                    mAccount = list.get(0);
                                }
                            }
                        }else{
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                        }
                    }
                    @Override
                    public void onFailure(HttpInfo info) {
                        ErrorHandle.error(mContext, info.getNetCode(), info.getRetDetail());
                    }
                }
        );

    }

    /**
     * Sends the order id and the chosen account id; checkFields has already ensured mAccount is
     * set. On failure the raw response text is toasted rather than passed to ErrorHandle.
     */
    private void requestCashout() {
        HashMap<String,String> params = new HashMap<>();
        params.put("order_id",mCashout.getId()+"");
        params.put("account_id",mAccount.getId()+"");
        HttpInfo  info = App.getInstance().getHttpInfoBuilder()
                .setUrl("https://backend.example/order/cashout")
                .addParams(params)
                .build();

        OkHttpUtil.getDefault(this).doPostAsync(
                info, new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean bean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if(bean.getCode() == 200){
                            showToast(bean.getMessage());
                            finish();
                        }else{
                            ErrorHandle.error(mContext, bean.getCode(), bean.getMessage());
                        }
                    }
                    @Override
                    public void onFailure(HttpInfo info) {
                        showToast(info.getRetDetail());
                    }
                }
        );

    }

}
