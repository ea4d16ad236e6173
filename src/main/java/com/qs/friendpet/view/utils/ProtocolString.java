/*
 * Builds styled text for two TextViews. One is a consent paragraph with two tappable policy titles
 * that open WebActivity; the other is a payment-safety warning with a tappable phrase that opens
 * GuaranteeActivity. Spans use fixed character offsets into the hard-coded strings, so changing
 * the wording means recounting them. Links use NoLineClickableSpan, and LinkMovementMethod is
 * installed so the spans receive taps.
 */
package com.qs.friendpet.view.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.qs.friendpet.R;
import com.qs.friendpet.view.index.GuaranteeActivity;

public class ProtocolString {
    public static void initProtocolView(TextView tv_protocol, final Context context) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The app name sits before both links, so offsets 23–33 and 34–42 hold only for a
        // two-character name: 3 tabs + 6 + 9 characters + 2 + 3 puts the first title at 23, ten
        // characters long. The second title, eight characters, follows one character later.
        String protocol = "\t\t\t【特别提示】请您仔细阅读并同意" + context.getString(R.string.app_name) + "软件的《友宠用户使用协议》和《友宠隐私政策》（特别就加粗或下划线标注的内容），" +
                "我们将严格按照政策内容使用和保护您的个人信息，为您提供更好的服务。";
        ssb.append(protocol);
        // 设置部分文字的点击事件
        ClickableSpan clickableSpan = new NoLineClickableSpan() {
            @Override
            public void onClick(View widget) {

                WebActivity.runActivity(context, "《友宠用户使用协议》", "https://dev.appserver.example/h5/agreement");
            }
        };

        ssb.setSpan(clickableSpan, 23, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_protocol.setText(ssb);

        ClickableSpan clickableSpan2 = new NoLineClickableSpan() {
            @Override
            public void onClick(View widget) {

                WebActivity.runActivity(context, "《友宠隐私政策》", "https://dev.appserver.example/h5/privacy");

            }
        };
        // 设置部分文字的点击事件
        ssb.setSpan(clickableSpan2, 34, 42, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_protocol.setText(ssb);
        // Colour spans are added after the clickable spans, so the green replaces the link colour
        // from updateDrawState.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#3bb472")), 23, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#3bb472")), 34, 42, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan only gets taps when the TextView has a LinkMovementMethod; the final
        // setText then applies the fully styled builder.
        tv_protocol.setMovementMethod(LinkMovementMethod.getInstance());
        tv_protocol.setText(ssb);
    }

    public static void poputisp(TextView tv_tisp, Context context) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String protocol = "凡是让您提前汇款、打空运费等或者不见面交易的都是骗子！\n" +
                "如需异地交易强烈建议您选择【站内担保交易】," +
                "如遇到无良商家未发货或实发与介绍不一致可获得款项追回！\n" +
                "未选择担保交易发生纠纷本平台概不负责！";
        ssb.append(protocol);
        // 设置部分文字的点击事件
        ClickableSpan clickableSpan = new NoLineClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(new Intent(context, GuaranteeActivity.class));
            }
        };

        // 41–49 covers the eight-character bracketed phrase: the first line is 27 characters plus
        // a newline, and the next 13 characters lead up to it.
        ssb.setSpan(clickableSpan, 41, 49, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tisp.setText(ssb);
        // Length is read after setText(ssb), so it equals the builder's length. The whole text
        // turns orange, the link green, and the last 19 characters, the closing sentence, red.
        // Later spans override earlier ones where they overlap.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#ff7800")), 0, tv_tisp.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#2cae68")), 41, 49, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#ff2610")), tv_tisp.getText().length() - 19,tv_tisp.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tisp.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tisp.setText(ssb);
    }


    /**
     * Draws link text in the paint's link colour with no underline. The empty onClick is replaced
     * by each anonymous subclass above.
     */
    static class NoLineClickableSpan extends ClickableSpan {
        public NoLineClickableSpan() {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);// 设置前景色为链接颜色
            ds.setUnderlineText(false);// 去掉下划线
        }

        @Override
        public void onClick(View widget) {

        }
    }
}
