// Stand-in for XPopup's entry point: XPopup.Builder sets the options and hands out the popup to show.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ConfirmPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            popupInfo.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            popupInfo.dismissOnBackPressed = dismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        // the layout given to bindLayout holds TextViews tv_title, tv_content, tv_cancel, tv_confirm
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            // No layout is set here, so unless bindLayout is called the dialog inflates nothing;
            // the library's asConfirm uses its own confirm layout in that case.
            ConfirmPopupView popupView = new ConfirmPopupView(context, title, content, cancelBtnText,
                    confirmBtnText, confirmListener, cancelListener, isHideCancel);
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
