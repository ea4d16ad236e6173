// Stand-in for XPopup's BasePopupView: a full-screen dimmed layer on the activity's decor view holding the impl layout.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;

    // holds the impl layout, no wider than getMaxWidth() and no taller than getMaxHeight()
    private final FrameLayout content = new FrameLayout(getContext()) {
        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            boolean fill = getChildCount() > 0 && getChildAt(0).getLayoutParams().width == LayoutParams.MATCH_PARENT;
            super.onMeasure(limit(widthSpec, BasePopupView.this.getMaxWidth(), fill),
                    limit(heightSpec, BasePopupView.this.getMaxHeight(), false));
        }
    };

    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (popupInfo.dismissOnBackPressed) dismiss();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
        content.setClickable(true);
    }

    void placeContent(int width, int height, int gravity) {
        addView(content, new LayoutParams(width, height, gravity));
    }

    // at most max; exactly that when the impl layout asks for match_parent
    private static int limit(int spec, int max, boolean fill) {
        if (max <= 0) return spec;
        int mode = MeasureSpec.getMode(spec);
        int size = mode == MeasureSpec.UNSPECIFIED ? max : Math.min(MeasureSpec.getSize(spec), max);
        return MeasureSpec.makeMeasureSpec(size, fill ? MeasureSpec.EXACTLY
                : mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : mode);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    // once, before the first show, after the impl layout is inflated
    protected void initPopupContent() {
    }

    // once, right after initPopupContent()
    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    /**
     * The layer is attached in one step with no show animation, unlike the library, which animates
     * the popup in.
     */
    public BasePopupView show() {
        if (getParent() != null) return this;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), content, true);
            }
            initPopupContent();
            onCreate();
        }
        Activity activity = activityOf(getContext());
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (activity instanceof OnBackPressedDispatcherOwner) {
            ((OnBackPressedDispatcherOwner) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        return this;
    }

    public void dismiss() {
        dismissWith(null);
    }

    // the runnable runs on the main thread after the popup is removed
    public void dismissWith(Runnable after) {
        // Removal happens at once with no dismiss animation, unlike the library. onDismiss runs
        // right away, and the runnable runs on the next turn of the main loop.
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        backCallback.remove();
        onDismiss();
        if (after != null) new Handler(Looper.getMainLooper()).post(after);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
