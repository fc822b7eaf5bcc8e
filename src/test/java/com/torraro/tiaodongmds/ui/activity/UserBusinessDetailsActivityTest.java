/*
 * Drives the store details page through Robolectric against the StandInTest backend, checking the
 * header figures, the tabs of free gifts, paid goods and comments, claiming a gift, dialling the
 * store, map navigation and a closed store. Each test starts from the fixture built before it: a
 * signed-in customer, a fixed own position in Constant.mineLatlng, and one store owned by a second
 * account. Tests seed goods or comments into the backend first and then open the page with the
 * store id, so the page's first load already sees them. The helpers review, open and text are
 * shared across the tests.
 */
package com.torraro.tiaodongmds.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.baidu.mapapi.model.LatLng;
import com.torraro.tiaodongmds.R;
import com.google.gson.JsonObject;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityUserBusinessDetailsBinding;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.server.Accounts;
import com.torraro.tiaodongmds.ui.fragment.DiandianFragment01Test;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A store's page: the store, its free gifts, its goods, its reviews.
 */
public class UserBusinessDetailsActivityTest extends StandInTest {

    private Accounts.User user;
    private JsonObject store;

    @Before
    public void store() {
        signIn("13800005001");
        user = backend.accounts.byMobile("13800005001");
        backend.accounts.signIn("13900005000");
        // The own position and the store share a longitude and differ only in latitude, by 800 ×
        // DiandianFragment01Test.M; the walking-time assertion in the first test depends on this
        // distance.
        double lat = DiandianFragment01Test.LAT;
        double lng = DiandianFragment01Test.LNG;
        Constant.mineLatlng = new LatLng(lat, lng);
        store = backend.shop.addStore(backend.accounts.byMobile("13900005000"), "小龙坎火锅", lat + 800 * DiandianFragment01Test.M, lng);
    }

    /**
     * Stores a comment directly in the backend's comment map, keyed by a fresh backend id that
     * also forms the commenter's name. Its state decides whether it counts: in the first test the
     * two state-2 comments scoring 4 and 5 give the expected 4.5 and a count of 2, and the state-1
     * comment scoring 0 is left out of both.
     */
    private void review(float score, int state) {
        JsonObject c = new JsonObject();
        c.addProperty("id", backend.model.nextId());
        c.addProperty("store_id", store.get("id").getAsString());
        c.addProperty("nick_name", "食客" + c.get("id").getAsString());
        c.addProperty("head_img", "");
        c.addProperty("is_vip", "0");
        c.addProperty("score", score);
        c.addProperty("state", state);
        c.addProperty("up_time", "2024-05-01 12:00:00");
        backend.model.comments.put(c.get("id").getAsInt(), c);
    }

    /**
     * Opens the page with the store id as the "STRING_EXTRA" string. setup() takes the activity
     * through create, start and resume, and settle() follows so that the loaded data is in the
     * views before the caller asserts.
     */
    private UserBusinessDetailsActivity open(String storeId) {
        Intent intent = new Intent().putExtra("STRING_EXTRA", storeId);
        UserBusinessDetailsActivity page = Robolectric.buildActivity(UserBusinessDetailsActivity.class, intent).setup().get();
        settle();
        return page;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void showsTheStoreItsGiftsGoodsAndReviews() {
        // Of the two free goods, only the one with stock is expected on the gifts tab; the one
        // with stock 0 is not listed.
        backend.shop.addGoods(store, "free", "免费酸梅汤", "8", 20);
        backend.shop.addGoods(store, "free", "已领完的小吃", "6", 0);
        backend.shop.addGoods(store, "paid", "双人套餐", "98", 5);
        review(4, 2);
        review(5, 2);
        review(0, 1);
        UserBusinessDetailsActivity page = open(store.get("id").getAsString());
        ActivityUserBusinessDetailsBinding b = binding(page);
        assertEquals("小龙坎火锅", text(b.storeNameTv));
        assertEquals("4.5", text(b.startTxtTv));
        assertEquals("推荐指数2条", text(b.commentCountTv));
        assertEquals("步行约10分钟", text(b.calculateWalkingTimeTv));
        List<String> rows = DiandianFragment01Test.rows(b.lifeLrv);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("免费酸梅汤"));

        // selectable2 switches the list to paid goods; tapping a row hands that goods to
        // UserGoodsActivity as a serialized MyGoodsVo under "object_intent".
        b.selectable2.performClick();
        settle();
        rows = DiandianFragment01Test.rows(b.lifeLrv);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("双人套餐"));
        b.lifeLrv.getChildAt(0).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(UserGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("双人套餐", ((MyGoodsVo) next.getSerializableExtra("object_intent")).goods_name);

        // The comments tab lists the two state-2 comments and leaves out the state-1 one.
        b.selectable3.performClick();
        settle();
        assertEquals(2, DiandianFragment01Test.rows(b.lifeLrv).size());

        // The phone button dials the mobile number of the owner account.
        b.telTv.performClick();
        next = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, next.getAction());
        assertEquals("tel:13900005000", next.getDataString());
    }

    @Test
    public void reviewsComePageByPage() {
        // Twelve comments make a first page of ten, and the refresh layout's load-more brings in
        // the remaining two.
        for (int i = 0; i < 12; i++) {
            review(5, 2);
        }
        UserBusinessDetailsActivity page = open(store.get("id").getAsString());
        ActivityUserBusinessDetailsBinding b = binding(page);
        b.selectable3.performClick();
        settle();
        assertEquals(10, DiandianFragment01Test.rows(b.lifeLrv).size());
        b.refresh.startLoadMore();
        settle();
        assertEquals(12, DiandianFragment01Test.rows(b.lifeLrv).size());
    }

    @Test
    public void giftClaimedFromTheStorePage() {
        JsonObject gift = backend.shop.addGoods(store, "free", "免费酸梅汤", "8", 20);
        UserBusinessDetailsActivity page = open(store.get("id").getAsString());
        ActivityUserBusinessDetailsBinding b = binding(page);
        DiandianFragment01Test.rows(b.lifeLrv);
        // The claim is made from the row's state_tv. A successful claim takes one unit of stock
        // (20 becomes 19), closes this page and opens the free-goods order page.
        b.lifeLrv.getChildAt(0).findViewById(R.id.state_tv).performClick();
        settle();
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(UserOrderGoodsFreeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
        assertEquals("19", gift.get("goods_stock").getAsString());
    }

    @Test
    public void navigationOpensAnInstalledMapApp() {
        UserBusinessDetailsActivity page = open(store.get("id").getAsString());
        ActivityUserBusinessDetailsBinding b = binding(page);
        // With no map app installed, the Gaode option in the map sheet only shows a toast.
        b.mapTv.performClick();
        settle();
        choose(page, R.id.gaode_map_ll);
        assertEquals("当前未安装高德地图，请选择其他导航方式", ShadowToast.getTextOfLatestToast());

        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(page.getPackageManager()).installPackage(baidu);
        b.mapTv.performClick();
        settle();
        choose(page, R.id.baidu_map_ll);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("baidumap://map/direction?destination=latlng:" + store.get("lat").getAsString() + ","
                + store.get("lng").getAsString() + "|name:小龙坎火锅门店&mode=driving", next.getDataString());
    }

    /**
     * Finds the map-type sheet by its fragment tag and taps one option in its dialog; settle()
     * lets the resulting work run before the caller asserts.
     */
    private void choose(UserBusinessDetailsActivity page, int id) {
        DialogFragment sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("select_maptype_dialog");
        sheet.getDialog().findViewById(id).performClick();
        settle();
    }

    @Test
    public void closedStoreIsRefused() {
        // State 0 marks the store closed, so the page shows the refusal toast and leaves the name
        // view empty.
        store.addProperty("state", 0);
        UserBusinessDetailsActivity page = open(store.get("id").getAsString());
        assertEquals("店铺不存在或已停业", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(((ActivityUserBusinessDetailsBinding) binding(page)).storeNameTv));
    }
}
