/*
 * Drives the space screens under Robolectric against the in-process backend. SpaceTestSupport
 * makes the users, spaces and marks, and starts screens with an EnterVo built from the backend's
 * view of a space for a given user. Tests click through bound views, dialogs reached with dialog()
 * and popup menus reached with popup(), then check toasts, the next started screen and the space
 * records. They often rebuild enterVo() afterwards to see what the backend now holds for that
 * user.
 */
package com.torraro.tiaodongmds.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityEnterCommitBinding;
import com.torraro.tiaodongmds.databinding.ActivityEnterCreateBinding;
import com.torraro.tiaodongmds.databinding.ActivitySpaceBinding;
import com.torraro.tiaodongmds.databinding.ActivitySpaceCollectBinding;
import com.torraro.tiaodongmds.databinding.ActivitySpaceSettingsBinding;
import com.torraro.tiaodongmds.databinding.ActivitySpaceUserBinding;
import com.torraro.tiaodongmds.databinding.ActivitySpaceUserInfoSettingsBinding;
import com.torraro.tiaodongmds.databinding.ActivitySpaceWhiteBinding;
import com.torraro.tiaodongmds.entity.EnterVo;
import com.torraro.tiaodongmds.entity.MarkVo;
import com.torraro.tiaodongmds.server.Accounts;
import com.torraro.tiaodongmds.ui.dialog.EnterSpaceDialog;
import com.torraro.tiaodongmds.view.photopicker.activity.BGAPhotoPickerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Spaces: creating and joining one (free or paid), its feed, settings, white list, members, the
 * user's own settings there, collected spaces, and the scanner screen.
 */
public class SpacesTest extends SpaceTestSupport {

    /**
     * Returns whatever dialog was shown last, by any screen; callers read it right after the click
     * that opens it.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Types into an EditText of that dialog, found by id.
     */
    private static void type(Dialog dialog, int field, String text) {
        ((EditText) dialog.findViewById(field)).setText(text);
    }

    /**
     * Looks a view up in the newest popup window, so after each menu click this has to be called
     * again to reach the fresh popup.
     */
    private static View popup(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    @Test
    public void createMakesTheSpaceAndOpensIt() {
        Accounts.User me = me("13800000001");
        // STRING_EXTRA becomes the new space's uuid, as the lookup of space-a below shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterCreateActivity.class).putExtra("STRING_EXTRA", "space-a");
        EnterCreateActivity create = start(EnterCreateActivity.class, intent);
        ActivityEnterCreateBinding b = binding(create);
        // Without a name, submitting creates no space.
        b.enterCommitTv.performClick();
        settle();
        assertTrue(backend.spaces.spaces.isEmpty());

        b.spaceNameCt.setText("咖啡角");
        b.applyContextMs.setText("周末一起喝咖啡");
        b.enterCommitTv.performClick();
        settle();
        JsonObject space = backend.spaces.spaces.get("space-a");
        assertEquals("周末一起喝咖啡", space.get("description").getAsString());
        // user_uuid holds the creator's mobile, and the creator is joined with the space name as
        // nickname.
        assertEquals(me.mobile, space.get("user_uuid").getAsString());
        assertEquals("咖啡角", enterVo(space, me).nick_user);
        Intent next = shadowOf(create).getNextStartedActivity();
        assertEquals(SpaceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("space-a", ((EnterVo) next.getSerializableExtra("object_intent")).uuid);
        assertTrue(create.isFinishing());

        // Reusing the same intent asks for a uuid that is already taken, so the backend refuses
        // and no screen starts.
        EnterCreateActivity again = start(EnterCreateActivity.class, intent);
        ((ActivityEnterCreateBinding) binding(again)).spaceNameCt.setText("咖啡角");
        ((ActivityEnterCreateBinding) binding(again)).enterCommitTv.performClick();
        settle();
        assertEquals("空间已存在", ShadowToast.getTextOfLatestToast());
        assertNull(next(again));
    }

    @Test
    public void commitJoinsAFreeSpaceUnderAName() {
        JsonObject space = space(other("13800000002"), "读书会");
        Accounts.User me = me("13800000001");
        EnterCommitActivity commit = start(EnterCommitActivity.class, intent(EnterCommitActivity.class, enterVo(space, me), null));
        ActivityEnterCommitBinding b = binding(commit);
        assertEquals("读书会", b.spaceNameTv.getText().toString());
        // Only the owner has joined so far, and a free space hides the coin label.
        assertEquals("1", b.spacePeopleNumTv.getText().toString());
        assertEquals(View.GONE, b.coinTv.getVisibility());
        b.enterCommitLl2.performClick();
        settle();
        // Without a nickname, the join does not go ahead.
        assertNull(next(commit));

        b.userNameCt.setText("小明");
        b.enterCommitLl2.performClick();
        settle();
        assertEquals(SpaceActivity.class.getName(), next(commit));
        assertEquals("小明", enterVo(space, me).nick_user);
        // Joining sets the chosen nickname and raises the member count from 1 to 2.
        assertEquals("2", enterVo(space, me).count);
    }

    @Test
    public void paidSpaceTakesTheFeeAfterThePassword() {
        Accounts.User owner = other("13800000002");
        JsonObject space = space(owner, "付费空间");
        // A coin_enter of 5 makes this a paid space; the user's balance of 3 cannot cover it.
        space.addProperty("coin_enter", "5");
        Accounts.User me = me("13800000001");
        me.balance = 3;
        EnterCommitActivity commit = start(EnterCommitActivity.class, intent(EnterCommitActivity.class, enterVo(space, me), null));
        ActivityEnterCommitBinding b = binding(commit);
        assertEquals("5", b.coinTv.getText().toString());
        b.userNameCt.setText("小明");
        // Two rounds of join, password dialog and confirm: the first fails on a balance of 3 with
        // a toast, no screen and no membership, then the balance is raised to 10 for the second.
        for (int i = 0; i < 2; i++) {
            b.enterCommitLl2.performClick();
            Dialog dialog = dialog();
            assertTrue(dialog instanceof EnterSpaceDialog);
            type(dialog, R.id.pwd_ct, "123456");
            dialog.findViewById(R.id.confirm_tv).performClick();
            settle();
            if (i == 0) {
                assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
                assertNull(next(commit));
                assertEquals("", enterVo(space, me).nick_user);
                me.balance = 10;
            }
        }
        assertEquals(SpaceActivity.class.getName(), next(commit));
        assertEquals("小明", enterVo(space, me).nick_user);
        // The fee of 5 moves from the joiner, 10 down to 5, to the owner, who ends at 5.
        assertEquals(5, me.balance, 0.001);
        assertEquals(5, owner.balance, 0.001);
    }

    @Test
    public void feedShowsMarksNewestFirstFiltersAndOpensOne() {
        Accounts.User owner = other("13800000002");
        JsonObject space = space(owner, "读书会");
        Accounts.User me = me("13800000001");
        backend.spaces.join(uuid(space), me, "小明");
        // The owner posts first, so the user's mark is newest and comes first in the feed; the
        // owner's row carries the owner's nickname.
        backend.spaces.postMark(uuid(space), owner, "0", "第一条", "", "");
        backend.spaces.postMark(uuid(space), me, "0", "我的一条", "", "");
        SpaceActivity feed = start(SpaceActivity.class, intent(SpaceActivity.class, enterVo(space, me), null));
        ActivitySpaceBinding b = binding(feed);
        assertEquals(2, b.dynamicItemLl.getChildCount());
        assertTrue(texts(b.dynamicItemLl.getChildAt(0)).contains("我的一条"));
        assertTrue(texts(b.dynamicItemLl.getChildAt(1)).contains("主人"));

        b.spaceFilterIv.performClick();
        // Choosing the third filter option and confirming leaves only the user's own mark.
        popup(R.id.search_key_tv03).performClick();
        popup(R.id.confirm_tv).performClick();
        settle();
        assertEquals(1, b.dynamicItemLl.getChildCount());
        b.dynamicItemLl.getChildAt(0).performClick();
        Intent next = shadowOf(feed).getNextStartedActivity();
        assertEquals(MarkDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The opened mark travels as a MarkVo under type_intent, not object_intent.
        assertEquals("我的一条", ((MarkVo) next.getSerializableExtra("type_intent")).content);
    }

    @Test
    public void tapOnPlusChoosesTheKindOfMarkToPost() {
        Accounts.User me = me("13800000001");
        JsonObject space = space(me, "读书会");
        SpaceActivity feed = start(SpaceActivity.class, intent(SpaceActivity.class, enterVo(space, me), null));
        View plus = ((ActivitySpaceBinding) binding(feed)).addMarkIv;
        long now = SystemClock.uptimeMillis();
        // The plus button gets a raw down-and-up touch pair rather than performClick.
        plus.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        plus.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        settle();
        // The mark-type sheet is a DialogFragment found by its tag; picking type 1 and confirming
        // opens AddMarkActivity with the space uuid, the space name and the type.
        View sheet = ((DialogFragment) feed.getSupportFragmentManager().findFragmentByTag("select_marktype_dialog")).getView();
        sheet.findViewById(R.id.mark_type_1).performClick();
        sheet.findViewById(R.id.confirm_tv).performClick();
        Intent next = shadowOf(feed).getNextStartedActivity();
        assertEquals(AddMarkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(uuid(space), next.getStringExtra("STRING_EXTRA"));
        assertEquals("读书会", next.getStringExtra("type_intent3"));
        assertEquals(1, next.getIntExtra("type_intent", -1));
    }

    @Test
    public void feedLoadsTheSecondPage() {
        Accounts.User me = me("13800000001");
        JsonObject space = space(me, "读书会");
        // There are eleven marks against a first load of 10 rows.
        for (int i = 1; i <= 11; i++) {
            backend.spaces.postMark(uuid(space), me, "0", "第" + i + "条", "", "");
        }
        SpaceActivity feed = start(SpaceActivity.class, intent(SpaceActivity.class, enterVo(space, me), null));
        ActivitySpaceBinding b = binding(feed);
        assertEquals(10, b.dynamicItemLl.getChildCount());
        b.refresh.startLoadMore();
        settle();
        assertEquals(11, b.dynamicItemLl.getChildCount());
        // Load more appends the eleventh row, and since the feed runs newest first, the last row,
        // index 10, is the first mark posted.
        assertTrue(texts(b.dynamicItemLl.getChildAt(10)).contains("第1条"));
        // A new filter starts again from its first page.
        b.spaceFilterIv.performClick();
        popup(R.id.search_key_tv03).performClick();
        popup(R.id.confirm_tv).performClick();
        settle();
        // The filtered feed again starts at 10 rows, its first page, not the 11 loaded before.
        assertEquals(10, b.dynamicItemLl.getChildCount());
    }

    @Test
    public void returningToTheFeedShowsEachMarkOnce() {
        Accounts.User me = me("13800000001");
        JsonObject space = space(me, "读书会");
        for (int i = 1; i <= 11; i++) {
            backend.spaces.postMark(uuid(space), me, "0", "第" + i + "条", "", "");
        }
        ActivityController<SpaceActivity> controller = Robolectric.buildActivity(SpaceActivity.class,
                intent(SpaceActivity.class, enterVo(space, me), null)).setup();
        settle();
        ActivitySpaceBinding b = binding(controller.get());
        b.refresh.startLoadMore();
        settle();
        assertEquals(11, b.dynamicItemLl.getChildCount());
        // Pausing and resuming reloads the feed from its first page, replacing the two loaded
        // pages rather than adding to them, so 11 rows become 10.
        controller.pause().resume();
        settle();
        assertEquals(10, b.dynamicItemLl.getChildCount());
    }

    @Test
    public void privateSpaceKeepsStrangersOut() {
        JsonObject space = space(other("13800000002"), "私密");
        // An allow_public of 0 makes the space private, and the user is on no white list.
        space.addProperty("allow_public", "0");
        Accounts.User me = me("13800000001");
        SpaceActivity feed = start(SpaceActivity.class, intent(SpaceActivity.class, enterVo(space, me), null));
        assertEquals("这是私密空间，仅白名单用户可进入", ShadowToast.getTextOfLatestToast());
        // The feed is refused with a toast and shows none of the owner's content.
        assertFalse(texts(((ActivitySpaceBinding) binding(feed)).dynamicItemLl).contains("主人"));
    }

    @Test
    public void ownerMenuOpensSettingsAndMembers() {
        Accounts.User me = me("13800000001");
        JsonObject space = space(me, "读书会");
        SpaceActivity feed = start(SpaceActivity.class, intent(SpaceActivity.class, enterVo(space, me), null));
        ActivitySpaceBinding b = binding(feed);
        b.spaceMenuIv.performClick();
        // The owner's menu shows the member count and the settings entry; popup() is called again
        // after each menu click because every click opens a new popup.
        assertEquals("成员\n(1)", ((TextView) popup(R.id.menu_tv02)).getText().toString());
        assertEquals(View.VISIBLE, popup(R.id.menu_tv04).getVisibility());
        popup(R.id.menu_tv04).performClick();
        assertEquals(SpaceSettingActivity.class.getName(), next(feed));
        b.spaceMenuIv.performClick();
        popup(R.id.menu_tv02).performClick();
        assertEquals(SpaceUserActivity.class.getName(), next(feed));
    }

    @Test
    public void settingsChangeTheSpaceAndDeleteIt() {
        Accounts.User me = me("13800000001");
        JsonObject space = space(me, "读书会");
        // Two image entries, one for this space and one for another, show that deleting the space
        // removes only its own.
        backend.spaces.images.add(new String[]{uuid(space), "digest-1"});
        backend.spaces.images.add(new String[]{"another", "digest-2"});
        SpaceSettingActivity settings = start(SpaceSettingActivity.class, intent(SpaceSettingActivity.class, enterVo(space, me), null));
        ActivitySpaceSettingsBinding b = binding(settings);
        assertEquals("读书会", b.spacenameTv.getText().toString());
        // The white-list row stays hidden while the space is public.
        assertEquals(View.GONE, b.allowPublicWhiteLl.getVisibility());

        // Toggling public off stores allow_public 0 and reveals the white-list entry, which opens
        // SpaceWhiteActivity.
        b.allowPublicLl.performClick();
        settle();
        assertEquals("0", space.get("allow_public").getAsString());
        assertEquals(View.VISIBLE, b.allowPublicWhiteLl.getVisibility());
        b.allowPublicWhiteLl.performClick();
        assertEquals(SpaceWhiteActivity.class.getName(), next(settings));

        // The entry fee dialog writes 8 to both the label and the space record.
        b.coinEnterLl.performClick();
        type(dialog(), R.id.code_ct, "8");
        dialog().findViewById(R.id.dialog_btn_positive).performClick();
        settle();
        assertEquals("8", b.coinEnterTv.getText().toString());
        assertEquals("8", space.get("coin_enter").getAsString());

        // A wrong name and then the right one are typed into the delete dialog; only the second
        // deletes the space and its image entry and closes the screen.
        for (String name : new String[]{"别的名字", "读书会"}) {
            b.delSpaceTv.performClick();
            type(dialog(), R.id.space_name_ct, name);
            dialog().findViewById(R.id.confirm_tv).performClick();
            settle();
        }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.spaces.spaces.isEmpty());
        assertEquals(1, backend.spaces.images.size());
        assertEquals("another", backend.spaces.images.get(0)[0]);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void wrongNameDoesNotDelete() {
        Accounts.User me = me("13800000001");
        JsonObject space = space(me, "读书会");
        SpaceSettingActivity settings = start(SpaceSettingActivity.class, intent(SpaceSettingActivity.class, enterVo(space, me), null));
        ((ActivitySpaceSettingsBinding) binding(settings)).delSpaceTv.performClick();
        type(dialog(), R.id.space_name_ct, "别的名字");
        dialog().findViewById(R.id.confirm_tv).performClick();
        settle();
        // A name that does not match keeps both the space and the screen.
        assertEquals("空间名称不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.spaces.spaces.isEmpty());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void onlyTheCreatorChangesSettings() {
        JsonObject space = space(other("13800000002"), "读书会");
        Accounts.User me = me("13800000001");
        SpaceSettingActivity settings = start(SpaceSettingActivity.class, intent(SpaceSettingActivity.class, enterVo(space, me), null));
        ((ActivitySpaceSettingsBinding) binding(settings)).allowCommentLl.performClick();
        settle();
        // This user did not create the space, so changing the comment setting is refused and
        // allow_comment keeps its value of 1.
        assertEquals("只有空间创建者可以操作", ShadowToast.getTextOfLatestToast());
        assertEquals("1", space.get("allow_comment").getAsString());
    }

    @Test
    public void whiteListAddsRegisteredUsersAndRemovesThem() {
        Accounts.User friend = other("13800000003");
        Accounts.User me = me("13800000001");
        JsonObject space = space(me, "私密");
        SpaceWhiteActivity white = start(SpaceWhiteActivity.class, intent(SpaceWhiteActivity.class, enterVo(space, me), null));
        ActivitySpaceWhiteBinding b = binding(white);
        assertEquals(View.VISIBLE, b.emptyI.getRoot().getVisibility());
        // A mobile with no account is refused with a toast; the friend's registered mobile is
        // added.
        for (String who : new String[]{"13900000000", friend.mobile}) {
            b.commitTv.performClick();
            type(dialog(), R.id.code_ct, who);
            dialog().findViewById(R.id.confirm_tv).performClick();
            settle();
            if (who.equals("13900000000")) {
                assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
            }
        }
        assertEquals(1, b.lifeLrv.getAdapter().getItemCount());
        // The row shows the friend's mobile as the UUID, and the space's white_count becomes 1.
        assertTrue(texts(row(b.lifeLrv, 0)).contains("UUID：" + friend.mobile));
        assertEquals("1", enterVo(space, me).white_count);

        // The row's remove button asks for confirmation; after it, the list is empty again.
        row(b.lifeLrv, 0).findViewById(R.id.message_disable_ll).performClick();
        dialog().findViewById(R.id.dialog_btn_positive).performClick();
        settle();
        assertEquals(0, b.lifeLrv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.emptyI.getRoot().getVisibility());
    }

    @Test
    public void membersSearchBlockAndOpenChat() {
        Accounts.User owner = other("13800000002");
        JsonObject space = space(owner, "读书会");
        Accounts.User me = me("13800000001");
        backend.spaces.join(uuid(space), me, "小明");
        backend.spaces.postMark(uuid(space), owner, "0", "主人的话", "", "");
        SpaceUserActivity users = start(SpaceUserActivity.class, intent(SpaceUserActivity.class, enterVo(space, me), null));
        ActivitySpaceUserBinding b = binding(users);
        assertEquals(2, b.lifeLrv.getAdapter().getItemCount());
        // Searching for 主 matches only the owner's nickname 主人, not 小明.
        b.spaceUserNameCt.setText("主");
        b.spaceSearchTv.performClick();
        settle();
        assertEquals(1, b.lifeLrv.getAdapter().getItemCount());

        // Blocking records the owner's mobile in this user's shield_uuid and shows the row's
        // unblock button; a freshly started feed then hides the owner's mark.
        row(b.lifeLrv, 0).findViewById(R.id.message_disable_ll).performClick();
        settle();
        assertEquals(owner.mobile, enterVo(space, me).shield_uuid);
        assertEquals(View.VISIBLE, row(b.lifeLrv, 0).findViewById(R.id.disable_ll).getVisibility());
        SpaceActivity feed = start(SpaceActivity.class, intent(SpaceActivity.class, enterVo(space, me), null));
        assertFalse(texts(((ActivitySpaceBinding) binding(feed)).dynamicItemLl).contains("主人的话"));

        // Unblocking clears shield_uuid, and tapping the row itself opens a chat.
        row(b.lifeLrv, 0).findViewById(R.id.disable_ll).performClick();
        settle();
        assertEquals("", enterVo(space, me).shield_uuid);
        row(b.lifeLrv, 0).performClick();
        assertEquals(ChatActivity.class.getName(), next(users));
    }

    @Test
    public void ownSettingsChangeNameCollectAndAvatar() throws Exception {
        JsonObject space = space(other("13800000002"), "读书会");
        Accounts.User me = me("13800000001");
        backend.spaces.join(uuid(space), me, "小明");
        SpaceUserInfoSettingActivity own = start(SpaceUserInfoSettingActivity.class, intent(SpaceUserInfoSettingActivity.class, enterVo(space, me), null));
        ActivitySpaceUserInfoSettingsBinding b = binding(own);
        assertEquals("小明", b.nickNameTv.getText().toString());
        // The nickname dialog saves 大明 to both the label and the membership.
        b.nicekNameLl.performClick();
        type(dialog(), R.id.code_ct, "大明");
        dialog().findViewById(R.id.dialog_btn_positive).performClick();
        settle();
        assertEquals("大明", b.nickNameTv.getText().toString());
        assertEquals("大明", enterVo(space, me).nick_user);

        // Collecting, after confirming, sets user_collect to 1.
        b.collectSpaceIv.performClick();
        dialog().findViewById(R.id.dialog_btn_positive).performClick();
        settle();
        assertEquals(1, enterVo(space, me).user_collect);

        // The avatar is fed in as if the photo picker had returned: a cache file, a picker result
        // intent, and request code 1 passed straight to onActivityResult.
        File picture = new File(own.getCacheDir(), "avatar.png");
        Files.write(picture.toPath(), "picture bytes".getBytes());
        Intent picked = new BGAPhotoPickerActivity.IntentBuilder(own)
                .selectedPhotos(new ArrayList<>(Arrays.asList(picture.getPath()))).build();
        own.onActivityResult(1, Activity.RESULT_OK, picked);
        settle();
        String headimg = enterVo(space, me).headimg;
        // The backend stores the upload under a name ending in .png with the file's bytes, and
        // that name becomes the member's headimg.
        assertTrue(headimg.endsWith(".png"));
        assertEquals("picture bytes", new String(backend.files.files.get(headimg)));
    }

    @Test
    public void collectedSpacesOpenAndLeaveTheList() {
        JsonObject space = space(other("13800000002"), "读书会");
        Accounts.User me = me("13800000001");
        // The membership record is marked as collected directly, so the collected list has one
        // space.
        backend.spaces.join(uuid(space), me, "小明").addProperty("user_collect", 1);
        SpaceCollectActivity collect = start(SpaceCollectActivity.class, new Intent(RuntimeEnvironment.getApplication(), SpaceCollectActivity.class));
        ActivitySpaceCollectBinding b = binding(collect);
        assertEquals(1, b.lifeLrv.getAdapter().getItemCount());
        assertTrue(texts(row(b.lifeLrv, 0)).contains("读书会"));
        row(b.lifeLrv, 0).performClick();
        settle();
        Intent next = shadowOf(collect).getNextStartedActivity();
        assertEquals(SpaceActivity.class.getName(), next.getComponent().getClassName());
        // Opening it passes an EnterVo carrying the user's nickname in that space.
        assertEquals("小明", ((EnterVo) next.getSerializableExtra("object_intent")).nick_user);

        // Removing it empties the list and leaves user_collect at 2.
        row(b.lifeLrv, 0).findViewById(R.id.space_del_ll).performClick();
        settle();
        assertEquals(0, b.lifeLrv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.emptyI.getRoot().getVisibility());
        assertEquals(2, enterVo(space, me).user_collect);
    }

    @Test
    public void scannerTogglesTheFlashAndCloses() {
        EnterScanActivity scan = Robolectric.buildActivity(EnterScanActivity.class).setup().get();
        ImageView flash = scan.findViewById(R.id.btn_openflash);
        flash.performClick();
        // Each tap swaps the flash icon, first to the inactive image, then back to the active one.
        assertEquals(R.mipmap.flash_unactive, shadowOf(flash.getDrawable()).getCreatedFromResId());
        flash.performClick();
        assertEquals(R.mipmap.flash_active, shadowOf(flash.getDrawable()).getCreatedFromResId());
        ArrayList<View> back = new ArrayList<>();
        // The back button is found by its content description, and tapping it closes the scanner.
        scan.getWindow().getDecorView().findViewsWithText(back, "返回", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        back.get(0).performClick();
        assertTrue(scan.isFinishing());
    }
}
