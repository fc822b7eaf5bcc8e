/*
 * Checks MyBaoXiangActivity, the list of the signed-in user's treasure boxes. box drops a box
 * through the backend and marks it as this user's in a given state. As the tests show, "0" is
 * still waiting for help, a helped box reads as ready to open, and "2" is opened. open builds and
 * settles the activity, and rows reads the texts of each list row. Tests change backend boxes
 * while the page is open, then refresh, click or filter to see what the page loads again.
 */
package com.torraro.tiaodongmds.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityMyBaoxiangBinding;
import com.torraro.tiaodongmds.entity.UserInfo;
import com.torraro.tiaodongmds.server.Accounts;
import com.torraro.tiaodongmds.ui.fragment.DiandianFragment01Test;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * My treasure boxes: the list and its filters, opening a box once friends helped, sharing one
 * that still waits for help.
 */
public class MyBaoXiangActivityTest extends StandInTest {

    private Accounts.User user;

    @Before
    public void user() {
        signIn("13800003001");
        user = backend.accounts.byMobile("13800003001");
    }

    /** A box the user claimed on the map, in this state. */
    private JsonObject box(double amount, String state) {
        // dropBox only places the box on the map; setting user_id and state makes it a box this
        // user claimed.
        JsonObject box = backend.home.dropBox(30.65, 104.06, amount);
        box.addProperty("user_id", String.valueOf(user.id));
        box.addProperty("state", state);
        return box;
    }

    private MyBaoXiangActivity open() {
        MyBaoXiangActivity activity = Robolectric.buildActivity(MyBaoXiangActivity.class).setup().get();
        settle();
        return activity;
    }

    /**
     * Rows are read through the shared helper in DiandianFragment01Test, one string per row.
     */
    private static List<String> rows(MyBaoXiangActivity activity) {
        ActivityMyBaoxiangBinding b = binding(activity);
        return DiandianFragment01Test.rows(b.lifeLrv);
    }

    @Test
    public void boxOpensOnceAFriendHelped() {
        box(8.88, "0");
        MyBaoXiangActivity activity = open();
        ActivityMyBaoxiangBinding b = binding(activity);
        List<String> rows = rows(activity);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("助力中") && rows.get(0).contains("0人"));

        // Help is recorded on the backend, and the open page shows it only after the refresh
        // reloads the list.
        backend.home.helped(user);
        b.refresh.startRefresh();
        settle();
        assertTrue(rows(activity).get(0).contains("待开启"));

        // Clicking a box that is ready opens it: the balance goes from 0 to 8.88, and the first
        // balance log entry has type redbag.
        b.lifeLrv.getChildAt(0).performClick();
        settle();
        String row = rows(activity).get(0);
        assertTrue(row, row.contains("已完成") && row.contains("现金奖励") && row.contains("8.88"));
        assertEquals(8.88, user.balance, 1e-9);
        assertEquals("redbag", backend.model.balanceLog.get(0).get("type").getAsString());
    }

    @Test
    public void filtersShowWaitingAndOpenedBoxes() {
        MyBaoXiangActivity activity = open();
        ActivityMyBaoxiangBinding b = binding(activity);
        // With no boxes the empty view shows.
        assertEquals(View.VISIBLE, b.emptyI.getRoot().getVisibility());

        box(1, "0");
        box(2, "1");
        box(3, "2");
        // Boxes added after the page opened appear once a filter click reloads: all three, then
        // two, then only the opened box with 3.00.
        b.selectable1.performClick();
        settle();
        assertEquals(3, rows(activity).size());
        assertEquals(View.GONE, b.emptyI.getRoot().getVisibility());
        b.selectable2.performClick();
        settle();
        assertEquals(2, rows(activity).size());
        b.selectable3.performClick();
        settle();
        List<String> rows = rows(activity);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("3.00"));
    }

    @Test
    public void boxOpenedMeanwhileIsRefused() {
        JsonObject box = box(5, "1");
        MyBaoXiangActivity activity = open();
        // The box is opened on the backend after the list loaded, so the page still offers it; the
        // click is refused and the balance stays 0.
        box.addProperty("state", "2");
        ActivityMyBaoxiangBinding b = binding(activity);
        rows(activity);
        b.lifeLrv.getChildAt(0).performClick();
        settle();
        assertEquals("宝箱已开启", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user.balance, 0);
    }

    @Test
    public void boxWaitingForHelpOffersTheShareSheet() {
        Constant.userInfo = new UserInfo();
        box(5, "0");
        MyBaoXiangActivity activity = open();
        ActivityMyBaoxiangBinding b = binding(activity);
        rows(activity);
        b.lifeLrv.getChildAt(0).performClick();
        settle();
        // A box still waiting for help opens the share sheet instead of opening the box.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("select_marktype_dialog");
        assertNotNull(sheet);
        // WeChat is not installed here: the share goes nowhere, and the sheet closes
        sheet.getDialog().findViewById(R.id.share_wx_ll).performClick();
        settle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("select_marktype_dialog"));
    }
}
