/*
 * Binds the activity_material layout, a LinearLayout root with an llContent LinearLayout and two
 * parallel sets of RelativeLayout, ImageView and TextView named personal and shop. The inflate
 * overloads inflate the layout and pass it to bind, which requires all seven ids and throws naming
 * the first one it cannot find. The resulting object only holds the found views in final fields.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class ActivityMaterialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPersonal;

    @NonNull
    public final ImageView ivShop;

    /**
     * Found by id, unlike rootView, which is the view passed to bind even though both are
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RelativeLayout rlPersonal;

    @NonNull
    public final RelativeLayout rlShop;

    @NonNull
    public final TextView tvPersonal;

    @NonNull
    public final TextView tvShop;

    /**
     * Argument order must match the call in bind, because the pairs of ImageViews, RelativeLayouts
     * and TextViews would swap silently.
     */
    private ActivityMaterialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPersonal,
            @NonNull ImageView ivShop, @NonNull LinearLayout llContent,
            @NonNull RelativeLayout rlPersonal, @NonNull RelativeLayout rlShop,
            @NonNull TextView tvPersonal, @NonNull TextView tvShop) {
        this.rootView = rootView;
        this.ivPersonal = ivPersonal;
        this.ivShop = ivShop;
        this.llContent = llContent;
        this.rlPersonal = rlPersonal;
        this.rlShop = rlShop;
        this.tvPersonal = tvPersonal;
        this.tvShop = tvShop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params; when attachToParent is true it
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaterialBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so a break leaves it on the missing view; e.g. if rl_shop
        // is absent after iv_personal, iv_shop, ll_content and rl_personal were found, id holds
        // R.id.rl_shop.
        missingId: {
            id = R.id.iv_personal;
            ImageView ivPersonal = rootView.findViewById(id);
            if (ivPersonal == null) {
                break missingId;
            }

            id = R.id.iv_shop;
            ImageView ivShop = rootView.findViewById(id);
            if (ivShop == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.rl_personal;
            RelativeLayout rlPersonal = rootView.findViewById(id);
            if (rlPersonal == null) {
                break missingId;
            }

            id = R.id.rl_shop;
            RelativeLayout rlShop = rootView.findViewById(id);
            if (rlShop == null) {
                break missingId;
            }

            id = R.id.tv_personal;
            TextView tvPersonal = rootView.findViewById(id);
            if (tvPersonal == null) {
                break missingId;
            }

            id = R.id.tv_shop;
            TextView tvShop = rootView.findViewById(id);
            if (tvShop == null) {
                break missingId;
            }

            // The root cast requires activity_material's top view to be a LinearLayout, otherwise
            // ClassCastException is thrown.
            return new ActivityMaterialBinding((LinearLayout) rootView, ivPersonal, ivShop,
                    llContent, rlPersonal, rlShop, tvPersonal, tvShop);
        }
        // Converts the id of the failed lookup to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
