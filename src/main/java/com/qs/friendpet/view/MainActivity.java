/*
 * Hosts the four tab fragments and the publish button. initVariable fetches site config, wires the
 * tab bar, registers for sticky MsgEvent and opens tab 1; menu(index) adds each fragment on first
 * use and afterwards only shows or hides it, then recolours the tab bar. Tabs 3 and 4 and the
 * publish popup go through login(), which checks the stored token and opens LoginActivity when it
 * is empty. The static mWin lets other screens tell whether a main screen already exists;
 * onDestroy clears it and unregisters from EventBus.
 */
package com.qs.friendpet.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qs.friendpet.R;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.MsgEvent;
import com.qs.friendpet.databinding.ActivityMainBinding;
import com.qs.friendpet.databinding.PopPublishBinding;
import com.qs.friendpet.utils.Constants;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;
import com.qs.friendpet.view.chat.ChatListFragment;
import com.qs.friendpet.view.index.AdoptFragment;
import com.qs.friendpet.view.index.IndexFragment;
import com.qs.friendpet.view.login.LoginActivity;
import com.qs.friendpet.view.my.MyFragment;
import com.qs.friendpet.view.publish.PublishAdoptActivity;
import com.qs.friendpet.view.publish.PublishBuyingActivity;
import com.qs.friendpet.view.publish.PublishSellActivity;
import com.qs.friendpet.view.publish.PublishSendActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面：首页、领养、消息、我的四个tab，中间是发布按钮
 */
public class MainActivity extends BaseActivity {

    /**
     * InterestedPetsActivity and LoginActivity start a new MainActivity only while this is null.
     */
    public static MainActivity mWin;

    private ActivityMainBinding binding;
    private PopupWindow popupwindow;
    /**
     * Index of the visible tab; 0 means none yet, so the first menu(1) is not skipped as a repeat.
     */
    private int menu = 0;

    @Override
    public void initVariable() {
        mWin = this;
        // Site config (the domain of uploaded files), stored before any upload needs it.
        AllApi.alldata(mContext, sp);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.llMenuone.setOnClickListener(v -> menu(1));
        binding.llMenutwo.setOnClickListener(v -> menu(2));
        // Tabs 3 and 4 and publishing need a login; otherwise login() opens the login screen and
        // the current tab stays.
        binding.llMenuthree.setOnClickListener(v -> {
            if (login()) menu(3);
        });
        binding.llMenufour.setOnClickListener(v -> {
            if (login()) menu(4);
        });
        binding.llPublic.setOnClickListener(v -> {
            if (login()) publish(v);
        });

        // Hidden before register, so a sticky event delivered during register has the final say on
        // the badge.
        binding.newMsg.setVisibility(View.GONE);
        // The sticky MsgEvent arrives at once if one was posted before this screen existed.
        EventBus.getDefault().register(this);
        // IndexFragment, added first, applies the stored pettype/variety filter on its resume.
        Constants.isrefresh = true;
        // Works because menu is still 0; this is the call that adds the first fragment.
        menu(1);
    }

    /**
     * 未登录时打开登录页
     */
    private boolean login() {
        // A missing token reads as the default "", the same as logged out.
        if (sp.getValue("token", "").equals("")) {
            startActivity(new Intent(mContext, LoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * 切换tab。Each fragment is added once to fl_context under the tag "menu" + index, then only
     * shown or hidden, so the fragments get onHiddenChanged.
     */
    private void menu(int index) {
        // Tapping the visible tab starts no transaction and leaves the bar as is.
        if (index == menu) {
            return;
        }
        menu = index;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Fragments not added yet return null and are skipped; every other existing tab is hidden
        // in the same transaction.
        for (int i = 1; i <= 4; i++) {
            Fragment fragment = manager.findFragmentByTag("menu" + i);
            if (fragment != null && i != index) {
                transaction.hide(fragment);
            }
        }
        Fragment fragment = manager.findFragmentByTag("menu" + index);
        if (fragment == null) {
            transaction.add(R.id.fl_context, newFragment(index), "menu" + index);
        } else {
            transaction.show(fragment);
        }
        // Commits even after the state has been saved, at the cost of this switch being lost if
        // the activity is later recreated from that state.
        transaction.commitAllowingStateLoss();

        // All four icons and labels are reset each time: the selected tab gets its alternate icon
        // and the green colour, the rest grey.
        binding.ivMenuone.setImageResource(index == 1 ? R.mipmap.tab_indextwo : R.mipmap.tab_index);
        binding.ivMenutwo.setImageResource(index == 2 ? R.mipmap.tab_adopttwo : R.mipmap.tab_adopt);
        binding.ivMenuthree.setImageResource(index == 3 ? R.mipmap.tab_msgtwo : R.mipmap.tab_msg);
        binding.ivMenufour.setImageResource(index == 4 ? R.mipmap.tab_mytwo : R.mipmap.tab_my);
        binding.tvMenuone.setTextColor(Color.parseColor(index == 1 ? "#44b16d" : "#999999"));
        binding.tvMenutwo.setTextColor(Color.parseColor(index == 2 ? "#44b16d" : "#999999"));
        binding.tvMenuthree.setTextColor(Color.parseColor(index == 3 ? "#44b16d" : "#999999"));
        binding.tvMenufour.setTextColor(Color.parseColor(index == 4 ? "#44b16d" : "#999999"));
    }

    /**
     * Any index other than 2, 3 or 4 falls to the default, so tab 1 gets IndexFragment.
     */
    private Fragment newFragment(int index) {
        switch (index) {
            case 2:
                return new AdoptFragment();
            case 3:
                return new ChatListFragment();
            case 4:
                return new MyFragment();
            default:
                return new IndexFragment();
        }
    }

    /**
     * 发布弹窗。Each entry opens its form with no "id", so the form starts a new post.
     */
    private void publish(View v) {
        PopPublishBinding pop = PopPublishBinding.inflate(getLayoutInflater());
        // The popup's layout is scaled to the screen like the rest of the app before it is shown.
        SupportMultipleScreensUtil.scale(pop.getRoot());
        // A new full-screen popup replaces the field each time publish runs.
        popupwindow = new PopupWindow(pop.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());

        // Each entry dismisses the popup first, so returning from the form shows the main screen
        // without it.
        pop.llSell.setOnClickListener(view -> {
            popupwindow.dismiss();
            startActivity(new Intent(mContext, PublishSellActivity.class));
        });
        pop.llBuying.setOnClickListener(view -> {
            popupwindow.dismiss();
            startActivity(new Intent(mContext, PublishBuyingActivity.class));
        });
        pop.llSend.setOnClickListener(view -> {
            popupwindow.dismiss();
            startActivity(new Intent(mContext, PublishSendActivity.class));
        });
        pop.llAdopt.setOnClickListener(view -> {
            popupwindow.dismiss();
            startActivity(new Intent(mContext, PublishAdoptActivity.class));
        });
        pop.llClose.setOnClickListener(view -> popupwindow.dismiss());

        // Anchored to the window of the tapped button and laid out from the bottom.
        popupwindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 消息角标。ChatListFragment posts MsgEvent(1) when a conversation is opened (read), which
     * hides the badge; the IM service posts MsgEvent(0) for a message no open chat shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveMsg(MsgEvent event) {
        // Only 1 hides the badge; any other value shows it.
        binding.newMsg.setVisibility(event.getMsg() == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points here, so a newer main screen's reference survives this
        // one's destroy.
        if (mWin == this) {
            mWin = null;
        }
        // Matches the register in initVariable.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
