/*
 * Checks MainActivity after sign-in. Switching the bottom tabs shows one fragment and hides the
 * other without adding copies. The start-up version check shows an UpdateFragment according to the
 * backend's version, notes and release signature. Two back presses end the process. Each test goes
 * through start, which signs in, builds the activity and settles, so the start-up requests have
 * answered before anything is checked. The exit test installs a SecurityManager that turns
 * System.exit into an exception and puts the earlier manager back in finally.
 */
package com.torraro.tiaodongmds.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.ui.fragment.DiandianFragment01;
import com.torraro.tiaodongmds.ui.fragment.DiandianFragment02;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

/**
 * The main screen: its tabs, the version check at start, double back to leave.
 */
public class MainActivityTest extends StandInTest {

    private MainActivity start() {
        signIn("13800001001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /**
     * Returns the first attached fragment of the given type, or null if none is attached.
     */
    private static Fragment find(MainActivity main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void tabsShowTheirFragmentOneAtATime() {
        MainActivity main = start();
        Fragment home = find(main, DiandianFragment01.class);
        assertTrue(home.isVisible());
        main.findViewById(R.id.diandian_tab_02).performClick();
        settle();
        Fragment goods = find(main, DiandianFragment02.class);
        assertTrue(goods.isVisible());
        assertTrue(home.isHidden());
        main.findViewById(R.id.diandian_tab_01).performClick();
        settle();
        assertTrue(home.isVisible());
        assertTrue(goods.isHidden());
        // Exactly one fragment of each type exists, so returning to tab 01 reused the hidden
        // fragment instead of adding a new one.
        assertEquals(2, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DiandianFragment01 || f instanceof DiandianFragment02).count());
    }

    @Test
    public void newerVersionWithNotesOffersTheUpdate() {
        backend.accounts.version = "2.0";
        backend.accounts.versionNotes = "修复了宝箱领取的问题";
        MainActivity main = start();
        // updateView is null when no UpdateFragment is attached, so a non-null view means the
        // dialog showed.
        View update = updateView(main);
        assertNotNull("the update dialog shows", update);
        assertTrue(texts(update).contains("修复了宝箱领取的问题"));
        assertTrue(texts(update).contains("v2.0"));
        // A visible cancel button is what lets the user put an optional update off.
        assertEquals("an optional update can be put off", View.VISIBLE, update.findViewById(R.id.update_cancel_tv).getVisibility());
    }

    @Test
    public void noNotesNoUpdate_foreignSignatureForcesOne() {
        // With the backend's default settings there are no notes, so no update is offered.
        MainActivity main = start();
        assertNull(updateView(main));

        // A release signature different from the app's forces an update with the string
        // enter_font_str149 and a hidden cancel button.
        backend.accounts.releaseSignature = "0000";
        main = start();
        View update = updateView(main);
        assertTrue(texts(update).contains(main.getString(R.string.enter_font_str149)));
        assertEquals(View.GONE, update.findViewById(R.id.update_cancel_tv).getVisibility());
    }

    private static View updateView(MainActivity main) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("UpdateFragment");
        return f == null ? null : f.getView();
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity main = start();
        // A second press within two seconds ends the process: stop the exit here and see it asked
        SecurityManager before = System.getSecurityManager();
        // checkPermission allows everything, so other calls, including restoring the manager in
        // finally, keep working; only exit is stopped.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // The first press returns true, shows the toast and leaves the activity running.
            assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertEquals(main.getString(R.string.mate_u_0529_font20), ShadowToast.getTextOfLatestToast());
            assertFalse(main.isFinishing());
            // The second press calls exit with status 0, which the manager turns into a
            // SecurityException; reaching fail means the press did not exit.
            main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            fail("the second back press leaves the app");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }
}
