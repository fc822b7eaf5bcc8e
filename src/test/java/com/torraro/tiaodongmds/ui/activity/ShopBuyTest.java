/*
 * Exercises the goods screens end to end under Robolectric against the in-process backend that
 * ShopStandIn prepares with a buyer and one store. Each test adds goods through backend.shop and
 * starts a screen with that record serialized as MyGoodsVo. It then calls settle() so the screen's
 * requests are answered, clicks bound views, and checks the latest toast, the next started screen
 * and the live backend records. The checkout tests chain checkout(), then order(), which fills the
 * buyer fields and returns the pay-type sheet, then a click on that sheet's commit button or
 * payWith().
 */
package com.torraro.tiaodongmds.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivitySearchBusinessBinding;
import com.torraro.tiaodongmds.databinding.ActivityUserGoodsBinding;
import com.torraro.tiaodongmds.databinding.ActivityUserGoodsCommitBinding;
import com.torraro.tiaodongmds.databinding.ActivityUserGoodsFreeBinding;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.ui.dialog.PayTypeBottomDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Searching goods, the goods and gift pages, claiming a gift, checking out and paying.
 */
public class ShopBuyTest extends ShopStandIn {

    /**
     * Wraps a backend goods record as the MyGoodsVo extra under object_intent; the goods, gift and
     * checkout screens here are all started this way, so changes made to the record before this
     * call are what the screen receives.
     */
    private Intent goods(JsonObject g) {
        return new Intent().putExtra("object_intent", as(g, MyGoodsVo.class));
    }

    @Test
    public void searchFindsGiftsByWordAndClaimsOne() {
        // Two gifts are added so the keyword search below has exactly one match, the noodle dish,
        // and one non-match.
        backend.shop.addGoods(store, "free", "招牌小面", "12", 5);
        backend.shop.addGoods(store, "free", "冰粉", "6", 5);
        SearchGoodsActivity search = Robolectric.buildActivity(SearchGoodsActivity.class,
                new Intent().putExtra("type_intent", true)).setup().get();
        settle();
        ActivitySearchBusinessBinding b = binding(search);
        b.groupSendTv.performClick();
        settle();
        // With an empty keyword the click makes no request, so the list never gets an adapter at
        // all; an empty result is shown later through emptyI instead.
        assertNull("no word, no search", b.lifeLrv.getAdapter());

        b.searchKeyCt.setText("小面");
        b.groupSendTv.performClick();
        settle();
        RecyclerView list = b.lifeLrv;
        assertEquals(1, list.getAdapter().getItemCount());
        // Tapping the row's state label claims the gift straight from the results, with the same
        // success toast and free-orders screen as the gift page.
        row(list, 0).findViewById(R.id.state_tv).performClick();
        settle();
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(UserOrderGoodsFreeActivity.class.getName(), next(search));

        b.searchKeyCt.setText("烤鱼");
        b.groupSendTv.performClick();
        settle();
        // A keyword that matches nothing leaves the list empty and shows the included empty view.
        assertEquals(View.VISIBLE, b.emptyI.getRoot().getVisibility());
    }

    @Test
    public void goodsPageShowsTheGoodsAndGoesToCheckout() {
        JsonObject g = backend.shop.addGoods(store, "paid", "双人套餐", "58", 5);
        UserGoodsActivity page = Robolectric.buildActivity(UserGoodsActivity.class, goods(g)).setup().get();
        settle();
        ActivityUserGoodsBinding b = binding(page);
        String shown = texts(page.getWindow().getDecorView());
        // The remaining count comes from the goods_stock of 5 given to addGoods; the message
        // argument is the full screen text, so a failure shows what was rendered.
        assertTrue(shown, shown.contains("双人套餐") && shown.contains("剩余5份") && shown.contains("¥87.00"));
        // The store name and walking distance depend on the location ShopStandIn puts in
        // Constant.mineLatlng and on the store's nearby coordinates.
        assertTrue(shown, shown.contains("老街面馆门店") && shown.contains("步行约"));

        b.commitTv.performClick();
        // Robolectric hands out each started intent once, so this read consumes the checkout
        // intent; the id check shows the same goods record is passed on.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(UserGoodsCommitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(g.get("id").getAsString(), ((MyGoodsVo) next.getSerializableExtra("object_intent")).id);
        assertTrue(page.isFinishing());
    }

    @Test
    public void goodsTakenOffTheShelfIsRefused() {
        JsonObject g = backend.shop.addGoods(store, "paid", "双人套餐", "58", 5);
        // The state is set before goods(g) serializes the record, so the screen starts with goods
        // that are off the shelf and answers with a toast.
        g.addProperty("state", 0);
        Robolectric.buildActivity(UserGoodsActivity.class, goods(g)).setup();
        settle();
        assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void giftPageClaimsTheGift() {
        JsonObject g = backend.shop.addGoods(store, "free", "招牌小面", "12", 5);
        UserGoodsFreeActivity page = Robolectric.buildActivity(UserGoodsFreeActivity.class, goods(g)).setup().get();
        settle();
        ActivityUserGoodsFreeBinding b = binding(page);
        assertTrue(texts(page.getWindow().getDecorView()).contains("赠5积分"));
        b.commitTv.performClick();
        settle();
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(UserOrderGoodsFreeActivity.class.getName(), next(page));
        assertTrue(page.isFinishing());
        // g is the backend's own record, so claiming one gift lowers its stock from 5 to 4 here.
        assertEquals("4", g.get("goods_stock").getAsString());
    }

    @Test
    public void soldOutOrLimitedGiftIsRefused() {
        // A stock of 0 makes the claim fail with the sold-out toast.
        JsonObject g = backend.shop.addGoods(store, "free", "招牌小面", "12", 0);
        UserGoodsFreeActivity page = Robolectric.buildActivity(UserGoodsFreeActivity.class, goods(g)).setup().get();
        settle();
        ActivityUserGoodsFreeBinding b = binding(page);
        b.commitTv.performClick();
        settle();
        assertEquals("该福利已领完", ShadowToast.getTextOfLatestToast());

        JsonObject forMen = backend.shop.addGoods(store, "free", "啤酒", "8", 3);
        // A limit_sex of 1 restricts the gift, and this buyer is refused with the men-only toast.
        forMen.addProperty("limit_sex", "1");
        page = Robolectric.buildActivity(UserGoodsFreeActivity.class, goods(forMen)).setup().get();
        settle();
        ((ActivityUserGoodsFreeBinding) binding(page)).commitTv.performClick();
        settle();
        assertEquals("该福利仅限男性领取", ShadowToast.getTextOfLatestToast());
        // Neither refused claim left a free order for the buyer.
        assertTrue(orders("free").isEmpty());
    }

    private UserGoodsCommitActivity checkout(JsonObject g) {
        UserGoodsCommitActivity page = Robolectric.buildActivity(UserGoodsCommitActivity.class, goods(g)).setup().get();
        settle();
        return page;
    }

    /**
     * Fills the buyer name and phone that checkout requires, submits, and after settle() fetches
     * the pay-type sheet by its fragment tag; the cast yields null if no sheet was shown.
     */
    private PayTypeBottomDialog order(UserGoodsCommitActivity page) {
        ActivityUserGoodsCommitBinding b = binding(page);
        b.buyNameCt.setText("张三");
        b.buyPhoneCt.setText("13900000001");
        b.commitTv.performClick();
        settle();
        return (PayTypeBottomDialog) page.getSupportFragmentManager().findFragmentByTag("select_payType_dialog");
    }

    @Test
    public void checkoutPaysFromTheBalance() {
        buyer.balance = 100;
        JsonObject g = backend.shop.addGoods(store, "paid", "双人套餐", "58", 5);
        UserGoodsCommitActivity page = checkout(g);
        PayTypeBottomDialog pay = order(page);
        String shown = texts(pay.getView());
        assertTrue(shown, shown.contains("¥58.00") && shown.contains("可用余额：100.00"));
        pay.getView().findViewById(R.id.input_invate_commit).performClick();
        settle();

        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Balance 100 minus the price of 58 leaves 42, and the order record moves to state 1 with
        // pay_type balance.
        assertEquals(42.0, buyer.balance, 0.001);
        JsonObject o = orders("paid").get(0);
        assertEquals(1, o.get("state").getAsInt());
        assertEquals("balance", o.get("pay_type").getAsString());
        // Paying also takes one from the stock, 5 to 4.
        assertEquals("4", g.get("goods_stock").getAsString());
        assertEquals(UserOrderGoodsActivity.class.getName(), next(page));
        assertTrue(page.isFinishing());
    }

    @Test
    public void checkoutNeedsBuyerNameAndPhone() {
        UserGoodsCommitActivity page = checkout(backend.shop.addGoods(store, "paid", "双人套餐", "58", 5));
        ActivityUserGoodsCommitBinding b = binding(page);
        // The empty-field checks toast at once, before any settle(), and the name is checked
        // before the phone.
        b.commitTv.performClick();
        assertEquals("购买人姓名不能为空", ShadowToast.getTextOfLatestToast());
        b.buyNameCt.setText("张三");
        b.commitTv.performClick();
        assertEquals("购买人手机号不能为空", ShadowToast.getTextOfLatestToast());
        settle();
        // Failed validation creates no order, even after pending work is settled.
        assertTrue(orders("paid").isEmpty());
    }

    /** Orders again and pays with the pay type of that row; returns the last toast once one comes. */
    private String payWith(UserGoodsCommitActivity page, int row) throws InterruptedException {
        // Clearing the toast first keeps the loop below from stopping on the previous round's
        // message.
        ShadowToast.reset();
        PayTypeBottomDialog pay = order(page);
        pay.getView().findViewById(row).performClick();
        pay.getView().findViewById(R.id.input_invate_commit).performClick();
        // Waits up to 200 rounds of 20 ms, about four seconds, settling each time until a toast
        // appears.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            settle(); // Alipay answers from a worker thread
            Thread.sleep(20);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void shortBalanceAlipayOrWechatLeaveTheOrderUnpaid() throws InterruptedException {
        // Each payWith call orders again, so three unpaid orders pile up: a balance of 10 is short
        // of 58, WeChat is not installed on the test device, and Alipay reports failure; the
        // balance stays 10 and every order stays at state 0.
        buyer.balance = 10;
        UserGoodsCommitActivity page = checkout(backend.shop.addGoods(store, "paid", "双人套餐", "58", 5));
        assertEquals("余额不足", payWith(page, R.id.yue_ll));
        assertEquals("请先安装微信", payWith(page, R.id.wxpay_ll));
        assertEquals("支付失败", payWith(page, R.id.alipay_ll));
        assertEquals(10.0, buyer.balance, 0.001);
        assertEquals(3, orders("paid").size());
        for (JsonObject o : orders("paid")) {
            assertEquals(0, o.get("state").getAsInt());
        }
    }

    @Test
    public void pointsDeductionLowersWhatIsPaid() {
        buyer.balance = 100;
        buyer.integral = 20;
        JsonObject g = backend.shop.addGoods(store, "paid", "双人套餐", "58", 5);
        // A show_dk of 1 makes the points-deduction row dikou01 visible on the checkout screen.
        g.addProperty("show_dk", 1);
        UserGoodsCommitActivity page = checkout(g);
        ActivityUserGoodsCommitBinding b = binding(page);
        assertEquals(View.VISIBLE, b.dikou01.getVisibility());
        b.yhqOffOnIv.performClick();
        // With 20 points, the deduction toggle takes 58 down to 38, shown here with one decimal
        // but stored as 38.00 on the order.
        assertEquals("¥38.0", b.totalPriceTv.getText().toString());

        order(page).getView().findViewById(R.id.input_invate_commit).performClick();
        settle();
        // Paying 38 from a balance of 100 leaves 62 and uses up all 20 points.
        assertEquals(62.0, buyer.balance, 0.001);
        assertEquals(0, buyer.integral);
        assertEquals("38.00", orders("paid").get(0).get("pay_amount").getAsString());
    }
}
