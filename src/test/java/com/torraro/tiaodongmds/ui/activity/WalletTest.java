/*
 * Exercises the wallet screens through Robolectric against the StandInTest backend: the balance
 * page with its figures and paged log, the withdrawal account manager and add form, and the
 * withdrawal form. Each test signs in its own mobile number through user, seeds money with
 * backend.wallet.credit or backend.model.changeBalance, then builds the activities and drives
 * their views. Confirmation dialogs are answered through confirm. Some tests also act as the
 * operator, calling payOut and refuse on the backend, and check how the balance moves at each
 * step.
 */
package com.torraro.tiaodongmds.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityAddWithdrawalTypeBinding;
import com.torraro.tiaodongmds.databinding.ActivityMyBalanceBinding;
import com.torraro.tiaodongmds.databinding.ActivityWithdrawalBinding;
import com.torraro.tiaodongmds.databinding.ActivityWithdrawalManagerBinding;
import com.torraro.tiaodongmds.server.Accounts;
import com.torraro.tiaodongmds.server.Wallet;
import com.torraro.tiaodongmds.ui.dialog.UserCheckDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Wallet: balance and its log, withdrawal accounts, withdrawals and the operator's answer to them.
 */
public class WalletTest extends StandInTest {

    /**
     * Signs the mobile number in through the StandInTest session helper and returns the backend's
     * account for it, so tests can credit it and read its balance.
     */
    private Accounts.User user(String mobile) {
        signIn(mobile);
        return backend.accounts.byMobile(mobile);
    }

    /**
     * Presses the positive button of whichever dialog opened most recently, so it must be called
     * right after the click that shows the confirmation.
     */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
    }

    @Test
    public void balanceShowsFiguresAndLog() {
        // A credit of 100 and a payment of 20 leave a balance of 80.00. The other two figures both
        // stay at 100.00, the credited amount, so the payment does not lower them.
        Accounts.User u = user("13900000001");
        backend.wallet.credit(u, 100, "邀请奖励");
        backend.model.changeBalance(u, -20, "pay", "购买商品");
        MyBalanceActivity a = Robolectric.buildActivity(MyBalanceActivity.class).setup().get();
        settle();
        ActivityMyBalanceBinding b = binding(a);
        assertEquals("80.00", b.balanceTv.getText().toString());
        assertEquals("100.00", b.numTv01.getText().toString());
        assertEquals("100.00", b.numTv02.getText().toString());
        assertEquals(2, b.lifeLrv.getAdapter().getItemCount());
        // The list is measured and laid out by hand so that its rows exist as views for texts to
        // read; the newer entry, the payment, must come before the credit.
        b.lifeLrv.measure(0, 0);
        b.lifeLrv.layout(0, 0, 720, 1000);
        String rows = texts(b.lifeLrv);
        assertTrue(rows, rows.indexOf("-20.00\n余额：80.00\n购买商品") < rows.indexOf("+100.00\n余额：100.00\n邀请奖励"));
        assertTrue(rows, rows.contains("-20.00\n余额：80.00\n购买商品"));
        assertEquals(View.GONE, b.emptyI.getRoot().getVisibility());

        // Tapping the balance opens the withdrawal form, and the manager link opens the account
        // manager.
        b.balanceLl.performClick();
        assertEquals(WithDrawalActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        b.withdrawManagerTv.performClick();
        assertEquals(WithdrawalManagerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void balanceLogPagesByTenAndShowsEmpty() {
        Accounts.User u = user("13900000002");
        MyBalanceActivity a = Robolectric.buildActivity(MyBalanceActivity.class).setup().get();
        settle();
        ActivityMyBalanceBinding b = binding(a);
        // With no log entries, the empty view is shown.
        assertEquals(View.VISIBLE, b.emptyI.getRoot().getVisibility());

        // Credits of 1 through 12 make twelve entries. getBalanceLogs then reloads the log from
        // its first page, which holds ten.
        for (int i = 1; i <= 12; i++) {
            backend.wallet.credit(u, i, "收益" + i);
        }
        a.getBalanceLogs();
        settle();
        assertEquals(10, b.lifeLrv.getAdapter().getItemCount());
        b.refresh.startLoadMore();
        settle();
        assertEquals(12, b.lifeLrv.getAdapter().getItemCount());
        // The second page held only two entries, so a further load-more adds nothing and the count
        // stays at 12.
        b.refresh.startLoadMore();
        settle();
        assertEquals("a short page ends loading more", 12, b.lifeLrv.getAdapter().getItemCount());
    }

    @Test
    public void addShowAndDeleteWithdrawalAccount() {
        user("13900000003");
        WithdrawalManagerActivity m = Robolectric.buildActivity(WithdrawalManagerActivity.class).setup().get();
        settle();
        ActivityWithdrawalManagerBinding mb = binding(m);
        // With no Alipay account bound, its add button is visible. It opens the add form, whose
        // intent is reused below to build that form.
        assertEquals(View.VISIBLE, mb.alipayAdd.getVisibility());
        mb.alipayAdd.performClick();
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(AddWithDrawalTypeActivity.class.getName(), next.getComponent().getClassName());

        AddWithDrawalTypeActivity add = Robolectric.buildActivity(AddWithDrawalTypeActivity.class, next).setup().get();
        ActivityAddWithdrawalTypeBinding ab = binding(add);
        ab.accountNumberCt.setText("alice@example.com");
        ab.inputInvateCommit.performClick();
        settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        // getBankLists reloads the accounts so that the one just added shows in the manager.
        m.getBankLists();
        settle();
        assertEquals("ali****.com", mb.alipayAccountName.getText().toString());
        assertEquals(View.GONE, mb.alipayAdd.getVisibility());
        assertEquals(View.VISIBLE, mb.wxpayAdd.getVisibility());
        // Deleting asks for confirmation first. After it the backend has no accounts, and the slot
        // goes back to showing its add button.
        mb.alipayDel.performClick();
        confirm();
        settle();
        assertTrue(backend.wallet.bankAccounts.isEmpty());
        assertEquals(View.VISIBLE, mb.alipayAdd.getVisibility());
        assertEquals(View.GONE, mb.alipayDel.getVisibility());
    }

    @Test
    public void addAccountChecksNumberAgreementAndTakenSlot() {
        user("13900000004");
        Intent intent = new Intent().putExtra("STRING_EXTRA", 1);
        AddWithDrawalTypeActivity add = Robolectric.buildActivity(AddWithDrawalTypeActivity.class, intent).setup().get();
        ActivityAddWithdrawalTypeBinding ab = binding(add);
        // Committing with an empty number sends nothing to the backend.
        ab.inputInvateCommit.performClick();
        settle();
        assertTrue("an empty number sends nothing", backend.wallet.bankAccounts.isEmpty());

        // After the agreement row is tapped, committing brings up a dialog; as the assertion
        // message states, confirming it only ticks the agreement box and submits nothing.
        ab.readAgreementLl.performClick();
        ab.accountNumberCt.setText("wx-001");
        ab.inputInvateCommit.performClick();
        confirm();
        settle();
        assertTrue("confirming only ticks the box", backend.wallet.bankAccounts.isEmpty());

        // Choosing WeChat in the type dialog sets the label to 微信, and the saved account carries
        // account_type 2.
        ab.payTypeLl.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wxpay_type).performClick();
        assertEquals("微信", ab.payTypeTv.getText().toString());
        ab.inputInvateCommit.performClick();
        settle();
        assertEquals(2, backend.wallet.bankAccounts.get(0).get("account_type").getAsInt());

        // A second form opened with extra 2 asks to bind WeChat again; the taken slot is refused
        // with a toast and the form stays open.
        add = Robolectric.buildActivity(AddWithDrawalTypeActivity.class, new Intent().putExtra("STRING_EXTRA", 2)).setup().get();
        ab = binding(add);
        ab.accountNumberCt.setText("wx-002");
        ab.inputInvateCommit.performClick();
        settle();
        assertEquals("该类型的提现账户已绑定，请先删除", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void withdrawTakesBalanceThenOperatorPaysOutOrRefuses() {
        Accounts.User u = user("13900000005");
        backend.wallet.credit(u, 50, "收益");
        // The cached user info is cleared and the balance page opened before the withdrawal form,
        // which then shows the credited 50.00 as available.
        Constant.userInfo = null;
        Robolectric.buildActivity(MyBalanceActivity.class).setup();
        settle();
        // Binds an Alipay account (extra 1) using the mobile number as the account, which the
        // withdrawal record is later expected to carry.
        Intent addAccount = new Intent().putExtra("STRING_EXTRA", 1);
        AddWithDrawalTypeActivity add = Robolectric.buildActivity(AddWithDrawalTypeActivity.class, addAccount).setup().get();
        ((ActivityAddWithdrawalTypeBinding) binding(add)).accountNumberCt.setText("13900000005");
        ((ActivityAddWithdrawalTypeBinding) binding(add)).inputInvateCommit.performClick();
        settle();

        WithDrawalActivity w = Robolectric.buildActivity(WithDrawalActivity.class).setup().get();
        ActivityWithdrawalBinding b = binding(w);
        assertEquals("50.00", b.fwAmountTv.getText().toString());
        // Withdrawing 20 of 50 takes the amount from the balance at once, leaving 30, and records
        // the request as PENDING.
        b.accountNumberCt.setText("20");
        b.inputInvateCommit.performClick();
        confirm();
        settle();
        assertEquals("提现申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(w.isFinishing());
        assertEquals(30.0, u.balance, 0.001);
        assertEquals(Wallet.PENDING, backend.wallet.withdrawals.get(0).get("state").getAsString());
        assertEquals("13900000005", backend.wallet.withdrawals.get(0).get("account_number").getAsString());

        // Paying out only changes the request's state; the balance stays at 30.
        backend.wallet.payOut(backend.wallet.withdrawals.get(0).get("id").getAsInt());
        assertEquals(Wallet.PAID_OUT, backend.wallet.withdrawals.get(0).get("state").getAsString());

        // A second request of 30 empties the balance. withdrawals.get(0) is then this newer
        // request, because refusing it refunds exactly 30 and brings the balance back to 30.
        w = Robolectric.buildActivity(WithDrawalActivity.class).setup().get();
        b = binding(w);
        b.accountNumberCt.setText("30");
        b.inputInvateCommit.performClick();
        confirm();
        settle();
        assertEquals(0.0, u.balance, 0.001);
        backend.wallet.refuse(backend.wallet.withdrawals.get(0).get("id").getAsInt(), "账户信息有误");
        assertEquals(30.0, u.balance, 0.001);
        assertEquals(Wallet.REFUSED, backend.wallet.withdrawals.get(0).get("state").getAsString());

        // Earnings stay at the credited 50.00 because the refund does not count as earnings. The
        // log holds four entries: the credit, the two withdrawals and the refund.
        MyBalanceActivity a = Robolectric.buildActivity(MyBalanceActivity.class).setup().get();
        settle();
        assertEquals("refunds are no earnings", "50.00", ((ActivityMyBalanceBinding) binding(a)).numTv02.getText().toString());
        assertEquals(4, ((ActivityMyBalanceBinding) binding(a)).lifeLrv.getAdapter().getItemCount());
    }

    @Test
    public void withdrawChecksAmountAccountAndBalance() {
        Accounts.User u = user("13900000006");
        backend.wallet.credit(u, 10, "收益");
        WithDrawalActivity w = Robolectric.buildActivity(WithDrawalActivity.class).setup().get();
        ActivityWithdrawalBinding b = binding(w);
        // An empty amount brings up no confirmation dialog.
        b.inputInvateCommit.performClick();
        assertFalse("an empty amount asks nothing", ShadowDialog.getLatestDialog() instanceof UserCheckDialog);
        b.accountNumberCt.setText("0");
        b.inputInvateCommit.performClick();
        assertEquals("提现金额必须大于0", ShadowToast.getTextOfLatestToast());

        // With WeChat chosen but no WeChat account bound, the request is refused after
        // confirmation and the form stays open.
        b.payTypeLl.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wxpay_type).performClick();
        b.accountNumberCt.setText("5");
        b.inputInvateCommit.performClick();
        confirm();
        settle();
        assertEquals("请先添加微信提现账户", ShadowToast.getTextOfLatestToast());
        assertFalse(w.isFinishing());

        // After a WeChat account is bound, 10.5 exceeds the balance of 10 and is refused; the
        // balance and the withdrawal list are unchanged.
        AddWithDrawalTypeActivity add = Robolectric.buildActivity(AddWithDrawalTypeActivity.class, new Intent().putExtra("STRING_EXTRA", 2)).setup().get();
        ((ActivityAddWithdrawalTypeBinding) binding(add)).accountNumberCt.setText("wx-006");
        ((ActivityAddWithdrawalTypeBinding) binding(add)).inputInvateCommit.performClick();
        settle();
        b.accountNumberCt.setText("10.5");
        b.inputInvateCommit.performClick();
        confirm();
        settle();
        assertEquals("可提现余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(10.0, u.balance, 0.001);
        assertTrue(backend.wallet.withdrawals.isEmpty());
    }
}
