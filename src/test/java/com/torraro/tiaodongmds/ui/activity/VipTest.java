/*
 * Robolectric tests that drive the VIP screens against the in-memory backend inherited from
 * StandInTest. Each test signs a user in, optionally credits a balance, then builds an activity,
 * clicks its views and calls settle() so requests finish before anything is asserted. Results are
 * checked two ways: on the backend's Accounts.User fields (is_vip, vip_level, balance,
 * vip_expiretime), and on the rows a freshly built code list screen shows. The redeeming test
 * swaps the stored auth token to act as a second user and then restores the buyer's token.
 */
package com.torraro.tiaodongmds.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.databinding.ActivityVipCenterBinding;
import com.torraro.tiaodongmds.databinding.ActivityVipCodeBinding;
import com.torraro.tiaodongmds.databinding.ActivityVipExchangeBinding;
import com.torraro.tiaodongmds.entity.VipConfigVo;
import com.torraro.tiaodongmds.server.Accounts;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.ui.dialog.BuyVipDialog;
import com.torraro.tiaodongmds.ui.dialog.PayTypeBlackBottomDialog;
import com.torraro.tiaodongmds.ui.dialog.UserCheckDialog;
import com.torraro.tiaodongmds.ui.dialog.VipBottomDialog;
import com.torraro.tiaodongmds.ui.dialog.VipCheckDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * VIP: plans, buying a membership or codes, paying, my codes, redeeming a code, the VIP dialogs.
 */
public class VipTest extends StandInTest {

    /**
     * Signs the mobile in and credits the balance only when it is above zero, so 0 leaves the
     * wallet as created. Calling it again for a mobile that is already signed in reloads the
     * profile after a test has edited the user object directly.
     */
    private Accounts.User user(String mobile, double balance) {
        signIn(mobile);
        Accounts.User u = backend.accounts.byMobile(mobile);
        if (balance > 0) {
            backend.wallet.credit(u, balance, "收益");
        }
        // The "me" tab loads Constant.userInfo before any VIP screen opens; the balance screen makes the same call.
        Robolectric.buildActivity(MyBalanceActivity.class).setup();
        settle();
        return u;
    }

    /**
     * Order matters: the agreement is ticked first, otherwise the commit only raises a toast; the
     * codes tab (areaTv2) is chosen before the quantity is typed. The plan is the child index in
     * contextLl, with 0 as the first plan. The trailing settle lets the pay dialog appear before
     * payByBalance looks it up.
     */
    private VipCenterActivity buy(boolean codes, int plan, String quantity) {
        VipCenterActivity a = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        settle();
        ActivityVipCenterBinding b = binding(a);
        b.readAgreementLl.performClick();
        if (codes) {
            b.areaTv2.performClick();
            b.inputVipNum.setText(quantity);
        }
        b.contextLl.getChildAt(plan).performClick();
        b.buyVipCommit.performClick();
        settle();
        return a;
    }

    /** Confirms the pay dialog with its default choice, the balance. */
    private String payByBalance(VipCenterActivity a) {
        PayTypeBlackBottomDialog d = (PayTypeBlackBottomDialog) a.getSupportFragmentManager().findFragmentByTag("select_payType_dialog");
        // The price shown is read before confirming so callers can compare it with the expected
        // charge, e.g. 29.90 for plan 0 or 59.80 for two codes.
        String amount = ((TextView) d.getView().findViewById(R.id.agent_price_tv)).getText().toString();
        d.getView().findViewById(R.id.input_invate_commit).performClick();
        settle();
        return amount;
    }

    private String codeRows() {
        // A new activity is built on each call, so the list reflects the backend state at that
        // moment.
        MyVipCodeActivity c = Robolectric.buildActivity(MyVipCodeActivity.class).setup().get();
        settle();
        ActivityVipCodeBinding b = binding(c);
        // The RecyclerView is measured and laid out at a fixed 720x1000 so that rows are bound
        // before texts() reads them.
        b.lifeLrv.measure(0, 0);
        b.lifeLrv.layout(0, 0, 720, 1000);
        // The empty view being visible yields "", which lets unpaidOrderGivesNothing compare
        // against an empty string.
        return b.emptyI.getRoot().getVisibility() == View.VISIBLE ? "" : texts(b.lifeLrv);
    }

    @Test
    public void buyMembershipForMyselfByBalance() {
        Accounts.User u = user("13700000001", 100);
        VipCenterActivity a = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        settle();
        ActivityVipCenterBinding b = binding(a);
        assertEquals(3, b.contextLl.getChildCount());
        // The first row shows two prices; the second one, 29.90, is what the pay dialog later
        // charges.
        assertTrue(texts(b.contextLl).startsWith("月度会员\n39.90\n29.90\n"));
        assertEquals("未开通", b.vipStatusTv.getText().toString());
        assertEquals("立即开通", b.buyVipCommit.getText().toString());
        // Clicked before the agreement is ticked, so only the toast appears and no dialog opens.
        b.buyVipCommit.performClick();
        assertEquals("请阅读并同意《会员服务协议》", ShadowToast.getTextOfLatestToast());

        b.readAgreementLl.performClick();
        b.buyVipCommit.performClick();
        settle();
        assertEquals("29.90", payByBalance(a));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertEquals("1", u.is_vip);
        assertEquals("1", u.vip_level);
        // 100 - 29.90 = 70.10.
        assertEquals(70.10, u.balance, 0.001);
        String in30Days = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
        // Only the date prefix is compared, since the backend's time of day can differ from the
        // test's clock.
        assertTrue(u.vip_expiretime, u.vip_expiretime.startsWith(in30Days));
        b.vipCodeTv.performClick();
        assertEquals(MyVipCodeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void renewalAddsToTheExpiryAndKeepsTheHigherLevel() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Truncated to whole seconds so the formatted expiry round-trips exactly, allowing the
        // equality check after renewal.
        long expiry = System.currentTimeMillis() / 1000 * 1000 + 10L * 24 * 3600 * 1000;
        signIn("13700000002");
        Accounts.User u = backend.accounts.byMobile("13700000002");
        // Makes the user a level 3 VIP with 10 days left; user() below then reloads the profile
        // with these values.
        u.is_vip = "1";
        u.vip_level = "3";
        u.vip_expiretime = f.format(new Date(expiry));
        user("13700000002", 100);
        VipCenterActivity a = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        settle();
        ActivityVipCenterBinding b = binding(a);
        assertEquals("已开通", b.vipStatusTv.getText().toString());
        assertEquals("立即续费", b.buyVipCommit.getText().toString());
        assertEquals("您已开通会员至：" + u.vip_expiretime, b.vipStatusHelpTv.getText().toString());
        // Switching to the codes tab and back must restore the renewal label rather than the
        // first-purchase one.
        b.areaTv2.performClick();
        b.areaTv1.performClick();
        assertEquals("back on the membership tab", "立即续费", b.buyVipCommit.getText().toString());

        // Plan 1 costs 79.90 and adds 90 days to the existing expiry rather than to now, i.e.
        // expiry + 90 days.
        a = buy(false, 1, null);
        assertEquals("79.90", payByBalance(a));
        assertEquals(f.format(new Date(expiry + 90L * 24 * 3600 * 1000)), u.vip_expiretime);
        assertEquals("3", u.vip_level);
    }

    @Test
    public void tabsSwitchBeforeTheProfileArrives() {
        // Only signIn is called, so the profile is not loaded in advance before the tabs are
        // clicked.
        signIn("13700000008");
        VipCenterActivity a = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        settle();
        ActivityVipCenterBinding b = binding(a);
        b.areaTv2.performClick();
        b.areaTv1.performClick();
        assertEquals("立即开通", b.buyVipCommit.getText().toString());
    }

    @Test
    public void boughtCodesListedAndRedeemedByAnother() {
        user("13700000003", 100);
        VipCenterActivity a = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        settle();
        ActivityVipCenterBinding b = binding(a);
        b.readAgreementLl.performClick();
        b.areaTv2.performClick();
        assertEquals("购买会员码", b.buyVipCommit.getText().toString());
        // On the codes tab, an empty quantity makes the commit toast instead of opening the pay
        // dialog.
        b.buyVipCommit.performClick();
        assertEquals("购买数量不能为空", ShadowToast.getTextOfLatestToast());

        // Two codes of plan 0: 2 × 29.90 = 59.80.
        assertEquals("59.80", payByBalance(buy(true, 0, "2")));
        String rows = codeRows();
        assertTrue(rows, rows.endsWith("会员码数量x2\n¥59.80\n"));
        // The count is parts minus one. It is accurate because the rows end with the price: split
        // drops trailing empty strings, so a trailing separator would be undercounted.
        assertEquals(rows, 2, rows.split("未使用").length - 1);
        String code = backend.wallet.vipCodes.keySet().iterator().next();
        assertTrue(rows, rows.contains(code));

        // Kept because user() for the second mobile signs in and replaces the stored token; it is
        // restored before listing the buyer's codes again.
        String buyer = Constant.getAuthToken();
        Accounts.User other = user("13700000004", 0);
        VipExchangeActivity x = Robolectric.buildActivity(VipExchangeActivity.class).setup().get();
        ((ActivityVipExchangeBinding) binding(x)).inputInvateText.setText(code);
        ((ActivityVipExchangeBinding) binding(x)).inputInvateCommit.performClick();
        // Redeeming asks for confirmation; the request is sent only after the positive button is
        // clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        settle();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(x.isFinishing());
        assertEquals("1", other.is_vip);
        assertEquals("1", other.vip_level);

        Constant.saveAuthToken(buyer);
        rows = codeRows();
        assertEquals(rows, 1, rows.split("未使用").length - 1);
        // The redeemed code now shows the used status directly before the code itself.
        assertTrue(rows, rows.contains("已使用\n" + code));
    }

    @Test
    public void unpaidOrderGivesNothing() {
        // A balance of 10 is below the 29.90 price, so the payment fails.
        Accounts.User u = user("13700000005", 10);
        VipCenterActivity a = buy(true, 0, "1");
        payByBalance(a);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // The failed payment leaves the screen open and charges nothing.
        assertFalse(a.isFinishing());
        assertEquals(10.0, u.balance, 0.001);
        assertEquals("", codeRows());
        assertEquals("0", u.is_vip);
    }

    @Test
    public void redeemRefusesUnknownAndUsedCodes() {
        Accounts.User u = user("13700000006", 0);
        // Issues one level 3 code straight from the backend, without going through a purchase.
        List<String> codes = backend.wallet.issueVipCodes("3", 1);
        VipExchangeActivity x = Robolectric.buildActivity(VipExchangeActivity.class).setup().get();
        ActivityVipExchangeBinding b = binding(x);
        // An empty input opens no confirmation dialog.
        b.inputInvateCommit.performClick();
        assertFalse("an empty code asks nothing", ShadowDialog.getLatestDialog() instanceof UserCheckDialog);
        // Tries an unknown code, then the same valid code twice. The first use succeeds, the
        // repeat is refused, and only the final toast is checked after the loop.
        for (String typed : new String[]{"NOSUCHCODE", codes.get(0), codes.get(0)}) {
            b.inputInvateText.setText(typed);
            b.inputInvateCommit.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
            settle();
            if (typed.equals("NOSUCHCODE")) {
                assertEquals("兑换码不存在", ShadowToast.getTextOfLatestToast());
            }
        }
        assertEquals("兑换码已使用", ShadowToast.getTextOfLatestToast());
        // Level 3 comes from the single successful redemption.
        assertEquals("3", u.vip_level);
    }

    @Test
    public void vipDialogsOfferTheUserServicePlans() {
        user("13700000007", 0);
        VipCenterActivity host = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        settle();
        final VipConfigVo[] picked = new VipConfigVo[1];
        final String[] pwd = new String[1];
        // Shown with no listener and dismissed at once; there is no assertion, so the test only
        // requires that pending transactions and settle run without throwing.
        VipBottomDialog closedEarly = new VipBottomDialog.Builder().build();
        closedEarly.showNow(host.getSupportFragmentManager(), "closed_early");
        closedEarly.dismiss();
        host.getSupportFragmentManager().executePendingTransactions();
        settle();

        VipBottomDialog.Builder builder = new VipBottomDialog.Builder();
        builder.setOnSelectPictureListener(c -> picked[0] = c);
        builder.build().show(host.getSupportFragmentManager(), "vip_config");
        settle();
        View sheet = host.getSupportFragmentManager().findFragmentByTag("vip_config").getView();
        LinearLayout plans = sheet.findViewById(R.id.context_ll);
        assertEquals(3, plans.getChildCount());
        // The third plan carries 365 days and 300 coin.
        plans.getChildAt(2).performClick();
        sheet.findViewById(R.id.confirm_tv).performClick();
        assertEquals(365, (int) picked[0].days);
        assertEquals(300, (int) picked[0].coin);

        // The callback receives the chosen config and the typed password.
        BuyVipDialog buy = new BuyVipDialog(host, (c, p) -> {
            picked[0] = c;
            pwd[0] = p;
        });
        buy.show();
        settle();
        assertEquals(3, ((LinearLayout) buy.findViewById(R.id.context_ll)).getChildCount());
        // With the password empty, the click must not close the dialog.
        buy.findViewById(R.id.confirm_tv).performClick();
        assertTrue("an empty password keeps it open", buy.isShowing());
        ((TextView) buy.findViewById(R.id.pwd_ct)).setText("123456");
        buy.findViewById(R.id.confirm_tv).performClick();
        // No plan was clicked, so the default first plan with 30 days is passed.
        assertEquals(30, (int) picked[0].days);
        assertEquals("123456", pwd[0]);

        final Boolean[] sure = new Boolean[1];
        // The negative button leaves the callback uncalled (sure stays null); showing again and
        // pressing positive passes TRUE.
        VipCheckDialog check = new VipCheckDialog(host, s -> sure[0] = s);
        check.show();
        // Text set after show() is expected to appear in context_tv.
        check.setContextStr(new SpannableString("该功能需开通会员"));
        assertEquals("该功能需开通会员", ((TextView) check.findViewById(R.id.context_tv)).getText().toString());
        check.findViewById(R.id.dialog_btn_negative).performClick();
        assertNull(sure[0]);
        check.show();
        check.findViewById(R.id.dialog_btn_positive).performClick();
        assertEquals(Boolean.TRUE, sure[0]);
    }
}
