/*
 * Centered notice whose confirm button stays grey and disabled for a roughly six-second countdown
 * before the user may acknowledge it. initPopupContent sets the content text, wires the close and
 * confirm clicks, and starts a CountDownTimer. Each tick of the timer rewrites the button label,
 * and onFinish re-enables the button. onDismiss cancels the timer and clears the field, so no
 * further ticks reach the button after closing. Confirming dismisses and then calls onSubmit.
 * Closing just dismisses.
 */
package com.qs.friendpet.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ColorUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.qs.friendpet.R;

public class DepositTipPopup extends CenterPopupView implements View.OnClickListener {
    private Context context;

    private TextView mTvContent;
    private String mContent;

    private SuperButton mBtnConfirm;

    private CountDownTimer countDownTimer;

    public interface OnSelectListener {
        public void onSubmit();
    }

    private OnSelectListener selectListener;


    public DepositTipPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        mTvContent = findViewById(R.id.tvContent);
        mTvContent.setText(mContent);

        mBtnConfirm = findViewById(R.id.btnConfirm);

        findViewById(R.id.llClose).setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);

        // Starts grey to match the locked state, and onFinish turns it white when it unlocks.
        mBtnConfirm.setTextColor(ColorUtils.getColor(R.color.app_color_gray_9));

        // Runs 6000 ms in total, ticking every 1000 ms. Each tick shows the whole seconds left, so
        // 5400 ms remaining shows 5. A tick with under 1000 ms left computes "0" and calls
        // onFinish directly. If the timer's own onFinish then fires, it repeats the same settings.
        countDownTimer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String seconds = String.valueOf((int) (millisUntilFinished / 1000));
                // Locked again on every tick, so the button cannot be pressed until onFinish
                // restores it.
                mBtnConfirm.setClickable(false);
                mBtnConfirm.setEnabled(false);
                if ("0".equals(seconds)) {
                    onFinish();
                } else {
                    mBtnConfirm.setText("我已知情（" + seconds + "秒)");
                }
            }

            @Override
            public void onFinish() {
                mBtnConfirm.setText("我已知情");
                mBtnConfirm.setTextColor(ColorUtils.getColor(R.color.white));
                mBtnConfirm.setClickable(true);
                mBtnConfirm.setEnabled(true);
            }
        };
        countDownTimer.start();

    }


    public DepositTipPopup setContent(String content) {
        this.mContent = content;
        return this;
    }


    public DepositTipPopup setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    @Override
    protected int getMaxWidth() {
        // popupInfo's width takes precedence. With 0, the dialog uses 85% of the base maximum
        // width.
        return popupInfo.maxWidth == 0 ? (int) (super.getMaxWidth() * .85f) : popupInfo.maxWidth;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnConfirm:
                dismissWith(() -> {
                    selectListener.onSubmit();

                });
                break;

            case R.id.llClose:
                dismiss();
                break;
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_deposit_tips;
    }

}
