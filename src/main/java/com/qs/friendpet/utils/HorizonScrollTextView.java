/*
 * Draws one line of text at a position that moves left by a small step on every frame while
 * scrolling is on, and wraps back once it has gone far enough. onDraw reads the paint, text and
 * lengths that init() captures, so init() is meant to run once the text is set and before the
 * first draw. A tap on the view toggles scrolling through startScroll/stopScroll. The scroll
 * offset and the on/off flag are carried across state save and restore by the nested SavedState
 * parcelable.
 */
package com.qs.friendpet.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;


public class HorizonScrollTextView extends TextView implements View.OnClickListener {

    //文字的长度
    private float textLength = 0f;
    //视图的宽度
    private float viewWidth = 0f;
    //移动的位置
    private float step = 0f;
    //y坐标
    private float y = 0f;
    //view的宽度与字符长度之和
    private float temp_view_plus_text_length = 0.0f;
    //view的宽度加字符长度*2
    private float temp_view_plus_two_text_length = 0.0f;
    //是否在滚动
    public boolean isStarting = false;
    private Paint paint = null;
    //要滚动的内容
    private String text = "";

    public HorizonScrollTextView(Context context) {
        super(context);
        initView();
    }
    public HorizonScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HorizonScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor ends here, so any instance toggles scrolling on tap through its own
     * onClick.
     */
    private void initView() {
        this.setOnClickListener(this);
    }

    /**
     * Takes the view's paint, recolours it and measures the current text once; later text changes
     * are not picked up until init() runs again.
     */
    public void init(WindowManager windowManager){
        paint = this.getPaint();
        paint.setColor(Color.parseColor("#ff7800"));
        text = this.getText().toString();
        textLength = paint.measureText(text);
        viewWidth = this.getWidth();
        // getWidth() is 0 before layout, so the display width is used instead; with a null
        // windowManager viewWidth stays 0.
        if (viewWidth == 0) {
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                viewWidth = display.getWidth();
            }
        }
        // Starting step at textLength makes the first drawn x equal to viewWidth minus the scaled
        // 1040; for viewWidth 1080 and textLength 300 that is 1380 - 300 - scaled(1040).
        step = textLength;
        temp_view_plus_text_length = viewWidth + textLength;
        temp_view_plus_two_text_length = viewWidth + textLength * 2;
        y = getTextSize() + getPaddingTop();
    }

    /**
     * Only step and isStarting are saved; the measurements are recomputed by init().
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.step = step;
        ss.isStarting = isStarting;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state not produced by this class is handed straight to TextView unchanged.
        if(!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        step = ss.step;
        isStarting = ss.isStarting;
    }

    public void startScroll() {
        isStarting = true;
        invalidate();
    }

    public void stopScroll() {
        isStarting = false;
        invalidate();
    }

    /**
     * 绘制要滚动的内容
     */
    @Override
    public void onDraw(Canvas canvas) {
        // x is (viewWidth + textLength) minus step minus a scaled constant, so every 0.8 added to
        // step moves the text 0.8 px left. The baseline uses the scaled 70, not the y field.
        canvas.drawText(text, temp_view_plus_text_length - step - SupportMultipleScreensUtil.getScaleValue(1040), SupportMultipleScreensUtil.getScaleValue(70), paint);
        if(!isStarting) {
            return;
        }
        // The speed is per frame, so the visible speed follows the display's redraw rate.
        step+=0.8;
        // Wraps once step passes viewWidth + 2 × textLength minus scaled(1080); with 1080 and 300
        // the limit is 1680 - scaled(1080), and step restarts at 300 - scaled(1040).
        if (step > temp_view_plus_two_text_length -SupportMultipleScreensUtil.getScaleValue(1080))
            step = textLength-SupportMultipleScreensUtil.getScaleValue(1040);
        // Requesting another draw from inside onDraw keeps the animation running; once isStarting
        // is false the early return above ends the loop.
        invalidate();
    }

    @Override
    public void onClick(View v) {
        if (isStarting) {
            stopScroll();
        } else {
            startScroll();
        }
    }

    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }
        };
        public float step = 0f;
        public boolean isStarting = false;
        /**
         * Fields must be read in the same order writeToParcel writes them: a one-element boolean
         * array first, then the float step.
         */
        private SavedState(Parcel in) {
            super(in);
            boolean[] b = new boolean[1];
            in.readBooleanArray(b);
            isStarting = b[0];
            step = in.readFloat();
        }
        SavedState(Parcelable superState) {
            super(superState);
        }
        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeBooleanArray(new boolean[]{isStarting});
            out.writeFloat(step);
        }
    }
}
