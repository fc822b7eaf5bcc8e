/*
 * Runs the goods tab (DiandianFragment02) inside a full MainActivity under Robolectric, covering
 * free gifts and paid goods. openTab builds the activity, switches to the second tab and returns
 * the fragment. Tests seed goods with backend.shop, using the store and owner objects and the row,
 * texts, orders and next helpers, which are inherited since this class does not declare them.
 * Tests then click through claims, sorts, categories, distance, paging and sharing. area_tv1 and
 * area_tv2 switch the list between free gifts and paid goods; the free list is shown by default.
 */
package com.torraro.tiaodongmds.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.ui.activity.MainActivity;
import com.torraro.tiaodongmds.ui.activity.SearchGoodsActivity;
import com.torraro.tiaodongmds.ui.activity.ShopStandIn;
import com.torraro.tiaodongmds.ui.activity.UserGoodsActivity;
import com.torraro.tiaodongmds.ui.activity.UserOrderGoodsFreeActivity;
import com.torraro.tiaodongmds.ui.dialog.GoodsShareBottomDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The goods tab: gifts and paid goods nearby, categories, sorts, distance, paging, claiming a
 * gift, the share card.
 */
public class GoodsTabTest extends ShopStandIn {

    private MainActivity main;

    private DiandianFragment02 openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The tab is selected before the search, since the goods fragment is only looked for after
        // the switch; if it is not found, an AssertionError ends the test.
        main.setTabChecked(R.id.diandian_tab_02);
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiandianFragment02) {
                return (DiandianFragment02) f;
            }
        }
        throw new AssertionError("no goods tab");
    }

    private static RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.life_lrv);
    }

    private void click(Fragment tab, int id) {
        tab.getView().findViewById(id).performClick();
        settle();
    }

    /**
     * Reads goods_name_tv for every adapter item, not just the rows laid out, and joins them with
     * spaces. An empty list gives "".
     */
    private static String names(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            sb.append(((TextView) row(list, i).findViewById(R.id.goods_name_tv)).getText()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void giftNearbyIsClaimedFromTheList() {
        JsonObject gift = backend.shop.addGoods(store, "free", "招牌小面", "12", 5);
        backend.shop.addGoods(store, "paid", "双人套餐", "58", 5);
        DiandianFragment02 tab = openTab();

        RecyclerView list = list(tab);
        // Only the free gift is listed by default; the paid goods stay off this list.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertTrue(texts(row).contains("剩余5份"));
        // state_tv is the claim button. Claiming cuts stock from 5 to 4 and creates a free order
        // whose state is 1.
        row.findViewById(R.id.state_tv).performClick();
        settle();

        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(UserOrderGoodsFreeActivity.class.getName(), next(main));
        assertEquals("4", gift.get("goods_stock").getAsString());
        assertEquals(1, orders("free").get(0).get("state").getAsInt());
    }

    @Test
    public void secondClaimWithinTheIntervalIsRefused() {
        backend.shop.addGoods(store, "free", "招牌小面", "12", 5);
        DiandianFragment02 tab = openTab();
        row(list(tab), 0).findViewById(R.id.state_tv).performClick();
        settle();
        // A second claim of the same gift is refused with the once-a-day toast and leaves a single
        // order.
        row(list(tab), 0).findViewById(R.id.state_tv).performClick();
        settle();
        assertEquals("1天内只能领取一次", ShadowToast.getTextOfLatestToast());
        assertEquals(1, orders("free").size());
    }

    @Test
    public void paidGoodsSortByPriceAndFilterByCategoryAndDistance() {
        JsonObject far = backend.shop.addStore(owner, "城北茶铺", 30.75, 104.06);
        backend.shop.addGoods(store, "paid", "双人套餐", "58", 5);
        // cats "2" puts this drink in the category at menu index 2.
        backend.shop.addGoods(far, "paid", "鲜果茶", "15", 5).addProperty("cats", "2");
        DiandianFragment02 tab = openTab();
        click(tab, R.id.area_tv2);
        RecyclerView list = list(tab);
        assertEquals("双人套餐 鲜果茶", names(list));

        // Price sort toggles: the first click keeps 58 before 15, and the second puts 15 first.
        click(tab, R.id.sort_ll03);
        assertEquals("双人套餐 鲜果茶", names(list));
        click(tab, R.id.sort_ll03);
        assertEquals("鲜果茶 双人套餐", names(list));

        ViewGroup menu = tab.getView().findViewById(R.id.horizontal_menu);
        assertEquals("饮品", texts(menu.getChildAt(2)).trim());
        menu.getChildAt(2).performClick();
        settle();
        assertEquals("鲜果茶", names(list));
        // Goes back to all categories so that only the distance filter decides the last check.
        menu.getChildAt(0).performClick();
        settle();

        click(tab, R.id.sort_ll04);
        PopupWindow distances = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        distances.getContentView().findViewById(R.id.search_key_tv01).performClick();
        settle();
        assertEquals("1公里内", ((TextView) tab.getView().findViewById(R.id.sort_tv04)).getText().toString());
        // Within one kilometre only the goods of the near store remain.
        assertEquals("双人套餐", names(list));
    }

    @Test
    public void listLoadsTheNextPageAndShowsEmptyWhenNothingIsNear() {
        DiandianFragment02 tab = openTab();
        // With no goods seeded, the empty view shows as soon as the tab opens.
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.empty_i).getVisibility());

        for (int i = 1; i <= 12; i++) {
            backend.shop.addGoods(store, "free", "福利" + i, "10", 3);
        }
        // Reloads the free list after seeding twelve gifts: 10 on the first page, and load-more
        // adds the last 2.
        click(tab, R.id.area_tv1);
        assertEquals(View.GONE, tab.getView().findViewById(R.id.empty_i).getVisibility());
        assertEquals(10, list(tab).getAdapter().getItemCount());
        ((com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) tab.getView().findViewById(R.id.refresh)).startLoadMore();
        settle();
        assertEquals(12, list(tab).getAdapter().getItemCount());
    }

    @Test
    public void paidGoodsOpenTheirPageAndShareCard() {
        backend.shop.addGoods(store, "paid", "双人套餐", "58", 5);
        DiandianFragment02 tab = openTab();
        click(tab, R.id.area_tv2);
        View row = row(list(tab), 0);

        row.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(UserGoodsActivity.class.getName(), open.getComponent().getClassName());
        // The row passes the whole goods record as a MyGoodsVo under object_intent.
        assertEquals("双人套餐", ((MyGoodsVo) open.getSerializableExtra("object_intent")).goods_name);

        row.findViewById(R.id.share_store_tv).performClick();
        settle();
        // The share card is a DialogFragment in the tab's child fragment manager under this tag,
        // and it shows the store's name.
        DialogFragment card = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("select_marktype_dialog");
        assertTrue(card instanceof GoodsShareBottomDialog);
        assertTrue(texts(card.getView()).contains("老街面馆"));
        card.getView().findViewById(R.id.save_img_ll).performClick();
        settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        click(tab, R.id.search_ll);
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchGoodsActivity.class.getName(), search.getComponent().getClassName());
        // The default of true makes a missing extra fail, so the search screen must be sent
        // type_intent set to false.
        assertFalse(search.getBooleanExtra("type_intent", true));
    }
}
