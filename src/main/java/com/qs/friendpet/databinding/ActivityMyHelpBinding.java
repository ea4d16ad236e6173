/*
 * Binds activity_my_help, a LinearLayout root with a SuperButton, two EditTexts, an llHelpForm
 * container and two included layouts, header and llHelpSuccess, each exposed as its own nested
 * binding. The inflate overloads inflate the layout and delegate to bind. bind checks the ids in a
 * fixed order, builds TopBinding and IncludeHelpSuccessBinding from the included roots as it
 * reaches them, and throws naming the first id not found.
 */
package com.qs.friendpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.qs.friendpet.R;

public final class ActivityMyHelpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperButton btnHelp;

    @NonNull
    public final EditText editCode;

    @NonNull
    public final EditText editRemark;

    @NonNull
    public final TopBinding header;

    /**
     * A plain LinearLayout found by id; unlike llHelpSuccess it is not wrapped in a binding.
     */
    @NonNull
    public final LinearLayout llHelpForm;

    /**
     * Despite the ll prefix this is a nested binding object, built in bind from the view with id
     * llHelpSuccess.
     */
    @NonNull
    public final IncludeHelpSuccessBinding llHelpSuccess;

    /**
     * editCode and editRemark share a type, so swapping them in the call from bind would compile
     * but store each view in the other's field.
     */
    private ActivityMyHelpBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnHelp,
            @NonNull EditText editCode, @NonNull EditText editRemark, @NonNull TopBinding header,
            @NonNull LinearLayout llHelpForm, @NonNull IncludeHelpSuccessBinding llHelpSuccess) {
        this.rootView = rootView;
        this.btnHelp = btnHelp;
        this.editCode = editCode;
        this.editRemark = editRemark;
        this.header = header;
        this.llHelpForm = llHelpForm;
        this.llHelpSuccess = llHelpSuccess;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies the root's layout params; attachToParent true needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.activity_my_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyHelpBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.btnHelp;
            SuperButton btnHelp = rootView.findViewById(id);
            if (btnHelp == null) {
                break missingId;
            }

            id = R.id.editCode;
            EditText editCode = rootView.findViewById(id);
            if (editCode == null) {
                break missingId;
            }

            id = R.id.editRemark;
            EditText editRemark = rootView.findViewById(id);
            if (editRemark == null) {
                break missingId;
            }

            id = R.id.header;
            // Looked up as a plain View first so a missing include is reported by id before any
            // nested binding is built.
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            TopBinding binding_header = TopBinding.bind(header);

            id = R.id.llHelpForm;
            LinearLayout llHelpForm = rootView.findViewById(id);
            if (llHelpForm == null) {
                break missingId;
            }

            id = R.id.llHelpSuccess;
            View llHelpSuccess = rootView.findViewById(id);
            if (llHelpSuccess == null) {
                break missingId;
            }
            // Created only after the null check, so IncludeHelpSuccessBinding.bind always receives
            // a non-null view.
            IncludeHelpSuccessBinding binding_llHelpSuccess = IncludeHelpSuccessBinding.bind(llHelpSuccess);

            return new ActivityMyHelpBinding((LinearLayout) rootView, btnHelp, editCode, editRemark,
                    binding_header, llHelpForm, binding_llHelpSuccess);
        }
        // Names the id of the failed lookup; e.g. if editRemark is absent after btnHelp and
        // editCode were found, id holds R.id.editRemark and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
