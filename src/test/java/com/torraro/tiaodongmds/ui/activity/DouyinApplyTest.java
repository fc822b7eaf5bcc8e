/*
 * Drives the merchant dashboard's Douyin entry from end to end against the in-process backend.
 * Setup signs in the store owner, sets a balance of 200, opens a store and grants camera and image
 * permissions. It then starts BusinessMainActivity on the tab that holds the entry. Each step
 * reaches the agreement, the form or a review screen through douyinEntry, which clicks the entry
 * and returns the activity it started, so the screen chosen follows the backend state: unpaid, in
 * review or refused. Helpers from StoreApplyTest write photo files, hand them to the picker and
 * poll with settle until a condition holds.
 */
package com.torraro.tiaodongmds.ui.activity;

import static com.torraro.tiaodongmds.ui.activity.StoreApplyTest.photo;
import static com.torraro.tiaodongmds.ui.activity.StoreApplyTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.databinding.ActivityApplyDouyinBinding;
import com.torraro.tiaodongmds.entity.AliAuthInfoVo;
import com.torraro.tiaodongmds.server.Accounts;
import com.torraro.tiaodongmds.server.BackendStandIn;
import com.torraro.tiaodongmds.ui.business.BusinessMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The Douyin listing from the merchant's dashboard: the agreement and its fee, the application
 * with its certificates and photos, and the review states.
 */
public class DouyinApplyTest extends StandInTest {

    /**
     * The signed-in store owner; tests set and read its balance directly to see what a payment
     * took.
     */
    private Accounts.User owner;
    private BusinessMainActivity main;

    @Before
    public void openStore() {
        signIn(StoreApplyTest.OWNER);
        owner = backend.accounts.byMobile(StoreApplyTest.OWNER);
        // 200 covers the 99.00 fee, so paying from the balance in the first test leaves 200 − 99 =
        // 101, while a failed payment leaves it at 200.
        owner.balance = 200;
        backend.merchants.openStore(owner, "老街面馆", 30.66, 104.06);
        // Granted before any activity starts, so picking photos later in the form meets no
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        main = Robolectric.buildActivity(BusinessMainActivity.class).setup().get();
        settle();
        // The Douyin entry is looked up on main after this tab switch, so every test starts from
        // this tab.
        main.findViewById(R.id.business_tab_04).performClick();
        settle();
    }

    /** What the dashboard's Douyin entry opens now. */
    private Intent douyinEntry() {
        // Clearing earlier starts makes the returned intent the one this click caused, not one
        // left over from setup or an earlier call.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.douyin_iv).performClick();
        settle();
        return shadowOf(main).getNextStartedActivity();
    }

    private void waitFor(java.util.function.BooleanSupplier done) {
        // Runs settle repeatedly until done holds; uploads and payments answer later than a single
        // settle.
        StoreApplyTest.waitFor(this::settle, done);
    }

    @Test
    public void feeIsPaidThenTheApplicationGoesToReview() throws Exception {
        // With no fee paid, the entry opens the agreement and carries the fee as an AliAuthInfoVo
        // extra.
        Intent agreement = douyinEntry();
        assertEquals(DouyinXieYiActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("99.00", ((AliAuthInfoVo) agreement.getSerializableExtra("object_intent")).amount);

        DouyinXieYiActivity xy = Robolectric.buildActivity(DouyinXieYiActivity.class, agreement).setup().get();
        assertTrue(texts(xy.getWindow().getDecorView()).contains("¥99.00"));
        // Committing before the agreement row is ticked only shows a toast; after
        // read_agreement_ll is clicked, the same button opens the payment sheet.
        xy.findViewById(R.id.input_invate_commit).performClick();
        assertEquals("请阅读并同意抖音入驻协议", ShadowToast.getTextOfLatestToast());
        xy.findViewById(R.id.read_agreement_ll).performClick();
        xy.findViewById(R.id.input_invate_commit).performClick();
        settle();
        DialogFragment pay = (DialogFragment) xy.getSupportFragmentManager().findFragmentByTag("select_payType_dialog");
        // Confirming without choosing a method pays from the balance, so 200 − 99 = 101, and the
        // agreement page finishes.
        pay.getDialog().findViewById(R.id.input_invate_commit).performClick();
        settle();
        assertEquals(101, owner.balance, 1e-9);
        assertTrue(xy.isFinishing());

        // Once the fee is paid, the same entry opens the application form instead of the
        // agreement.
        Intent form = douyinEntry();
        assertEquals(ApplyDouYinActivity.class.getName(), form.getComponent().getClassName());
        ApplyDouYinActivity apply = Robolectric.buildActivity(ApplyDouYinActivity.class, form).setup().get();
        ActivityApplyDouyinBinding b = binding(apply);
        // Submit stops at the first missing part, in this order: business licence, storefront
        // photos, then the Alipay account.
        b.commitTv.performClick();
        assertEquals("请上传营业执照照片", ShadowToast.getTextOfLatestToast());

        pickCertificates(apply);
        b.commitTv.performClick();
        assertEquals("商户门头照至少上传一张", ShadowToast.getTextOfLatestToast());
        // Opens the storefront picker; two photos are given so that images2 ends up with two
        // entries.
        b.selectVoiceVodeoL.performClick();
        settle();
        File front1 = photo("front1.png", 0xFF00AA00);
        File front2 = photo("front2.png", 0xFF00BB00);
        pick(apply, front1, front2);
        fillAccount(b);
        b.commitTv.performClick();
        assertEquals("请填写法人支付宝账号", ShadowToast.getTextOfLatestToast());
        b.textInputCt7.setText("13900000001");
        b.commitTv.performClick();
        // Submitting finishes asynchronously, so the test waits for the page to finish instead of
        // settling once.
        waitFor(apply::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());

        // The stored application has state 2, account type "0", both storefront photos and a
        // non-empty images3, and in this state the entry opens AuditState2DouyinActivity.
        JsonObject application = backend.merchants.douyin.get(owner.id);
        assertEquals(2, application.get("state").getAsInt());
        assertEquals("0", application.get("account_type").getAsString());
        assertEquals(2, application.getAsJsonArray("images2").size());
        assertFalse(application.get("images3").getAsString().isEmpty());
        assertEquals(AuditState2DouyinActivity.class.getName(), douyinEntry().getComponent().getClassName());
        Robolectric.buildActivity(AuditState2DouyinActivity.class).setup();

        // A refusal on the backend switches the entry to the refused screen; each review screen is
        // also built to check that it starts.
        backend.merchants.refuseDouyin(owner, "门头照与营业执照不符");
        assertEquals(AuditState3DouyinActivity.class.getName(), douyinEntry().getComponent().getClassName());
        Robolectric.buildActivity(AuditState3DouyinActivity.class).setup();
    }

    @Test
    public void aRefusedUploadAddressClosesTheProgressDialog() throws Exception {
        // Built with no intent, straight on the form, because the fee is not part of this case.
        ApplyDouYinActivity apply = Robolectric.buildActivity(ApplyDouYinActivity.class).setup().get();
        ActivityApplyDouyinBinding b = binding(apply);
        pickCertificates(apply);
        b.selectVoiceVodeoL.performClick();
        settle();
        pick(apply, photo("front1.png", 0xFF00AA00));
        fillAccount(b);
        b.textInputCt7.setText("13900000001");
        // Requests for an upload address fail with 400 from here on; the toast must show the
        // refusal's message, the progress dialog must close and the form stays open.
        backend.route("common/getUpUrl", true, r -> {
            throw new BackendStandIn.Refusal(400, "上传服务繁忙");
        });
        b.commitTv.performClick();
        settle();
        assertEquals("上传服务繁忙", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(apply.isFinishing());
    }

    @Test
    public void feeUnpaidByAlipayKeepsTheAgreement() {
        Intent agreement = douyinEntry();
        DouyinXieYiActivity xy = Robolectric.buildActivity(DouyinXieYiActivity.class, agreement).setup().get();
        xy.findViewById(R.id.read_agreement_ll).performClick();
        xy.findViewById(R.id.input_invate_commit).performClick();
        settle();
        DialogFragment pay = (DialogFragment) xy.getSupportFragmentManager().findFragmentByTag("select_payType_dialog");
        // Choosing Alipay makes the payment fail here, so the balance stays at 200 and the entry
        // still opens the agreement.
        pay.getDialog().findViewById(R.id.alipay_ll).performClick();
        pay.getDialog().findViewById(R.id.input_invate_commit).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(200, owner.balance, 1e-9);
        assertEquals(DouyinXieYiActivity.class.getName(), douyinEntry().getComponent().getClassName());
    }

    /** Picks a photo for each of the four certificate slots, waiting for each upload. */
    private void pickCertificates(ApplyDouYinActivity apply) throws Exception {
        int[] slots = {R.id.dy_img_01, R.id.dy_img_02, R.id.dy_img_03, R.id.dy_img_04};
        for (int i = 0; i < slots.length; i++) {
            // Each upload adds one entry to the backend's files, so the loop waits for the count
            // to grow by one before the next slot; with no files yet, count is 1 for the first
            // slot.
            final int count = backend.files.files.size() + 1;
            // The slot is clicked before picking, so the picked photo fills that slot.
            apply.findViewById(slots[i]).performClick();
            // The colour is scaled by the slot number, so the four certificate files differ.
            pick(apply, photo("cert" + i + ".png", 0xFF000010 * (i + 1)));
            waitFor(() -> backend.files.files.size() == count);
        }
    }

    /** Fills the store and bank fields, all but the Alipay account. */
    private void fillAccount(ActivityApplyDouyinBinding b) {
        // The Alipay field textInputCt7 is left out, so the first test can see submit refuse
        // without it and then fill it in.
        b.textInputCt1.setText("老街面馆");
        b.textInputCt2.setText("13900000001");
        b.textInputCt3.setText("王五");
        b.textInputCt4.setText("招商银行");
        b.textInputCt5.setText("春熙路支行");
        b.textInputCt6.setText("6225880000000000");
    }
}
