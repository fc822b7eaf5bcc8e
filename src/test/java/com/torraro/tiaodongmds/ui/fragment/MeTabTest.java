package com.torraro.tiaodongmds.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.server.Accounts;
import com.torraro.tiaodongmds.server.BackendStandIn;
import com.torraro.tiaodongmds.ui.activity.AboutActivity;
import com.torraro.tiaodongmds.ui.activity.AreaApplyActivity;
import com.torraro.tiaodongmds.ui.activity.AuthInfoActivity;
import com.torraro.tiaodongmds.ui.activity.MainActivity;
import com.torraro.tiaodongmds.ui.activity.MyBalanceActivity;
import com.torraro.tiaodongmds.ui.activity.MyBaoXiangActivity;
import com.torraro.tiaodongmds.ui.activity.MyInvateCodeActivity;
import com.torraro.tiaodongmds.ui.activity.MyInvateUserActivity;
import com.torraro.tiaodongmds.ui.activity.MyPointsActivity;
import com.torraro.tiaodongmds.ui.activity.RealNameActivity;
import com.torraro.tiaodongmds.ui.activity.SettingActivity;
import com.torraro.tiaodongmds.ui.activity.TaskMineActivity;
import com.torraro.tiaodongmds.ui.activity.UpdateAccountActivity;
import com.torraro.tiaodongmds.ui.activity.UserEvaluateActivity;
import com.torraro.tiaodongmds.ui.activity.UserOrderGoodsActivity;
import com.torraro.tiaodongmds.ui.activity.UserOrderGoodsFreeActivity;
import com.torraro.tiaodongmds.ui.activity.VipCenterActivity;
import com.torraro.tiaodongmds.ui.activity.VipExchangeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The "me" tab: the profile with its badges, every entry, and paying the real-name fee.
 */
public class MeTabTest extends StandInTest {

    /**
     * Set by openTab. showsProfileAndBadges and verifiedUserSeesTheCheckDetails call setUserInfo
     * on it after editing the account record.
     */
    private MainActivity main;
    /**
     * Holds the last DiandianFragment05 found in the activity's fragment manager. It stays null if
     * none is found, and click and menu then fail with a NullPointerException.
     */
    private DiandianFragment05 tab;

    /**
     * The nickname, the 12.5 balance and the 30 points are written to the backend's record before
     * MainActivity is built, so the profile the activity shows carries them. showsProfileAndBadges
     * expects them back as 小林, 12.50 and 30.
     */
    private Accounts.User openTab(String mobile) {
        signIn(mobile);
        Accounts.User user = backend.accounts.byMobile(mobile);
        user.nick_name = "小林";
        user.balance = 12.5;
        user.integral = 30;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.diandian_tab_05).performClick();
        settle();
        // The fragment is searched for only after the tab click and settle above, so the loop
        // finds the fragment that click put in place.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiandianFragment05) {
                tab = (DiandianFragment05) f;
            }
        }
        return user;
    }

    private void click(int id) {
        tab.getView().findViewById(id).performClick();
        settle();
    }

    private void menu(int position) {
        RecyclerView menu = tab.getView().findViewById(R.id.life_lrv);
        // A RecyclerView creates view holders only during layout, so without this measure and
        // layout findViewHolderForAdapterPosition returns null. The pass is 720 px wide and at
        // most 1280 px tall, so a row lying beyond that height would also give null.
        menu.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 720, menu.getMeasuredHeight());
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    private String next() {
        // Robolectric removes the intent it returns, so successive calls step through the starts
        // one by one. null means nothing was started since the last call.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void showsProfileAndBadges() {
        Accounts.User user = openTab("13800000091");
        String shown = texts(tab.getView());
        assertTrue(shown, shown.contains("小林\n"));
        // The mobile 13800000091 is shown with only its first three and last four digits: 138 +
        // **** + 0091.
        assertTrue(shown.contains("138****0091"));
        // The 12.5 balance is shown with two decimals.
        assertEquals("12.50", ((TextView) tab.getView().findViewById(R.id.balance_tv)).getText().toString());
        assertEquals("30", ((TextView) tab.getView().findViewById(R.id.integral_tv)).getText().toString());
        assertTrue(shown.contains("开通会员"));
        assertEquals(View.GONE, tab.getView().findViewById(R.id.is_vip_iv).getVisibility());
        assertEquals(View.GONE, tab.getView().findViewById(R.id.is_fws_iv).getVisibility());

        // The flags are the string "1" and the expiry is set far ahead. setUserInfo followed by
        // settle then brings these edits onto the already shown tab.
        user.is_vip = "1";
        user.vip_expiretime = "2999-01-01 00:00:00";
        user.is_union = "1";
        main.setUserInfo();
        settle();
        assertTrue(texts(tab.getView()).contains("续费会员"));
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.is_vip_iv).getVisibility());
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.is_fws_iv).getVisibility());
    }

    @Test
    public void everyEntryOpensItsScreen() {
        openTab("13800000092");
        // buttons[i] must open screens[i]. The two arrays are parallel and must keep the same
        // length and order.
        int[] buttons = {R.id.update_user_info_ll, R.id.vip_ll, R.id.balance_ll, R.id.setting_ll, R.id.points_ll, R.id.baoxiang_ll, R.id.mine_task_ll, R.id.test_2};
        Class<?>[] screens = {UpdateAccountActivity.class, VipCenterActivity.class, MyBalanceActivity.class, SettingActivity.class, MyPointsActivity.class,
                MyBaoXiangActivity.class, TaskMineActivity.class, UserOrderGoodsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each click is followed by exactly one next(). A button that started two screens
            // would leave one start queued and shift every later check.
            click(buttons[i]);
            assertEquals(screens[i].getName(), next());
        }
        // Checked apart from the loop because this start also carries the STRING_EXTRA title.
        click(R.id.test_1);
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(UserOrderGoodsFreeActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("免费订单", orders.getStringExtra("STRING_EXTRA"));
        click(R.id.wx_service_ll);
        // null here means the service entry started no activity.
        assertNull(next());

        // Menu: 服务商 0, 区域联创 1, 实名认证 2, 会员兑换 3, 我的评论 4, 我的邀请 5, 分享好友 6, 关于 7.
        int[] items = {1, 3, 4, 5, 6, 7};
        Class<?>[] opened = {AreaApplyActivity.class, VipExchangeActivity.class, UserEvaluateActivity.class,
                MyInvateUserActivity.class, MyInvateCodeActivity.class, AboutActivity.class};
        // Rows 0 and 2 are left out of this loop. Row 0 is checked loosely below, and row 2 is the
        // real-name entry covered by the fee tests.
        for (int i = 0; i < items.length; i++) {
            menu(items[i]);
            assertEquals(opened[i].getName(), next());
        }
        // The service-provider and merchant entries ask the backend first; they open something.
        menu(0);
        // Only the fact that some screen started is checked, not which one.
        assertNotNull(next());
        click(R.id.apply_business_iv);
        assertNotNull(next());
        // Neither entry may close MainActivity.
        assertFalse(main.isFinishing());
    }

    @Test
    public void areaEntryBeforeTheProfileArrivesOpensNothing() {
        // Every getUserInfo request is answered with a 500 refusal, so the profile never loads.
        // The area entry (row 1) must then start nothing and leave the activity open.
        backend.route("member/getUserInfo", true, r -> {
            throw new BackendStandIn.Refusal(500, "服务繁忙");
        });
        openTab("13800000093");
        menu(1);
        assertNull(next());
        assertFalse(main.isFinishing());
    }

    @Test
    public void realNameFeePaidByBalanceOpensTheCheck() {
        Accounts.User user = openTab("13800000093");
        menu(2);
        // The pay dialog is a child of the tab fragment, so it is looked up by tag in the tab's
        // child fragment manager, not in the activity's.
        DialogFragment pay = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("select_payType_dialog");
        assertNotNull(pay);
        assertTrue(texts(pay.getView()).contains("1.00"));
        // input_invate_commit serves as the dialog's confirm button. Paying the 1.00 fee from the
        // balance takes 12.5 down to 11.5.
        pay.getView().findViewById(R.id.input_invate_commit).performClick();
        settle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(11.5, user.balance, 0.001);
        assertTrue(backend.settings.feePaid(user));
        assertEquals(RealNameActivity.class.getName(), next());

        // A second tap after paying goes straight to RealNameActivity and must not charge again,
        // so the balance stays at 11.5.
        menu(2);
        assertEquals("paid once: straight on to the check", RealNameActivity.class.getName(), next());
        assertEquals(11.5, user.balance, 0.001);
    }

    @Test
    public void feeWithoutEnoughBalanceStaysUnpaid() {
        Accounts.User user = openTab("13800000094");
        // 0.5 is below the 1.00 fee, so confirming must fail, leave the fee unpaid and open no
        // screen.
        user.balance = 0.5;
        menu(2);
        DialogFragment pay = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("select_payType_dialog");
        pay.getView().findViewById(R.id.input_invate_commit).performClick();
        settle();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.settings.feePaid(user));
        assertNull(next());
    }

    @Test
    public void verifiedUserSeesTheCheckDetails() {
        Accounts.User user = openTab("13800000095");
        // Once is_kyc "1" is refreshed onto the tab, row 2 opens AuthInfoActivity directly.
        user.is_kyc = "1";
        main.setUserInfo();
        settle();
        menu(2);
        assertEquals(AuthInfoActivity.class.getName(), next());
    }
}
