/*
 * Binds activity_my_coupon: a LinearLayout root, a SuperButton, two TextViews and an included
 * layout with id header, exposed as its own TopBinding rather than as a raw view. bind walks the
 * ids in order, hands the header subtree to TopBinding.bind, and throws naming the first id it
 * cannot find.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.qs.friendpet.R;

public final class ActivityMyCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperButton btnGetCoupon;

    /**
     * Holds a nested binding, so views of the included layout are reached through this field
     * rather than as fields of this class.
     */
    @NonNull
    public final TopBinding header;

    @NonNull
    public final TextView tvCouponDesc;

    @NonNull
    public final TextView tvCouponNum;

    private ActivityMyCouponBinding(@NonNull LinearLayout rootView,
            @NonNull SuperButton btnGetCoupon, @NonNull TopBinding header,
            @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponNum) {
        this.rootView = rootView;
        this.btnGetCoupon = btnGetCoupon;
        this.header = header;
        this.tvCouponDesc = tvCouponDesc;
        this.tvCouponNum = tvCouponNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCouponBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.btnGetCoupon;
            SuperButton btnGetCoupon = rootView.findViewById(id);
            if (btnGetCoupon == null) {
                break missingId;
            }

            id = R.id.header;
            // The include is first looked up as a plain View so a missing header is reported
            // through R.id.header by the check below.
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // Runs only after the null check, so TopBinding.bind always receives a non-null view;
            // later lookups go back to searching rootView.
            TopBinding binding_header = TopBinding.bind(header);

            id = R.id.tvCouponDesc;
            TextView tvCouponDesc = rootView.findViewById(id);
            if (tvCouponDesc == null) {
                break missingId;
            }

            id = R.id.tvCouponNum;
            TextView tvCouponNum = rootView.findViewById(id);
            if (tvCouponNum == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout root, otherwise ClassCastException is thrown.
            return new ActivityMyCouponBinding((LinearLayout) rootView, btnGetCoupon, binding_header,
                    tvCouponDesc, tvCouponNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
