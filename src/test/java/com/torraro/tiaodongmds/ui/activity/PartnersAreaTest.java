/*
 * Robolectric tests that drive the area-agency and union screens for one user signed in before
 * each test, then check both the views and the partner records the backend keeps. Each test seeds
 * backend state first, opens a screen, clicks through it and calls settle() after every action
 * that reaches the backend before asserting. pick opens the province, city or district dialog a
 * row shows and clicks the entry with the given name. pickDistrict chains three picks, because
 * each level's list is only filled after the level above is chosen. invite creates numbered
 * accounts and links each one as invited by the signed-in user.
 */
package com.torraro.tiaodongmds.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.databinding.ActivityAgentBinding;
import com.torraro.tiaodongmds.databinding.ActivityAreaApplyBinding;
import com.torraro.tiaodongmds.databinding.ActivityMyAreaDataBinding;
import com.torraro.tiaodongmds.databinding.ActivityMyUnionBinding;
import com.torraro.tiaodongmds.server.Accounts;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Area partners: buying an area agency, applying for and joining a union area (区域联创), its
 * progress, income and the data of each area held.
 */
public class PartnersAreaTest extends StandInTest {

    /**
     * Backend record of the signed-in user; tests read and set its fields (is_kyc, lat and so on)
     * directly to change what the screens are served.
     */
    private Accounts.User me;

    @Before
    public void signedIn() {
        // The inherited signIn makes this mobile the account the screens act as, unlike
        // backend.accounts.signIn, which the tests use for other accounts.
        signIn("13400000001");
        me = backend.accounts.byMobile("13400000001");
    }

    /** Picks the area by name in the city dialog the screen shows. */
    private void pick(View row, String name) {
        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.life_lrv);
        // A RecyclerView in a dialog has no child views until it is measured and laid out; laying
        // it out 720x2000 creates the rows so getChildAt can find them, and only rows that fit in
        // that height are searched.
        list.measure(0, 0);
        list.layout(0, 0, 720, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.city_name_tv)).getText().toString())) {
                list.getChildAt(i).performClick();
                // Lets the next level's list load before the caller's next pick clicks its row.
                settle();
                return;
            }
        }
        // Reports the texts actually shown, so a missing area name is easy to diagnose.
        fail("no " + name + " in " + texts(list));
    }

    private void pickDistrict(View province, View city, View district) {
        pick(province, "四川省");
        pick(city, "成都市");
        pick(district, "锦江区");
    }

    /**
     * Mobiles are zero-padded to four digits, so i = 7 gives 13410000007 and count = 10 gives
     * 13410000000 to 13410000009.
     */
    private void invite(int count) {
        for (int i = 0; i < count; i++) {
            backend.accounts.signIn("1341000" + String.format("%04d", i));
            backend.partners.invite(me, backend.accounts.byMobile("1341000" + String.format("%04d", i)));
        }
    }

    @Test
    public void buyingAnAgencyCreatesAnAlipayOrderForTheArea() {
        AgentActivity a = Robolectric.buildActivity(AgentActivity.class).setup().get();
        settle();
        ActivityAgentBinding b = binding(a);
        // With nothing chosen the commit is refused with the choose-area toast, and after the
        // second area option it still asks for a city; the test then switches to the first option
        // before picking the district.
        b.inputInvateCommit.performClick();
        assertEquals("请选择区域信息", ShadowToast.getTextOfLatestToast());
        b.areaTv2.performClick();
        b.inputInvateCommit.performClick();
        assertEquals("请选择城市信息", ShadowToast.getTextOfLatestToast());
        b.areaTv1.performClick();

        pickDistrict(b.cityTv1, b.cityTv2, b.cityTv3);
        // Price expected for the 锦江区 district once all three levels are picked.
        assertEquals("20000.00", b.agentPriceTv.getText().toString());
        b.inputInvateCommit.performClick();
        settle();
        // The payment-failed toast only appears after work off the main looper, so the loop
        // alternates settle() and a 20 ms sleep for at most 300 rounds, about 6 s.
        for (int i = 0; i < 300 && !"支付失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
            settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Turns the checked interrupt into an unchecked failure so the test method needs
                // no throws clause.
                throw new IllegalStateException(e);
            }
        }
        // Alipay cannot pay inside the test, so the order exists but no agency is created and the
        // screen stays open.
        assertEquals("Alipay does not pay here", "支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertTrue(backend.partners.agents.isEmpty());

        // Exactly one agency order exists at this point; confirming it on the backend as paid via
        // alipay grants district 510104 to this user.
        String sn = backend.partners.agentOrders.keySet().iterator().next();
        backend.payments.confirm(sn, "alipay");
        assertEquals(Integer.valueOf(me.id), backend.partners.agents.get("510104"));
        // The screen still holds the same district, so buying it again is refused now that it is
        // sold.
        b.inputInvateCommit.performClick();
        settle();
        assertEquals("a sold area is refused", "该区域已有代理", ShadowToast.getTextOfLatestToast());
        assertFalse("where a paid agency leads", Robolectric.buildActivity(AgentSginActivity.class).setup().get().isFinishing());
    }

    @Test
    public void applyingForADistrictLeadsToTheUnionScreen() {
        AreaApplyActivity a = Robolectric.buildActivity(AreaApplyActivity.class).setup().get();
        settle();
        ActivityAreaApplyBinding b = binding(a);
        pickDistrict(b.cityTv1, b.cityTv2, b.cityTv3);
        // The screen shows the union count "0 " and the limit "/ 5" for the chosen district as two
        // separate texts.
        assertEquals("0 ", b.agentPriceTv.getText().toString());
        assertEquals("/ 5", b.agentPriceTv2.getText().toString());
        // Committing before the agreement is read is refused with the agreement toast.
        b.inputInvateCommit.performClick();
        assertEquals("请阅读并同意《联创申请协议》", ShadowToast.getTextOfLatestToast());
        b.readAgreementLl.performClick();
        b.inputInvateCommit.performClick();
        settle();
        // A successful application opens the union screen and finishes this one; the backend marks
        // the user as a union in 锦江区 with the union record in state 0.
        assertEquals(MyUnionActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals("1", me.is_union);
        assertEquals("锦江区", me.area_name);
        assertEquals(0, backend.partners.unions.get(0).get("state").getAsInt());
    }

    @Test
    public void aFullAreaIsRefused() {
        // Lowering the area's limit to 1 and filling it with another user makes the district full
        // before the screen loads, so it shows "1 " and refuses the application.
        backend.partners.areas.get("510104").addProperty("union_total", "1");
        backend.accounts.signIn("13400000002");
        backend.partners.joinUnion(backend.accounts.byMobile("13400000002"), "510104");
        AreaApplyActivity a = Robolectric.buildActivity(AreaApplyActivity.class).setup().get();
        settle();
        ActivityAreaApplyBinding b = binding(a);
        b.readAgreementLl.performClick();
        pickDistrict(b.cityTv1, b.cityTv2, b.cityTv3);
        assertEquals("1 ", b.agentPriceTv.getText().toString());
        b.inputInvateCommit.performClick();
        settle();
        assertEquals("该区域名额已满", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void joiningOnceTheConditionsAreMetThenUpgrading() {
        // joinUnion returns the new union record, whose state 0 leaves the union unconfirmed until
        // its conditions are met.
        backend.partners.joinUnion(me, "510104").addProperty("state", 0);
        MyUnionActivity a = Robolectric.buildActivity(MyUnionActivity.class).setup().get();
        settle();
        ActivityMyUnionBinding b = binding(a);
        assertEquals("加盟条件未达成", b.inputInvateCommit.getText().toString());
        assertEquals("锦江区", b.areaNameTv.getText().toString());
        assertEquals("0", b.peopleNumTv.getText().toString());
        // totalTv5 shows 8 while 10 invites are needed, as the assertion message states.
        assertEquals("ticks of the 10 invites needed", "8", b.totalTv5.getText().toString());
        // Clicking while the conditions are unmet leaves the union in state 0.
        b.inputInvateCommit.performClick();
        settle();
        assertEquals(0, backend.partners.unions.get(0).get("state").getAsInt());

        // Meeting KYC, VIP and the 10 invites changes only the backend, so getUnionInfos is called
        // to make the open screen reload.
        me.is_kyc = "1";
        me.is_vip = "1";
        invite(10);
        a.getUnionInfos();
        settle();
        assertEquals("100%", b.textView.getText().toString());
        assertEquals("确认加盟", b.inputInvateCommit.getText().toString());
        // Confirming moves the union to state 1, and the same button then offers an upgrade.
        b.inputInvateCommit.performClick();
        settle();
        assertEquals(1, backend.partners.unions.get(0).get("state").getAsInt());
        assertEquals("申请升级", b.inputInvateCommit.getText().toString());
        b.inputInvateCommit.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AreaApplyActivity.class.getName(), next.getComponent().getClassName());
        // The upgrade opens the apply screen with type_intent 3, in which the district row areaLl1
        // is hidden and only province and city are picked.
        assertEquals(3, next.getIntExtra("type_intent", -1));

        AreaApplyActivity apply = Robolectric.buildActivity(AreaApplyActivity.class, next).setup().get();
        settle();
        ActivityAreaApplyBinding ab = binding(apply);
        assertEquals(View.GONE, ab.areaLl1.getVisibility());
        ab.readAgreementLl.performClick();
        pick(ab.cityTv1, "四川省");
        pick(ab.cityTv2, "成都市");
        ab.inputInvateCommit.performClick();
        settle();
        // The upgrade adds a second union record and moves the user's area to the city.
        assertEquals(2, backend.partners.unions.size());
        assertEquals("成都市", me.area_name);
    }

    @Test
    public void aLevelThatNeedsNoInvitesShowsNoProgress() {
        // Level index 3 then needs zero invites, so the progress has a zero requirement and the
        // screen is expected to show 0%.
        backend.partners.unionInvites[3] = 0;
        backend.partners.joinUnion(me, "510104").addProperty("state", 0);
        MyUnionActivity a = Robolectric.buildActivity(MyUnionActivity.class).setup().get();
        settle();
        ActivityMyUnionBinding b = binding(a);
        assertEquals("0%", b.textView.getText().toString());
        assertEquals("锦江区", b.areaNameTv.getText().toString());
    }

    @Test
    public void unionIncomeShowsInTheLogAndInEachAreasData() {
        // Two orders are written off at a store inside 锦江区 and one at a store with far
        // coordinates; only the first two count toward this area.
        backend.partners.joinUnion(me, "510104");
        backend.accounts.signIn("13400000003");
        Accounts.User owner = backend.accounts.byMobile("13400000003");
        JsonObject store = backend.merchants.openStore(owner, "春熙路小吃", 30.6573, 104.0899);
        JsonObject goods = backend.merchants.addGoods(store, "paid", "担担面", "50", 10);
        goods.addProperty("goods_commission", "20");
        backend.shop.writeOff(backend.backOffice.placeOrder(owner, goods));
        backend.shop.writeOff(backend.backOffice.placeOrder(owner, goods));
        JsonObject far = backend.merchants.openStore(owner, "远方小店", 39.9, 116.4);
        backend.shop.writeOff(backend.backOffice.placeOrder(owner, backend.merchants.addGoods(far, "paid", "烤鸭", "99", 1)));

        MyUnionActivity a = Robolectric.buildActivity(MyUnionActivity.class).setup().get();
        settle();
        ActivityMyUnionBinding b = binding(a);
        // The two nearby write-offs give 4.00 today and in total, 2.00 each, and the log lists
        // those 2 entries; the far store adds nothing.
        assertEquals("4.00", b.todayAmountTv.getText().toString());
        assertEquals("4.00", b.totalAmountTv.getText().toString());
        assertEquals(2, b.lifeLrv.getAdapter().getItemCount());

        // Placing the user inside 锦江区 makes the apply screen name that district as the one to
        // apply for.
        me.lat = 30.657;
        me.lng = 104.09;
        AreaApplyActivity apply = Robolectric.buildActivity(AreaApplyActivity.class).setup().get();
        settle();
        ActivityAreaApplyBinding ab = binding(apply);
        assertEquals("锦江区", ab.applyAreanameTv.getText().toString());
        assertEquals("锦江区", ab.areaNameTv1.getText().toString());
        // One row per area the user holds; clicking it opens that area's data screen.
        assertEquals(1, ab.myAreaDataLl.getChildCount());
        ab.myAreaDataLl.getChildAt(0).performClick();
        Intent next = shadowOf(apply).getNextStartedActivity();
        assertEquals(MyAreaDataActivity.class.getName(), next.getComponent().getClassName());

        MyAreaDataActivity data = Robolectric.buildActivity(MyAreaDataActivity.class, next).setup().get();
        settle();
        ActivityMyAreaDataBinding db = binding(data);
        // The area's data repeats the 4.00 total and the 2 income entries seen on the union
        // screen.
        assertEquals("4.00", db.totalTeamTv.getText().toString());
        assertEquals(2, db.lifeLrv.getAdapter().getItemCount());
    }

    @Test
    public void noUnionYetIsToldOnTheUnionScreen() {
        // With no union record the screen toasts that the user is not a union and shows its empty
        // view.
        MyUnionActivity a = Robolectric.buildActivity(MyUnionActivity.class).setup().get();
        settle();
        assertEquals("您还不是区域联创", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, ((ActivityMyUnionBinding) binding(a)).emptyI.getRoot().getVisibility());
    }
}
