/*
 * Robolectric tests for becoming a service provider and for the provider dashboard. Setup creates
 * a store owner with one store, signs in the user the screens act as and clears Constant.userInfo.
 * A typical flow lists special packages, opens the apply screen, fills the commit screen with
 * fill(), then picks a pay row in the pay sheet with payWith(). notYetProvider builds the
 * ServiceProviderVo the screens receive, with state "0" and the backend's provider fee. Dashboard
 * tests link stores to the provider by copying its service_code onto them.
 */
package com.torraro.tiaodongmds.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityServiceBusinessDetailsBinding;
import com.torraro.tiaodongmds.databinding.ActivityServiceProviderApplyBinding;
import com.torraro.tiaodongmds.databinding.ActivityServiceProviderCommitBinding;
import com.torraro.tiaodongmds.databinding.ActivityServiceProviderInfoBinding;
import com.torraro.tiaodongmds.databinding.ActivityUserTgoodsBinding;
import com.torraro.tiaodongmds.entity.ServiceProviderVo;
import com.torraro.tiaodongmds.server.Accounts;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Becoming a service provider (choose the package, fill in the application, pay), and the
 * provider's dashboard with its stores and one store's details.
 */
public class PartnersProviderTest extends StandInTest {

    private Accounts.User me;
    private Accounts.User owner;
    private JsonObject store;

    @Before
    public void merchantWithAPackage() {
        backend.accounts.signIn("13500000002");
        owner = backend.accounts.byMobile("13500000002");
        store = backend.merchants.openStore(owner, "礼包工坊", 30.657, 104.09);
        signIn("13500000001");
        me = backend.accounts.byMobile("13500000001");
        // Constant.userInfo is a static field shared by every test in the JVM, so it is cleared
        // here to keep one test's profile from leaking into the next.
        Constant.userInfo = null;
    }

    private ServiceProviderVo notYetProvider() {
        ServiceProviderVo vo = new ServiceProviderVo();
        vo.state = "0";
        // The fee comes from the backend so the screens show the same amount it charges; the tests
        // see it as 980.00.
        vo.amount = backend.partners.providerFee;
        return vo;
    }

    private ServiceProviderCommitActivity commitScreen(String goodsId) {
        Intent intent = new Intent().putExtra("object_intent", notYetProvider()).putExtra("type_intent", goodsId);
        return Robolectric.buildActivity(ServiceProviderCommitActivity.class, intent).setup().get();
    }

    private static void fill(ServiceProviderCommitActivity a) {
        ActivityServiceProviderCommitBinding b = binding(a);
        b.readAgreementLl.performClick();
        b.nameTv.setText("张三");
        b.phoneTv.setText("13500000001");
        b.addressTv.setText("人民南路1号");
        // Calls onActivityResult directly with what the location picker returns, name, address and
        // lat and lng as strings, so no picker screen is opened.
        a.onActivityResult(Constant.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra("name", "天府广场")
                .putExtra("address", "成都市锦江区人民南路").putExtra("lat", "30.657").putExtra("lng", "104.09"));
        assertEquals("天府广场", b.locationCityTv.getText().toString());
    }

    private static void payWith(Activity a, int row) {
        // The pay sheet is committed on the main looper, so the looper is idled before it is
        // looked up by tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment pay = (DialogFragment) ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager()
                .findFragmentByTag("select_payType_dialog");
        pay.getDialog().findViewById(row).performClick();
        pay.getDialog().findViewById(R.id.input_invate_commit).performClick();
    }

    @Test
    public void choosingAPackageAndPayingMakesAProvider() {
        // The package is a special goods priced "0"; the price shown and paid is the provider fee,
        // 980.00.
        JsonObject gift = backend.merchants.addGoods(store, "special", "服务商大礼包", "0", 0);
        backend.wallet.credit(me, 1000, "充值");
        UserTgoodsActivity list = Robolectric.buildActivity(UserTgoodsActivity.class,
                new Intent().putExtra("object_intent", notYetProvider())).setup().get();
        settle();
        ActivityUserTgoodsBinding lb = binding(list);
        assertEquals(1, lb.lifeLrv.getAdapter().getItemCount());
        lb.lifeLrv.measure(0, 0);
        lb.lifeLrv.layout(0, 0, 720, 2000);
        // Clicking the only package opens the apply screen and finishes the list.
        lb.lifeLrv.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ServiceProviderApplyActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(list.isFinishing());

        ServiceProviderApplyActivity apply = Robolectric.buildActivity(ServiceProviderApplyActivity.class, next).setup().get();
        ActivityServiceProviderApplyBinding ab = binding(apply);
        assertEquals("服务商大礼包", ab.goodsNameTv.getText().toString());
        assertEquals("¥980.00", ab.amountTv2.getText().toString());
        ab.applyComitTv.performClick();
        next = shadowOf(apply).getNextStartedActivity();
        // The apply screen passes the chosen goods id to the commit screen as type_intent.
        assertEquals(gift.get("id").getAsString(), next.getStringExtra("type_intent"));

        ServiceProviderCommitActivity commit = Robolectric.buildActivity(ServiceProviderCommitActivity.class, next).setup().get();
        fill(commit);
        ((ActivityServiceProviderCommitBinding) binding(commit)).inputInvateCommit.performClick();
        settle();
        // Paying 980 from the 1000 credited balance leaves 20.0 and creates the provider record
        // with a code starting FW.
        payWith(commit, R.id.yue_ll);
        settle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(commit.isFinishing());
        assertEquals(20.0, me.balance, 0.001);
        JsonObject provider = backend.partners.providers.get(me.id);
        assertTrue(provider.get("service_code").getAsString().startsWith("FW"));
        assertEquals("1", gift.get("goods_sales").getAsString());
        // The loop leaves parcel as the last order the map iterates, which the test takes as the
        // order just created for the package.
        JsonObject parcel = null;
        for (JsonObject o : backend.model.orders.values()) {
            parcel = o;
        }
        // The package order is of kind special, ships to the address typed into the form and
        // starts with special_state 0.
        assertEquals("special", parcel.get("kind").getAsString());
        assertEquals("人民南路1号", parcel.get("address").getAsString());
        assertEquals(0, parcel.get("special_state").getAsInt());
    }

    @Test
    public void applicationChecksAgreementFieldsLocationAndBalance() {
        // An empty goods id is passed, which this test never reaches because it stops at the
        // checks before payment.
        ServiceProviderCommitActivity a = commitScreen("");
        ActivityServiceProviderCommitBinding b = binding(a);
        // The first commit shows a dialog that is confirmed; with empty fields the second commit
        // sends nothing.
        b.inputInvateCommit.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        b.inputInvateCommit.performClick();
        settle();
        assertTrue("empty fields send nothing", backend.partners.providers.isEmpty());
        b.nameTv.setText("张三");
        b.phoneTv.setText("13500000001");
        b.addressTv.setText("人民南路1号");
        b.inputInvateCommit.performClick();
        // With the fields filled but no location chosen, the commit is refused with the
        // choose-location toast.
        assertEquals("请选择定位地址", ShadowToast.getTextOfLatestToast());

        a.onActivityResult(Constant.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra("name", "天府广场")
                .putExtra("address", "成都市锦江区人民南路").putExtra("lat", "30.657").putExtra("lng", "104.09"));
        b.inputInvateCommit.performClick();
        settle();
        // The user has no balance, so paying from the balance is refused and the screen stays
        // open.
        payWith(a, R.id.yue_ll);
        settle();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertTrue(backend.partners.providers.isEmpty());

        // Once the backend already holds a provider for this user, committing is refused with the
        // already-a-provider toast.
        backend.partners.makeProvider(me);
        b.inputInvateCommit.performClick();
        settle();
        assertEquals("您已是服务商", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void packageSearchWithNoMatchShowsEmpty() {
        backend.merchants.addGoods(store, "special", "服务商大礼包", "0", 0);
        backend.merchants.addGoods(store, "paid", "普通商品", "10", 5);
        UserTgoodsActivity list = Robolectric.buildActivity(UserTgoodsActivity.class,
                new Intent().putExtra("object_intent", notYetProvider())).setup().get();
        settle();
        ActivityUserTgoodsBinding b = binding(list);
        // Only the special package is listed, not the paid goods; a keyword that neither matches
        // leaves the list empty.
        assertEquals(1, b.lifeLrv.getAdapter().getItemCount());
        b.searchKeyCt.setText("套餐");
        b.groupSendTv.performClick();
        settle();
        assertEquals(0, b.lifeLrv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.emptyI.getRoot().getVisibility());
    }

    @Test
    public void dashboardShowsStoresEarningsAndOneStoresDetails() {
        JsonObject provider = backend.partners.makeProvider(me);
        // Copying the provider's service_code onto the store puts it in the provider's dashboard.
        store.addProperty("service_code", provider.get("service_code").getAsString());
        JsonObject noodles = backend.merchants.addGoods(store, "paid", "牛肉面", "100", 10);
        // One write-off of the 100 noodles with commission 10 gives the ¥2.00 earnings the
        // dashboard and the store details show.
        noodles.addProperty("goods_commission", "10");
        backend.merchants.addGoods(store, "free", "豆浆", "5", 10);
        backend.merchants.addGoods(store, "free", "油条", "3", 10);
        backend.shop.writeOff(backend.backOffice.placeOrder(me, noodles));
        JsonObject comment = backend.model.comments.values().iterator().next();
        // The write-off creates one comment; setting state 2 and a score gives the store a rated
        // review.
        comment.addProperty("state", 2);
        comment.addProperty("score", 4.5f);

        ServiceProviderInfoActivity info = Robolectric.buildActivity(ServiceProviderInfoActivity.class).setup().get();
        settle();
        ActivityServiceProviderInfoBinding b = binding(info);
        assertEquals("服务商编号：" + provider.get("service_code").getAsString(), b.serviceCodeTv.getText().toString());
        assertEquals("¥2.00", b.totalEarningsTv.getText().toString());
        assertEquals("1", b.totalStoreTv.getText().toString());
        assertEquals(1, b.lifeLrv.getAdapter().getItemCount());
        b.msgIv.performClick();
        assertEquals(ServiceProviderMsgActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        b.lifeLrv.measure(0, 0);
        b.lifeLrv.layout(0, 0, 720, 2000);
        b.lifeLrv.getChildAt(0).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        // Clicking a store row passes its id as STRING_EXTRA to the details screen.
        assertEquals(store.get("id").getAsString(), next.getStringExtra("STRING_EXTRA"));

        ServiceBusinessDetailsActivity details = Robolectric.buildActivity(ServiceBusinessDetailsActivity.class, next).setup().get();
        settle();
        ActivityServiceBusinessDetailsBinding d = binding(details);
        assertEquals("礼包工坊", d.storeNameTv.getText().toString());
        assertEquals("¥100.00", d.totalVerifyTv.getText().toString());
        assertEquals("¥2.00", d.todayEarningsTv.getText().toString());
        // The details list starts with 2 entries, and selectable2 and selectable3 each narrow it
        // to 1.
        assertEquals(2, d.lifeLrv.getAdapter().getItemCount());
        d.selectable2.performClick();
        settle();
        assertEquals(1, d.lifeLrv.getAdapter().getItemCount());
        d.selectable3.performClick();
        settle();
        assertEquals(1, d.lifeLrv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, d.lifeLrv.getVisibility());
    }

    @Test
    public void dashboardLoadsTheNextStoresOnLoadMore() {
        JsonObject provider = backend.partners.makeProvider(me);
        store.addProperty("service_code", provider.get("service_code").getAsString());
        // Ten more stores make 11 linked stores; the first load shows 10 and load-more brings the
        // eleventh.
        for (int i = 0; i < 10; i++) {
            backend.merchants.openStore(owner, "分店" + i, 30.657, 104.09).addProperty("service_code", provider.get("service_code").getAsString());
        }
        ServiceProviderInfoActivity info = Robolectric.buildActivity(ServiceProviderInfoActivity.class).setup().get();
        settle();
        ActivityServiceProviderInfoBinding b = binding(info);
        assertEquals(10, b.lifeLrv.getAdapter().getItemCount());
        b.refresh.startLoadMore();
        settle();
        assertEquals(11, b.lifeLrv.getAdapter().getItemCount());
    }

    @Test
    public void aStoreWithNoCoordinatesOpensNoRoute() {
        JsonObject provider = backend.partners.makeProvider(me);
        store.addProperty("service_code", provider.get("service_code").getAsString());
        // Empty coordinates leave the store with no location, so choosing the Gaode map starts no
        // activity.
        store.addProperty("lat", "");
        store.addProperty("lng", "");
        ServiceBusinessDetailsActivity details = Robolectric.buildActivity(ServiceBusinessDetailsActivity.class,
                new Intent().putExtra("STRING_EXTRA", store.get("id").getAsString())).setup().get();
        settle();
        ((ActivityServiceBusinessDetailsBinding) binding(details)).mapTv.performClick();
        settle();
        DialogFragment sheet = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("select_maptype_dialog");
        sheet.getDialog().findViewById(R.id.gaode_map_ll).performClick();
        settle();
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    /** The me tab's 服务商 entry (menu row 0) asks getConf and opens the screen for the answer. */
    private Intent meTabProviderEntry() {
        // Opens the main screen and switches to the me tab, whose menu is found by the fragment's
        // type.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.diandian_tab_05).performClick();
        settle();
        RecyclerView menu = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.torraro.tiaodongmds.ui.fragment.DiandianFragment05) {
                menu = f.getView().findViewById(R.id.life_lrv);
            }
        }
        // Exact width with at most 1280 of height lets the menu lay out its rows so row 0 has a
        // view holder to click.
        menu.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 720, menu.getMeasuredHeight());
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void meTabOpensTheApplicationOrTheDashboard() {
        Intent next = meTabProviderEntry();
        assertEquals(UserTgoodsActivity.class.getName(), next.getComponent().getClassName());
        // Before the user is a provider the entry opens the package list with the 980.00 fee;
        // afterwards it opens the dashboard.
        assertEquals("980.00", ((ServiceProviderVo) next.getSerializableExtra("object_intent")).amount);
        backend.partners.makeProvider(me);
        assertEquals(ServiceProviderInfoActivity.class.getName(), meTabProviderEntry().getComponent().getClassName());
    }

    @Test
    public void theUnreachedProviderPageAsksForTheAgreement() {
        ServiceProviderActivity a = Robolectric.buildActivity(ServiceProviderActivity.class).setup().get();
        // Before the agreement is read, the commit toasts that the feature is in development.
        a.findViewById(R.id.input_invate_commit).performClick();
        assertEquals("火速开发中", ShadowToast.getTextOfLatestToast());
        // Clearing the toast makes the null check below show that no new toast appeared.
        ShadowToast.reset();
        a.findViewById(R.id.read_agreement_ll).performClick();
        // After the agreement is read, the commit shows a dialog instead; confirming it and
        // committing again gives the same toast.
        a.findViewById(R.id.input_invate_commit).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        a.findViewById(R.id.input_invate_commit).performClick();
        assertEquals("火速开发中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherProvidersStoreIsRefused() {
        // The user is a provider but the store carries no service_code, so its details are refused
        // and the list gets no adapter.
        backend.partners.makeProvider(me);
        ServiceBusinessDetailsActivity details = Robolectric.buildActivity(ServiceBusinessDetailsActivity.class,
                new Intent().putExtra("STRING_EXTRA", store.get("id").getAsString())).setup().get();
        settle();
        assertEquals("店铺不存在", ShadowToast.getTextOfLatestToast());
        assertNull(((ActivityServiceBusinessDetailsBinding) binding(details)).lifeLrv.getAdapter());
    }
}
