/*
 * Drives the service provider's review screens under Robolectric against the test backend. Each
 * test seeds a request on the backend, opens it from the provider inbox, approves or refuses it in
 * the UI, and then checks the state fields written onto the store, goods or message JSON. The
 * @Before method signs the merchant owner into the backend, signs the provider into the app, and
 * gives the owner's store the provider's service code, so every message path depends on that
 * setup. Helpers cover opening the inbox, confirming dialogs, answering the photo picker and
 * waiting for uploads. waitFor must follow a photo pick because the upload finishes off the main
 * thread.
 */
package com.torraro.tiaodongmds.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.databinding.ActivityAuditBusinessFailsBinding;
import com.torraro.tiaodongmds.databinding.ActivityAuditGoodsFailsBinding;
import com.torraro.tiaodongmds.databinding.ActivityAuditServiceFeeBinding;
import com.torraro.tiaodongmds.databinding.ActivityAuditServiceFeeFailsBinding;
import com.torraro.tiaodongmds.databinding.ActivityServiceProviderMsgBinding;
import com.torraro.tiaodongmds.server.Accounts;
import com.torraro.tiaodongmds.server.Partners;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * A service provider reviews what the merchants under it ask for: store applications, goods,
 * service-fee changes; approving or refusing changes what the merchant then sees.
 */
public class PartnersReviewTest extends StandInTest {

    /**
     * The provider signed in for every test; the last test reads its id to look its service code
     * up again.
     */
    private Accounts.User provider;
    /**
     * The merchant's store as the backend holds it; assertions read its state fields directly
     * after a review, so review results are expected on this object.
     */
    private JsonObject store;

    @Before
    public void providerWithAMerchant() {
        backend.accounts.signIn("13600000002");
        Accounts.User owner = backend.accounts.byMobile("13600000002");
        signIn("13600000001");
        provider = backend.accounts.byMobile("13600000001");
        // The service code from makeProvider is what ties the store to this provider; the last
        // test shows a store without it gets no message.
        String code = backend.partners.makeProvider(provider).get("service_code").getAsString();
        store = backend.merchants.openStore(owner, "老王面馆", 30.657, 104.09);
        store.addProperty("service_code", code);
        // State 2 is the pending state the store tests start from; the assertions below show
        // approval moving it to 1 and refusal to 3.
        store.addProperty("state", 2);
        // Granted up front so that tapping a photo slot on a refusal screen reaches the picker
        // that pickPhoto answers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * The store's id as an int, for backend calls addressed by id rather than by the JSON object.
     */
    private int storeId() {
        return store.get("id").getAsInt();
    }

    /**
     * Reads the backend's current entry for a message by its id, so the assertion sees the state
     * the review left in the message map.
     */
    private JsonObject message(JsonObject msg) {
        return backend.partners.messages.get(msg.get("id").getAsInt());
    }

    /** Opens the inbox and taps its first row; returns the screen that opened. */
    private Intent openFirstMessage() {
        ServiceProviderMsgActivity inbox = Robolectric.buildActivity(ServiceProviderMsgActivity.class).setup().get();
        // Lets the inbox load finish before its list is read.
        settle();
        RecyclerView list = ((ActivityServiceProviderMsgBinding) binding(inbox)).lifeLrv;
        // The RecyclerView creates no child rows until it is measured and laid out; without this,
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 720, 4000);
        list.getChildAt(0).performClick();
        // Null when the tap started nothing, which is how a message already reviewed shows that it
        // opens nothing.
        return shadowOf(inbox).getNextStartedActivity();
    }

    private static void confirm() {
        // Taps the positive button of the latest dialog, the confirm step shown before an approval
        // takes effect.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
    }

    /** Lets the upload (its own threads) and its answer on the main thread run until done holds, and a little after. */
    private void waitFor(java.util.function.BooleanSupplier done) {
        // Stays at -1 until done first holds, then counts down the extra rounds; the loop ends
        // when it reaches 0.
        int after = -1;
        // At most 300 rounds, each a settle plus a 20 ms sleep, so about 6 s of sleeping in all.
        for (int i = 0; i < 300 && after != 0; i++) {
            settle();
            if (after > 0) {
                after--;
            } else if (after < 0 && done.getAsBoolean()) {
                // Ten more rounds, about 200 ms, let the main-thread answer to the finished upload
                // run. Example: if done first holds at i = 40, after is 10 there and reaches 0 at
                // i = 50. done must hold by i = 289 for the count to end before 300.
                after = 10;
            }
            try {
                // Real sleeping gives the upload's own threads time to run, which settle alone
                // does not.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Still -1 or still counting means done never held early enough.
        if (after != 0) {
            fail("timed out");
        }
    }

    /** Answers the photo picker the screen opened with a small picture. */
    private void pickPhoto(Activity screen) throws Exception {
        // The photo-slot tap must have started an activity for result; its intent routes the
        // answer back to the screen.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // Every call writes the same cache file, so a second pick overwrites the first with an
        // identical 4 by 4 PNG.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        // RESULT_OK with the path list under EXTRA_SELECTED_PHOTOS is the answer the screen reads;
        // it starts the upload that waitFor then waits on.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", paths));
    }

    @Test
    public void approvingAStoreApplicationOpensTheStore() {
        // Creates the provider's message for the pending store and returns it.
        JsonObject msg = backend.partners.reviewStore(store);
        Intent next = openFirstMessage();
        // A store-application message opens AuditBusinessActivity.
        assertEquals(AuditBusinessActivity.class.getName(), next.getComponent().getClassName());
        AuditBusinessActivity audit = Robolectric.buildActivity(AuditBusinessActivity.class, next).setup().get();
        settle();
        assertTrue(texts(audit.getWindow().getDecorView()).contains("老王面馆"));
        audit.findViewById(R.id.commit_tv).performClick();
        confirm();
        settle();
        assertEquals("审核已通过", ShadowToast.getTextOfLatestToast());
        assertTrue(audit.isFinishing());
        // Approval writes state 1 onto the store and APPROVED onto the message.
        assertEquals(1, store.get("state").getAsInt());
        assertEquals(Partners.APPROVED, message(msg).get("state").getAsInt());
        // Once reviewed, the first row starts no screen, so openFirstMessage returns null.
        assertNull("a reviewed message opens nothing", openFirstMessage());
    }

    @Test
    public void refusingAStoreApplicationNeedsANoteAndKeepsThePhoto() throws Exception {
        JsonObject msg = backend.partners.reviewStore(store);
        AuditBusinessActivity audit = Robolectric.buildActivity(AuditBusinessActivity.class, openFirstMessage()).setup().get();
        settle();
        // cancel_tv opens a separate refusal screen instead of refusing at once.
        audit.findViewById(R.id.cancel_tv).performClick();
        Intent next = shadowOf(audit).getNextStartedActivity();
        assertEquals(AuditBusinessFailsActivity.class.getName(), next.getComponent().getClassName());
        AuditBusinessFailsActivity fails = Robolectric.buildActivity(AuditBusinessFailsActivity.class, next).setup().get();
        ActivityAuditBusinessFailsBinding b = binding(fails);
        b.commitTv.performClick();
        settle();
        // Committing with the note box empty leaves the store at pending state 2.
        assertEquals("an empty note sends nothing", 2, store.get("state").getAsInt());

        b.headImg01.performClick();
        pickPhoto(fails);
        // Waits until the one uploaded file has reached the backend, so the refusal below carries
        // its URL.
        waitFor(() -> backend.files.files.size() == 1);
        b.taskDescCt.setText("营业执照不清晰");
        b.commitTv.performClick();
        settle();
        assertEquals("已驳回", ShadowToast.getTextOfLatestToast());
        assertTrue(fails.isFinishing());
        // Refusal writes state 3, the note, and a note_url array whose first entry is the uploaded
        // file's URL.
        assertEquals(3, store.get("state").getAsInt());
        assertEquals("营业执照不清晰", store.get("note").getAsString());
        // The backend holds exactly one file here, so its only key is the uploaded name.
        String name = backend.files.files.keySet().iterator().next();
        assertEquals(backend.files.url(name), store.getAsJsonArray("note_url").get(0).getAsString());
        assertEquals(Partners.REFUSED, message(msg).get("state").getAsInt());
    }

    @Test
    public void goodsReviewsPutOnOrRefuseTheGoods() {
        // Goods are added to a store already open, at state 1.
        store.addProperty("state", 1);
        JsonObject paid = backend.merchants.addGoods(store, "paid", "招牌牛肉面", "28", 10);
        // State 2 marks the goods as pending review, as it did for the store.
        paid.addProperty("state", 2);
        backend.partners.reviewGoods(paid);
        Intent next = openFirstMessage();
        // Goods added as paid open AuditGoods2Activity, while the free goods below open
        // AuditGoodsActivity, so the kind passed to addGoods picks the screen.
        assertEquals(AuditGoods2Activity.class.getName(), next.getComponent().getClassName());
        AuditGoods2Activity audit = Robolectric.buildActivity(AuditGoods2Activity.class, next).setup().get();
        settle();
        assertTrue(texts(audit.getWindow().getDecorView()).contains("招牌牛肉面"));
        audit.findViewById(R.id.commit_tv).performClick();
        confirm();
        settle();
        // Approval sets the goods to state 1.
        assertEquals(1, paid.get("state").getAsInt());

        JsonObject free = backend.merchants.addGoods(store, "free", "免费豆浆", "5", 10);
        free.addProperty("state", 2);
        backend.partners.reviewGoods(free);
        next = openFirstMessage();
        assertEquals(AuditGoodsActivity.class.getName(), next.getComponent().getClassName());
        AuditGoodsActivity freeAudit = Robolectric.buildActivity(AuditGoodsActivity.class, next).setup().get();
        settle();
        assertTrue(texts(freeAudit.getWindow().getDecorView()).contains("免费豆浆"));
        freeAudit.findViewById(R.id.cancel_tv).performClick();
        AuditGoodsFailsActivity fails = Robolectric.buildActivity(AuditGoodsFailsActivity.class,
                shadowOf(freeAudit).getNextStartedActivity()).setup().get();
        ((ActivityAuditGoodsFailsBinding) binding(fails)).taskDescCt.setText("图片与商品不符");
        ((ActivityAuditGoodsFailsBinding) binding(fails)).commitTv.performClick();
        settle();
        assertEquals(3, free.get("state").getAsInt());
        // Goods refusal stores its note under examine_note, not under note as the store refusal
        // does.
        assertEquals("图片与商品不符", free.get("examine_note").getAsString());
    }

    @Test
    public void refusingGoodsKeepsEachPhotoPickedBeforeTheLastUploadEnds() throws Exception {
        store.addProperty("state", 1);
        JsonObject free = backend.merchants.addGoods(store, "free", "免费豆浆", "5", 10);
        free.addProperty("state", 2);
        backend.partners.reviewGoods(free);
        AuditGoodsActivity audit = Robolectric.buildActivity(AuditGoodsActivity.class, openFirstMessage()).setup().get();
        settle();
        audit.findViewById(R.id.cancel_tv).performClick();
        AuditGoodsFailsActivity fails = Robolectric.buildActivity(AuditGoodsFailsActivity.class,
                shadowOf(audit).getNextStartedActivity()).setup().get();
        ActivityAuditGoodsFailsBinding b = binding(fails);
        // Two slots are filled one after the other before the wait, so both uploads must land
        // before committing.
        b.headImg01.performClick();
        pickPhoto(fails);
        b.headImg02.performClick();
        pickPhoto(fails);
        // Waits for both files; the assertion below expects one URL per photo picked.
        waitFor(() -> backend.files.files.size() == 2);
        b.taskDescCt.setText("图片与商品不符");
        b.commitTv.performClick();
        settle();
        assertEquals(3, free.get("state").getAsInt());
        assertEquals(2, free.getAsJsonArray("examine_note_url").size());
    }

    @Test
    public void serviceFeeChangeIsApprovedOrRefused() {
        store.addProperty("state", 1);
        // service_fee_state 0 together with new_service_fee marks a pending change;
        // reviewServiceFee sends the message with the new fee and the merchant's reason.
        store.addProperty("service_fee_state", 0);
        store.addProperty("new_service_fee", "15");
        backend.partners.reviewServiceFee(store, "15", "客流增加");
        Intent next = openFirstMessage();
        assertEquals(AuditServiceFeeActivity.class.getName(), next.getComponent().getClassName());
        AuditServiceFeeActivity audit = Robolectric.buildActivity(AuditServiceFeeActivity.class, next).setup().get();
        ActivityAuditServiceFeeBinding b = binding(audit);
        assertEquals("¥15", b.newServiceFeeTv.getText().toString());
        // The current fee shows as ¥10 beside the requested ¥15, and the reason fills the note
        // box.
        assertEquals("¥10", b.oldServiceFeeTv.getText().toString());
        assertEquals("客流增加", b.taskDescCt.getText().toString());
        b.commitTv.performClick();
        confirm();
        settle();
        // Approval copies the requested fee into service_fee and sets service_fee_state to 1.
        assertEquals("15", store.get("service_fee").getAsString());
        assertEquals(1, store.get("service_fee_state").getAsInt());

        // A second request, for 50, on the same store.
        store.addProperty("service_fee_state", 0);
        store.addProperty("new_service_fee", "50");
        backend.partners.reviewServiceFee(store, "50", "涨价");
        audit = Robolectric.buildActivity(AuditServiceFeeActivity.class, openFirstMessage()).setup().get();
        ((ActivityAuditServiceFeeBinding) binding(audit)).cancelTv.performClick();
        AuditServiceeeFailsActivity fails = Robolectric.buildActivity(AuditServiceeeFailsActivity.class,
                shadowOf(audit).getNextStartedActivity()).setup().get();
        ((ActivityAuditServiceFeeFailsBinding) binding(fails)).taskDescCt.setText("涨幅过大");
        ((ActivityAuditServiceFeeFailsBinding) binding(fails)).commitTv.performClick();
        settle();
        // Refusal sets state 2 and the note, while service_fee keeps the 15 approved earlier.
        assertEquals(2, store.get("service_fee_state").getAsInt());
        assertEquals("涨幅过大", store.get("service_fee_note").getAsString());
        assertEquals("15", store.get("service_fee").getAsString());
    }

    @Test
    public void aReviewedMessageCannotBeReviewedAgain() {
        JsonObject msg = backend.partners.reviewStore(store);
        Intent next = openFirstMessage();
        // The store and the message are marked approved on the backend after the intent was taken
        // but before the screen is built, so the screen acts on a message already reviewed.
        backend.merchants.approveStore(storeId());
        message(msg).addProperty("state", Partners.APPROVED);
        AuditBusinessActivity audit = Robolectric.buildActivity(AuditBusinessActivity.class, next).setup().get();
        settle();
        audit.findViewById(R.id.commit_tv).performClick();
        confirm();
        settle();
        assertEquals("该消息已审核", ShadowToast.getTextOfLatestToast());
        // The screen stays open after the already-reviewed toast.
        assertTrue(!audit.isFinishing());
    }

    @Test
    public void storesWithoutThisProviderBringNoMessageAndTheInboxPages() {
        // With an empty service code the store belongs to no provider, so reviewStore returns null
        // and the inbox stays empty.
        store.addProperty("service_code", "");
        assertNull(backend.partners.reviewStore(store));
        ServiceProviderMsgActivity inbox = Robolectric.buildActivity(ServiceProviderMsgActivity.class).setup().get();
        settle();
        ActivityServiceProviderMsgBinding b = binding(inbox);
        assertEquals(0, b.lifeLrv.getAdapter().getItemCount());

        // Puts back the provider's code, read from the backend's providers map by the provider's
        // id.
        store.addProperty("service_code", backend.partners.providers.get(provider.id).get("service_code").getAsString());
        store.addProperty("state", 1);
        for (int i = 0; i < 12; i++) {
            JsonObject g = backend.merchants.addGoods(store, "paid", "商品" + i, "10", 1);
            backend.partners.reviewGoods(g);
        }
        // Asks again for a goods item already under review; the count below shows no second
        // message is made.
        backend.partners.reviewGoods(backend.model.goods.values().iterator().next());
        assertEquals("asking twice keeps one message", 12, backend.partners.messages.size());
        b.refresh.startRefresh();
        settle();
        // The first page holds 10 rows, and loading more brings in the other 2 of the 12.
        assertEquals(10, b.lifeLrv.getAdapter().getItemCount());
        b.refresh.startLoadMore();
        settle();
        assertEquals(12, b.lifeLrv.getAdapter().getItemCount());
    }
}
