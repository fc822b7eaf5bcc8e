/*
 * Tests the merchant back office end to end: each test seeds a store, goods and orders in the
 * backend, signs in as the owner, a staff member or a stranger, and drives the screens that read
 * or change them. Write-off runs through the scan helper, which grants the camera, catches the
 * scanner launch, hands back a result holding the order number and returns whichever result page
 * the screen opens next. Screens that need store figures read Constant.storeStatisticsDataVo,
 * which setup clears and dashboardSeen fills from the backend's statistics. Assertions then read
 * the backend's JSON objects directly, for example an order's verify_state or the owner's balance.
 */
package com.torraro.tiaodongmds.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityEditServiceFeeBinding;
import com.torraro.tiaodongmds.databinding.ActivityMyOrderGoodsBinding;
import com.torraro.tiaodongmds.databinding.ActivityMyTrafficBinding;
import com.torraro.tiaodongmds.databinding.ActivityRechargeTrafficBinding;
import com.torraro.tiaodongmds.entity.StoreStatisticsDataVo;
import com.torraro.tiaodongmds.server.Accounts;
import com.torraro.tiaodongmds.ui.business.BusinessMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The merchant back office: write-off by scanning, the store's orders, staff, service fee,
 * traffic fee, fans and reviews.
 */
public class BackOfficeTest extends StandInTest {

    /**
     * The store owner's mobile; the owner is signed in on the backend in setup and through signIn
     * in each test.
     */
    private static final String OWNER = "13700000001";
    private Accounts.User owner;
    private JsonObject store;

    /**
     * Runs before each test: clears the cached store figures, then registers the owner and gives
     * them one store, whose JSON object the tests edit in place.
     */
    @Before
    public void openStore() {
        Constant.storeStatisticsDataVo = null;
        backend.accounts.signIn(OWNER);
        owner = backend.accounts.byMobile(OWNER);
        store = backend.shop.addStore(owner, "老街面馆", 30.66, 104.06);
    }

    /**
     * Signs the mobile in on the backend so the user exists, and returns that user's record.
     */
    private Accounts.User user(String mobile) {
        backend.accounts.signIn(mobile);
        return backend.accounts.byMobile(mobile);
    }

    /**
     * Each call adds a new goods item of the given kind priced 58 to the store and places an order
     * for it by the same buyer, 13700000009.
     */
    private JsonObject order(String kind) {
        return backend.backOffice.placeOrder(user("13700000009"), backend.shop.addGoods(store, kind, "双人套餐", "58", 50));
    }

    /** The store's figures as the dashboard leaves them in Constant. */
    private void dashboardSeen() {
        // Serialising the backend's statistics and parsing them back converts the JSON into
        // StoreStatisticsDataVo, the object the screens read from Constant.
        Gson gson = new Gson();
        Constant.storeStatisticsDataVo = gson.fromJson(gson.toJson(backend.backOffice.statistics(store)), StoreStatisticsDataVo.class);
    }

    /** Starts the scanner from the screen and hands it the order's QR code; returns the result page's intent. */
    private Intent scan(Activity screen, Runnable startScan, String orderSn) {
        // The camera permission is granted first so the screen starts the scanner instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        startScan.run();
        // The scanner must have been started for a result; its result is then delivered to the
        // screen with an HmsScan holding the order number as its text.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ScanKitActivity.class.getName(), started.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, new HmsScan(orderSn)));
        settle();
        // The page opened after the result carries the outcome, so callers must clear earlier
        // started activities or this returns an older one.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void ownerWritesOffAPaidOrderOnce() {
        JsonObject order = order("paid");
        signIn(OWNER);
        BusinessMainActivity main = Robolectric.buildActivity(BusinessMainActivity.class).setup().get();
        settle();
        // Activities started while the main screen set itself up are cleared so that the next one
        // read is the scan's.
        shadowOf(main).clearNextStartedActivities();

        // The scan button of the merchant's first tab.
        Intent result = scan(main, () -> main.findViewById(R.id.scan_ll).performClick(), order.get("order_sn").getAsString());
        assertEquals(VerifyOrderSuccessActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("type_intent", 0));
        assertEquals(1, order.get("verify_state").getAsInt());
        assertEquals(2, order.get("state").getAsInt());
        // After the write-off the owner's balance is 52.2 for an order priced 58; the second scan
        // must leave it unchanged.
        assertEquals(52.2, owner.balance, 1e-9);

        // The second scan of the same order is started through setOnClickScanUtil instead of the
        // button and must fail as already written off.
        result = scan(main, main::setOnClickScanUtil, order.get("order_sn").getAsString());
        assertEquals(VerifyOrderFailActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("订单已核销", result.getStringExtra("STRING_EXTRA"));
        assertEquals(52.2, owner.balance, 1e-9);

        // The failure page shows the reason and scans again from the merchant screen.
        VerifyOrderFailActivity fail = Robolectric.buildActivity(VerifyOrderFailActivity.class, result).setup().get();
        assertTrue(texts(fail.getWindow().getDecorView()).contains("订单已核销"));
        fail.findViewById(R.id.commit_tv).performClick();
        assertTrue(fail.isFinishing());
        assertEquals(ScanKitActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void writeOffRefusesOthersAndUnknownCodes() {
        // The order is placed while the owner is signed in; the scan is then done by another user
        // who has no rights over the store.
        JsonObject order = order("free");
        signIn("13700000005");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        shadowOf(main).clearNextStartedActivities();
        Intent result = scan(main, main::setOnClickScanUtil, order.get("order_sn").getAsString());
        assertEquals(VerifyOrderFailActivity.class.getName(), result.getComponent().getClassName());
        // A refused write-off carries type_intent 0, against 1 on success, and the order stays
        // unverified.
        assertEquals(0, result.getIntExtra("type_intent", 0));
        assertEquals("您无权核销该订单", result.getStringExtra("STRING_EXTRA"));
        assertEquals(0, order.get("verify_state").getAsInt());

        // A code that matches no order number gives the not-found reason.
        assertEquals("订单不存在", scan(main, main::setOnClickScanUtil, "https://example/x").getStringExtra("STRING_EXTRA"));
        JsonObject unpaid = order("paid");
        // Setting state to 0 on the backend's order makes it count as unpaid; the owner then signs
        // in again so that refusal is the only reason left.
        unpaid.addProperty("state", 0);
        signIn(OWNER);
        assertEquals("订单未支付", scan(main, main::setOnClickScanUtil, unpaid.get("order_sn").getAsString()).getStringExtra("STRING_EXTRA"));
        // An expire_time long past makes the otherwise valid free order count as expired.
        order.addProperty("expire_time", "2000-01-01 00:00:00");
        assertEquals("订单已失效", scan(main, main::setOnClickScanUtil, order.get("order_sn").getAsString()).getStringExtra("STRING_EXTRA"));
    }

    @Test
    public void ownerAddsStaffWhoWritesOffFromTheUserSide() {
        // Registers the future staff member first, since adding by phone only accepts registered
        // users.
        user("13700000002");
        signIn(OWNER);
        MyEmployeeActivity staff = Robolectric.buildActivity(MyEmployeeActivity.class).setup().get();
        settle();
        RecyclerView list = staff.findViewById(R.id.life_lrv);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, staff.findViewById(R.id.empty_i).getVisibility());

        // A mobile that never signed in is refused, the known one is added once, and adding it
        // again is refused as a duplicate.
        addByPhone(staff, "13799999999");
        assertEquals("该用户未注册", ShadowToast.getTextOfLatestToast());
        addByPhone(staff, "13700000002");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
        addByPhone(staff, "13700000002");
        assertEquals("该用户已是店员", ShadowToast.getTextOfLatestToast());

        // The employee writes off a gift from the user side's scanner; the staff list counts it.
        JsonObject order = order("free");
        signIn("13700000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The user-side scan button sits on the fifth tab, so that tab is checked before the
        // click.
        main.setTabChecked(R.id.diandian_tab_05);
        settle();
        shadowOf(main).clearNextStartedActivities();
        Intent result = scan(main, () -> main.findViewById(R.id.scan_ll).performClick(), order.get("order_sn").getAsString());
        assertEquals(VerifyOrderSuccessActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, order.get("verify_state").getAsInt());

        signIn(OWNER);
        staff = Robolectric.buildActivity(MyEmployeeActivity.class).setup().get();
        settle();
        list = staff.findViewById(R.id.life_lrv);
        // The reopened staff list counts the employee's single write-off for today.
        assertTrue(texts(list).contains("今日核销1"));
        list.getChildAt(0).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The delete dialog names the user by a label that ends with the last four digits of the
        // mobile.
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确认删除店长用户0002?"));
        confirm.findViewById(R.id.dialog_btn_positive).performClick();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Opens the add dialog, types the phone, confirms and waits for the backend reply; callers
     * read the toast afterwards.
     */
    private void addByPhone(MyEmployeeActivity staff, String phone) {
        staff.findViewById(R.id.add_employee_ll).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.code_ct)).setText(phone);
        dialog.findViewById(R.id.dialog_btn_positive).performClick();
        settle();
    }

    @Test
    public void ordersListPagesFiltersAndOpensDetails() {
        // Eleven paid orders and one unpaid: the first page shows 10, loading more shows 11, so
        // the unpaid order never appears.
        for (int i = 0; i < 11; i++) {
            order("paid");
        }
        order("paid").addProperty("state", 0);
        signIn(OWNER);
        MyOrderGoodsActivity orders = Robolectric.buildActivity(MyOrderGoodsActivity.class).setup().get();
        settle();
        ActivityMyOrderGoodsBinding b = binding(orders);
        // Without special_state on the store the order type switch stays hidden.
        assertEquals(View.GONE, b.orderTypeLl.getVisibility());
        assertEquals(10, b.lifeLrv.getAdapter().getItemCount());
        b.refresh.startLoadMore();
        settle();
        assertEquals(11, b.lifeLrv.getAdapter().getItemCount());

        b.selectable3.performClick();
        settle();
        // The third filter matches none of these orders and shows the empty view.
        assertEquals(0, b.lifeLrv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.emptyI.getRoot().getVisibility());

        b.selectable2.performClick();
        settle();
        b.lifeLrv.getChildAt(0).performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(MyOrderGoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        MyOrderGoodsDetailsActivity details = Robolectric.buildActivity(MyOrderGoodsDetailsActivity.class, detail).setup().get();
        settle();
        String shown = texts(details.getWindow().getDecorView());
        // The detail page shows the goods name, the buyer's mobile, the awaiting write-off state
        // and ¥52.20 for the 58 price.
        assertTrue(shown, shown.contains("双人套餐") && shown.contains("13700000009") && shown.contains("待核销") && shown.contains("¥52.20"));

        // An id that matches no order makes the detail page toast that the order does not exist.
        Robolectric.buildActivity(MyOrderGoodsDetailsActivity.class, new Intent().putExtra("STRING_EXTRA", "1")).setup();
        settle();
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void freeOrdersShowTheirState() {
        JsonObject gift = order("free");
        // One of two free orders is written off on the backend before the list opens.
        backend.shop.writeOff(gift);
        order("free");
        signIn(OWNER);
        MyOrderGoodsFreeActivity orders = Robolectric.buildActivity(MyOrderGoodsFreeActivity.class).setup().get();
        settle();
        RecyclerView list = orders.findViewById(R.id.life_lrv);
        assertEquals(2, list.getAdapter().getItemCount());
        // The third filter leaves one row, and its detail intent carries the written-off gift's
        // id, so that filter holds written-off orders.
        orders.findViewById(R.id.selectable_3).performClick();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(gift.get("id").getAsString(), detail.getStringExtra("STRING_EXTRA"));
        MyOrderGoodsFreeDetailsActivity details = Robolectric.buildActivity(MyOrderGoodsFreeDetailsActivity.class, detail).setup().get();
        settle();
        String shown = texts(details.getWindow().getDecorView());
        // The free order detail shows the written-off state and the verify_time the backend set.
        assertTrue(shown, shown.contains("已核销") && shown.contains(gift.get("verify_time").getAsString()));
    }

    @Test
    public void invitedStoreShipsSpecialOrders() {
        // A store with special_state "1" shows the order type switch, whose second area lists
        // special orders.
        store.addProperty("special_state", "1");
        JsonObject order = order("special");
        signIn(OWNER);
        dashboardSeen();
        MyOrderGoodsActivity orders = Robolectric.buildActivity(MyOrderGoodsActivity.class).setup().get();
        settle();
        ActivityMyOrderGoodsBinding b = binding(orders);
        assertEquals(View.VISIBLE, b.orderTypeLl.getVisibility());
        b.areaTv2.performClick();
        settle();
        assertEquals(1, b.lifeLrv.getAdapter().getItemCount());
        b.lifeLrv.getChildAt(0).performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(MyOrderGoodsDetails2Activity.class.getName(), detail.getComponent().getClassName());

        MyOrderGoodsDetails2Activity details = Robolectric.buildActivity(MyOrderGoodsDetails2Activity.class, detail).setup().get();
        settle();
        assertTrue(texts(details.getWindow().getDecorView()).contains("人民南路1号"));
        // Confirming the ship action closes the detail page and sets the order's special_state to
        // 1, after which the second filter lists nothing.
        details.findViewById(R.id.input_invate_commit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        settle();
        assertTrue(details.isFinishing());
        assertEquals(1, order.get("special_state").getAsInt());

        b.selectable2.performClick();
        settle();
        assertEquals(0, b.lifeLrv.getAdapter().getItemCount());
    }

    @Test
    public void serviceFeeIsAppliedForReviewedAndRefused() {
        signIn(OWNER);
        dashboardSeen();
        EditServiceFeeActivity edit = Robolectric.buildActivity(EditServiceFeeActivity.class).setup().get();
        ActivityEditServiceFeeBinding b = binding(edit);
        // The current fee of 5 is read from the figures dashboardSeen put in Constant.
        assertEquals("¥5", b.oldServiceFeeTv.getText().toString());
        // An empty fee and then an empty note are each refused with a toast before anything is
        // submitted.
        b.commitTv.performClick();
        assertEquals("申请服务费不能为空", ShadowToast.getTextOfLatestToast());
        b.newServiceFeeCt.setText("8");
        b.commitTv.performClick();
        assertEquals("备注不能为空", ShadowToast.getTextOfLatestToast());
        b.serviceDescTv.setText("客流增加");
        b.commitTv.performClick();
        settle();
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        // A submitted fee leaves service_fee_state 0 on the store, which the tests treat as
        // awaiting review.
        assertEquals(0, store.get("service_fee_state").getAsInt());

        BusinessMainActivity main = Robolectric.buildActivity(BusinessMainActivity.class).setup().get();
        settle();
        main.setTabChecked(R.id.business_tab_04);
        settle();
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.service_fee_edit_ll).performClick();
        // While review is pending, the fee edit entry on the fourth tab opens the waiting page
        // instead of the form.
        assertEquals(ServiceWaitActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Robolectric.buildActivity(ServiceWaitActivity.class).setup();

        // The refusal reason is stored on the backend and the figures are reloaded so the failure
        // page can show it.
        backend.backOffice.refuseFee(Integer.parseInt(store.get("id").getAsString()), "涨幅过大", null);
        dashboardSeen();
        ServiceFeeFailsActivity fails = Robolectric.buildActivity(ServiceFeeFailsActivity.class).setup().get();
        assertTrue(texts(fails.getWindow().getDecorView()).contains("涨幅过大"));
        fails.findViewById(R.id.commit_tv).performClick();
        assertEquals(EditServiceFeeActivity.class.getName(), shadowOf(fails).getNextStartedActivity().getComponent().getClassName());

        // service_fee_state is set back to 0 on the store before approval; once approved, the
        // service fee becomes the 8 applied for.
        store.addProperty("service_fee_state", 0);
        backend.backOffice.approveFee(Integer.parseInt(store.get("id").getAsString()));
        assertEquals("8", store.get("service_fee").getAsString());
    }

    @Test
    public void serviceFeeCommitWithoutStoreFiguresStaysOnTheForm() {
        signIn(OWNER);
        EditServiceFeeActivity edit = Robolectric.buildActivity(EditServiceFeeActivity.class).setup().get();
        ActivityEditServiceFeeBinding b = binding(edit);
        b.newServiceFeeCt.setText("8");
        b.serviceDescTv.setText("客流增加");
        b.commitTv.performClick();
        settle();
        assertTrue(!edit.isFinishing());
    }

    @Test
    public void trafficFeeIsRechargedByBalanceAndLogged() {
        // With a balance of 150, a top-up of 200 is refused and one of 100 succeeds, leaving 150 -
        // 100 = 50.
        owner.balance = 150;
        signIn(OWNER);
        RechargeTrafficActivity recharge = Robolectric.buildActivity(RechargeTrafficActivity.class).setup().get();
        ActivityRechargeTrafficBinding b = binding(recharge);
        // With no amount typed, the commit must not open the payment type sheet.
        b.commitTv.performClick();
        settle();
        assertNull(recharge.getSupportFragmentManager().findFragmentByTag("select_payType_dialog"));
        b.rechargeNumTv.setText("200");
        pay(recharge);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        b.rechargeNumTv.setText("100");
        pay(recharge);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(recharge.isFinishing());
        assertEquals(50, owner.balance, 1e-9);

        MyTrafficFeeActivity traffic = Robolectric.buildActivity(MyTrafficFeeActivity.class).setup().get();
        settle();
        ActivityMyTrafficBinding t = binding(traffic);
        // The traffic screen shows the 100 top-up as balance and history, and one log row with
        // +100.00.
        assertEquals("100.00", t.balanceTv.getText().toString());
        assertEquals("100.00", t.historyTrafficFeeTv.getText().toString());
        assertEquals(1, t.lifeLrv.getAdapter().getItemCount());
        assertTrue(texts(t.lifeLrv).contains("+100.00"));
        t.rechargeTv.performClick();
        assertEquals(RechargeTrafficActivity.class.getName(), shadowOf(traffic).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Clicks commit, waits, then confirms in the payment type sheet found by its tag; callers read
     * the toast afterwards.
     */
    private void pay(RechargeTrafficActivity recharge) {
        ((RechargeTrafficActivity) recharge).findViewById(R.id.commit_tv).performClick();
        settle();
        DialogFragment dialog = (DialogFragment) recharge.getSupportFragmentManager().findFragmentByTag("select_payType_dialog");
        dialog.getDialog().findViewById(R.id.input_invate_commit).performClick();
        settle();
    }

    @Test
    public void dashboardShowsFansReviewsAndLowTraffic() {
        JsonObject order = order("paid");
        backend.shop.writeOff(order);
        // The written-off order has a comment; giving it score 4 and state 2 makes it show on the
        // reviews page as 4.0.
        JsonObject comment = backend.model.comments.get(Integer.parseInt(order.get("comment_id").getAsString()));
        comment.addProperty("score", 4f);
        comment.addProperty("state", 2);
        // A provider made from another user has their service code copied to the store, so the
        // service link dials that user's mobile.
        store.addProperty("service_code", backend.partners.makeProvider(user("13700000008")).get("service_code").getAsString());
        signIn(OWNER);
        BusinessMainActivity main = Robolectric.buildActivity(BusinessMainActivity.class).setup().get();
        settle();
        main.setTabChecked(R.id.business_tab_04);
        settle();
        // The traffic fee is used up: the dashboard offers a recharge.
        Dialog hint = ShadowDialog.getLatestDialog();
        hint.findViewById(R.id.dialog_btn).performClick();
        assertEquals(RechargeTrafficActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The dashboard is taken as the second fragment of the main screen's fragment manager.
        View dash = main.getSupportFragmentManager().getFragments().get(1).getView();
        String shown = texts(dash);
        // The owner's mobile is shown masked, keeping the first three and last four digits.
        assertTrue(shown, shown.contains("老街面馆") && shown.contains("137****0001") && shown.contains("¥52.20"));
        // Links and screens are paired by index, so the two arrays must keep the same length and
        // order.
        int[] links = {R.id.test_1, R.id.test_2, R.id.baoxiang_ll, R.id.mine_task_ll, R.id.points_ll, R.id.employee_ll, R.id.balance_ll};
        Class<?>[] screens = {MyOrderGoodsFreeActivity.class, MyOrderGoodsActivity.class, BusinessFansActivity.class,
                BusinessEvaluateActivity.class, MyTrafficFeeActivity.class, MyEmployeeActivity.class, MyBalanceActivity.class};
        for (int i = 0; i < links.length; i++) {
            dash.findViewById(links[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        dash.findViewById(R.id.wx_service_ll).performClick();
        assertEquals("tel:13700000008", shadowOf(main).getNextStartedActivity().getData().toString());

        BusinessFansActivity fans = Robolectric.buildActivity(BusinessFansActivity.class).setup().get();
        settle();
        shown = texts(fans.getWindow().getDecorView());
        assertTrue(shown, shown.contains("用户0009") && shown.contains("+52.20") && shown.contains("¥52.20"));

        BusinessEvaluateActivity reviews = Robolectric.buildActivity(BusinessEvaluateActivity.class).setup().get();
        settle();
        assertEquals(1, ((RecyclerView) reviews.findViewById(R.id.life_lrv)).getAdapter().getItemCount());
        assertTrue(texts(reviews.getWindow().getDecorView()).contains("4.0"));
        // This button closes the merchant main screen.
        dash.findViewById(R.id.apply_business_iv).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void testPageShowsItsTitle() {
        // The page's title is taken from the STRING_EXTRA of its intent.
        MyOrdertestActivity page = Robolectric.buildActivity(MyOrdertestActivity.class, new Intent().putExtra("STRING_EXTRA", "测试订单")).setup().get();
        assertTrue(texts(page.getWindow().getDecorView()).contains("测试订单"));
    }
}
