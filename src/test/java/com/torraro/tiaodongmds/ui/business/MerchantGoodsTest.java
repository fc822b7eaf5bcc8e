/*
 * Runs the merchant back office's goods screens through Robolectric against the StandInTest
 * backend: the gift and paid goods tabs of BusinessMainActivity, the gift, paid and special goods
 * forms, the quantity screen and the refusal screen. Each test starts signed in as
 * StoreApplyTest.OWNER, with an open store and camera and media permissions granted. Goods are
 * seeded with goods, which overwrites the state code after adding; the assertions rely on 1 for on
 * the shelf, 0 for off it, 2 for awaiting approval and 4 for sold out. Forms upload photos through
 * StoreApplyTest's pick and crop. Because that work finishes after the click, tests poll with
 * waitFor instead of asserting at once. Submitted goods land in backend.model.goods awaiting
 * approval and reach the user side only after approveGoods.
 */
package com.torraro.tiaodongmds.ui.business;

import static com.torraro.tiaodongmds.ui.activity.StoreApplyTest.crop;
import static com.torraro.tiaodongmds.ui.activity.StoreApplyTest.photo;
import static com.torraro.tiaodongmds.ui.activity.StoreApplyTest.pick;
import static com.torraro.tiaodongmds.ui.activity.StoreApplyTest.pickCategory;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.databinding.ActivityUploadGoods2Binding;
import com.torraro.tiaodongmds.databinding.ActivityUploadGoodsBinding;
import com.torraro.tiaodongmds.databinding.ActivityUploadGoodsNumBinding;
import com.torraro.tiaodongmds.databinding.ActivityUploadGoodstBinding;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.server.Accounts;
import com.torraro.tiaodongmds.ui.activity.BusinessTgoodsActivity;
import com.torraro.tiaodongmds.ui.activity.GoodsFailsInfoActivity;
import com.torraro.tiaodongmds.ui.activity.MainActivity;
import com.torraro.tiaodongmds.ui.activity.StoreApplyTest;
import com.torraro.tiaodongmds.ui.fragment.DiandianFragment02;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * The merchant back office's goods: the gift and paid goods tabs by state with shelving,
 * unshelving and deleting, the figures, adding and editing gifts, paid and special goods (to
 * review, then to the user side), the quantity screen and the refusal screen.
 */
public class MerchantGoodsTest extends StandInTest {

    private Accounts.User owner;
    /**
     * The store opened for the owner before each test; goods and the special invitation are tied
     * to its id.
     */
    private JsonObject store;

    @Before
    public void openStore() {
        signIn(StoreApplyTest.OWNER);
        owner = backend.accounts.byMobile(StoreApplyTest.OWNER);
        store = backend.merchants.openStore(owner, "老街面馆", 30.66, 104.06);
        // The camera and image permissions are granted up front so the forms' photo pickers are
        // not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
    }

    /**
     * Hands settle and the condition to StoreApplyTest.waitFor; it is used where a result depends
     * on work that completes after the click, such as uploads.
     */
    private void waitFor(BooleanSupplier done) {
        StoreApplyTest.waitFor(this::settle, done);
    }

    /**
     * Adds goods of the given kind at price "12", then overwrites its state, so a test can place
     * goods on any tab without the approval step.
     */
    private JsonObject goods(String kind, String name, int state, int stock) {
        JsonObject g = backend.merchants.addGoods(store, kind, name, "12", stock);
        g.addProperty("state", state);
        return g;
    }

    /**
     * Measures the list at exactly 720 × 1280 and lays it out so the layout manager has created
     * row views; findViewByPosition gives null for a position that has not been laid out.
     */
    private static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.getLayoutManager().findViewByPosition(i);
    }

    /**
     * Returns the first visible fragment, which is the tab on screen, and fails the test if none
     * is visible.
     */
    private static Fragment shown(BusinessMainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        throw new AssertionError("no tab shown");
    }

    private static RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.life_lrv);
    }

    /**
     * Taps a view of the tab by id and settles, so the tab's reload is done before the caller
     * asserts.
     */
    private void tap(Fragment tab, int id) {
        tab.getView().findViewById(id).performClick();
        settle();
    }

    @Test
    public void giftTabListsByStateShelvesAndDeletes() {
        JsonObject onShelf = goods("free", "招牌小面", 1, 5);
        goods("free", "酸梅汤", 1, 3);
        JsonObject empty = goods("free", "冰粉", 0, 0);
        goods("free", "凉糕", 2, 4);
        JsonObject refused = goods("free", "红糖糍粑", 3, 4);
        backend.merchants.refuseGoods(refused.get("id").getAsInt(), "图片与商品不符", null);
        // One order on the first gift makes the tab's order figure read 1; the tab lists the two
        // goods in state 1.
        backend.backOffice.placeOrder(backend.accounts.byMobile(StoreApplyTest.OWNER), onShelf);

        BusinessMainActivity main = Robolectric.buildActivity(BusinessMainActivity.class).setup().get();
        settle();
        Fragment tab = shown(main);
        assertTrue(tab instanceof BusinessFragment01);
        assertEquals("1", ((android.widget.TextView) tab.getView().findViewById(R.id.num_tv02)).getText().toString());
        assertEquals(2, list(tab).getAdapter().getItemCount());

        // Take the older gift off the shelf (rows are newest first)
        View row = row(list(tab), 1);
        assertTrue(texts(row).contains("招牌小面"));
        // goods_tab_tv03 on an on-shelf row takes it off the shelf: the gift's state becomes 0 and
        // it leaves the list.
        row.findViewById(R.id.goods_tab_tv03).performClick();
        settle();
        assertEquals(0, onShelf.get("state").getAsInt());
        assertEquals(1, list(tab).getAdapter().getItemCount());

        // The second tab now holds the stock-0 冰粉 at row 0 and the unshelved gift at row 1.
        // Shelving with stock 0 is refused with a toast, while the gift with stock 5 goes back to
        // state 1.
        tap(tab, R.id.selectable_2);
        assertEquals(2, list(tab).getAdapter().getItemCount());
        row(list(tab), 0).findViewById(R.id.goods_tab_tv04).performClick();
        settle();
        assertEquals("库存不足，请先补充库存", ShadowToast.getTextOfLatestToast());
        assertEquals(0, empty.get("state").getAsInt());
        row(list(tab), 1).findViewById(R.id.goods_tab_tv04).performClick();
        settle();
        assertEquals(1, onShelf.get("state").getAsInt());

        // In review and refused; the refusal tells why and leads back to the form
        tap(tab, R.id.selectable_4);
        // Both the 凉糕 awaiting approval and the refused gift appear here; the refused one was
        // added later and sits at row 0.
        assertEquals(2, list(tab).getAdapter().getItemCount());
        View refusedRow = row(list(tab), 0);
        assertTrue(texts(refusedRow).contains("审核未通过"));
        // Earlier taps may have queued started activities, so they are cleared to make sure the
        // next intent read comes from this tap.
        shadowOf(main).clearNextStartedActivities();
        refusedRow.findViewById(R.id.goods_tab_tv01).performClick();
        Intent why = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsFailsInfoActivity.class.getName(), why.getComponent().getClassName());
        GoodsFailsInfoActivity fails = Robolectric.buildActivity(GoodsFailsInfoActivity.class, why).setup().get();
        assertTrue(texts(fails.getWindow().getDecorView()).contains("图片与商品不符"));
        // The refusal screen's button leads back to the gift form.
        fails.findViewById(R.id.commit_tv).performClick();
        assertEquals(UploadGoodsActivity.class.getName(), shadowOf(fails).getNextStartedActivity().getComponent().getClassName());

        // goods_tab_tv033 removes the refused goods from the backend, leaving one row.
        refusedRow.findViewById(R.id.goods_tab_tv033).performClick();
        settle();
        assertNull(backend.model.goods.get(refused.get("id").getAsInt()));
        assertEquals(1, list(tab).getAdapter().getItemCount());

        tap(tab, R.id.add_goods_ll);
        assertEquals(UploadGoodsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paidTabShowsSalesUnshelvesAndDeletes() {
        JsonObject set = goods("paid", "双人套餐", 1, 5);
        set.addProperty("goods_price", "58");
        JsonObject order = backend.backOffice.placeOrder(backend.accounts.byMobile(StoreApplyTest.OWNER), set);
        order.addProperty("state", 1);
        BusinessMainActivity main = Robolectric.buildActivity(BusinessMainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.business_tab_02).performClick();
        settle();
        Fragment tab = shown(main);
        assertTrue(tab instanceof BusinessFragment02);
        assertEquals("¥58.00", ((android.widget.TextView) tab.getView().findViewById(R.id.num_tv02)).getText().toString());
        View row = row(list(tab), 0);
        assertTrue(texts(row).contains("双人套餐"));
        row.findViewById(R.id.goods_tab_tv03).performClick();
        settle();
        assertEquals(0, set.get("state").getAsInt());
        tap(tab, R.id.selectable_2);
        row(list(tab), 0).findViewById(R.id.goods_tab_tv04).performClick();
        settle();
        assertFalse(backend.model.goods.containsKey(set.get("id").getAsInt()));
    }

    @Test
    public void newGiftGoesToReviewAndOnceApprovedReachesTheGoodsTab() throws Exception {
        UploadGoodsActivity up = Robolectric.buildActivity(UploadGoodsActivity.class).setup().get();
        settle();
        ActivityUploadGoodsBinding b = binding(up);
        // With no photo chosen, the cover is the first thing the commit checks.
        b.commitTv.performClick();
        assertEquals("请上传主图", ShadowToast.getTextOfLatestToast());

        // Picking and cropping a cover uploads it; the test waits until the backend holds one
        // file.
        b.headImg01.performClick();
        pick(up, photo("cover.png", 0xFFAA0000));
        crop(up, photo("cover_cropped.png", 0xFFBB0000));
        waitFor(() -> backend.files.files.size() == 1);
        // A category is picked, then the first row of the form's own list, which later shows up in
        // the saved tags_name as 奶茶.
        b.selectCatsLl.performClick();
        pickCategory("饮品");
        row(b.lifeLrv, 0).performClick();
        b.goodsNameCt.setText("招牌奶茶");
        b.goodsDescCt.setText("每日现煮");
        b.goodsPriceTv.setText("15");
        b.goodsStockCt.setText("30");
        b.commitTv.performClick();
        // Commit checks the age next. Tapping ageCheckIcon removes that requirement, and the saved
        // limit_age is "0".
        assertEquals("请输入最小年龄", ShadowToast.getTextOfLatestToast());
        b.ageCheckIcon.performClick();
        b.commitTv.performClick();
        assertEquals("商品详情图片必传", ShadowToast.getTextOfLatestToast());

        // Two detail photos satisfy the last check. The submit completes after the click, so the
        // test waits for the form to finish.
        b.selectVoiceVodeoL.performClick();
        settle();
        pick(up, photo("d1.png", 0xFF00AA00), photo("d2.png", 0xFF00BB00));
        b.commitTv.performClick();
        waitFor(up::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // The saved goods is a free gift in state 2, awaiting approval, and carries both detail
        // photos.
        JsonObject gift = backend.model.goods.values().iterator().next();
        assertEquals("free", gift.get("kind").getAsString());
        assertEquals(2, gift.get("state").getAsInt());
        assertEquals(2, gift.getAsJsonArray("body_urls").size());
        assertEquals("奶茶", gift.getAsJsonArray("tags_name").get(0).getAsString());
        assertEquals("0", gift.get("limit_age").getAsString());
        assertEquals("10", gift.get("points").getAsString());

        // After approval the gift appears as the first row of the user app's second tab; the test
        // returns as soon as that fragment is found.
        backend.merchants.approveGoods(gift.get("id").getAsInt());
        MainActivity user = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        user.setTabChecked(R.id.diandian_tab_02);
        settle();
        for (Fragment f : user.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiandianFragment02) {
                assertTrue(texts(row(list(f), 0)).contains("招牌奶茶"));
                return;
            }
        }
        throw new AssertionError("no goods tab");
    }

    @Test
    public void editingAGiftKeepsItsStoredPhotos() {
        JsonObject gift = goods("free", "招牌小面", 1, 5);
        // The stored photos are put in the backend's file map and referenced by both name and full
        // URL, in the form a saved gift carries them.
        backend.files.files.put("c1.png", new byte[]{1});
        backend.files.files.put("b1.png", new byte[]{2});
        gift.add("banner_urls", new Gson().toJsonTree(Arrays.asList("c1.png")));
        gift.add("banner_fullurls", new Gson().toJsonTree(Arrays.asList(backend.files.url("c1.png"))));
        gift.add("body_urls", new Gson().toJsonTree(Arrays.asList("b1.png")));
        gift.add("body_fullurls", new Gson().toJsonTree(Arrays.asList(backend.files.url("b1.png"))));
        // The JSON is converted into the MyGoodsVo that the form reads from "object_intent" when
        // editing.
        MyGoodsVo vo = new Gson().fromJson(gift, MyGoodsVo.class);

        UploadGoodsActivity up = Robolectric.buildActivity(UploadGoodsActivity.class,
                new Intent().putExtra("object_intent", vo)).setup().get();
        settle();
        ActivityUploadGoodsBinding b = binding(up);
        assertEquals("招牌小面", b.goodsNameCt.getText().toString());
        assertEquals("美食", b.catsNameTv.getText().toString());
        b.goodsNameCt.setText("招牌小面(大份)");
        // Saving with only the name changed uploads nothing: the file count stays at 2, the detail
        // photo name is kept, and the gift returns to state 2.
        b.commitTv.performClick();
        waitFor(up::isFinishing);
        assertEquals(2, backend.files.files.size());
        assertEquals(2, gift.get("state").getAsInt());
        assertEquals("招牌小面(大份)", gift.get("goods_name").getAsString());
        assertEquals("b1.png", gift.getAsJsonArray("body_urls").get(0).getAsString());
    }

    @Test
    public void mainImageTheStorageRefusesIsNotTakenAsUploaded() throws Exception {
        AtomicInteger puts = new AtomicInteger();
        // Every file request is counted and then fails, standing for storage that refuses the
        // file.
        backend.route("files/*", false, r -> {
            puts.incrementAndGet();
            throw new IllegalStateException("storage refused the file");
        });
        UploadGoodsActivity up = Robolectric.buildActivity(UploadGoodsActivity.class).setup().get();
        settle();
        ActivityUploadGoodsBinding b = binding(up);
        b.headImg01.performClick();
        pick(up, photo("cover.png", 0xFFAA0000));
        crop(up, photo("cover_cropped.png", 0xFFBB0000));
        waitFor(() -> puts.get() == 1);
        assertEquals("文件上传失败", ShadowToast.getTextOfLatestToast());
        // The failed upload leaves the form without a cover, so commit still asks for one.
        b.commitTv.performClick();
        assertEquals("请上传主图", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editingPaidGoodsOfARemovedCategoryStillFillsTheForm() {
        JsonObject set = goods("paid", "双人套餐", 1, 5);
        // Category 999 matches none the form knows, yet the form must still fill in and stay open.
        set.addProperty("cats", "999");
        UploadGoods2Activity up = Robolectric.buildActivity(UploadGoods2Activity.class,
                new Intent().putExtra("object_intent", new Gson().fromJson(set, MyGoodsVo.class))).setup().get();
        settle();
        ActivityUploadGoods2Binding b = binding(up);
        assertEquals("双人套餐", b.goodsNameCt.getText().toString());
        assertFalse(up.isFinishing());
    }

    @Test
    public void paidGoodsFormChecksPricesAndTheCommission() throws Exception {
        UploadGoods2Activity up = Robolectric.buildActivity(UploadGoods2Activity.class).setup().get();
        settle();
        ActivityUploadGoods2Binding b = binding(up);
        b.headImg01.performClick();
        pick(up, photo("cover.png", 0xFFAA0000));
        crop(up, photo("cover_cropped.png", 0xFFBB0000));
        waitFor(() -> backend.files.files.size() == 1);
        b.selectCatsLl.performClick();
        pickCategory("美食");
        b.goodsNameCt.setText("双人套餐");
        b.goodsDescCt.setText("两荤一素");
        // The original price is checked before the later fields are filled.
        b.commitTv.performClick();
        assertEquals("请输入商品原价", ShadowToast.getTextOfLatestToast());
        b.goodsPriceTv.setText("88");
        b.goodsSalePriceTv.setText("58");
        // A commission of 60 against a sale price of 58 is refused. The message is polled for
        // because it comes after the submit's background work, and nothing is saved.
        b.yongjinTv.setText("60");
        b.goodsStockCt.setText("20");
        b.selectVoiceVodeoL.performClick();
        settle();
        pick(up, photo("d1.png", 0xFF00AA00));
        b.commitTv.performClick();
        waitFor(() -> "佣金不能高于商品现价".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.model.goods.isEmpty());
        // 5.8 is below 58, so the same form now goes through and saves paid goods with the entered
        // original price and commission, in state 2.
        b.yongjinTv.setText("5.8");
        b.commitTv.performClick();
        waitFor(up::isFinishing);
        JsonObject set = backend.model.goods.values().iterator().next();
        assertEquals("paid", set.get("kind").getAsString());
        assertEquals("88", set.get("original_price").getAsString());
        assertEquals("5.8", set.get("goods_commission").getAsString());
        assertEquals(2, set.get("state").getAsInt());
    }

    @Test
    public void quantityScreenRestocksASoldOutGift() {
        // State 4 with stock 0 shows as 已售罄.
        JsonObject gift = goods("free", "招牌小面", 4, 0);
        UploadGoodsNumActivity num = Robolectric.buildActivity(UploadGoodsNumActivity.class,
                new Intent().putExtra("object_intent", new Gson().fromJson(gift, MyGoodsVo.class))).setup().get();
        ActivityUploadGoodsNumBinding b = binding(num);
        assertEquals("已售罄", b.stateTv.getText().toString());
        b.commitTv.performClick();
        assertEquals("商品数量不能为空", ShadowToast.getTextOfLatestToast());
        // Entering 20 and ticking the auto checkbox saves the stock, sets autorun_day to 1 and
        // puts the gift back on the shelf in state 1.
        b.goodsStockCt.setText("20");
        b.autoCheckIcon.performClick();
        b.commitTv.performClick();
        settle();
        assertTrue(num.isFinishing());
        assertEquals("20", gift.get("goods_stock").getAsString());
        assertEquals(1, gift.get("autorun_day").getAsInt());
        assertEquals(1, gift.get("state").getAsInt());
    }

    @Test
    public void specialGoodsPhotoThatCannotBeSentClosesTheProgress() throws Exception {
        // The store is invited first so that the failure comes from the upload rather than from
        // the invitation check.
        backend.merchants.inviteSpecial(store.get("id").getAsInt());
        UploadGoodsTActivity up = Robolectric.buildActivity(UploadGoodsTActivity.class).setup().get();
        ActivityUploadGoodstBinding b = fillSpecialGoods(up);
        // The storage host is unreachable: nothing listens on the issued upload address.
        int closed;
        // Binding port 0 takes a free port, and closing the socket at the end of the try leaves
        // that port with no listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // The upload-address route is replaced only after the form is filled. The cover therefore
        // uploads normally, and only the submit's detail photo is sent to the unreachable port.
        backend.route("common/getUpUrl", true, r -> {
            Map<String, Object> oss = new LinkedHashMap<>();
            oss.put("url", "http://127.0.0.1:" + closed + "/files/d1.png");
            oss.put("image_name", "d1.png");
            return oss;
        });
        b.commitTv.performClick();
        // The submit shows a progress dialog; the test waits for the failed upload to close it,
        // then expects the upload-failure toast and no saved goods.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitFor(() -> !progress.isShowing());
        assertEquals("文件上传失败", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.model.goods.isEmpty());
    }

    @Test
    public void specialGoodsAreForInvitedMerchants() throws Exception {
        BusinessTgoodsActivity list = Robolectric.buildActivity(BusinessTgoodsActivity.class).setup().get();
        settle();
        // A store with no special goods shows an empty list.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.life_lrv)).getAdapter().getItemCount());
        list.findViewById(R.id.add_goods_tv).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(UploadGoodsTActivity.class.getName(), add.getComponent().getClassName());

        UploadGoodsTActivity up = Robolectric.buildActivity(UploadGoodsTActivity.class, add).setup().get();
        ActivityUploadGoodstBinding b = fillSpecialGoods(up);
        // Without an invitation, the submit is answered with the not-invited message.
        b.commitTv.performClick();
        waitFor(() -> "您当前还不是特邀商户".equals(ShadowToast.getTextOfLatestToast()));

        // After the invitation, the same filled form is submitted again; it saves special goods in
        // state 2.
        backend.merchants.inviteSpecial(store.get("id").getAsInt());
        b.commitTv.performClick();
        waitFor(up::isFinishing);
        JsonObject special = backend.model.goods.values().iterator().next();
        assertEquals("special", special.get("kind").getAsString());
        assertEquals(2, special.get("state").getAsInt());

        // A freshly built list shows the new goods with its awaiting-approval label.
        list = Robolectric.buildActivity(BusinessTgoodsActivity.class).setup().get();
        settle();
        View row = row(list.findViewById(R.id.life_lrv), 0);
        assertTrue(texts(row).contains("腊肠礼盒"));
        assertTrue(texts(row).contains("待审核"));
    }

    /** Fills the special goods form: cover uploaded and cropped, name, description, one detail photo. */
    private ActivityUploadGoodstBinding fillSpecialGoods(UploadGoodsTActivity up) throws Exception {
        ActivityUploadGoodstBinding b = binding(up);
        b.headImg01.performClick();
        pick(up, photo("cover.png", 0xFFAA0000));
        crop(up, photo("cover_cropped.png", 0xFFBB0000));
        // Waits for the cover to be stored before the remaining fields are filled.
        waitFor(() -> backend.files.files.size() == 1);
        b.goodsNameCt.setText("腊肠礼盒");
        b.goodsDescCt.setText("顺丰包邮");
        b.selectVoiceVodeoL.performClick();
        settle();
        pick(up, photo("d1.png", 0xFF00AA00));
        return b;
    }
}
