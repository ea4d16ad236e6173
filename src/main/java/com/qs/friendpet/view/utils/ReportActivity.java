/*
 * Lets the user report something by picking one of four reason rows and typing details, then posts
 * both to a report endpoint. Row clicks go through onClick, which clears every checkbox via check
 * and marks only the tapped one, recording its reason in the type field. The save button checks
 * that a reason is picked and text is entered, then sub sends the request asynchronously. On a 200
 * response code the screen closes; other codes go to ErrorHandle, and network failure shows a
 * toast.
 */
package com.qs.friendpet.view.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.utils.ErrorHandle;

import java.io.IOException;

public class ReportActivity extends BaseActivity {

  private LinearLayout ll_back, ll_induce, ll_false, ll_usurp, ll_other;
  private TextView tv_menuname, tv_num, tv_save;
  private CheckBox cb_induce, cb_usurp, cb_false, cb_other;
  private EditText et_details;
  /**
   * Zero means no reason chosen yet; onClick sets 1 to 4 from the tapped row, and sub sends the
   * value as the reason parameter.
   */
  private int type = 0;

  /**
   * The layout must be set before menu and initView, because both look up views from it with
   * findViewById.
   */
  @Override public void initVariable() {
    setContentView(R.layout.activity_report);
    menu();
    initView();
  }

  private void menu() {
    ll_back = findViewById(R.id.ll_back);
    tv_menuname = findViewById(R.id.tv_menuname);

    // The activity is the listener for every clickable view here, and onClick tells them apart by
    // view id.
    ll_back.setOnClickListener(this);

    tv_menuname.setText("举报");
    tv_menuname.setVisibility(View.VISIBLE);
  }

  private void initView() {
    ll_induce = findViewById(R.id.ll_induce);
    ll_false = findViewById(R.id.ll_false);
    ll_usurp = findViewById(R.id.ll_usurp);
    ll_other = findViewById(R.id.ll_other);
    cb_induce = findViewById(R.id.cb_induce);
    cb_false = findViewById(R.id.cb_false);
    cb_usurp = findViewById(R.id.cb_usurp);
    cb_other = findViewById(R.id.cb_other);
    tv_num = findViewById(R.id.tv_num);
    et_details = findViewById(R.id.et_details);
    tv_save = findViewById(R.id.tv_save);

    // The checkboxes are disabled and unclickable, so taps land on the enclosing row and their
    // checked state changes only in code.
    cb_induce.setFocusable(false);
    cb_induce.setEnabled(false);
    cb_induce.setClickable(false);
    cb_false.setFocusable(false);
    cb_false.setEnabled(false);
    cb_false.setClickable(false);
    cb_usurp.setFocusable(false);
    cb_usurp.setEnabled(false);
    cb_usurp.setClickable(false);
    cb_other.setFocusable(false);
    cb_other.setEnabled(false);
    cb_other.setClickable(false);

    ll_induce.setOnClickListener(this);
    ll_false.setOnClickListener(this);
    ll_usurp.setOnClickListener(this);
    ll_other.setOnClickListener(this);
    tv_save.setOnClickListener(this);

    et_details.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void afterTextChanged(Editable editable) {
        // Shows the current character count after each edit; for example, typing "abc" shows "3 /
        // 200". The counter only displays the count.
        tv_num.setText(editable.toString().length() + " / 200");
      }
    });
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
      case R.id.ll_induce:
        // check clears all four boxes first, so at most one reason appears selected at a time.
        check();
        type = 1;
        cb_induce.setChecked(true);
        cb_induce.setBackgroundResource(R.mipmap.ic_checked);
        break;
      case R.id.ll_false:
        check();
        type = 2;
        cb_false.setChecked(true);
        cb_false.setBackgroundResource(R.mipmap.ic_checked);
        break;
      case R.id.ll_usurp:
        check();
        type = 3;
        cb_usurp.setChecked(true);
        cb_usurp.setBackgroundResource(R.mipmap.ic_checked);
        break;
      case R.id.ll_other:
        check();
        type = 4;
        cb_other.setChecked(true);
        cb_other.setBackgroundResource(R.mipmap.ic_checked);
        break;
      case R.id.tv_save:
        // The reason is checked before the text, so with neither given only the reason prompt is
        // shown.
        if (type == 0) {
          showToast("请选择举报类型");
          return;
        }
        if (et_details.getText().toString().isEmpty()) {
          showToast("请输入您的举报内容");
          return;
        }
        sub();
        break;
    }
  }

  /**
   * Resets every checkbox to unchecked and swaps in the unchecked image; callers then mark the
   * single chosen row.
   */
  private void check() {
    cb_induce.setChecked(false);
    cb_induce.setBackgroundResource(R.mipmap.ic_uncheck);
    cb_false.setChecked(false);
    cb_false.setBackgroundResource(R.mipmap.ic_uncheck);
    cb_usurp.setChecked(false);
    cb_usurp.setBackgroundResource(R.mipmap.ic_uncheck);
    cb_other.setChecked(false);
    cb_other.setBackgroundResource(R.mipmap.ic_uncheck);
  }

  private void sub() {
    // The loading dialog stays up until one of the two callbacks cancels it.
    getLoadingDialog().show();

    // The token comes from sp with an empty-string default, and the reason is sent as text; for
    // example, type 3 becomes "3".
    HttpInfo info = HttpInfo.Builder()
        .setUrl("https://api.example/member/report/add")
        .addHead("membertoken", sp.getValue("token", ""))
        .addParam("reason", type + "")
        .addParam("content", et_details.getText().toString())
        .build();
    OkHttpUtil.Builder()
        .build(this)
        .doPostAsync(info, new Callback() {
          @Override public void onSuccess(HttpInfo info) throws IOException {
            getLoadingDialog().cancel();

            // A code of 200 means success, so the screen closes; any other code and its message go
            // to ErrorHandle.
            GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
            if (getBean.getCode() == 200) {
              Toast.makeText(ReportActivity.this, "举报成功，我们将在24小时内处理！", Toast.LENGTH_SHORT).show();
              finish();
            } else {
              ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
            }
          }

          @Override public void onFailure(HttpInfo info) throws IOException {
            getLoadingDialog().cancel();
            Log.i("popuutils", info.getRetDetail());
            showToast("举报失败，请检查网络后重试");
          }
        });
  }
}
