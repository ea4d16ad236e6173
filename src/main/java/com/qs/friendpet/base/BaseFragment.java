/*
 * Base for the app's fragments. onCreateView inflates the layout that the subclass names, prepares
 * the preference helper and the App reference, lets the subclass bind its views in initParams, and
 * then scales the view tree. It also offers a lazily built loading dialog, a dp-to-pixel
 * conversion and a short toast.
 */
package com.qs.friendpet.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.qs.friendpet.utils.LoadingDialog;
import com.qs.friendpet.utils.SharePreUtil;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected Activity mContext;
    private LoadingDialog loadingDialog;
    protected SharePreUtil sp;
    protected App mAppLication;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshes mContext from getActivity, replacing the value stored in onAttach.
        mContext = getActivity();
        // Inflated with attachToRoot set to false; the fragment system attaches the returned view
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        sp = new SharePreUtil(mContext);
        // This cast requires the application class to be App.
        mAppLication = (App) mContext.getApplication();
        initParams(view, savedInstanceState);
        // Scaling runs after initParams, on the view once it is fully bound.
        SupportMultipleScreensUtil.scale(view);
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initParams(View view, Bundle savedInstanceState);

    @Override
    public void onClick(View v) {

    }

    protected LoadingDialog getLoadingDialog() {
        // Created once per fragment on first use with the host activity as context; a touch
        // outside it does not cancel it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        return loadingDialog;
    }

    public float pxvalue(int value) {
        // Converts dp to pixels using the current display density; for example, 10 at a density of
        // 2.0 gives 20.0f.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 显示toast
     */

    public void shoTost(String info) {
        Toast.makeText(mContext, info, Toast.LENGTH_SHORT).show();
    }


}
