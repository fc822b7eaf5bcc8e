/*
 * Drives the merchant side under Robolectric against the base class's backend. It covers which
 * screen the me tab's merchant entry opens for each store state, and the application form with
 * licence upload and recognition, category, map point and cropped main photo. It also covers
 * approval by a named service provider, the form's check order, refusal and re-application,
 * editing an open store, and the map point picker. The static helpers photo, pick, crop, waitFor
 * and pickCategory answer the pickers and dialogs the screens open. Because merchants.storeOf and
 * openStore return the backend's live store JSON, the tests both read it and change states on it
 * directly.
 */
package com.torraro.tiaodongmds.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.torraro.tiaodongmds.databinding.ActivityServiceProviderMsgBinding;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityApplyBusinessBinding;
import com.torraro.tiaodongmds.databinding.ActivityEditBusinessInfoBinding;
import com.torraro.tiaodongmds.databinding.ActivityPoiSearchBinding;
import com.torraro.tiaodongmds.entity.MyStoreVo;
import com.torraro.tiaodongmds.server.Accounts;
import com.torraro.tiaodongmds.ui.business.BusinessMainActivity;
import com.torraro.tiaodongmds.view.photopicker.activity.BGAPhotoPickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Applying for a store: the me tab's merchant entry by application state, the application form
 * (licence upload and recognition, category, map point, main photos), refusal and re-application,
 * editing the open store, and the map point picker.
 */
public class StoreApplyTest extends StandInTest {

    /**
     * The merchant's number, signed in before every test and typed as the contact phone by
     * fillApplication.
     */
    public static final String OWNER = "13900000001";
    /**
     * Backend account for OWNER, used to create and look up its store.
     */
    private Accounts.User owner;

    @Before
    public void signInOwner() {
        signIn(OWNER);
        owner = backend.accounts.byMobile(OWNER);
        // storeStatisticsDataVo is static and is set by settingsEditTheOpenStore, so it is cleared
        // before each test to keep one test's value from reaching another.
        Constant.storeStatisticsDataVo = null;
        // Camera, media and location permissions are granted up front so the pickers and the map
        // open without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** A small picture file on the device. */
    public static File photo(String name, int color) throws Exception {
        // An 8x8 bitmap filled with one colour is written as a PNG to the cache dir. Different
        // colours give different file bytes, which matters because registerLicence is given a
        // file's bytes.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the photo picker the screen opened with these files. */
    public static void pick(Activity screen, File... files) {
        // Takes the next for-result start, which must be the photo picker, and answers it with
        // RESULT_OK and the absolute paths under EXTRA_SELECTED_PHOTOS. Taking the start here
        // means a following crop call sees the start after it.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(BGAPhotoPickerActivity.class.getName(), started.intent.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        for (File f : files) {
            paths.add(f.getAbsolutePath());
        }
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", paths));
    }

    /** Answers the cropper the screen opened with the file as the cropped picture. */
    public static void crop(Activity screen, File file) {
        // Takes the next for-result start, which must be the cropper, and answers it with
        // RESULT_OK and the file's Uri under CROP_IMAGE_EXTRA_RESULT.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), started.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", Uri.fromFile(file)));
    }

    private void waitFor(BooleanSupplier done) {
        waitFor(this::settle, done);
    }

    /** Lets replies, uploads (their own threads) and their answers on the main thread run until done holds. */
    public static void waitFor(Runnable settle, BooleanSupplier done) {
        // Runs up to 300 rounds of settle plus a 20 ms sleep, about 6 s, before failing. When done
        // holds, ten more settle and sleep rounds (about 200 ms) let later main-thread answers
        // finish. For example, if done holds on round 3, settle runs 3 + 10 times.
        for (int i = 0; i < 300; i++) {
            settle.run();
            if (done.getAsBoolean()) {
                for (int j = 0; j < 10; j++) {
                    pause();
                    settle.run();
                }
                return;
            }
            pause();
        }
        fail("timed out");
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupt is rethrown unchecked so callers declare nothing.
            throw new IllegalStateException(e);
        }
    }

    /** Picks the category by name in the dialog the screen shows. */
    public static void pickCategory(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.life_lrv);
        // The dialog's list has no layout pass in the test. Measuring it to 720 wide and at most
        // 1280 tall, then laying it out, creates the row holders that
        // findViewHolderForAdapterPosition returns.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Clicks the first row whose texts include the name; fails if no row matches.
            if (texts(row).contains(name)) {
                row.performClick();
                return;
            }
        }
        fail("no category " + name);
    }

    private JsonObject store() {
        return backend.merchants.storeOf(owner);
    }

    private Intent openMerchantEntry() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.diandian_tab_05).performClick();
        settle();
        // Starts from opening main and the me tab are cleared, so the returned intent is the one
        // the merchant-entry click started, or null if it started none.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.apply_business_iv).performClick();
        settle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void meTabOpensTheScreenOfTheApplicationState() {
        assertEquals(ApplyBusinessActivity.class.getName(), openMerchantEntry().getComponent().getClassName());

        // Setting state on the returned JSON changes what the app reads next: state 2 opens the
        // review screen, a refusal opens AuditState3 with the note in the MyStoreVo, approval
        // opens the back office, and state 0 opens nothing and shows a toast.
        JsonObject store = backend.merchants.openStore(owner, "老街面馆", 30.66, 104.06);
        store.addProperty("state", 2);
        Intent review = openMerchantEntry();
        assertEquals(AuditState2BusinessActivity.class.getName(), review.getComponent().getClassName());
        // The review screen is only built from the entry's intent, which checks that it sets up
        // with it.
        Robolectric.buildActivity(AuditState2BusinessActivity.class, review).setup();

        backend.merchants.refuseStore(store.get("id").getAsInt(), "营业执照不清晰", Collections.singletonList(backend.files.url("n1.png")));
        Intent refused = openMerchantEntry();
        assertEquals(AuditState3BusinessActivity.class.getName(), refused.getComponent().getClassName());
        assertEquals("营业执照不清晰", ((MyStoreVo) refused.getSerializableExtra("object_intent")).note);

        backend.merchants.approveStore(store.get("id").getAsInt());
        assertEquals(BusinessMainActivity.class.getName(), openMerchantEntry().getComponent().getClassName());

        store.addProperty("state", 0);
        assertNull(openMerchantEntry());
        assertEquals("商家异常，请联系服务商！", ShadowToast.getTextOfLatestToast());
    }

    /** Fills the application form up to the commit, uploading the licence and one main photo. */
    private ApplyBusinessActivity fillApplication(Intent intent, File licence) throws Exception {
        ApplyBusinessActivity apply = Robolectric.buildActivity(ApplyBusinessActivity.class, intent).setup().get();
        settle();
        ActivityApplyBusinessBinding b = binding(apply);
        // The file count before starting lets the waits tell each upload apart: the licence makes
        // it before + 1 and the cropped main photo before + 2.
        int before = backend.files.files.size();
        b.businessCodeIv.performClick();
        pick(apply, licence);
        // Waits both for the licence upload and for recognition to fill the credit code field.
        waitFor(() -> backend.files.files.size() == before + 1 && b.taskDescCt.length() > 0);

        b.selectCatsLl.performClick();
        pickCategory("美食");
        b.searchMapLl.performClick();
        settle();
        ShadowActivity.IntentForResult map = shadowOf(apply).getNextStartedActivityForResult();
        assertEquals(PoiSearchActivity.class.getName(), map.intent.getComponent().getClassName());
        // The map is started for a result with Constant.REQUEST_CODE. The answer sends lat and lng
        // as strings, and the address is expected to show in locationCityTv.
        assertEquals(Constant.REQUEST_CODE, map.requestCode);
        shadowOf(apply).receiveResult(map.intent, Activity.RESULT_OK, new Intent().putExtra("name", "春熙路")
                .putExtra("address", "成都市锦江区春熙路8号").putExtra("lat", "30.657").putExtra("lng", "104.081"));
        assertEquals("成都市锦江区春熙路8号", b.locationCityTv.getText().toString());

        b.headImg01.performClick();
        pick(apply, photo("front.png", 0xFF00FF00));
        // Crop follows pick because the picker's answer is what starts the cropper; only the
        // cropped file is uploaded as the main photo.
        crop(apply, photo("front_cropped.png", 0xFF0000FF));
        waitFor(() -> backend.files.files.size() == before + 2);

        b.servicePriceCt.setText("5");
        b.businessNameTv.setText("老街面馆");
        b.businessUserNameCt.setText("王五");
        b.businessUserPhoneCt.setText("13900000001");
        b.addressTv.setText("春熙路8号2楼");
        return apply;
    }

    @Test
    public void applicationUploadsRecognisesTheLicenceAndGoesToReview() throws Exception {
        File licence = photo("licence.png", 0xFFFF0000);
        Map<String, String> data = new HashMap<>();
        data.put("creditCode", "91510100MA6CGXXX1X");
        data.put("companyName", "成都老街餐饮有限公司");
        data.put("legalPerson", "王五");
        // Registering these bytes makes the licence recognisable, so the credit code, company name
        // and legal person fields fill in from this map.
        backend.merchants.registerLicence(Files.readAllBytes(licence.toPath()), data);

        ApplyBusinessActivity apply = fillApplication(new Intent(), licence);
        ActivityApplyBusinessBinding b = binding(apply);
        assertEquals("91510100MA6CGXXX1X", b.taskDescCt.getText().toString());
        assertEquals("成都老街餐饮有限公司", b.businessCompanyNameCt.getText().toString());
        assertEquals("王五", b.businessCompanyUserNameCt.getText().toString());
        assertEquals("美食", b.catsNameTv.getText().toString());

        b.commitTv.performClick();
        settle();
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(apply.isFinishing());
        JsonObject store = store();
        // The committed store waits for review in state 2. Category 美食 is stored as cats "1", lat
        // keeps the picker's string "30.657", the one main photo gives one banner_urls entry, and
        // license_url is a key of an uploaded file.
        assertEquals(2, store.get("state").getAsInt());
        assertEquals("老街面馆", store.get("store_name").getAsString());
        assertEquals("成都市锦江区春熙路8号", store.get("point_address").getAsString());
        assertEquals("30.657", store.get("lat").getAsString());
        assertEquals("1", store.get("cats").getAsString());
        assertEquals(1, store.getAsJsonArray("banner_urls").size());
        assertTrue(backend.files.files.containsKey(store.get("license_url").getAsString()));

        assertEquals(AuditState2BusinessActivity.class.getName(), openMerchantEntry().getComponent().getClassName());
    }

    @Test
    public void applicationNamingAProviderIsApprovedInTheProvidersInbox() throws Exception {
        backend.accounts.signIn("13900000002");
        Accounts.User provider = backend.accounts.byMobile("13900000002");
        // A second account is made a provider, and its service_code typed into the form names it
        // as the reviewer.
        String code = backend.partners.makeProvider(provider).get("service_code").getAsString();
        File licence = photo("licence.png", 0xFF00FF00);
        Map<String, String> data = new HashMap<>();
        data.put("creditCode", "91510100MA6CGXXX2X");
        data.put("companyName", "成都老街餐饮有限公司");
        data.put("legalPerson", "王五");
        backend.merchants.registerLicence(Files.readAllBytes(licence.toPath()), data);
        ApplyBusinessActivity apply = fillApplication(new Intent(), licence);
        ((ActivityApplyBusinessBinding) binding(apply)).serviceCodeCt.setText(code);
        ((ActivityApplyBusinessBinding) binding(apply)).commitTv.performClick();
        settle();
        assertEquals(2, store().get("state").getAsInt());

        // The provider, on the device, opens the review message and approves it.
        Constant.saveAuthToken(backend.accounts.signIn("13900000002"));
        ServiceProviderMsgActivity inbox = Robolectric.buildActivity(ServiceProviderMsgActivity.class).setup().get();
        settle();
        RecyclerView list = ((ActivityServiceProviderMsgBinding) binding(inbox)).lifeLrv;
        // measure(0, 0) is UNSPECIFIED in both directions, and the 720x4000 layout then creates
        // the first message row as child 0.
        list.measure(0, 0);
        list.layout(0, 0, 720, 4000);
        list.getChildAt(0).performClick();
        AuditBusinessActivity audit = Robolectric.buildActivity(AuditBusinessActivity.class,
                shadowOf(inbox).getNextStartedActivity()).setup().get();
        settle();
        audit.findViewById(R.id.commit_tv).performClick();
        // The approval is confirmed in the dialog that the commit shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        settle();

        // Back on the merchant's device, the entry now opens the back office.
        Constant.saveAuthToken(backend.accounts.signIn(OWNER));
        assertEquals(1, store().get("state").getAsInt());
        assertEquals(BusinessMainActivity.class.getName(), openMerchantEntry().getComponent().getClassName());
    }

    @Test
    public void formChecksItsFieldsInOrder() throws Exception {
        ApplyBusinessActivity apply = Robolectric.buildActivity(ApplyBusinessActivity.class).setup().get();
        settle();
        ActivityApplyBusinessBinding b = binding(apply);
        // An empty form is refused with no toast. Once a credit code is typed, the complaints come
        // in order: licence, category, service fee, and finally the real address, which typed text
        // alone does not satisfy without a map point.
        b.commitTv.performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        b.taskDescCt.setText("91510100MA6CGXXX1X");
        b.commitTv.performClick();
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());

        // An unregistered licence uploads but is not recognised: the typed fields stay
        b.businessCodeIv.performClick();
        // An unrecognised licence still counts as uploaded, since the next complaint after it is
        // the category.
        pick(apply, photo("blurred.png", 0xFF333333));
        waitFor(() -> "营业执照未识别，请重新上传".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("91510100MA6CGXXX1X", b.taskDescCt.getText().toString());
        b.commitTv.performClick();
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        b.selectCatsLl.performClick();
        pickCategory("丽人美发");
        b.commitTv.performClick();
        assertEquals("请输入服务费", ShadowToast.getTextOfLatestToast());
        b.servicePriceCt.setText("5");
        b.businessNameTv.setText("小美发廊");
        b.businessUserNameCt.setText("小美");
        b.businessUserPhoneCt.setText("13900000001");
        b.addressTv.setText("一环路1号");
        b.commitTv.performClick();
        assertEquals("请完善真实营业地址", ShadowToast.getTextOfLatestToast());
        // No check passed, so no store was saved.
        assertNull(store());
    }

    @Test
    public void refusedApplicationShowsWhyAndIsSentAgain() throws Exception {
        File licence = photo("licence.png", 0xFFFF0000);
        Map<String, String> data = new HashMap<>();
        data.put("creditCode", "91510100MA6CGXXX1X");
        data.put("companyName", "成都老街餐饮有限公司");
        data.put("legalPerson", "王五");
        backend.merchants.registerLicence(Files.readAllBytes(licence.toPath()), data);
        fillApplication(new Intent(), licence).findViewById(R.id.commit_tv).performClick();
        settle();
        int id = store().get("id").getAsInt();
        // A refusal with one proof picture is expected to show the first picture slot and hide the
        // second.
        backend.merchants.refuseStore(id, "门头照片不清晰", Arrays.asList(backend.files.url("proof.png")));

        Intent refused = openMerchantEntry();
        AuditState3BusinessActivity why = Robolectric.buildActivity(AuditState3BusinessActivity.class, refused).setup().get();
        assertTrue(texts(why.getWindow().getDecorView()).contains("门头照片不清晰"));
        assertEquals(View.VISIBLE, why.findViewById(R.id.head_img01).getVisibility());
        assertEquals(View.GONE, why.findViewById(R.id.head_img02).getVisibility());
        why.findViewById(R.id.commit_tv).performClick();
        Intent again = shadowOf(why).getNextStartedActivity();
        assertEquals(ApplyBusinessActivity.class.getName(), again.getComponent().getClassName());

        // The form comes back filled in; a new name is sent for the same store
        ApplyBusinessActivity apply = Robolectric.buildActivity(ApplyBusinessActivity.class, again).setup().get();
        settle();
        ActivityApplyBusinessBinding b = binding(apply);
        assertEquals("老街面馆", b.businessNameTv.getText().toString());
        assertEquals("美食", b.catsNameTv.getText().toString());
        b.businessNameTv.setText("老街面馆(春熙店)");
        b.commitTv.performClick();
        settle();
        assertTrue(apply.isFinishing());
        assertEquals(id, store().get("id").getAsInt());
        assertEquals(2, store().get("state").getAsInt());
        assertEquals("老街面馆(春熙店)", store().get("store_name").getAsString());
        assertEquals("", store().get("note").getAsString());
    }

    @Test
    public void settingsEditTheOpenStore() {
        JsonObject store = backend.merchants.openStore(owner, "老街面馆", 30.66, 104.06);
        // The banner is added both as a short url and as a full url before the settings screen
        // opens.
        store.getAsJsonArray("banner_urls").add("old.png");
        store.getAsJsonArray("banner_fullurls").add(backend.files.url("old.png"));
        BusinessSettingActivity settings = Robolectric.buildActivity(BusinessSettingActivity.class).setup().get();
        settings.findViewById(R.id.update_account_ll).performClick();
        // Before the store is invited, the upgrade entry only shows a toast.
        assertEquals("您当前还不是特邀商户", ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.account_info_ll).performClick();
        settle();
        Intent edit = shadowOf(settings).getNextStartedActivity();
        assertEquals(EditBusinessInfoActivity.class.getName(), edit.getComponent().getClassName());

        EditBusinessInfoActivity editor = Robolectric.buildActivity(EditBusinessInfoActivity.class, edit).setup().get();
        settle();
        ActivityEditBusinessInfoBinding b = binding(editor);
        assertEquals("老街面馆", b.businessNameTv.getText().toString());
        // An empty contact phone is refused. A valid edit saves the name and phone to the live
        // store and leaves it in state 1.
        b.businessUserPhoneCt.setText("");
        b.commitTv.performClick();
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        b.businessUserPhoneCt.setText("02886000000");
        b.businessNameTv.setText("老街面馆二店");
        b.commitTv.performClick();
        settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        assertEquals("老街面馆二店", store.get("store_name").getAsString());
        assertEquals("02886000000", store.get("phone").getAsString());
        assertEquals(1, store.get("state").getAsInt());

        backend.merchants.inviteSpecial(store.get("id").getAsInt());
        // The statistics JSON is round-tripped through Gson into the entity and stored in
        // Constant. The same settings screen, clicked again after the invitation, now opens
        // BusinessTgoodsActivity, so the check reads these values at click time.
        Constant.storeStatisticsDataVo = new Gson().fromJson(new Gson().toJson(backend.backOffice.statistics(store)),
                com.torraro.tiaodongmds.entity.StoreStatisticsDataVo.class);
        settings.findViewById(R.id.update_account_ll).performClick();
        assertEquals(BusinessTgoodsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mapPickerStartsAtTheUserAndReturnsTheChosenPlace() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.657);
        here.setLongitude(104.066);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The last known GPS location is where the picker centres the map when it opens.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        PoiSearchActivity picker = Robolectric.buildActivity(PoiSearchActivity.class).setup().get();
        settle();
        ActivityPoiSearchBinding b = binding(picker);
        assertEquals(30.657, b.bmapView.getMap().getMapStatus().target.latitude, 1e-9);
        // No address known for the point: it is offered by its coordinates
        assertEquals(1, b.poiList.getAdapter().getCount());
        // With no geocoder answer, the one list entry is labelled by coordinates with six
        // decimals, so 30.657 shows as 30.657000.
        assertTrue(b.poiNameTv.getText().toString().contains("30.657000,104.066000"));

        Address found = new Address(Locale.CHINA);
        found.setFeatureName("春熙路");
        found.setAddressLine(0, "成都市锦江区春熙路8号");
        found.setLocality("成都市");
        found.setLatitude(30.654);
        found.setLongitude(104.081);
        // The geocoder is a private field reached by reflection, so its shadow can be given the
        // prepared address to answer the picker's lookups.
        java.lang.reflect.Field f = PoiSearchActivity.class.getDeclaredField("geocoder");
        f.setAccessible(true);
        shadowOf((Geocoder) f.get(picker)).setFromLocation(Collections.singletonList(found));
        b.searchIv.performClick();
        // A search with an empty name is refused.
        assertEquals("请输入地点名称", ShadowToast.getTextOfLatestToast());
        b.searchPoiCe.setText("春熙路");
        b.searchIv.performClick();
        settle();
        // The district shows the address's locality, and the map moves to the found longitude.
        assertEquals("成都市", b.districtTv.getText().toString());
        assertEquals(104.081, b.bmapView.getMap().getMapStatus().target.longitude, 1e-9);
        // Confirming finishes with RESULT_OK and passes the found place's name, address line and
        // coordinates as strings, so 30.654 comes back as "30.654".
        b.groupSendTv.performClick();
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("春熙路", result.getStringExtra("name"));
        assertEquals("成都市锦江区春熙路8号", result.getStringExtra("address"));
        assertEquals("30.654", result.getStringExtra("lat"));
        assertEquals("104.081", result.getStringExtra("lng"));
        assertFalse(((ListView) b.poiList).getAdapter().isEmpty());
        assertNotNull(b.poiList.getAdapter().getItem(0));
    }
}
