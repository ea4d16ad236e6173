/*
 * Wraps the views of the activity_login layout so callers reach them through typed fields instead
 * of repeated findViewById calls. A caller either inflates the layout through one of the inflate
 * overloads or hands an already inflated tree to bind. Both paths end in bind, which looks up all
 * eleven child views by id and passes them to the private constructor. The instance holds
 * references only and keeps no other state, so its fields point at whatever view tree it was built
 * from.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qs.friendpet.R;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Typed RelativeLayout because bind casts the passed view to that type; this is the view
     * getRoot returns, not one found by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivClean;

    @NonNull
    public final ImageView ivWeixin;

    @NonNull
    public final LinearLayout llAgree;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvOnekey;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvSendsms;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
            @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView ivClean,
            @NonNull ImageView ivWeixin, @NonNull LinearLayout llAgree,
            @NonNull TextView tvAgreement, @NonNull TextView tvLogin, @NonNull TextView tvOnekey,
            @NonNull TextView tvPrivacy, @NonNull TextView tvSendsms) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivClean = ivClean;
        this.ivWeixin = ivWeixin;
        this.llAgree = llAgree;
        this.tvAgreement = tvAgreement;
        this.tvLogin = tvLogin;
        this.tvOnekey = tvOnekey;
        this.tvPrivacy = tvPrivacy;
        this.tvSendsms = tvSendsms;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even though attachToRoot is false so the inflater can build layout
        // params for the root from it; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id in id before searching, so a break out of this labeled block
        // leaves id holding the first view that was not found; e.g. if et_phone is absent after
        // cb_select and et_code were found, id still holds R.id.et_phone when control reaches the
        // exception below.
        missingId: {
            id = R.id.cb_select;
            CheckBox cbSelect = rootView.findViewById(id);
            if (cbSelect == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.iv_clean;
            ImageView ivClean = rootView.findViewById(id);
            if (ivClean == null) {
                break missingId;
            }

            id = R.id.iv_weixin;
            ImageView ivWeixin = rootView.findViewById(id);
            if (ivWeixin == null) {
                break missingId;
            }

            id = R.id.ll_agree;
            LinearLayout llAgree = rootView.findViewById(id);
            if (llAgree == null) {
                break missingId;
            }

            id = R.id.tv_Agreement;
            TextView tvAgreement = rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_onekey;
            TextView tvOnekey = rootView.findViewById(id);
            if (tvOnekey == null) {
                break missingId;
            }

            id = R.id.tv_Privacy;
            TextView tvPrivacy = rootView.findViewById(id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_sendsms;
            TextView tvSendsms = rootView.findViewById(id);
            if (tvSendsms == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast throws ClassCastException
            // if the layout's root is not a RelativeLayout.
            return new ActivityLoginBinding((RelativeLayout) rootView, cbSelect, etCode, etPhone,
                    ivClean, ivWeixin, llAgree, tvAgreement, tvLogin, tvOnekey, tvPrivacy,
                    tvSendsms);
        }
        // Turns the numeric id into its resource name so the exception message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
