/*
 * Bottom sheet with a close control and a single action button, whose content comes entirely from
 * its layout and whose height is capped at 60% of the window. Tapping the action closes the sheet
 * and then passes the tapped view to the listener. Close just dismisses.
 */
package com.qs.friendpet.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.qs.friendpet.R;

public class DeliveryBottomPopup extends BottomPopupView implements View.OnClickListener {
    private final String TAG = this.getClass().getSimpleName();

    private Context context;

    public interface OnSelectListener {
        public void onSelect(View view);
    }

    private OnSelectListener mSelectListener;

    public DeliveryBottomPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Click handlers are attached in onCreate, after the layout has been inflated, so both ids
        // must exist in pop_bottom_delivery.
        findViewById(R.id.llClose).setOnClickListener(this);
        findViewById(R.id.btnChatSell).setOnClickListener(this);

    }

    public DeliveryBottomPopup setOnSelectListener(OnSelectListener listener) {
        this.mSelectListener = listener;
        return this;
    }


    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(context) * .6f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The lambda captures the clicked button and hands it to the listener after dismissal.
            case R.id.btnChatSell:
                dismissWith(() -> {
                    mSelectListener.onSelect(v);
                });

                break;

            case R.id.llClose:
                // A plain dismiss with no callback, so the listener is not told.
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_delivery;
    }


}
