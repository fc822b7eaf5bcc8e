/*
 * Follows one paid goods order across both sides of the app. The buyer opens the order page for a
 * goods item added to the backend, fills in a name and phone and pays from the balance with the
 * default choice. The owner's token is then saved, the business main screen starts, and its
 * scanner request is answered with a result that carries the order's order_sn. The backend order
 * JSON is read before and after, to check the write-off state and that the owner's balance grew by
 * the order's real_amount. The base class supplies buyer, owner, store, orders and as.
 */
package com.torraro.tiaodongmds.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityUserGoodsCommitBinding;
import com.torraro.tiaodongmds.ui.business.BusinessMainActivity;
import com.torraro.tiaodongmds.ui.dialog.PayTypeBottomDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * What one side does shows on the other: goods bought and paid on the user side are written off
 * by the store's owner, who is paid the store's share, and the order then waits for the review.
 */
public class GoodsLifecycleTest extends ShopStandIn {

    @Test
    public void paidOrderIsWrittenOffByTheOwnerAndWaitsForTheReview() {
        // 100 covers the price of 58, so paying from the balance succeeds.
        buyer.balance = 100;
        JsonObject g = backend.shop.addGoods(store, "paid", "双人套餐", "58", 5);
        // The goods JSON is converted to MyGoodsVo and handed to the page as its object_intent
        // extra.
        Intent goods = new Intent().putExtra("object_intent", as(g, com.torraro.tiaodongmds.entity.MyGoodsVo.class));
        UserGoodsCommitActivity page = Robolectric.buildActivity(UserGoodsCommitActivity.class, goods).setup().get();
        settle();
        ActivityUserGoodsCommitBinding b = binding(page);
        b.buyNameCt.setText("张三");
        b.buyPhoneCt.setText("13900000001");
        b.commitTv.performClick();
        settle();
        PayTypeBottomDialog pay = (PayTypeBottomDialog) page.getSupportFragmentManager().findFragmentByTag("select_payType_dialog");
        pay.getView().findViewById(R.id.input_invate_commit).performClick();
        settle();
        JsonObject order = orders("paid").get(0);
        // Payment leaves the order in state 1; the write-off below moves it to 2 and sets
        // verify_state to 1.
        assertEquals(1, order.get("state").getAsInt());
        double before = owner.balance;

        // The owner signs in on the device and scans the buyer's voucher.
        Constant.saveAuthToken(backend.accounts.signIn(owner.mobile));
        BusinessMainActivity main = Robolectric.buildActivity(BusinessMainActivity.class).setup().get();
        settle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.scan_ll).performClick();
        // The scan button starts the scanner for a result, and that request is answered with an
        // HmsScan that holds the order number.
        ShadowActivity.IntentForResult scanner = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK,
                new Intent().putExtra(ScanUtil.RESULT, new HmsScan(order.get("order_sn").getAsString())));
        settle();

        assertEquals(VerifyOrderSuccessActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, order.get("verify_state").getAsInt());
        assertEquals(2, order.get("state").getAsInt());
        // The owner gains exactly real_amount, which may differ from the price of 58; the 0.001
        // tolerance allows for double rounding.
        assertEquals(before + Double.parseDouble(order.get("real_amount").getAsString()), owner.balance, 0.001);
    }
}
