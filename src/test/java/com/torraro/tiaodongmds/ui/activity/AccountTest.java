/*
 * Drives the account settings screen and the e-mail register and reset screens under Robolectric,
 * then checks what reached the backend's records rather than only what the screen shows. Each test
 * signs in or consents first, builds a screen with Robolectric, clicks its views or dialogs, and
 * calls settle() before reading backend state. Tests share the static Constant fields (userInfo,
 * the auth token), so each one sets them before building its screen. Passwords are compared as the
 * MD5 helper's digests of the typed text, never as plain text.
 */
package com.torraro.tiaodongmds.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityAccountSettingsBinding;
import com.torraro.tiaodongmds.databinding.ActivityCreateAccountBinding;
import com.torraro.tiaodongmds.databinding.ActivityForgetPasswordBinding;
import com.torraro.tiaodongmds.databinding.ActivityForgetPayPwdBinding;
import com.torraro.tiaodongmds.entity.UserInfo;
import com.torraro.tiaodongmds.server.Accounts;
import com.torraro.tiaodongmds.utils.sginutils.MD5;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Account settings on the user service (:8910) and the e-mail account screens.
 */
public class AccountTest extends StandInTest {

    /**
     * One address is shared by the register and reset tests, since the backend keeps codes and
     * e-mail accounts keyed by it.
     */
    private static final String MAIL = "lin@example.com";

    /**
     * Finds the EditText by id inside a dialog's own view tree, because dialog fields are not part
     * of the activity binding.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void accountSettingsChangeSexBirthdayAndPasswords() {
        signIn("13800000071");
        // Keeps the backend's user object so later assertions can read its sex field and its id,
        // which keys the settings maps.
        Accounts.User user = backend.accounts.byMobile("13800000071");
        // Constant.userInfo is replaced before the screen is built so that it starts with only
        // this mobile and no figures left by another test.
        Constant.userInfo = new UserInfo();
        Constant.userInfo.mobile = user.mobile;
        AccountSettingActivity screen = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        settle();
        ActivityAccountSettingsBinding b = binding(screen);

        b.sexLl.performClick();
        // The second option of the sex dialog is expected to store "2" on the user.
        ShadowDialog.getLatestDialog().findViewById(R.id.sex_ll2).performClick();
        settle();
        assertEquals("2", user.sex);

        b.birthdayLl.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 here is March and the expected text is
        // 1990-03-05.
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("1990-03-05", b.birthdayTv.getText().toString());
        assertEquals("1990-03-05", backend.settings.birthdays.get(user.id));

        b.forgetPasswordLl.performClick();
        Dialog pwd = ShadowDialog.getLatestDialog();
        // Only the old password is filled at first; the click must not close the dialog, and no
        // new login password is checked until the second field is set.
        type(pwd, R.id.old_pwd_ct, "123456");
        pwd.findViewById(R.id.confirm_tv).performClick();
        assertTrue("an empty field keeps the dialog open", pwd.isShowing());
        type(pwd, R.id.new_pwd_ct, "abc12345");
        pwd.findViewById(R.id.confirm_tv).performClick();
        settle();
        // The stored login password is the upper-case MD5 of the new text, not the text itself.
        assertEquals(MD5.toMD564Upper("abc12345"), backend.settings.loginPasswords.get(user.id));

        b.forgetPayPwdLl.performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        // A wrong login password with matching pay passwords must leave the pay secret unset; the
        // dialog is reopened afterwards because this attempt ends it.
        type(pay, R.id.login_pwd_ct, "wrong");
        type(pay, R.id.secure_pwd_ct, "654321");
        type(pay, R.id.once_more_ct, "654321");
        pay.findViewById(R.id.confirm_tv).performClick();
        settle();
        assertNull("the wrong login password is refused", backend.settings.paySecrets.get(user.id));
        b.forgetPayPwdLl.performClick();
        pay = ShadowDialog.getLatestDialog();
        type(pay, R.id.login_pwd_ct, "abc12345");
        type(pay, R.id.secure_pwd_ct, "654321");
        // The two pay fields differ by their last digit, so a mismatch toast is expected and the
        // same dialog is reused after correcting the field.
        type(pay, R.id.once_more_ct, "654320");
        pay.findViewById(R.id.confirm_tv).performClick();
        assertEquals("两次输入的支付密码不一致", ShadowToast.getTextOfLatestToast());
        type(pay, R.id.once_more_ct, "654321");
        pay.findViewById(R.id.confirm_tv).performClick();
        settle();
        assertEquals(MD5.toMD564Upper("654321"), backend.settings.paySecrets.get(user.id));

        b.exitTv.performClick();
        // Confirming sign-out must empty the auth token and start MainActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        assertEquals("", Constant.getAuthToken());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void avatarUploadKeepsThePicture() throws Exception {
        signIn("13800000072");
        Constant.userInfo = new UserInfo();
        AccountSettingActivity screen = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        settle();
        ((ActivityAccountSettingsBinding) binding(screen)).userAvatarRl.performClick();
        // The picture sheet is added as a fragment, so the main looper has to run before it can be
        // found by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment sheet = screen.getSupportFragmentManager().findFragmentByTag("select_picture_dialog");
        assertNotNull(sheet);
        // A real file in the cache gives the picked Uri a file path, which the upload reads back
        // byte for byte.
        File photo = new File(screen.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write("avatar bytes".getBytes(StandardCharsets.UTF_8));
        }
        // The sheet's result is fed directly with request code 102 and a file Uri, the way a
        // picker result would arrive.
        sheet.onActivityResult(102, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
        // Exactly one file is uploaded, named with the .png suffix, and its bytes equal what was
        // written.
        assertEquals(1, backend.files.files.size());
        String name = backend.files.files.keySet().iterator().next();
        assertTrue(name.endsWith(".png"));
        assertEquals("avatar bytes", new String(backend.files.files.get(name), StandardCharsets.UTF_8));
    }

    @Test
    public void aPictureWithoutAFilePathIsNotUploaded() {
        signIn("13800000073");
        Constant.userInfo = new UserInfo();
        AccountSettingActivity screen = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        settle();
        ((ActivityAccountSettingsBinding) binding(screen)).userAvatarRl.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment sheet = screen.getSupportFragmentManager().findFragmentByTag("select_picture_dialog");
        // A content Uri with no file path behind it: nothing may be uploaded and the screen must
        // stay open.
        sheet.onActivityResult(102, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.example.photos/picked/7")));
        settle();
        assertEquals(0, backend.files.files.size());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void registerWithAnEmailCode() {
        consent();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ActivityCreateAccountBinding b = binding(register);
        // An address without an at sign is refused by the send-code button with a format toast and
        // sends no code.
        b.cetLogin.setText("lin.example.com");
        b.forgetPwd.performClick();
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        b.cetLogin.setText(MAIL);
        b.forgetPwd.performClick();
        settle();
        // The backend records the last code sent to each address; the test reads it instead of
        // receiving mail.
        String code = backend.accounts.lastCode.get(MAIL);
        assertNotNull(code);

        // The first commit has no code at all; the second uses a code that surely differs, because
        // if the real code is 000000 it sends 111111.
        b.pwd1.setText("secret1");
        b.commitTv.performClick();
        b.emailCode.setText(code.equals("000000") ? "111111" : "000000");
        b.commitTv.performClick();
        settle();
        // Both failed commits together must leave the address unregistered.
        assertFalse("no code or a wrong code registers nothing", backend.settings.emailAccounts.containsKey(MAIL));
        b.emailCode.setText(code);
        b.commitTv.performClick();
        settle();
        assertEquals(MD5.toMD564Upper("secret1"), backend.settings.emailAccounts.get(MAIL).get("password").getAsString());
        // Committing again with the same, already used code must not add a second account, so the
        // map still holds one entry.
        b.commitTv.performClick();
        settle();
        assertEquals(1, backend.settings.emailAccounts.size());
    }

    @Test
    public void forgottenPasswordsAreResetByEmailCode() {
        consent();
        // The account is put straight into the backend with a known old password and an empty
        // secret, so changes to this same object can be read back.
        JsonObject account = new JsonObject();
        account.addProperty("account", MAIL);
        account.addProperty("password", "OLD");
        account.addProperty("secret", "");
        backend.settings.emailAccounts.put(MAIL, account);

        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ActivityForgetPasswordBinding b = binding(forget);
        // On the login-password reset screen the account field is editable.
        assertTrue(b.cetLogin.isEnabled());
        b.cetLogin.setText(MAIL);
        b.forgetPwd.performClick();
        settle();
        b.emailCode.setText(backend.accounts.lastCode.get(MAIL));
        b.pwd1.setText("new-pass");
        // The second password lacks the last letter, so the commit must stop with a mismatch toast
        // before any request.
        b.pwd2.setText("new-pas");
        b.commitTv.performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        b.pwd2.setText("new-pass");
        b.commitTv.performClick();
        settle();
        assertEquals(MD5.toMD564Upper("new-pass"), account.get("password").getAsString());

        ForgetPayPwdActivity payForget = Robolectric.buildActivity(ForgetPayPwdActivity.class).setup().get();
        ActivityForgetPayPwdBinding p = binding(payForget);
        // The pay-password reset screen's account field is disabled and empty here, so its own
        // send button has nothing to send to.
        assertFalse("the account field is fixed and empty", p.cetLogin.isEnabled());
        p.forgetPwd.performClick();
        settle();
        assertFalse("nothing is sent to an empty address", backend.accounts.lastCode.containsKey(""));
        // The first code's countdown must run out before the button sends again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60));
        // The code for the address is requested from the first reset screen, whose field still
        // holds it, and then typed into the pay-password screen.
        b.forgetPwd.performClick();
        settle();
        p.emailCode.setText(backend.accounts.lastCode.get(MAIL));
        p.pwd1.setText("888888");
        p.pwd2.setText("888888");
        p.commitTv.performClick();
        settle();
        // The pay secret is stored as toMD532 of the new digits, a different digest from the login
        // password's toMD564Upper.
        assertEquals(MD5.toMD532("888888"), account.get("secret").getAsString());
        // After a successful reset the backend no longer holds a code for the address.
        assertFalse("the code is used up", backend.accounts.lastCode.containsKey(MAIL));
    }
}
