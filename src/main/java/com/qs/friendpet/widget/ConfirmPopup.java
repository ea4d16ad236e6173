/*
 * A yes/no dialog with a tip message and submit and cancel buttons whose labels fall back to the
 * layout's own text when not set. Setters are chained before showing. initPopupContent copies the
 * values into the views and makes this class the click handler for both buttons. Cancel only
 * closes, while submit closes and then calls onSubmit.
 */
package com.qs.friendpet.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.qs.friendpet.R;

public class ConfirmPopup extends CenterPopupView implements View.OnClickListener {

    private Context context;

    private TextView mTvTips;
    private String mTips;

    private TextView mTvSubmit;
    private String mPositiveText;

    private TextView mTvCancel;
    private String mNegativeText;

    public interface OnSelectListener {
        public void onSubmit();
    }

    private OnSelectListener selectListener;


    public ConfirmPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        mTvTips = findViewById(R.id.tv_confirm_tips);
        mTvSubmit = findViewById(R.id.tv_dialog_submit);
        mTvCancel = findViewById(R.id.tv_dialog_cancel);


        // The tip is always written, so a tip that was never set shows as empty text rather than
        // the layout's text.
        mTvTips.setText(mTips);

        // A button label replaces the layout default only when the caller supplied one.
        if (mPositiveText != null) {
            mTvSubmit.setText(mPositiveText);
        }

        if (mNegativeText != null) {
            mTvCancel.setText(mNegativeText);
        }

        mTvSubmit.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
    }

    public ConfirmPopup setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
        return this;
    }

    public ConfirmPopup setTips(String tips) {
        this.mTips = tips;
        return this;
    }

    public ConfirmPopup setPositiveText(String txt) {
        this.mPositiveText = txt;
        return this;
    }

    public ConfirmPopup setNegativeText(String txt) {
        this.mNegativeText = txt;
        return this;
    }

    @Override
    protected int getMaxWidth() {
        // Uses popupInfo's width when it is set. Otherwise it uses 85% of the base maximum, so
        // 1200 px gives 1020.
        return popupInfo.maxWidth == 0 ? (int) (super.getMaxWidth() * .85f) : popupInfo.maxWidth;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                // Dismisses with an empty callback, so cancelling never reaches the listener.
                dismissWith(() -> {
                });
                break;
            case R.id.tv_dialog_submit:
                // The listener is notified only after the dismiss animation finishes.
                dismissWith(() ->
                        selectListener.onSubmit()
                );
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_confirm;
    }
}
