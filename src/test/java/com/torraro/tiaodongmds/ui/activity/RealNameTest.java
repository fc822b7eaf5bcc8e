/*
 * Walks the real-name check under Robolectric. The first test pays the fee from the me tab, fills
 * the form and checks the verification answers. It then finds the certification the backend
 * recorded, marks its face check passed, and sees the profile turn verified before removing the
 * certification from AuthInfoActivity. The second shows the form refusing to certify before any
 * fee is paid. form is the shared step: fill both fields, submit, settle.
 */
package com.torraro.tiaodongmds.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityAuthInfoBinding;
import com.torraro.tiaodongmds.databinding.ActivityRealNameBinding;
import com.torraro.tiaodongmds.server.Accounts;
import com.torraro.tiaodongmds.ui.fragment.DiandianFragment05;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The real-name check: fee, certification, the verification service's answer, removing it.
 */
public class RealNameTest extends StandInTest {

    /**
     * Fills name and ID number, taps submit and settles, returning the binding so a test can read
     * the result through the latest toast.
     */
    private ActivityRealNameBinding form(RealNameActivity screen, String name, String no) {
        ActivityRealNameBinding b = binding(screen);
        b.realNameTv1.setText(name);
        b.realNameTv2.setText(no);
        b.realNameCommit.performClick();
        settle();
        return b;
    }

    @Test
    public void fromTheFeeToVerifiedAndRemoved() {
        signIn("13800000061");
        Accounts.User user = backend.accounts.byMobile("13800000061");
        // Gives the user a balance before the fee dialog is confirmed.
        user.balance = 5;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.diandian_tab_05).performClick();
        settle();
        // The me tab's fragment is found by type among the main activity's fragments after the tab
        // tap.
        DiandianFragment05 tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiandianFragment05) {
                tab = (DiandianFragment05) f;
            }
        }
        tab.checkAuths();
        settle();
        // The payment dialog is a child fragment of the tab, found by its tag.
        DialogFragment pay = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("select_payType_dialog");
        pay.getView().findViewById(R.id.input_invate_commit).performClick();
        settle();
        // Confirming the payment starts RealNameActivity, which is built from this intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        RealNameActivity screen = Robolectric.buildActivity(RealNameActivity.class, next).setup().get();

        // An empty name sends nothing, so no certification is recorded.
        form(screen, "", "11010519900307123X");
        assertTrue(backend.settings.certifications.isEmpty());
        // An ID number too short for the format check is refused with a format toast.
        form(screen, "林小雨", "1101051990");
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast());
        form(screen, "林小雨", "11010519900307123X");
        // The verification service stand-in answers "cancelled".
        assertEquals("用户取消了业务流程，主动退出。", ShadowToast.getTextOfLatestToast());
        // The valid submission recorded exactly one certification; its id is the only key.
        assertEquals(1, backend.settings.certifications.size());
        String certifyId = backend.settings.certifications.keySet().iterator().next();

        // Before the face check passes, verifying reports failure and leaves is_kyc at "0".
        screen.verifyCertIds();
        settle();
        assertEquals("认证未通过", ShadowToast.getTextOfLatestToast());
        assertEquals("0", user.is_kyc);

        backend.settings.facePassed(certifyId);
        screen.verifyCertIds();
        settle();
        // Runs posts delayed up to 200 ms on the main looper, which the finish after success
        // needs.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        settle();
        assertEquals("1", user.is_kyc);
        assertTrue(screen.isFinishing());
        // Constant.userInfo only shows "1" once the profile is reloaded.
        assertEquals("the me tab reloads the profile", "1", Constant.userInfo.is_kyc);

        // The info screen shows the certified name and ID number.
        AuthInfoActivity info = Robolectric.buildActivity(AuthInfoActivity.class).setup().get();
        String shown = texts(info.getWindow().getDecorView());
        assertTrue(shown, shown.contains("林小雨") && shown.contains("11010519900307123X"));
        ((ActivityAuthInfoBinding) binding(info)).commitTv.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        settle();
        assertEquals("已解除实名认证", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());
        // Removal resets is_kyc to "0" and empties cert_no.
        assertEquals("0", user.is_kyc);
        assertEquals("", user.cert_no);

        // A second removal, with nothing certified, gives the not-certified toast instead.
        AuthInfoActivity again = Robolectric.buildActivity(AuthInfoActivity.class).setup().get();
        ((ActivityAuthInfoBinding) binding(again)).commitTv.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        settle();
        assertEquals("您还未实名认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noCertificationBeforeTheFeeIsPaid() {
        signIn("13800000062");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        // Built without going through the fee dialog, so no fee has been paid.
        RealNameActivity screen = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        form(screen, "林小雨", "11010519900307123X");
        assertEquals("请先支付认证费用", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.settings.certifications.isEmpty());
    }
}
