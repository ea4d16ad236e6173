/*
 * ImageView driven by its own Matrix. fitImage sets the base: the image scaled to fit and centred,
 * with scale reset to 1; zoom multiplies both scale and the matrix around a focus point, and drags
 * add translations. After each zoom or drag keepInside maps the image bounds and translates them
 * back so no gap shows. fitImage reruns on each new drawable or size change, dropping any zoom.
 */
package com.qs.friendpet.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可缩放图片: fits the image in the view, zooms by pinch (up to 4x) or double tap (2x and back),
 * and drags while zoomed. A single tap is a click and a long press a long click.
 */
public class ZoomImageView extends ImageView {

    private static final float MAX_SCALE = 4f;
    /**
     * Holds the whole transform, fit plus zoom plus drag; it is applied only through
     * setImageMatrix.
     */
    private Matrix matrix = new Matrix();
    //相对适配大小的缩放倍数
    private float scale = 1f;
    /**
     * Both detectors get every touch event in onTouchEvent; they are built in init, after the
     * super constructor has run.
     */
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // MATRIX scale type is what makes setImageMatrix take effect; other types would override
        // it.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The target is clamped to 1..4 and only the ratio is applied: scale 3.5 with
                // factor 1.5 gives min(4, 5.25) = 4, so zoom(4 / 3.5, about 1.14).
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                zoom(target / scale, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above fit resets to fit; at fit it doubles around the tapped point.
                if (scale > 1f) {
                    fitImage();
                } else {
                    zoom(2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    // Scroll distances are old minus new position, so they are negated to move the
                    // image with the finger; at fit, drags are ignored.
                    matrix.postTranslate(-distanceX, -distanceY);
                    keepInside();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Tap uses the confirmed callback so the first tap of a double tap does not also
                // count as a click.
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
        // Usually does nothing here because the view has no size yet; onSizeChanged fits once it
        // does.
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Each new image starts at fit, dropping any previous zoom.
        fitImage();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always consumes the event so both detectors see the whole gesture from down to up.
        return true;
    }

    /**
     * 居中适配显示. Runs from the super constructor too, before the fields are set.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        if (matrix == null || drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        // Fit is the smaller axis ratio: a 540x540 image in a 1080x1920 view gives min(2, 3.56) =
        // 2, a 1080x1080 result moved down by (1920 - 1080) / 2 = 420.
        float fit = Math.min(getWidth() / dw, getHeight() / dh);
        matrix.reset();
        matrix.postScale(fit, fit);
        matrix.postTranslate((getWidth() - dw * fit) / 2f, (getHeight() - dh * fit) / 2f);
        // scale counts zoom relative to this fit, so 1 means fit, whatever the pixel ratio.
        scale = 1f;
        setImageMatrix(matrix);
    }

    private void zoom(float factor, float x, float y) {
        if (getDrawable() == null) {
            return;
        }
        // scale and matrix change together so the clamp in onScale and the checks in the gesture
        // handlers keep matching what is shown.
        scale *= factor;
        matrix.postScale(factor, factor, x, y);
        keepInside();
    }

    /**
     * 边界处理: a side smaller than the view is centred, a larger one may not leave a gap.
     */
    private void keepInside() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // The intrinsic bounds pushed through the matrix give the image's current rectangle on
        // screen.
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        // Example: an 800 px wide image in a 1080 px view with left at 100 gets dx = (1080 - 800)
        // / 2 - 100 = 40, centring it; wider images are only pulled back when an edge leaves a
        // gap.
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        // One combined translation corrects both axes and is then applied.
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }
}
