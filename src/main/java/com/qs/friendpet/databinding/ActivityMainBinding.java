/*
 * Binds the activity_main layout: a RelativeLayout root holding a FrameLayout, four sets of
 * container, ImageView and TextView named menuone to menufour, a publish container and image, a
 * new_Msg TextView and a plain View. Both inflate overloads inflate activity_main and pass the
 * tree to bind. bind fetches seventeen children by id in a fixed order and throws on the first one
 * it cannot find. Callers then use the public final fields, which stay fixed to the views found at
 * bind time, and getRoot hands back the RelativeLayout root.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The generic findViewById result is cast to each field's type on assignment in bind, so a
     * different view type under fl_context raises ClassCastException there.
     */
    @NonNull
    public final FrameLayout flContext;

    @NonNull
    public final ImageView ivMenufour;

    @NonNull
    public final ImageView ivMenuone;

    @NonNull
    public final ImageView ivMenuthree;

    @NonNull
    public final ImageView ivMenutwo;

    @NonNull
    public final ImageView ivPublic;

    @NonNull
    public final LinearLayout llMenufour;

    @NonNull
    public final LinearLayout llMenuone;

    /**
     * Typed RelativeLayout, unlike the other ll menu fields, which are LinearLayout; bind fails
     * with a cast error if the layout gives ll_menuthree another type.
     */
    @NonNull
    public final RelativeLayout llMenuthree;

    @NonNull
    public final LinearLayout llMenutwo;

    @NonNull
    public final LinearLayout llPublic;

    @NonNull
    public final TextView newMsg;

    @NonNull
    public final TextView tvMenufour;

    @NonNull
    public final TextView tvMenuone;

    @NonNull
    public final TextView tvMenuthree;

    @NonNull
    public final TextView tvMenutwo;

    /**
     * Declared as plain View, so any view type under v_publish is accepted, and callers needing a
     * subtype must cast it themselves.
     */
    @NonNull
    public final View vPublish;

    /**
     * Argument order must match the call in bind: many neighbouring parameters share a type, so a
     * swap would still compile but store the wrong views in the fields.
     */
    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContext,
            @NonNull ImageView ivMenufour, @NonNull ImageView ivMenuone,
            @NonNull ImageView ivMenuthree, @NonNull ImageView ivMenutwo,
            @NonNull ImageView ivPublic, @NonNull LinearLayout llMenufour,
            @NonNull LinearLayout llMenuone, @NonNull RelativeLayout llMenuthree,
            @NonNull LinearLayout llMenutwo, @NonNull LinearLayout llPublic,
            @NonNull TextView newMsg, @NonNull TextView tvMenufour, @NonNull TextView tvMenuone,
            @NonNull TextView tvMenuthree, @NonNull TextView tvMenutwo, @NonNull View vPublish) {
        this.rootView = rootView;
        this.flContext = flContext;
        this.ivMenufour = ivMenufour;
        this.ivMenuone = ivMenuone;
        this.ivMenuthree = ivMenuthree;
        this.ivMenutwo = ivMenutwo;
        this.ivPublic = ivPublic;
        this.llMenufour = llMenufour;
        this.llMenuone = llMenuone;
        this.llMenuthree = llMenuthree;
        this.llMenutwo = llMenutwo;
        this.llPublic = llPublic;
        this.newMsg = newMsg;
        this.tvMenufour = tvMenufour;
        this.tvMenuone = tvMenuone;
        this.tvMenuthree = tvMenuthree;
        this.tvMenutwo = tvMenutwo;
        this.vPublish = vPublish;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root here; attaching happens in the next
        // step instead of inside inflate.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order and stop at the first miss, so only that one id reaches the
        // exception even if several views are absent; e.g. with both iv_menuone and tv_menutwo
        // absent, the message names iv_menuone.
        missingId: {
            id = R.id.fl_context;
            // findViewById searches rootView and all its descendants, so these views may sit at
            // any depth in activity_main.
            FrameLayout flContext = rootView.findViewById(id);
            if (flContext == null) {
                break missingId;
            }

            id = R.id.iv_menufour;
            ImageView ivMenufour = rootView.findViewById(id);
            if (ivMenufour == null) {
                break missingId;
            }

            id = R.id.iv_menuone;
            ImageView ivMenuone = rootView.findViewById(id);
            if (ivMenuone == null) {
                break missingId;
            }

            id = R.id.iv_menuthree;
            ImageView ivMenuthree = rootView.findViewById(id);
            if (ivMenuthree == null) {
                break missingId;
            }

            id = R.id.iv_menutwo;
            ImageView ivMenutwo = rootView.findViewById(id);
            if (ivMenutwo == null) {
                break missingId;
            }

            id = R.id.iv_public;
            ImageView ivPublic = rootView.findViewById(id);
            if (ivPublic == null) {
                break missingId;
            }

            id = R.id.ll_menufour;
            LinearLayout llMenufour = rootView.findViewById(id);
            if (llMenufour == null) {
                break missingId;
            }

            id = R.id.ll_menuone;
            LinearLayout llMenuone = rootView.findViewById(id);
            if (llMenuone == null) {
                break missingId;
            }

            id = R.id.ll_menuthree;
            RelativeLayout llMenuthree = rootView.findViewById(id);
            if (llMenuthree == null) {
                break missingId;
            }

            id = R.id.ll_menutwo;
            LinearLayout llMenutwo = rootView.findViewById(id);
            if (llMenutwo == null) {
                break missingId;
            }

            id = R.id.ll_public;
            LinearLayout llPublic = rootView.findViewById(id);
            if (llPublic == null) {
                break missingId;
            }

            id = R.id.new_Msg;
            TextView newMsg = rootView.findViewById(id);
            if (newMsg == null) {
                break missingId;
            }

            id = R.id.tv_menufour;
            TextView tvMenufour = rootView.findViewById(id);
            if (tvMenufour == null) {
                break missingId;
            }

            id = R.id.tv_menuone;
            TextView tvMenuone = rootView.findViewById(id);
            if (tvMenuone == null) {
                break missingId;
            }

            id = R.id.tv_menuthree;
            TextView tvMenuthree = rootView.findViewById(id);
            if (tvMenuthree == null) {
                break missingId;
            }

            id = R.id.tv_menutwo;
            TextView tvMenutwo = rootView.findViewById(id);
            if (tvMenutwo == null) {
                break missingId;
            }

            id = R.id.v_publish;
            View vPublish = rootView.findViewById(id);
            if (vPublish == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeeded; the root cast requires
            // activity_main's top view to be a RelativeLayout.
            return new ActivityMainBinding((RelativeLayout) rootView, flContext, ivMenufour,
                    ivMenuone, ivMenuthree, ivMenutwo, ivPublic, llMenufour, llMenuone,
                    llMenuthree, llMenutwo, llPublic, newMsg, tvMenufour, tvMenuone, tvMenuthree,
                    tvMenutwo, vPublish);
        }
        // Resolves the id of the failed lookup to its resource name so the NullPointerException
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
