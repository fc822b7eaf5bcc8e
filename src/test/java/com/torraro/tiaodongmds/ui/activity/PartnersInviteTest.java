/*
 * Robolectric tests for the invitation screens: the team list, binding an inviter's code, and
 * showing, copying and sharing one's own code and QR image. user() creates an account on the
 * backend without making it the app's user, while me() signs it in as the account the screens act
 * as. bind types a code, commits and confirms the dialog, then settles; refusal runs bind for a
 * given signed-in user, checks the screen stays open and returns the toast text. Invite chains are
 * built directly with backend.partners.invite(inviter, invitee) before a screen opens.
 */
package com.torraro.tiaodongmds.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityMyInvateBinding;
import com.torraro.tiaodongmds.databinding.ActivityMyInvateCodeBinding;
import com.torraro.tiaodongmds.databinding.ActivityMyInvateUserBinding;
import com.torraro.tiaodongmds.server.Accounts;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Invitations: my team, my invite code and its QR code, binding the code of whoever invited me.
 */
public class PartnersInviteTest extends StandInTest {

    private Accounts.User user(String mobile) {
        backend.accounts.signIn(mobile);
        return backend.accounts.byMobile(mobile);
    }

    private Accounts.User me(String mobile) {
        signIn(mobile);
        return backend.accounts.byMobile(mobile);
    }

    private MyInvateUserActivity bindScreen() {
        return Robolectric.buildActivity(MyInvateUserActivity.class).setup().get();
    }

    private void bind(MyInvateUserActivity a, String code) {
        ActivityMyInvateUserBinding b = binding(a);
        b.inputInvateText.setText(code);
        b.inputInvateCommit.performClick();
        // The commit only asks for confirmation; the code is sent when the dialog's positive
        // button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        settle();
    }

    @Test
    public void teamShowsTheUsersWhoBoundMyCode() {
        Accounts.User b = user("13700000002");
        Accounts.User c = user("13700000003");
        Accounts.User d = user("13700000004");
        Accounts.User a = me("13700000001");
        backend.partners.invite(a, b);
        backend.partners.invite(a, c);
        // d is invited by b, so d is in a's team at the second level but not among a's direct
        // invites.
        backend.partners.invite(b, d);
        MyInvateActivity screen = Robolectric.buildActivity(MyInvateActivity.class).setup().get();
        settle();
        ActivityMyInvateBinding v = binding(screen);
        // The screen shows 2 direct invites and 2 for the team, while the profile's total_team is
        // "3", which includes d under b.
        assertEquals("2", v.inviteNumTv.getText().toString());
        assertEquals("2", v.totalTeamTv.getText().toString());
        assertEquals("3", Constant.userInfo.total_team);
        assertEquals(2, v.lifeLrv.getAdapter().getItemCount());
        assertEquals(View.GONE, v.emptyI.getRoot().getVisibility());
        // Rows exist only after measure and layout, which texts() needs to read the nick names.
        v.lifeLrv.measure(0, 0);
        v.lifeLrv.layout(0, 0, 720, 1000);
        assertTrue(texts(v.lifeLrv).contains(c.nick_name));
    }

    @Test
    public void emptyTeamShowsTheEmptyView() {
        me("13700000011");
        MyInvateActivity screen = Robolectric.buildActivity(MyInvateActivity.class).setup().get();
        settle();
        ActivityMyInvateBinding v = binding(screen);
        assertEquals("0", v.inviteNumTv.getText().toString());
        assertEquals(0, v.lifeLrv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, v.emptyI.getRoot().getVisibility());
    }

    @Test
    public void bindingTheInvitersCodeRewardsAndCloses() {
        Accounts.User inviter = user("13700000021");
        Accounts.User u = me("13700000022");
        MyInvateUserActivity a = bindScreen();
        ActivityMyInvateUserBinding b = binding(a);
        // With an empty code the commit opens no confirmation dialog.
        b.inputInvateCommit.performClick();
        assertNull("an empty code asks nothing", ShadowDialog.getLatestDialog());

        bind(a, inviter.invite_code);
        assertEquals("绑定成功，奖励已发放！", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertEquals(String.valueOf(inviter.id), u.inviteUserId);
        // A successful bind records the inviter's id on the user and awards 10 integral.
        assertEquals(10, u.integral);
        // A code no account holds is refused and the screen stays open.
        assertEquals("邀请码不存在", refusal("13700000023", "999999"));
    }

    private String refusal(String mobile, String code) {
        me(mobile);
        MyInvateUserActivity a = bindScreen();
        bind(a, code);
        assertTrue(!a.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void bindingRefusesOwnCodeSecondInviterAndOwnTeam() {
        Accounts.User a = user("13700000031");
        Accounts.User b = user("13700000032");
        Accounts.User me = me("13700000033");
        // A user's own code is refused first, before any team exists.
        assertEquals("不能绑定自己的邀请码", refusal("13700000033", me.invite_code));
        // me invites a, and a invites b, so b sits in me's team and b's code is refused.
        backend.partners.invite(me, a);
        backend.partners.invite(a, b);
        assertEquals("不能绑定自己团队成员的邀请码", refusal("13700000033", b.invite_code));
        // After b invites me, me has an inviter, so even the code of c, who is in no chain, is
        // refused.
        backend.partners.invite(b, me);
        Accounts.User c = user("13700000034");
        assertEquals("您已绑定邀请人", refusal("13700000033", c.invite_code));
    }

    @Test
    public void scanningAnInviteQrFillsTheCode() {
        me("13700000041");
        // Granting the camera permission lets the scan start without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MyInvateUserActivity a = bindScreen();
        ActivityMyInvateUserBinding b = binding(a);
        b.scanInvateIv.performClick();
        Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ScanKitActivity.class.getName(), scan.getComponent().getClassName());
        // A scanned URL yields its invite_code query value, while a scanned plain code is used as
        // it stands.
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(ScanUtil.RESULT, new HmsScan("http://127.0.0.1/register?invite_code=123456")));
        assertEquals("123456", b.inputInvateText.getText().toString());
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, new HmsScan("654321")));
        assertEquals("654321", b.inputInvateText.getText().toString());
    }

    @Test
    public void inviteCodeScreenShowsCodeAndQrAndSavesTheCard() {
        Accounts.User u = me("13700000051");
        // Opening the team screen first fills Constant.userInfo with invite_code and invite_url,
        // whose URL ends with the code, before the code screen opens.
        MyInvateActivity team = Robolectric.buildActivity(MyInvateActivity.class).setup().get();
        settle();
        assertEquals(u.invite_code, Constant.userInfo.invite_code);
        assertTrue(Constant.userInfo.invite_url.endsWith("invite_code=" + u.invite_code));
        team.finish();

        MyInvateCodeActivity a = Robolectric.buildActivity(MyInvateCodeActivity.class).setup().get();
        ActivityMyInvateCodeBinding b = binding(a);
        assertEquals(u.invite_code, b.invateCodeTv.getText().toString());
        // The QR image is drawn as a bitmap on erqIv.
        assertNotNull(((BitmapDrawable) b.erqIv.getDrawable()).getBitmap());
        b.invateCodeCopy.performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(u.invite_code, clip.getPrimaryClip().getItemAt(0).getText().toString());

        b.invateCodeUrlCopy.performClick();
        // The share sheet is a DialogFragment committed on the main looper, so the looper is idled
        // before the fragment can be found.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("select_marktype_dialog");
        assertTrue(sheet.getDialog().isShowing());
        // Saving the card needs java.io opened to Robolectric (surefire argLine); sharing hands it to WeChat.
        sheet.getDialog().findViewById(R.id.share_wx_ll).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Choosing WeChat dismisses the sheet, so no fragment remains under that tag.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("select_marktype_dialog"));
    }
}
