// Stand-in for com.allen.library SuperButton: a TextView on a rounded solid shape read from its s* attrs.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperButton extends AppCompatTextView {

    private float cornersRadius;
    private int solidColor;
    private int strokeColor;
    private int strokeWidth;

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = attr(context, attrs, "sCornersRadius");
        cornersRadius = a.getDimension(0, 0);
        a.recycle();
        a = attr(context, attrs, "sSolidNormalColor");
        solidColor = a.getColor(0, Color.TRANSPARENT);
        a.recycle();
        a = attr(context, attrs, "sStrokeColor");
        strokeColor = a.getColor(0, Color.TRANSPARENT);
        a.recycle();
        a = attr(context, attrs, "sStrokeWidth");
        strokeWidth = a.getDimensionPixelSize(0, 0);
        a.recycle();
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "gravity") == null) {
            setGravity(Gravity.CENTER);
        }
        setUseShape();
    }

    // the app's attr, looked up by name (a stand-in has no R)
    static TypedArray attr(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return context.obtainStyledAttributes(attrs, new int[]{id});
    }

    public SuperButton setShapeSolidColor(int color) {
        solidColor = color;
        return this;
    }

    // draws the shape with the current values
    public SuperButton setUseShape() {
        // Only the normal solid colour, the corner radius and the stroke are drawn. The library
        // also offers pressed and disabled selector colours and gradients through its s*
        // attributes.
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(cornersRadius);
        shape.setColor(solidColor);
        if (strokeWidth > 0) shape.setStroke(strokeWidth, strokeColor);
        setBackground(shape);
        return this;
    }
}
