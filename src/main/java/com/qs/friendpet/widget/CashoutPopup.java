/*
 * Centered dialog that reports a cash-out result with a status line, a tip text and a confirm
 * button whose label can be replaced. The texts are stored by chained setters and copied into the
 * views in initPopupContent, so they must be set before the popup is shown. The close area only
 * dismisses. The confirm button dismisses and then calls the listener's onSubmit.
 */
package com.qs.friendpet.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.allen.library.SuperButton;
import com.lxj.xpopup.core.CenterPopupView;
import com.qs.friendpet.R;

public class CashoutPopup extends CenterPopupView implements View.OnClickListener {

    private Context context;

    private TextView mTvStatus;
    private String mStatus;

    private TextView mTvTips;
    private String mTips;

    private SuperButton mBtnConfirm;
    private String mPositiveText;

    public interface OnSelectListener {
        public void onSubmit();
    }

    private OnSelectListener selectListener;


    public CashoutPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        mTvStatus = findViewById(R.id.tvStatus);
        mTvTips = findViewById(R.id.tvTips);
        mBtnConfirm = findViewById(R.id.btnConfirm);

        mTvStatus.setText(mStatus);
        mTvTips.setText(mTips);

        // A null label leaves the button's layout text in place. Status and tips are written
        // without such a check.
        if (mPositiveText != null) {
            mBtnConfirm.setText(mPositiveText);
        }


        findViewById(R.id.llClose).setOnClickListener(this);
        findViewById(R.id.btnConfirm).setOnClickListener(this);
    }

    public CashoutPopup setStatus(String status) {
        this.mStatus = status;
        return this;
    }

    public CashoutPopup setTips(String tips) {
        this.mTips = tips;
        return this;
    }

    public CashoutPopup setPositiveText(String txt) {
        this.mPositiveText = txt;
        return this;
    }

    public CashoutPopup setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    @Override
    protected int getMaxWidth() {
        // A width set in popupInfo wins. With the default 0 the dialog uses 85% of the base
        // maximum, so 1000 px becomes 850.
        return popupInfo.maxWidth == 0 ? (int) (super.getMaxWidth() * .85f) : popupInfo.maxWidth;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llClose:
                // The empty callback closes the dialog without notifying the listener.
                dismissWith(() -> {
                });
                break;

            case R.id.btnConfirm:
                // onSubmit runs only after the dismiss animation has completed.
                dismissWith(() -> {
                    selectListener.onSubmit();
                });
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_cashout_status;
    }
}
