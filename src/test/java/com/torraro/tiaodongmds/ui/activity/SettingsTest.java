/*
 * Covers the settings screens under Robolectric, each test against the test backend. Sign-out and
 * account deletion must clear the saved token and finish the screen. The agreement link must load
 * a page served by the backend. The profile editor saves the name as it is typed, and saves the
 * avatar after the picker and crop steps and an upload. The language choice changes the strings of
 * screens built afterwards, and the points list pages its history in tens. settings() signs in
 * first, and confirm() answers the latest dialog.
 */
package com.torraro.tiaodongmds.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityLanguageBinding;
import com.torraro.tiaodongmds.databinding.ActivityMyPointsBinding;
import com.torraro.tiaodongmds.databinding.ActivitySettingBinding;
import com.torraro.tiaodongmds.databinding.ActivityUpdateAccountBinding;
import com.torraro.tiaodongmds.databinding.ActivityWebCustomBinding;
import com.torraro.tiaodongmds.entity.UserInfo;
import com.torraro.tiaodongmds.server.Accounts;
import com.torraro.tiaodongmds.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Settings: signing out, deleting the account, the agreements, editing the profile, about,
 * the language and the points history.
 */
public class SettingsTest extends StandInTest {

    /**
     * The one account these tests sign in.
     */
    private static final String PHONE = "13800000081";

    /**
     * Signs the account in before building the screen, since most actions here act on the session.
     */
    private SettingActivity settings() {
        signIn(PHONE);
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Taps the positive button of the most recent dialog.
     */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
    }

    @Test
    public void signOutClearsTheSessionAndOpensStart() {
        SettingActivity settings = settings();
        ActivitySettingBinding b = binding(settings);
        b.inputInvateCommit.performClick();
        // Cancelling the dialog leaves the token in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_negative).performClick();
        assertFalse(Constant.getAuthToken().isEmpty());

        b.inputInvateCommit.performClick();
        confirm();
        assertEquals("", Constant.getAuthToken());
        // Confirming clears the token, starts StartActivity and finishes the settings screen.
        assertEquals(StartActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void deletingTheAccountRemovesIt() {
        SettingActivity settings = settings();
        int oldId = backend.accounts.byMobile(PHONE).id;
        // Creates a second account before the deletion, so the re-sign-up below has to get a newer
        // id.
        backend.accounts.signIn("13800000082");
        ((ActivitySettingBinding) binding(settings)).cancelAccountLl.performClick();
        confirm();
        settle();
        assertNull(backend.accounts.byMobile(PHONE));
        assertEquals("", Constant.getAuthToken());
        assertTrue(settings.isFinishing());
        backend.accounts.signIn(PHONE);
        // The new id must exceed both the deleted id and 2, so an id that gets reused fails.
        assertTrue("a new sign-up is a new account", backend.accounts.byMobile(PHONE).id > Math.max(oldId, 2));
    }

    @Test
    public void agreementsOpenAsPagesOfThisMachine() throws Exception {
        SettingActivity settings = settings();
        ((ActivitySettingBinding) binding(settings)).userYsXy.performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebViewUiActivity.class.getName(), intent.getComponent().getClassName());

        WebViewUiActivity web = Robolectric.buildActivity(WebViewUiActivity.class, intent).setup().get();
        ActivityWebCustomBinding b = binding(web);
        assertEquals("隐私协议", b.titleTv.getText().toString());
        String url = shadowOf(b.webView1).getLastLoadedUrl();
        // The privacy link points at the protocol article with id 2 on the backend's own origin.
        assertEquals(backend.origin() + "/index.php?control=article&action=protocol&id=2", url);
        // The page is fetched over HTTP to check it is served as HTML containing the article
        // heading.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertTrue(page.getContentType().startsWith("text/html"));
        try (InputStream in = page.getInputStream()) {
            // The \A delimiter makes Scanner return the whole stream as one token.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<h3>隐私协议</h3>"));
        }
        // An unknown article id still answers with a page, one that says the article does not
        // exist.
        HttpURLConnection missing = (HttpURLConnection) new URL(url.replace("id=2", "id=77")).openConnection();
        try (InputStream in = missing.getInputStream()) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("文章不存在"));
        }
    }

    @Test
    public void editingTheProfileChangesNameAndAvatar() throws Exception {
        SettingActivity settings = settings();
        Accounts.User user = backend.accounts.byMobile(PHONE);
        // Seeds the shared profile the editor reads, with an empty avatar.
        Constant.userInfo = new UserInfo();
        Constant.userInfo.nick_name = user.nick_name;
        Constant.userInfo.head_img = "";
        ((ActivitySettingBinding) binding(settings)).updateAccountLl.performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // Opening the editor finishes the settings screen.
        assertTrue(settings.isFinishing());

        UpdateAccountActivity update = Robolectric.buildActivity(UpdateAccountActivity.class, intent).setup().get();
        ActivityUpdateAccountBinding b = binding(update);
        assertEquals(user.nick_name, b.userNameCt.getText().toString());
        b.userNameCt.setText("林间小路");
        // The name is saved as it is typed, once settle runs.
        settle();
        assertEquals("林间小路", user.nick_name);
        // An empty name is not saved; the backend keeps the previous one.
        b.userNameCt.setText("");
        settle();
        assertEquals("an empty name is refused", "林间小路", user.nick_name);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        b.headImg01.performClick();
        // The avatar tap starts the photo picker for result, which is answered below with a
        // written file.
        Intent picker = shadowOf(update).getNextStartedActivityForResult().intent;
        File photo = new File(update.getCacheDir(), "me.jpg");
        byte[] bytes = "photo of me".getBytes(StandardCharsets.UTF_8);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(bytes);
        }
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(photo.getPath());
        shadowOf(update).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", chosen));
        // Picking a photo then starts a crop request; its result Uri points at the same file.
        Intent crop = shadowOf(update).getNextStartedActivityForResult().intent;
        shadowOf(update).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", Uri.fromFile(photo)));
        // Polls up to 200 rounds of 20 ms until the upload sets head_img.
        for (int i = 0; i < 200 && user.head_img.isEmpty(); i++) {
            settle();
            Thread.sleep(20);
        }
        // The stored file name is the last URL segment, which must map back through files.url and
        // keep a .jpg ending.
        String name = user.head_img.substring(user.head_img.lastIndexOf('/') + 1);
        assertEquals(backend.files.url(name), user.head_img);
        assertTrue(name.endsWith(".jpg"));
        // The uploaded bytes equal the ones written to the picked file.
        assertEquals("photo of me", new String(backend.files.files.get(name), StandardCharsets.UTF_8));
    }

    @Test
    public void aboutShowsTheVersion() {
        // Only the consent step is done, without signing in.
        consent();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(texts(about.getWindow().getDecorView()).contains("版本：v"));
        // Tapping this item starts no activity.
        about.findViewById(R.id.wechat_no).performClick();
        assertNull(shadowOf(about).getNextStartedActivity());
    }

    @Test
    public void theChosenLanguageShowsInTheAppsStrings() {
        consent();
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ActivityLanguageBinding b = binding(language);
        // MyApplication sets Chinese on every start.
        assertEquals(R.mipmap.album_check_s, checkOf(b.languageCnIv));
        assertEquals(R.mipmap.album_check_p, checkOf(b.languageEnIv));
        // A string resource resolves to Chinese before any change.
        assertEquals("确定退出登录吗？", language.getString(R.string.enter_font_str150));

        // Choosing English finishes the language screen and sets LOCAL_LANG; the saved selection
        // is 0.
        b.languageEnLl.performClick();
        assertTrue(language.isFinishing());
        assertTrue(Constant.LOCAL_LANG);
        assertEquals(0, SPUtil.getInstance(language).getSelectLanguage());
        SettingActivity next = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A screen built afterwards resolves the same resource in English.
        assertEquals("Are you sure you want to log out?", next.getString(R.string.enter_font_str150));

        language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // Reopening shows English checked, so the choice persists between screens.
        assertEquals(R.mipmap.album_check_s, checkOf(((ActivityLanguageBinding) binding(language)).languageEnIv));
        ((ActivityLanguageBinding) binding(language)).languageJpLl.performClick();
        next = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("ログアウトしますか？", next.getString(R.string.enter_font_str150));
    }

    private static int checkOf(ImageView view) {
        // Identifies which check icon is showing by the resource id its drawable was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pointsShowTheHistoryPageByPage() {
        signIn(PHONE);
        Accounts.User user = backend.accounts.byMobile(PHONE);
        MyPointsActivity empty = Robolectric.buildActivity(MyPointsActivity.class).setup().get();
        settle();
        // With no history the empty view is visible.
        assertEquals(View.VISIBLE, ((ActivityMyPointsBinding) binding(empty)).emptyI.getRoot().getVisibility());

        for (int i = 0; i < 12; i++) {
            // Twelve gifts of 5 points each, so the balance below is 60.
            backend.wallet.changePoints(user, 5, "gift", "领取赠品");
        }
        MyPointsActivity points = Robolectric.buildActivity(MyPointsActivity.class).setup().get();
        settle();
        ActivityMyPointsBinding b = binding(points);
        assertEquals("60", b.balanceTv.getText().toString());
        // The first page holds 10 rows, and loading more brings in the other 2 of the 12.
        assertEquals(10, b.lifeLrv.getAdapter().getItemCount());
        assertEquals(View.GONE, b.emptyI.getRoot().getVisibility());
        b.refresh.startLoadMore();
        settle();
        assertEquals(12, b.lifeLrv.getAdapter().getItemCount());
    }
}
