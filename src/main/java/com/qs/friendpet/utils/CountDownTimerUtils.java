/*
 * Drives a TextView as a countdown button: each tick disables it and shows whole seconds left, and
 * finishing restores the text it had when the timer was built.
 */
package com.qs.friendpet.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 发送验证码倒计时: the view is disabled and shows the seconds left, then gets its text back.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;
    private CharSequence mText;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        // The text is captured here, not at start(), so the label at construction is the one
        // restored in onFinish.
        this.mText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Integer division drops the fraction: 59400 ms shows "59秒".
        mTextView.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        mTextView.setText(mText);
        mTextView.setEnabled(true);
    }
}
