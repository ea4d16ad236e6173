/*
 * Exercises the phone-code login screen in three tests: the login gate on the fourth home tab, the
 * order in which inputs are checked, and the first-login guide. The guide picks a pet kind and
 * breed and ends on a filtered home screen. Each test starts with login("") so it begins signed
 * out. Robolectric does not follow started intents, so each next screen is built by hand from the
 * intent the previous one started.
 */
package com.qs.friendpet.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.qs.friendpet.R;
import com.qs.friendpet.view.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginActivityTest extends MemberTest {

    /**
     * Builds the login screen and gets a code for a random new mobile through sendCode, which
     * types the phone and waits for the countdown. It types that code, ticks the agreement box and
     * taps login, returning once the screen finishes. Without the tick, login stops at the
     * agreement toast, as the second test shows.
     */
    static LoginActivity loginWithNewMobile() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(screen, R.id.et_code, sendCode(screen, newMobile()));
        ((CheckBox) screen.findViewById(R.id.cb_select)).setChecked(true);
        screen.findViewById(R.id.tv_login).performClick();
        waitUntil(screen::isFinishing);
        return screen;
    }

    @Test
    public void loginRequiredTabOpensLoginAndOnceLoggedInTheTabWorks() {
        // An empty token makes the fourth tab send the user to login instead of showing its
        // content.
        login("");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_menufour).performClick();
        assertStarted(LoginActivity.class, nextStarted(main));

        LoginActivity screen = loginWithNewMobile();
        // a new member gets the guide; MainActivity is already open under it
        assertStarted(InterestedPetsActivity.class, nextStarted(screen));
        // A null here proves the guide was the only screen started.
        assertNull(nextStarted(screen));
        main.findViewById(R.id.ll_menufour).performClick();
        // Signed in, the same tab starts nothing and shows the nickname the server reports for
        // this member.
        assertNull(nextStarted(main));
        String name = member(token()).getString("nickname");
        waitUntil(() -> shows(main.findViewById(R.id.fl_context), name));
    }

    @Test
    public void loginChecksEachInputInOrder() {
        // The toasts pin the order of checks. Send checks the phone first, while login and WeChat
        // check the agreement first. After that come the phone format (here seven digits), then
        // that a code is present, then its value.
        login("");
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        screen.findViewById(R.id.tv_sendsms).performClick();
        waitToast("请输入正确的手机号");
        screen.findViewById(R.id.tv_login).performClick();
        waitToast("请先阅读并同意用户协议和隐私政策");
        screen.findViewById(R.id.iv_weixin).performClick();
        waitToast("请先阅读并同意用户协议和隐私政策");
        ((CheckBox) screen.findViewById(R.id.cb_select)).setChecked(true);
        type(screen, R.id.et_phone, "1380000");
        screen.findViewById(R.id.tv_login).performClick();
        waitToast("请输入正确的手机号");
        sendCode(screen, newMobile());
        screen.findViewById(R.id.tv_login).performClick();
        waitToast("请输入验证码");
        type(screen, R.id.et_code, "x");
        screen.findViewById(R.id.tv_login).performClick();
        waitToast("验证码错误");
        // Every failed attempt leaves the token unset.
        assertTrue(token().isEmpty());
        // no WeChat app on this device
        screen.findViewById(R.id.iv_weixin).performClick();
        waitToast("您还未安装微信客户端");
        assertFalse(screen.isFinishing());
    }

    @Test
    public void firstLoginGuideSetsTheHomeFilter() {
        login("");
        // Unlike the first test, nothing is open underneath, so the guide ends by starting
        // MainActivity itself.
        MainActivity.mWin = null; // signed out: no home screen open
        LoginActivity screen = loginWithNewMobile();
        Intent intent = nextStarted(screen);
        assertStarted(InterestedPetsActivity.class, intent);
        assertNull(nextStarted(screen));

        InterestedPetsActivity pets = Robolectric.buildActivity(InterestedPetsActivity.class, intent).setup().get();
        // Picking cat and tapping next leads to the breed list.
        pets.findViewById(R.id.iv_cat).performClick();
        pets.findViewById(R.id.tv_next).performClick();
        intent = nextStarted(pets);
        assertStarted(PetsVarietyActivity.class, intent);
        PetsVarietyActivity variety = Robolectric.buildActivity(PetsVarietyActivity.class, intent).setup().get();
        ViewGroup breeds = variety.findViewById(R.id.rlv_data);
        // layout forces a 1080 by 5000 measure and layout so the RecyclerView creates its rows;
        // row then finds one by text.
        waitUntil(() -> row((ViewGroup) layout(breeds), "布偶") != null);
        row(breeds, "布偶").performClick();
        // left without 确定 and opened again: the pick still shows, so it is not added twice
        variety.findViewById(R.id.ll_back).performClick();
        variety = Robolectric.buildActivity(PetsVarietyActivity.class, intent).setup().get();
        ViewGroup again = variety.findViewById(R.id.rlv_data);
        waitUntil(() -> row((ViewGroup) layout(again), "布偶") != null);
        assertEquals(View.VISIBLE, row(again, "布偶").findViewById(R.id.iv_sel).getVisibility());
        // Confirming finishes both guide screens and starts the home screen.
        variety.findViewById(R.id.tv_ok).performClick();
        assertTrue(variety.isFinishing());
        assertTrue(pets.isFinishing());
        intent = nextStarted(variety);
        assertStarted(MainActivity.class, intent);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The home filter label and the list both reflect the single cat breed picked: 布偶猫 rows
        // show, other breeds do not.
        waitUntil(() -> shows(main.findViewById(R.id.tv_type), "猫 · 1"));
        View list = main.findViewById(R.id.rlv_data);
        waitUntil(() -> shows(layout(list), "布偶猫") && !shows(list, "柯基") && !shows(list, "英短"));
    }
}
