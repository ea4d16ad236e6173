/*
 * Builds full-screen popup windows for a phone-contact sheet, a report/shield menu and a shield
 * confirmation, and sends the confirmed shield request to the server. Every builder stores its
 * window in the one static popupwindow field, replacing the previous one, and each listener acts
 * on whatever that field holds when it fires. Building a window does not show it; the caller shows
 * popupwindow, except that the shield button shows the confirmation it has just built. A
 * successful shield response posts a ShieldEvent on the default EventBus and finishes the
 * activity.
 */
package com.qs.friendpet.view.utils;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.base.App;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.event.ShieldEvent;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.utils.SharePreUtil;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;
import com.qs.friendpet.view.login.LoginActivity;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class PopuUtils {

    /**
     * Shared by all builders and listeners here; holds only the most recently built window.
     */
    public static PopupWindow popupwindow;


    public static void getphone(Activity activity, String phone) {
        final View view = activity.getLayoutInflater().inflate(R.layout.popu_saledetails, null, false);
        SupportMultipleScreensUtil.scale(view);
        popupwindow = new PopupWindow(view,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        // Alpha 90 out of 255 leaves the dialog background about a third opaque.
        view.findViewById(R.id.dialog).getBackground().setAlpha(90);
        LinearLayout ll_close = view.findViewById(R.id.ll_close);
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses the window held in the static field at click time, which is this sheet
                // unless another builder has run since.
                popupwindow.dismiss();
            }
        });
        LinearLayout ll_call = view.findViewById(R.id.ll_call);
        TextView tv_phone = view.findViewById(R.id.tv_phone);
        tv_phone.setText(phone);
        ll_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.DIAL");
                // The number is read back from the TextView and trimmed; ACTION_DIAL opens the
                // dialer with the number filled in and does not place the call.
                intent.setData(Uri.parse("tel:" + tv_phone.getText().toString().trim()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        });

        TextView tv_tisp = view.findViewById(R.id.tv_tisp);
        // The warning text, its colours and its link are set up by ProtocolString.poputisp.
        ProtocolString.poputisp(tv_tisp, activity);

    }

    /**
     * 举报或屏蔽
     *
     * @param activity
     */
    public static void report(Activity activity, int type, String id) {
        final View view = activity.getLayoutInflater().inflate(R.layout.dialog_report, null, false);
        SupportMultipleScreensUtil.scale(view);
        popupwindow = new PopupWindow(view,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        view.findViewById(R.id.dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupwindow.dismiss();
            }
        });
        TextView tv_shield = view.findViewById(R.id.tv_shield);
        TextView tv_report = view.findViewById(R.id.tv_report);

        // Type 5 offers only reporting; types 1 to 4 also offer shielding and match the endpoints
        // chosen in shield().
        if (type == 5) {
            tv_shield.setVisibility(View.GONE);
        } else {
            tv_shield.setVisibility(View.VISIBLE);
        }

        tv_shield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty stored token means no login, so the user is sent to the login screen
                // instead.
                if (new SharePreUtil(activity).getValue("token", "").equals("")) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                } else {
                    popupwindow.dismiss();
                    shield(activity, type, id);
                }
                // After shield(), popupwindow refers to the confirmation window, so this call is
                // what shows it, centred on the activity.
                popupwindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        });
        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same login check applies; the menu is dismissed in both branches.
                if (new SharePreUtil(activity).getValue("token", "").equals("")) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, ReportActivity.class));
                }
                popupwindow.dismiss();
            }
        });
    }

    /**
     * Builds the confirmation window and stores it in popupwindow; report() shows it right after
     * this call returns.
     */
    public static void shield(Activity activity, int type, String id) {
        final View view = activity.getLayoutInflater().inflate(R.layout.dialog_upgrade, null, false);
        SupportMultipleScreensUtil.scale(view);
        popupwindow = new PopupWindow(view,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        view.findViewById(R.id.dialog).getBackground().setAlpha(90);
        TextView tv_dialog_title = view.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText("提示");
        TextView tv_dialog_content = view.findViewById(R.id.tv_dialog_content);
        tv_dialog_content.setText("确认要屏蔽该信息吗？");
        TextView tv_dialog_cancel = view.findViewById(R.id.tv_dialog_cancel);
        tv_dialog_cancel.setText("取消");
        TextView tv_dialog_submit = view.findViewById(R.id.tv_dialog_submit);
        tv_dialog_submit.setText("确定");
        tv_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindow.dismiss();
            }
        });
        tv_dialog_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 1 to 4 each select one shield endpoint; any other type leaves url as the
                // empty string.
                String url = "";
                switch (type) {
                    case 1:
                        url = "https://dev.appserver.example/member/shield/sell";
                        break;
                    case 2:
                        url = "https://dev.appserver.example/member/shield/buy";
                        break;
                    case 3:
                        url = "https://dev.appserver.example/member/shield/adopt";
                        break;
                    case 4:
                        url = "https://dev.appserver.example/member/shield/forum";
                        break;
                }

                // The request is asynchronous, so the window closes at once, before any response
                // arrives.
                getshield(activity, url, id, type);
                popupwindow.dismiss();
            }
        });
    }

    /**
     * Posts the item id to the chosen endpoint using the app's shared request builder. Code 200
     * shows the server message, posts ShieldEvent(type, id) for other subscribers and finishes the
     * calling activity. Any other code, and transport failures, go to ErrorHandle.error with the
     * code and message.
     */
    private static void getshield(Activity activity, String url, String id, int type) {
        OkHttpUtil.getDefault(activity).doPostAsync(
                App.getInstance().getHttpInfoBuilder()
                        .setUrl(url)
                        .addParam("id", id)
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {

                        GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);

                        if (getBean.getCode() == 200) {
                            Toast.makeText(activity, getBean.getMessage(), Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new ShieldEvent(type, id));
                            activity.finish();
                        } else {
                            ErrorHandle.error(activity, getBean.getCode(), getBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        Log.i("popuutils", info.getRetDetail());
                        ErrorHandle.error(activity, info.getNetCode(), info.getRetDetail());
                    }
                });
    }
}
