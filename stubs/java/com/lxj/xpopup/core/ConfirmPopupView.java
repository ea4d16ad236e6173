// Stand-in for XPopup's ConfirmPopupView: a centred confirm dialog on the layout given to bindLayout.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {

    private int layoutId;
    private final CharSequence title, content, cancelText, confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    // the layout holds TextViews tv_title, tv_content, tv_cancel, tv_confirm
    public ConfirmPopupView bindLayout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        // Before bindLayout this is 0, so show() inflates nothing and the centred box stays empty;
        // the library falls back to its built-in confirm layout.
        return layoutId;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        setText("tv_title", title);
        setText("tv_content", content);
        TextView cancel = setText("tv_cancel", cancelText);
        TextView confirm = setText("tv_confirm", confirmText);
        if (cancel != null) {
            if (isHideCancel) cancel.setVisibility(View.GONE);
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
        }
        if (confirm != null) {
            confirm.setOnClickListener(v -> {
                if (confirmListener != null) confirmListener.onConfirm();
                dismiss();
            });
        }
    }

    // a null text keeps the layout's own
    private TextView setText(String idName, CharSequence text) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        TextView view = id == 0 ? null : findViewById(id);
        if (view != null && text != null) view.setText(text);
        return view;
    }
}
