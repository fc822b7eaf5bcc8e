/*
 * Checks the buyer's order lists, order vouchers and reviews under Robolectric against the
 * in-process backend set up by ShopStandIn. Orders are made directly through backend.shop and
 * backend.payments, mostly by paid(), so each list screen starts with known records. Tests then
 * switch tabs, tap rows, and check the state labels gathered by states(), the next started screen
 * with its extras, and the records the screens change.
 */
package com.torraro.tiaodongmds.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityGoodsFreeWriteOffBinding;
import com.torraro.tiaodongmds.databinding.ActivityGoodsWriteOffBinding;
import com.torraro.tiaodongmds.databinding.ActivityUserEvaluateBinding;
import com.torraro.tiaodongmds.databinding.ActivityUserEvaluateGoodsBinding;
import com.torraro.tiaodongmds.databinding.ActivityUserOrderGoodsBinding;
import com.torraro.tiaodongmds.databinding.ActivityUserOrderGoodsFreeBinding;
import com.torraro.tiaodongmds.entity.MyOrderGoodsVo;
import com.torraro.tiaodongmds.ui.dialog.PayTypeBottomDialog;
import com.torraro.tiaodongmds.ui.dialog.UserCheckPeriss2Dialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The buyer's paid and free orders, the vouchers with their QR code, and the reviews.
 */
public class ShopOrdersTest extends ShopStandIn {

    /**
     * Builds a paid-goods order for the buyer in steps: state 0 leaves it bought but unpaid, 1
     * also confirms payment through alipay by order_sn, and 2 also writes it off, which the lists
     * then offer for review.
     */
    private JsonObject paid(JsonObject goods, int state) {
        JsonObject o = backend.shop.buy(buyer, goods, "张三", "13900000001", false);
        if (state >= 1) {
            backend.payments.confirm(o.get("order_sn").getAsString(), "alipay");
        }
        if (state >= 2) {
            backend.shop.writeOff(o);
        }
        return o;
    }

    /**
     * Joins the trimmed text of every row's state_tv with single spaces, so three rows read like
     * "待支付 待核销 待评价"; row() lays the list out first so each row has a view.
     */
    private static String states(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            sb.append(texts(row(list, i).findViewById(R.id.state_tv)).trim()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void paidOrdersListByStateAndOpenPayVoucherOrReview() {
        buyer.balance = 100;
        JsonObject g = backend.shop.addGoods(store, "paid", "双人套餐", "58", 5);
        // The three orders sit at states 2, 1 and 0, one for each tab of the list.
        JsonObject reviewable = paid(g, 2);
        paid(g, 1);
        JsonObject unpaid = paid(g, 0);
        UserOrderGoodsActivity page = Robolectric.buildActivity(UserOrderGoodsActivity.class,
                new Intent().putExtra("STRING_EXTRA", "商品订单")).setup().get();
        settle();
        ActivityUserOrderGoodsBinding b = binding(page);
        // With no tab chosen all three show, the unpaid one first and the written-off one last.
        assertEquals("待支付 待核销 待评价", states(b.lifeLrv));
        b.selectable3.performClick();
        settle();
        assertEquals("待评价", states(b.lifeLrv));
        // A reviewable row opens the review screen with the order's comment_id as STRING_EXTRA.
        row(b.lifeLrv, 0).performClick();
        Intent review = shadowOf(page).getNextStartedActivity();
        assertEquals(UserEvaluateGoodsActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(reviewable.get("comment_id").getAsString(), review.getStringExtra("STRING_EXTRA"));

        b.selectable2.performClick();
        settle();
        row(b.lifeLrv, 0).performClick();
        Intent voucher = shadowOf(page).getNextStartedActivity();
        assertEquals(GoodsWriteOffActivity.class.getName(), voucher.getComponent().getClassName());
        // On the write-off tab the row opens the voucher screen, carrying the order with state 1.
        assertEquals(1, ((MyOrderGoodsVo) voucher.getSerializableExtra("object_intent")).state);

        b.selectable1.performClick();
        settle();
        row(b.lifeLrv, 0).performClick();
        // An unpaid row opens the pay-type sheet instead of a screen; paying the 58 from a balance
        // of 100 leaves 42 and sets the live record to state 1.
        settle();
        PayTypeBottomDialog pay = (PayTypeBottomDialog) page.getSupportFragmentManager().findFragmentByTag("select_payType_dialog");
        assertTrue(texts(pay.getView()).contains("¥58.00"));
        pay.getView().findViewById(R.id.input_invate_commit).performClick();
        settle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, unpaid.get("state").getAsInt());
        assertEquals(42.0, buyer.balance, 0.001);
    }

    @Test
    public void specialOrdersTabAndEmptyList() {
        // Started without extras and with no orders, the list shows its empty view.
        UserOrderGoodsActivity page = Robolectric.buildActivity(UserOrderGoodsActivity.class).setup().get();
        settle();
        ActivityUserOrderGoodsBinding b = binding(page);
        assertEquals(View.VISIBLE, b.emptyI.getRoot().getVisibility());

        // A special order is put straight into the backend's order map under key 77, with the
        // buyer's id so the list picks it up; areaTv2 then switches to special orders.
        JsonObject special = new JsonObject();
        special.addProperty("id", "77");
        special.addProperty("kind", "special");
        special.addProperty("user_id", String.valueOf(buyer.id));
        special.addProperty("goods_name", "服务商礼包");
        special.addProperty("order_sn", "SP77");
        special.addProperty("state", 1);
        special.addProperty("special_state", 0);
        backend.model.orders.put(77, special);
        b.areaTv2.performClick();
        settle();
        assertEquals("进行中", states(b.lifeLrv));
        b.selectable3.performClick();
        settle();
        // The special list's third tab holds none of these orders.
        assertEquals(0, b.lifeLrv.getAdapter().getItemCount());
    }

    @Test
    public void giftOrdersShowExpiredUsableAndReviewable() {
        JsonObject g = backend.shop.addGoods(store, "free", "招牌小面", "12", 5);
        // Three gifts are claimed: one written off, one given an expire_time in the past, and one
        // left usable.
        JsonObject done = backend.shop.claim(buyer, g);
        backend.shop.writeOff(done);
        JsonObject old = backend.shop.claim(buyer, backend.shop.addGoods(store, "free", "冰粉", "6", 5));
        old.addProperty("expire_time", "2020-01-01 00:00:00");
        backend.shop.claim(buyer, backend.shop.addGoods(store, "free", "凉糕", "6", 5));
        assertEquals(5, buyer.integral);

        UserOrderGoodsFreeActivity page = Robolectric.buildActivity(UserOrderGoodsFreeActivity.class).setup().get();
        settle();
        ActivityUserOrderGoodsFreeBinding b = binding(page);
        // Rows run newest first: the usable gift, the expired one, then the written-off one, which
        // is why row 2 opens the review screen and row 0 opens the gift voucher.
        assertEquals("待核销 已失效 待评价", states(b.lifeLrv));
        row(b.lifeLrv, 2).performClick();
        assertEquals(UserEvaluateGoodsActivity.class.getName(), next(page));
        row(b.lifeLrv, 0).performClick();
        Intent voucher = shadowOf(page).getNextStartedActivity();
        assertEquals(GoodsFreeWriteOffActivity.class.getName(), voucher.getComponent().getClassName());

        b.selectable2.performClick();
        settle();
        // The second tab keeps only the usable gift.
        assertEquals("待核销", states(b.lifeLrv));
    }

    @Test
    public void voucherShowsTheOrderCodeAndSavesTheCard() {
        JsonObject o = paid(backend.shop.addGoods(store, "paid", "双人套餐", "58", 5), 1);
        GoodsWriteOffActivity page = Robolectric.buildActivity(GoodsWriteOffActivity.class,
                new Intent().putExtra("object_intent", as(o, MyOrderGoodsVo.class))).setup().get();
        // The voucher reads everything from the extra, so no settle() is needed before checking
        // the text, the order_sn label and the QR bitmap drawn for it.
        ActivityGoodsWriteOffBinding b = binding(page);
        String shown = texts(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("老街面馆") && shown.contains("双人套餐") && shown.contains("下单时间"));
        assertEquals(o.get("order_sn").getAsString(), b.orderSnTv.getText().toString());
        assertNotNull(((BitmapDrawable) b.orderSnQerRi.getDrawable()).getBitmap());

        // Saving the card first shows the permission dialog; the permissions are granted before
        // its positive button is pressed, so the save goes ahead and reports success.
        b.saveImgLl.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof UserCheckPeriss2Dialog);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        ask.findViewById(R.id.dialog_btn_positive).performClick();
        settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void giftVoucherShowsPointsAndWriteOffTime() {
        JsonObject o = backend.shop.claim(buyer, backend.shop.addGoods(store, "free", "招牌小面", "12", 5));
        backend.shop.writeOff(o);
        GoodsFreeWriteOffActivity page = Robolectric.buildActivity(GoodsFreeWriteOffActivity.class,
                new Intent().putExtra("object_intent", as(o, MyOrderGoodsVo.class))).setup().get();
        ActivityGoodsFreeWriteOffBinding b = binding(page);
        String shown = texts(page.getWindow().getDecorView());
        // The write-off time shown is the verify_time the backend set in writeOff.
        assertTrue(shown, shown.contains("赠送5积分") && shown.contains("核销时间"));
        assertEquals(o.get("verify_time").getAsString(), b.timeTv.getText().toString());
    }

    @Test
    public void reviewsListAndStarsScoreTheStore() {
        JsonObject g = backend.shop.addGoods(store, "paid", "双人套餐", "58", 5);
        // There are two written-off orders; row 1 is o, the first one made, so its comment_id is
        // what the review screen gets.
        JsonObject o = paid(g, 2);
        paid(g, 2);
        UserEvaluateActivity list = Robolectric.buildActivity(UserEvaluateActivity.class).setup().get();
        settle();
        ActivityUserEvaluateBinding lb = binding(list);
        assertEquals(2, lb.lifeLrv.getAdapter().getItemCount());
        row(lb.lifeLrv, 1).performClick();
        Intent rate = shadowOf(list).getNextStartedActivity();
        assertEquals(UserEvaluateGoodsActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals(o.get("comment_id").getAsString(), rate.getStringExtra("STRING_EXTRA"));

        UserEvaluateGoodsActivity page = Robolectric.buildActivity(UserEvaluateGoodsActivity.class, rate).setup().get();
        ActivityUserEvaluateGoodsBinding b = binding(page);
        // Submitting without stars is refused with a toast; a rating of 4 completes the review,
        // closes the screen, moves the order to state 3 and gives the store a score of 4.0, its
        // only rating.
        b.commitTv.performClick();
        settle();
        assertEquals("请为商家打分", ShadowToast.getTextOfLatestToast());
        b.rbStar.setRating(4);
        b.commitTv.performClick();
        settle();
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        assertEquals(3, o.get("state").getAsInt());
        assertEquals(4.0, store.get("score").getAsDouble(), 0.001);

        // Back on the list, the third tab shows the rating on the reviewed row, and the second tab
        // holds just one order.
        lb.selectable3.performClick();
        settle();
        assertTrue(texts(row(lb.lifeLrv, 0)).contains("4.0"));
        lb.selectable2.performClick();
        settle();
        assertEquals(1, lb.lifeLrv.getAdapter().getItemCount());
    }
}
