/*
 * Exercises the activity-publishing screen end to end against the in-process backend. A signed-in
 * publisher fills the form and meets each validation toast in turn, uploads a photo, is refused by
 * the backend for a bad time range, then pays the rewards from their balance. A second test edits
 * an unpaid activity opened from the published list and pays the new total without uploading its
 * stored photo again. The helpers pick times through the date and time dialogs, wait for
 * upload-driven results, and approve the balance payment dialog.
 */
package com.torraro.tiaodongmds.ui.activity;

import static com.torraro.tiaodongmds.ui.activity.StoreApplyTest.photo;
import static com.torraro.tiaodongmds.ui.activity.StoreApplyTest.pick;
import static com.torraro.tiaodongmds.ui.activity.StoreApplyTest.pickCategory;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.databinding.ActivityAddMarkBinding;
import com.torraro.tiaodongmds.server.Accounts;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

/**
 * Publishing an activity (AddMarkActivity): the form's checks, the place, times, photos, the
 * stand-in's refusal, paying the rewards up front; editing an unpaid one keeps its stored photos.
 */
public class TasksPublishTest extends StandInTest {

    /**
     * The publisher's backend account; tests set its balance before paying and read it afterwards
     * to check the charge.
     */
    private Accounts.User me;

    @Before
    public void signInPublisher() {
        signIn(TasksTest.ME);
        me = backend.accounts.byMobile(TasksTest.ME);
        // Granting camera, media and location permissions up front lets the photo picker and place
        // steps run without permission dialogs getting in the way.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void waitFor(BooleanSupplier done) {
        // Hands this test's settle step and the condition to StoreApplyTest.waitFor. It is used
        // where the outcome only arrives after the photo upload, so a single settle is not enough.
        StoreApplyTest.waitFor(this::settle, done);
    }

    /** Picks tomorrow at the hour in the date and time pickers the field opens. */
    private void pickTime(android.view.View field, int hour) {
        field.performClick();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        // The field's click opens the date dialog first. Each settle after a positive button lets
        // the next dialog show before it is taken as the latest one.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Minute is always 0, so two picks on the same day differ by whole hours.
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private void payByBalance(AddMarkActivity add, String amount) {
        // The payment dialog is a fragment found by its tag. The amount check expects two
        // decimals, for example "¥10.00" for a 10.0 total.
        DialogFragment pay = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("select_payType_dialog");
        assertTrue(texts(pay.getDialog().getWindow().getDecorView()).contains("¥" + amount));
        pay.getDialog().findViewById(R.id.input_invate_commit).performClick();
        settle();
    }

    @Test
    public void formChecksItsFieldsThenPublishesOncePaid() throws Exception {
        // 100 leaves room for the 10.00 charge; the balance is checked at 90 afterwards.
        me.balance = 100;
        AddMarkActivity add = Robolectric.buildActivity(AddMarkActivity.class).setup().get();
        settle();
        ActivityAddMarkBinding b = binding(add);
        assertEquals("创建活动", b.spaceNameTv.getText().toString());
        // Validation runs in a fixed order: category, address, minimum age, the rules agreement,
        // then the photo. Each step below satisfies one check and expects the next toast.
        b.commitTv.performClick();
        assertEquals("请选择活动类别", ShadowToast.getTextOfLatestToast());
        b.selectCatsLl.performClick();
        pickCategory("聚会交友");
        b.taskNameTv.setText("周末桌游局");
        b.taskDescCt.setText("新手友好，管饮料");
        b.commitTv.performClick();
        assertEquals("请选择活动地址", ShadowToast.getTextOfLatestToast());

        b.searchMapLl.performClick();
        ShadowActivity.IntentForResult map = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(PoiSearchActivity.class.getName(), map.intent.getComponent().getClassName());
        // The place comes back as an activity result; lat and lng are passed as strings, and the
        // displayed text is the address extra, not the name.
        shadowOf(add).receiveResult(map.intent, Activity.RESULT_OK, new Intent().putExtra("name", "春熙路")
                .putExtra("address", "成都市锦江区春熙路8号").putExtra("lat", "30.654").putExtra("lng", "104.081"));
        assertEquals("成都市锦江区春熙路8号", b.locationCityTv.getText().toString());
        pickTime(b.startTimeTv, 14);
        // End at 10 and start at 14 on the same day puts the end before the start. The client lets
        // this through, and the backend refuses it.
        pickTime(b.endTimeTv, 10);
        b.taskQuantityCt.setText("4");
        b.taskPriceCt.setText("2.5");
        // The total is quantity × price: 4 × 2.5 = 10.0.
        assertEquals("¥10.0", b.totalPriceTv.getText().toString());
        b.taskPhoneCt.setText("13900000001");
        b.addressTv.setText("3楼301");
        b.commitTv.performClick();
        assertEquals("请输入最小年龄", ShadowToast.getTextOfLatestToast());
        // Ticking the age icon clears the minimum-age requirement; it is stored as limit_age "0".
        b.ageCheckIcon.performClick();
        b.commitTv.performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("阅读并同意活动发布规则"));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        b.commitTv.performClick();
        assertEquals("活动图片必传", ShadowToast.getTextOfLatestToast());

        b.selectVoiceVodeoL.performClick();
        settle();
        pick(add, photo("board.png", 0xFF3366AA));
        // The end before the start: the stand-in refuses after the upload
        b.commitTv.performClick();
        // The task map stays empty, so a refused submission stores nothing, even though the photo
        // was already uploaded.
        waitFor(() -> "活动结束时间须晚于开始时间".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.tasks.tasks.isEmpty());

        pickTime(b.endTimeTv, 18);
        b.commitTv.performClick();
        waitFor(() -> add.getSupportFragmentManager().findFragmentByTag("select_payType_dialog") != null);
        JsonObject t = backend.tasks.tasks.values().iterator().next();
        // The task is stored unpaid (state "0") before payment, and the payment dialog then opens
        // for it.
        assertEquals("0", t.get("state").getAsString());
        payByBalance(add, "10.00");
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        assertEquals(90, me.balance, 1e-9);
        assertEquals("1", t.get("state").getAsString());
        assertEquals("聚会交友", t.get("cats_name").getAsString());
        assertEquals("0", t.get("limit_age").getAsString());
        // Start 14:00 and end 18:00 on the same day give 4 × 3600 = 14400 seconds, so the stored
        // times are in seconds.
        assertEquals(4 * 3600, t.get("end_time").getAsLong() - t.get("start_time").getAsLong());
        String stored = t.getAsJsonArray("image_name").get(0).getAsString();
        assertTrue(backend.files.files.containsKey(stored));
        // The uploaded photo is kept under a generated name, and its URL is derived from that name
        // by the file store.
        assertEquals(backend.files.url(stored), t.getAsJsonArray("image_url").get(0).getAsString());
    }

    @Test
    public void editingAnUnpaidActivityKeepsItsPhotosAndAsksForTheRewards() {
        // 20 covers the edited total of 18.00, leaving 2.
        me.balance = 20;
        // Three places at "5" each make the ¥15 total shown on the edit screen.
        JsonObject t = backend.tasks.publish(me, "咖啡探店", 30.661, 104.061, "5", 3, 48);
        t.addProperty("state", "0");
        t.addProperty("state_desc", "待支付");
        t.addProperty("paid_amount", 0.0);
        // Puts one stored file in place, so the count can later show that editing uploads nothing
        // new.
        backend.files.files.put("p1.png", new byte[]{1});
        JsonArray names = new JsonArray();
        names.add("p1.png");
        JsonArray urls = new JsonArray();
        urls.add(backend.files.url("p1.png"));
        t.add("image_name", names);
        t.add("image_url", urls);

        TaskMineActivity mine = Robolectric.buildActivity(TaskMineActivity.class).setup().get();
        settle();
        // The first action on the published list's row opens the edit screen for an unpaid
        // activity; the started intent is replayed to build it.
        TasksTest.row(mine.findViewById(R.id.life_lrv), 0).findViewById(R.id.mine_task_tv01).performClick();
        Intent edit = shadowOf(mine).getNextStartedActivity();
        AddMarkActivity add = Robolectric.buildActivity(AddMarkActivity.class, edit).setup().get();
        settle();
        ActivityAddMarkBinding b = binding(add);
        assertEquals("编辑活动", b.spaceNameTv.getText().toString());
        assertEquals("咖啡探店", b.taskNameTv.getText().toString());
        assertEquals("¥15", b.totalPriceTv.getText().toString());
        b.taskPriceCt.setText("6");
        // Ticking the agreement line here stands in for the confirm dialog the create flow needed.
        b.readAgreementLl.performClick();
        b.commitTv.performClick();
        waitFor(() -> add.getSupportFragmentManager().findFragmentByTag("select_payType_dialog") != null);
        // Still one file: the stored photo is reused rather than uploaded again.
        assertEquals(1, backend.files.files.size());
        // New total is 3 × 6 = 18.00; the balance goes from 20 to 2.
        payByBalance(add, "18.00");
        assertEquals(2, me.balance, 1e-9);
        assertEquals("1", t.get("state").getAsString());
        assertEquals("6", t.get("price").getAsString());
        assertEquals("p1.png", t.getAsJsonArray("image_name").get(0).getAsString());

        // A space's id (SpaceActivity opens this screen with one) names no activity
        Robolectric.buildActivity(AddMarkActivity.class, new Intent().putExtra("STRING_EXTRA", "space-uuid")).setup();
        // The lookup by that id fails, so the screen only shows the not-found toast.
        settle();
        assertEquals("活动不存在", ShadowToast.getTextOfLatestToast());
    }
}
