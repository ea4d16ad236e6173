/*
 * A confirmation dialog with an optional title, an HTML-formatted body and two buttons, set up
 * through chained setters that return the dialog itself. The setters only store values. initView,
 * called from onCreate when the dialog is first shown, copies them into the layout's views, so
 * they must be set before the first show to take effect. The cancel button just dismisses. The
 * submit button dismisses and then calls the supplied ConfirmDialog.OnClickListener.
 */
package com.qs.friendpet.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.qs.friendpet.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvCancel;
    private TextView mTvSubmit;
    private Context mContext;
    private ConfirmDialog.OnClickListener mListener;

    private String mTitle;
    private String mContent;
    /**
     * Defaults to LEFT, and initView only calls setGravity when the value differs from it, so by
     * default the layout's own gravity for the content view stays in place.
     */
    private int mContentGravity = Gravity.LEFT;
    private String mPositiveName;
    private String mNegativeName;

    public ConfirmDialog(Context context, int themeResId, ConfirmDialog.OnClickListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.mListener = listener;
    }

    /**
     * Uses the app's R.style.dialog theme when no theme id is given.
     */
    public ConfirmDialog(Context context, ConfirmDialog.OnClickListener listener) {
        this(context, R.style.dialog, listener);
    }

    public ConfirmDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public ConfirmDialog setContent(String content) {
        mContent = content;
        return this;
    }

    public ConfirmDialog setContentGravity(int gravity) {
        mContentGravity = gravity;
        return this;
    }

    public ConfirmDialog setPositiveButton(String positiveName) {
        mPositiveName = positiveName;
        return this;
    }

    public ConfirmDialog setNegativeButton(String negativeName) {
        mNegativeName = negativeName;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        // Taps outside the window do not dismiss it, so the user must act on it.
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mTvTitle = findViewById(R.id.tv_dialog_title);
        mTvContent = findViewById(R.id.tv_dialog_content);
        mTvCancel = findViewById(R.id.tv_dialog_cancel);
        mTvSubmit = findViewById(R.id.tv_dialog_submit);

        mTvCancel.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);

        // Null or empty values are skipped here and below, leaving whatever text the layout
        // defines.
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
        }
        if (mContentGravity != Gravity.LEFT) {
            mTvContent.setGravity(mContentGravity);
        }
        if (!TextUtils.isEmpty(mContent)) {
            // The content is parsed as HTML, so markup such as <b> renders as styling rather than
            // as literal text.
            mTvContent.setText(Html.fromHtml(mContent));
        }
        if (!TextUtils.isEmpty(mPositiveName)) {
            mTvSubmit.setText(mPositiveName);
        }
        if (!TextUtils.isEmpty(mNegativeName)) {
            mTvCancel.setText(mNegativeName);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                dismiss();
                break;
            case R.id.tv_dialog_submit:
                if (mListener != null) {
                    // The dialog is dismissed before the callback runs. With a null listener, a
                    // submit tap does nothing and the dialog stays open.
                    dismiss();
                    mListener.onClick(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The callback receives the dialog itself, so one listener can tell which dialog fired.
     */
    public interface OnClickListener {

        void onClick(Dialog dialog);
    }
}
