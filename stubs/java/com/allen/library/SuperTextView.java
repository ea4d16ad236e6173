// Stand-in for com.allen.library SuperTextView: a row with a left icon, a left text and a right icon.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

public class SuperTextView extends RelativeLayout {

    private final ImageView leftIcon;
    private final TextView leftText;
    private final ImageView rightIcon;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int margin = (int) (15 * getResources().getDisplayMetrics().density);

        leftIcon = new ImageView(context);
        leftIcon.setId(View.generateViewId());
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_START);
        lp.addRule(CENTER_VERTICAL);
        lp.setMarginStart(margin);
        addView(leftIcon, lp);

        leftText = new TextView(context);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(END_OF, leftIcon.getId());
        lp.addRule(CENTER_VERTICAL);
        lp.setMarginStart(margin * 2 / 3);
        addView(leftText, lp);

        rightIcon = new ImageView(context);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_END);
        lp.addRule(CENTER_VERTICAL);
        lp.setMarginEnd(margin);
        addView(rightIcon, lp);

        // Only the left text and the two icons are read. The library also takes centre and right
        // texts and many other s* attributes.
        TypedArray a = SuperButton.attr(context, attrs, "sLeftTextString");
        leftText.setText(a.getString(0));
        a.recycle();
        a = SuperButton.attr(context, attrs, "sLeftIconRes");
        int res = a.getResourceId(0, 0);
        if (res != 0) leftIcon.setImageResource(res);
        a.recycle();
        a = SuperButton.attr(context, attrs, "sRightIconRes");
        res = a.getResourceId(0, 0);
        if (res != 0) rightIcon.setImageResource(res);
        a.recycle();
    }

    public SuperTextView setRightIcon(@DrawableRes int res) {
        rightIcon.setImageResource(res);
        return this;
    }
}
