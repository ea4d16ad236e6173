/*
 * Centered invite dialog with optional text, a close control and a copy button. Copy closes the
 * dialog and then calls onSubmit. Close just dismisses. The text comes from setContent and must be
 * set before the popup is shown.
 */
package com.qs.friendpet.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.qs.friendpet.R;

public class InviteFriendPopup extends CenterPopupView implements View.OnClickListener {

    private Context context;

    private TextView mTvContent;
    private String mContent;

    public interface OnSelectListener {
        public void onSubmit();
    }

    private OnSelectListener selectListener;


    public InviteFriendPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        // With no content set, the text view is never looked up and keeps its layout text, and
        // mTvContent stays null.
        if (mContent != null) {
            mTvContent = findViewById(R.id.tvContent);
            mTvContent.setText(mContent);
        }

        findViewById(R.id.llClose).setOnClickListener(this);
        findViewById(R.id.btnCopy).setOnClickListener(this);
    }

    public InviteFriendPopup setContent(String content) {
        this.mContent = content;
        return this;
    }

    public InviteFriendPopup setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    @Override
    protected int getMaxWidth() {
        // Wider than the other centered popups here: 95% of the base maximum unless popupInfo sets
        // a width, so 1000 px gives 950.
        return popupInfo.maxWidth == 0 ? (int) (super.getMaxWidth() * .95f) : popupInfo.maxWidth;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCopy:
                // onSubmit fires after the dismiss animation. What is copied is left to the
                // listener.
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
    protected int getImplLayoutId() {
        return R.layout.pop_invite_friend;
    }
}
