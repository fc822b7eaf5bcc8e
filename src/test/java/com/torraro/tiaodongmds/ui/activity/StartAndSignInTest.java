/*
 * Drives the app's opening screens under Robolectric, using the backend object and helpers from
 * the base class. It covers the first-launch consent dialog, going straight to the main screen
 * when a token is stored, and the start screen's sign-in choices. It also covers the phone and
 * agreement checks, binding a phone to a third-party profile, SMS code sign-in, the forced
 * sign-out and the main tabs. Each test builds an activity with setup(), clicks views by id or
 * binding, then reads the next started activity, the latest toast or dialog, or the stored auth
 * token.
 */
package com.torraro.tiaodongmds.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityLoginBindBinding;
import com.torraro.tiaodongmds.databinding.ActivityLoginBinding;
import com.torraro.tiaodongmds.databinding.ActivityLoginSmscodeBinding;
import com.torraro.tiaodongmds.ui.dialog.UserCheckFirstDialog;
import com.torraro.tiaodongmds.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: consent, the sign-in choices, phone and SMS code sign-in, forced sign-out.
 */
public class StartAndSignInTest extends StandInTest {

    @Test
    public void firstLaunchAsksConsentUntilAccepted() {
        // On the first launch, setup alone must bring up the consent dialog.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UserCheckFirstDialog);
        // Declining finishes the splash and leaves INIT_APPLICATION false, which is why the second
        // launch below shows the dialog again.
        dialog.findViewById(R.id.dialog_btn_negative).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SharedPreferenceUtil.getBoolean("INIT_APPLICATION", false));

        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Accepting stores INIT_APPLICATION as true and moves on to StartActivity.
        dialog.findViewById(R.id.dialog_btn_positive).performClick();
        assertTrue(SharedPreferenceUtil.getBoolean("INIT_APPLICATION", false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedTokenGoesStraightToMain() {
        // With a token already saved by signIn, the splash is expected to show no consent dialog
        // and to open MainActivity.
        signIn("13800000001");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startOffersSmsSignIn() {
        consent();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The WeChat choice only shows a toast and starts nothing; the SMS choice is the one that
        // opens LoginActivity.
        start.findViewById(R.id.wechat_login_rl).performClick();
        assertEquals("火速开发中！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(start).getNextStartedActivity());
        start.findViewById(R.id.smscode_login_rl).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginChecksPhoneAndAgreement() throws Exception {
        consent();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = binding(login);
        // A seven-digit number is refused: the commit starts no screen.
        b.inputPhoneText.setText("1380000");
        b.inputPhoneCommit.performClick();
        assertNull(shadowOf(login).getNextStartedActivity());

        // No click follows, so the agreement toast is expected from typing the full number alone,
        // while the agreement is still unticked.
        b.inputPhoneText.setText("13800000002");
        assertEquals("请阅读《用户协议》和《隐私协议》", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        // Once the agreement row is ticked, the commit opens the code screen and passes the number
        // in STRING_EXTRA.
        b.readAgreementLl.performClick();
        b.inputPhoneCommit.performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginSmsCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000002", next.getStringExtra("STRING_EXTRA"));

        // The title bar's back control (BaseActivity.black) closes the screen.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The back control is found by its visible text rather than by id, and the first match is
        // clicked.
        java.util.ArrayList<android.view.View> back = new java.util.ArrayList<>();
        again.getWindow().getDecorView().findViewsWithText(back, "返回", android.view.View.FIND_VIEWS_WITH_TEXT);
        back.get(0).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void bindingAPhoneAsksForTheAgreementThenSignsInWithTheThirdPartyProfile() {
        consent();
        // Constant holds the third-party profile that the binding screen reads; the nick name set
        // here is later expected on the backend account.
        Constant.wxUnionId = "union-1";
        Constant.UserName = "微信昵称";
        Constant.UserIcon = "";
        LoginBindActivity bind = Robolectric.buildActivity(LoginBindActivity.class,
                new Intent().putExtra("STRING_EXTRA", "wx")).setup().get();
        ActivityLoginBindBinding b = binding(bind);
        // Typing the number starts nothing yet and leaves a dialog whose positive button must be
        // pressed before the commit goes through.
        b.inputPhoneText.setText("13800000006");
        assertNull(shadowOf(bind).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        b.inputPhoneCommit.performClick();
        Intent next = shadowOf(bind).getNextStartedActivity();
        assertEquals("13800000006", next.getStringExtra("STRING_EXTRA"));
        // The "wx" type given to the binding screen is passed on to the code screen as
        // type_intent.
        assertEquals("wx", next.getStringExtra("type_intent"));

        // The code screen is built from the exact intent the binding screen started, so it gets
        // both extras.
        LoginSmsCodeActivity sms = Robolectric.buildActivity(LoginSmsCodeActivity.class, next).setup().get();
        settle();
        ActivityLoginSmscodeBinding s = binding(sms);
        // The real code is read from the backend's lastCode for this number; entering it signs in
        // without any button press and saves Constant.UserName as the account's nick name.
        s.verificationCode.getEditText().setText(backend.accounts.lastCode.get("13800000006"));
        settle();
        assertFalse(Constant.getAuthToken().isEmpty());
        assertEquals("微信昵称", backend.accounts.byMobile("13800000006").nick_name);
    }

    @Test
    public void smsCodeSignsInAndWrongCodeIsRefused() throws Exception {
        consent();
        Intent intent = new Intent().putExtra("STRING_EXTRA", "13800000003");
        LoginSmsCodeActivity sms = Robolectric.buildActivity(LoginSmsCodeActivity.class, intent).setup().get();
        // Settling after setup lets the code request that the screen sends on opening reach the
        // backend, so lastCode has an entry.
        settle();
        String code = backend.accounts.lastCode.get("13800000003");
        assertNotNull("the screen asks for a code at once", code);
        ActivityLoginSmscodeBinding b = binding(sms);

        // The wrong code is picked so it can never equal the real one: a real 000000 gets 111111,
        // and anything else gets 000000.
        b.verificationCode.getEditText().setText(code.equals("000000") ? "111111" : "000000");
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", Constant.getAuthToken());

        // The field is cleared first, so the next setText enters the right code on its own rather
        // than after the wrong one.
        b.verificationCode.getEditText().setText("");
        b.verificationCode.getEditText().setText(code);
        settle();
        assertFalse(Constant.getAuthToken().isEmpty());
        assertEquals(MainActivity.class.getName(), shadowOf(sms).getNextStartedActivity().getComponent().getClassName());
        assertTrue(sms.isFinishing());
    }

    @Test
    public void codeThreeHundredSignsOut() {
        signIn("13800000004");
        // The account is signed out on the backend while the device keeps its token. The first
        // request from MyBalanceActivity then gets the sign-out answer, which clears the token,
        // opens StartActivity and finishes the screen.
        backend.accounts.signOut(backend.accounts.byMobile("13800000004"));
        MyBalanceActivity balance = Robolectric.buildActivity(MyBalanceActivity.class).setup().get();
        settle();
        assertEquals("", Constant.getAuthToken());
        assertEquals(StartActivity.class.getName(), shadowOf(balance).getNextStartedActivity().getComponent().getClassName());
        assertTrue(balance.isFinishing());
    }

    @Test
    public void mainOpensWithItsTabs() {
        signIn("13800000005");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Four distinct tabs are visited, ending on tab 01, and the fragment manager is then
        // expected to hold exactly four fragments.
        for (int tab : new int[]{R.id.diandian_tab_02, R.id.diandian_tab_04, R.id.diandian_tab_05, R.id.diandian_tab_01}) {
            main.findViewById(tab).performClick();
            settle();
        }
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
        assertFalse(main.isFinishing());
    }
}
