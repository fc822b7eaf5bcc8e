/*
 * Exercises the mark screens against a space that one user owns and that "me" joins as 小明. It
 * covers the details page with its comment, reward and delete dialogs, the link button that routes
 * to creating, joining or opening a space, the rewards list and the photos page. Marks are posted
 * straight into the backend, and details then opens MarkDetailsActivity with the space as seen by
 * me and the mark as extras. Dialogs are driven through answer, which fills fields on the latest
 * dialog by view id and confirms it. Results are checked both on screen and in the backend's
 * comments, marks and balances.
 */
package com.torraro.tiaodongmds.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityMarkDetailsBinding;
import com.torraro.tiaodongmds.databinding.ActivityMarkGiftsBinding;
import com.torraro.tiaodongmds.databinding.ActivityMarkPhotosBinding;
import com.torraro.tiaodongmds.server.Accounts;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Marks: a mark's details, comments, rewards and deleting, the link to another space, the
 * rewards list and the photos page.
 */
public class MarksTest extends SpaceTestSupport {

    /**
     * Author of most marks; its balance shows what rewards moved.
     */
    private Accounts.User owner;
    /**
     * The viewer the screens act for; its balance pays rewards.
     */
    private Accounts.User me;
    private JsonObject space;

    @Before
    public void spaceWithTwoMembers() {
        owner = other("13800000002");
        space = space(owner, "读书会");
        me = me("13800000001");
        // The name given on joining, 小明, is what my comments and rewards show under.
        backend.spaces.join(uuid(space), me, "小明");
    }

    private MarkDetailsActivity details(JsonObject mark) {
        return start(MarkDetailsActivity.class, intent(MarkDetailsActivity.class, enterVo(space, me), markVo(mark)));
    }

    /** Fills the latest dialog's fields (id, text, …) and confirms it. */
    private void answer(int confirm, Object... fields) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // fields must hold pairs of view id and text, so the loop steps by two.
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) dialog.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
        // Settling after the confirm lets the request and the screen update finish before the
        // toast and views are read.
        dialog.findViewById(confirm).performClick();
        settle();
    }

    @Test
    public void detailsShowTheMarkAndTakeComments() {
        JsonObject mark = backend.spaces.postMark(uuid(space), owner, "0", "今天读完了一本书", "p1.jpg|p2.jpg", "");
        MarkDetailsActivity details = details(mark);
        ActivityMarkDetailsBinding b = binding(details);
        assertEquals("今天读完了一本书", b.contextTv.getText().toString());
        assertEquals("主人", b.dynamicNameTv.getText().toString());
        assertEquals("评论 0", b.commentCountTv.getText().toString());
        // commitTv is the delete button; it is hidden because the mark is the owner's, not mine.
        assertEquals(View.GONE, b.commitTv.getVisibility());

        b.groupSendMsgLl.performClick();
        answer(R.id.dialog_btn_positive, R.id.code_ct, "写得好");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("评论 1", b.commentCountTv.getText().toString());
        assertEquals(1, b.commentItemLl.getChildCount());
        assertTrue(texts(b.commentItemLl).contains("写得好"));
        assertTrue(texts(b.commentItemLl).contains("小明"));

        // Called directly with position 0, as a tap on a photo would; the photos page receives
        // both URLs, and the second ends in /enter/p2.jpg.
        details.onClickNinePhotoItem(b.nplItemMomentPhotos, null, 0, null, null);
        Intent photos = shadowOf(details).getNextStartedActivity();
        assertEquals(MarkPhotosActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(2, photos.getStringArrayListExtra("object_intent").size());
        assertTrue(photos.getStringArrayListExtra("object_intent").get(1).endsWith("/enter/p2.jpg"));
    }

    @Test
    public void commentsShowWhileNoUserInfoIsLoaded() {
        JsonObject mark = backend.spaces.postMark(uuid(space), owner, "0", "一条", "", "");
        ((ActivityMarkDetailsBinding) binding(details(mark))).groupSendMsgLl.performClick();
        answer(R.id.dialog_btn_positive, R.id.code_ct, "写得好");
        // With userInfo cleared, the reopened page still lists the comment, but the comment's more
        // button stays INVISIBLE.
        Constant.userInfo = null;
        ActivityMarkDetailsBinding b = binding(details(mark));
        assertEquals(1, b.commentItemLl.getChildCount());
        assertEquals(View.INVISIBLE, b.commentItemLl.getChildAt(0).findViewById(R.id.metau_moreicon_ll).getVisibility());
    }

    @Test
    public void closedCommentsAreRefused() {
        MarkDetailsActivity details = details(backend.spaces.postMark(uuid(space), owner, "0", "一条", "", ""));
        // Comments are switched off on the space JSON after the page opened, yet sending is still
        // refused and nothing is stored.
        space.addProperty("allow_comment", "0");
        ((ActivityMarkDetailsBinding) binding(details)).groupSendMsgLl.performClick();
        answer(R.id.dialog_btn_positive, R.id.code_ct, "写得好");
        assertEquals("该空间已关闭评论", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.spaces.comments.isEmpty());
    }

    @Test
    public void ownCommentAndOwnMarkCanBeDeleted() {
        MarkDetailsActivity details = details(backend.spaces.postMark(uuid(space), me, "0", "我的一条", "", ""));
        ActivityMarkDetailsBinding b = binding(details);
        assertEquals(View.VISIBLE, b.commitTv.getVisibility());
        b.groupSendMsgLl.performClick();
        answer(R.id.dialog_btn_positive, R.id.code_ct, "自己评论");
        // The comment is mine, so its more button offers deletion, and the next confirm removes
        // it.
        b.commentItemLl.getChildAt(0).findViewById(R.id.metau_moreicon_ll).performClick();
        answer(R.id.dialog_btn_positive);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("评论 0", b.commentCountTv.getText().toString());
        assertTrue(backend.spaces.comments.isEmpty());

        b.commitTv.performClick();
        answer(R.id.dialog_btn_positive);
        assertTrue(backend.spaces.marks.isEmpty());
        assertTrue(details.isFinishing());
    }

    @Test
    public void rewardsMoveCoinsToTheAuthorAndAreListed() {
        me.balance = 10;
        MarkDetailsActivity details = details(backend.spaces.postMark(uuid(space), owner, "0", "一条", "", ""));
        ActivityMarkDetailsBinding b = binding(details);
        b.rewardLl.performClick();
        // A reward of 20 against a balance of 10 is refused, and then 4 moves me from 10 to 6 and
        // the author to 4.
        answer(R.id.dialog_btn_positive, R.id.pwd_ct, "123456", R.id.code_ct, "20");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        b.rewardLl.performClick();
        answer(R.id.dialog_btn_positive, R.id.pwd_ct, "123456", R.id.code_ct, "4");
        assertEquals("打赏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(6, me.balance, 0.001);
        assertEquals(4, owner.balance, 0.001);
        assertEquals("4", b.dynamicGift.getText().toString());

        b.giftZsLl.performClick();
        // The gifts page is built from the intent that the gift count started.
        MarkGiftsActivity gifts = start(MarkGiftsActivity.class, shadowOf(details).getNextStartedActivity());
        ActivityMarkGiftsBinding g = binding(gifts);
        // The total and each row show the amount followed by " E".
        assertEquals("4 E", g.totalTv.getText().toString());
        assertEquals(1, g.lifeLrv.getAdapter().getItemCount());
        assertTrue(texts(row(g.lifeLrv, 0)).contains("小明"));
        assertTrue(texts(row(g.lifeLrv, 0)).contains("4 E"));
    }

    @Test
    public void ownMarkTakesNoReward() {
        me.balance = 10;
        MarkDetailsActivity details = details(backend.spaces.postMark(uuid(space), me, "0", "一条", "", ""));
        ((ActivityMarkDetailsBinding) binding(details)).rewardLl.performClick();
        answer(R.id.dialog_btn_positive, R.id.pwd_ct, "123456", R.id.code_ct, "2");
        // A reward for my own mark is refused before any balance changes, so mine stays 10.
        assertEquals("不能赠送给自己", ShadowToast.getTextOfLatestToast());
        assertEquals(10, me.balance, 0.001);
    }

    @Test
    public void linkToAnotherSpaceCreatesJoinsOrOpensIt() {
        JsonObject notJoined = space(owner, "别处");
        String[] targets = {"nowhere", uuid(notJoined), uuid(space)};
        String[] screens = {EnterCreateActivity.class.getName(), EnterCommitActivity.class.getName(), SpaceActivity.class.getName()};
        for (int i = 0; i < targets.length; i++) {
            MarkDetailsActivity details = details(backend.spaces.postMark(uuid(space), owner, "0", "去看看", "", targets[i]));
            ((ActivityMarkDetailsBinding) binding(details)).metauMoreiconLl.performClick();
            settle();
            Intent next = shadowOf(details).getNextStartedActivity();
            assertEquals(screens[i], next.getComponent().getClassName());
            assertTrue(details.isFinishing());
            if (i == 0) {
                assertEquals("nowhere", next.getStringExtra("STRING_EXTRA"));
            }
        }
    }

    @Test
    public void photosPageShowsEachPicture() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MarkPhotosActivity.class)
                .putStringArrayListExtra("object_intent", new ArrayList<>(Arrays.asList(
                        backend.files.url("p1.jpg"), backend.files.url("p2.jpg"))))
                .putExtra("STRING_EXTRA", "读书会");
        ActivityMarkPhotosBinding b = binding(start(MarkPhotosActivity.class, intent));
        assertEquals("读书会", b.userNameTv.getText().toString());
        // Each URL gives one child view in the list.
        assertEquals(2, b.markPhotosLl.getChildCount());

        // Without the URL list the page still adds one child, and that child has no mark_img_ri
        // view.
        intent.removeExtra("object_intent");
        b = binding(start(MarkPhotosActivity.class, intent));
        assertEquals(1, b.markPhotosLl.getChildCount());
        assertTrue(b.markPhotosLl.getChildAt(0).findViewById(R.id.mark_img_ri) == null);
    }
}
