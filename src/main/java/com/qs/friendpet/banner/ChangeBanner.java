/*
 * Subclasses Banner only to narrow its adapter type to BaseBannerAdapter; the three constructors
 * pass the code-created and layout-inflated cases straight to Banner.
 */
package com.qs.friendpet.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.qs.friendpet.banner.adapter.BaseBannerAdapter;
import com.youth.banner.Banner;

/**
 * Banner that pages the app's BaseBannerAdapter.
 */
public class ChangeBanner<T, BA extends BaseBannerAdapter<T, ?>> extends Banner<T, BA> {

    public ChangeBanner(Context context) {
        super(context);
    }

    public ChangeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
