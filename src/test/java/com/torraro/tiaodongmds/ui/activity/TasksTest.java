/*
 * Covers the activity screens and the backend's rules behind them. Each test publishes or joins
 * through the backend directly, drives the activities tab, a category list, an activity's page,
 * the mine screen or the people list, and then checks both the views and the backend records.
 * Joined records carry a state string that cancelling, write-off and lapsing change, and balances
 * move when rewards are refunded or paid. Shared helpers open the tab inside MainActivity, lay out
 * a RecyclerView so its rows can be read, and confirm the latest dialog. Times in records are in
 * seconds, so tests move start or end times relative to the current clock.
 */
package com.torraro.tiaodongmds.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityTaskDetailsBinding;
import com.torraro.tiaodongmds.databinding.ActivityTaskMineBinding;
import com.torraro.tiaodongmds.entity.CatsVo;
import com.torraro.tiaodongmds.server.Accounts;
import com.torraro.tiaodongmds.server.BackendStandIn;
import com.torraro.tiaodongmds.ui.dialog.WriteOffDialog;
import com.torraro.tiaodongmds.ui.fragment.DiandianFragment04;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Activities (tasks): the activities tab (categories, sorts, distance, paging, joining), a
 * category's activities, an activity's page, my published and joined activities (cancelling
 * either, the write-off code), the people who joined, and the stand-in's rules behind them
 * (a full, an own, a joined activity; write-off and the settlement after the end).
 */
public class TasksTest extends StandInTest {

    /**
     * Shared with TasksPublishTest, which signs in the same account.
     */
    static final String ME = "13900000001";
    static final String HOST = "13900000009";
    Accounts.User me;
    Accounts.User host;

    @Before
    public void meNearTheHost() {
        backend.accounts.signIn(HOST);
        host = backend.accounts.byMobile(HOST);
        signIn(ME);
        me = backend.accounts.byMobile(ME);
        // Puts the user just beside the tasks published at 30.661, 104.061. Distance sorting and
        // the 1 km filter measure from here, and the district label shows this value.
        Constant.mineLatlng = new LatLng(30.66, 104.06);
        Constant.district = "锦江区";
    }

    private DiandianFragment04 openTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The fragment is found among the attached fragments after switching tabs; the test fails
        // at once if it is not there.
        main.setTabChecked(R.id.diandian_tab_04);
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiandianFragment04) {
                return (DiandianFragment04) f;
            }
        }
        throw new AssertionError("no activities tab");
    }

    private void click(View screen, int id) {
        screen.findViewById(id).performClick();
        settle();
    }

    private void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        settle();
    }

    static View row(RecyclerView list, int i) {
        // Without an explicit measure and layout the list has no laid-out rows, so
        // findViewByPosition returns null. Only rows that fit in the 720 × 1280 area are found, so
        // callers must keep lists short enough.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View row = list.getLayoutManager().findViewByPosition(i);
        assertNotNull("row " + i, row);
        return row;
    }

    /**
     * Joins every row's task name with spaces, so order checks compare against one string such as
     * "城北夜跑 咖啡探店".
     */
    private static String names(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            sb.append(((TextView) row(list, i).findViewById(R.id.task_name)).getText()).append(' ');
        }
        return sb.toString().trim();
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private TaskMineActivity mine(String extra) {
        // A null extra opens the published list, and "canyu" opens the joined one.
        TaskMineActivity m = Robolectric.buildActivity(TaskMineActivity.class, new Intent().putExtra("STRING_EXTRA", extra)).setup().get();
        settle();
        return m;
    }

    @Test
    public void tabListsSortsAndFiltersActivitiesAndJoinsAfterConfirming() {
        JsonObject near = backend.tasks.publish(host, "咖啡探店", 30.661, 104.061, "5", 3, 48);
        // About 0.09° of latitude, roughly 10 km north of the user. The distance filter drops it
        // while keeping the nearby task.
        JsonObject later = backend.tasks.publish(host, "城北夜跑", 30.75, 104.06, "20", 2, 24);
        // Moves its start an hour ahead; the default list then puts it before the nearby task.
        later.addProperty("start_time", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
        DiandianFragment04 tab = openTab();
        View v = tab.getView();
        assertEquals("锦江区", ((TextView) v.findViewById(R.id.district_tv)).getText().toString());
        ViewGroup cats = v.findViewById(R.id.cats_context_ll);
        assertEquals(5, cats.getChildCount());
        assertEquals("探店打卡", texts(cats.getChildAt(0)).trim());
        RecyclerView list = v.findViewById(R.id.life_lrv);
        assertEquals("城北夜跑 咖啡探店", names(list));
        // Row 1 is the nearby task, showing its price and "joined/places" as 0/3.
        assertTrue(texts(row(list, 1)).contains("¥5\n0/3"));

        // Each sort control reverses its order on a second tap, so two taps of sort_ll02 or
        // sort_ll03 restore the previous order.
        click(v, R.id.sort_ll02);
        assertEquals("咖啡探店 城北夜跑", names(list));
        click(v, R.id.sort_ll02);
        assertEquals("城北夜跑 咖啡探店", names(list));
        click(v, R.id.sort_ll03);
        assertEquals("城北夜跑 咖啡探店", names(list));
        click(v, R.id.sort_ll03);
        assertEquals("咖啡探店 城北夜跑", names(list));
        click(v, R.id.sort_ll04);
        PopupWindow distances = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        distances.getContentView().findViewById(R.id.search_key_tv01).performClick();
        settle();
        assertEquals("1公里内", ((TextView) v.findViewById(R.id.sort_tv04)).getText().toString());
        // Choosing the first distance option labels the control "1公里内" and leaves only the nearby
        // task.
        assertEquals("咖啡探店", names(list));

        row(list, 0).findViewById(R.id.task_commit).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("48小时之内不能参与活动"));
        confirm();
        Intent opened = next(tab.getActivity());
        assertEquals(TaskMineActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("canyu", opened.getStringExtra("STRING_EXTRA"));
        // Joining happens only after the warning dialog is confirmed. It creates a join record in
        // state "0" and opens the joined list.
        assertEquals("0", backend.tasks.joinsOf(near).get(0).get("state").getAsString());

        row(list, 0).findViewById(R.id.task_details_ll).performClick();
        opened = next(tab.getActivity());
        assertEquals(TaskDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(near.get("id").getAsString(), opened.getStringExtra("STRING_EXTRA"));
        v.findViewById(R.id.create_activity_tv).performClick();
        assertEquals(AddMarkActivity.class.getName(), next(tab.getActivity()).getComponent().getClassName());
    }

    @Test
    public void tabPagesAndShowsEmptyWhenNothingIsOpen() {
        DiandianFragment04 tab = openTab();
        RecyclerView list = tab.getView().findViewById(R.id.life_lrv);
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.empty_i).getVisibility());
        // Twelve open tasks exceed one page, which holds 10 rows here. Loading more brings the
        // total to 12.
        for (int i = 1; i <= 12; i++) {
            backend.tasks.publish(host, "活动" + i, 30.661, 104.061, "5", 3, 48);
        }
        JsonObject ended = backend.tasks.publish(host, "已结束的活动", 30.661, 104.061, "5", 3, 48);
        // Ending a minute ago keeps this task out of both pages; listing also moves its record to
        // state "3".
        ended.addProperty("end_time", String.valueOf(System.currentTimeMillis() / 1000 - 60));
        click(tab.getView(), R.id.sort_ll01);
        assertEquals(View.GONE, tab.getView().findViewById(R.id.empty_i).getVisibility());
        assertEquals(10, list.getAdapter().getItemCount());
        ((TwinklingRefreshLayout) tab.getView().findViewById(R.id.refresh)).startLoadMore();
        settle();
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("3", ended.get("state").getAsString());
    }

    @Test
    public void categoryTileOpensItsActivitiesWhichJoinToo() {
        JsonObject run = backend.tasks.publish(host, "城北夜跑", 30.75, 104.06, "20", 2, 24);
        // Only this task is in the category of the second tile, so that tile's list shows it
        // alone.
        run.addProperty("cats_id", "2");
        backend.tasks.publish(host, "咖啡探店", 30.661, 104.061, "5", 3, 48);
        DiandianFragment04 tab = openTab();
        ((ViewGroup) tab.getView().findViewById(R.id.cats_context_ll)).getChildAt(1).performClick();
        Intent opened = next(tab.getActivity());
        // The tile passes the whole category object to the next screen, not just an id.
        assertEquals("运动健身", ((CatsVo) opened.getSerializableExtra("object_intent")).cats_name);

        TaskActivity cat = Robolectric.buildActivity(TaskActivity.class, opened).setup().get();
        settle();
        assertEquals("运动健身", ((TextView) cat.findViewById(R.id.task_typename_tv)).getText().toString());
        RecyclerView list = cat.findViewById(R.id.life_lrv);
        assertEquals("城北夜跑", names(list));
        row(list, 0).findViewById(R.id.task_commit).performClick();
        confirm();
        assertEquals("canyu", next(cat).getStringExtra("STRING_EXTRA"));
        assertEquals(1, backend.tasks.joinsOf(run).size());
    }

    @Test
    public void joinRulesShowOnTheButtonAndInRefusals() {
        backend.tasks.publish(me, "我的活动", 30.661, 104.061, "5", 3, 48);
        JsonObject one = backend.tasks.publish(host, "一人活动", 30.661, 104.061, "5", 1, 48);
        DiandianFragment04 tab = openTab();
        RecyclerView list = tab.getView().findViewById(R.id.life_lrv);
        assertEquals("一人活动 我的活动", names(list));
        // Row 1 is the user's own task; the button refuses it with a toast, without a dialog.
        row(list, 1).findViewById(R.id.task_commit).performClick();
        assertEquals("不能参加自己发布的活动", ShadowToast.getTextOfLatestToast());

        // Someone else takes the only place before I confirm
        backend.accounts.signIn("13900000007");
        // The only place is taken between the list load and the confirm, so the backend refuses
        // the join as full and no record is added.
        backend.tasks.join(one, backend.accounts.byMobile("13900000007"));
        row(list, 0).findViewById(R.id.task_commit).performClick();
        confirm();
        assertEquals("活动人数已满", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.tasks.joinsOf(one).size());

        JsonObject women = backend.tasks.publish(host, "女生专场", 30.661, 104.061, "5", 3, 48);
        // limit_sex "0" makes the task female-only. Refreshing through sort_ll01 brings it to row
        // 0, and the row text shows the limit.
        women.addProperty("limit_sex", "0");
        click(tab.getView(), R.id.sort_ll01);
        row(list, 0).findViewById(R.id.task_commit).performClick();
        assertEquals("该活动仅限女性参加", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(row(list, 0)).contains("不限制年龄,女性."));
    }

    @Test
    public void detailsAskForTheAgreementThenJoin() {
        JsonObject t = backend.tasks.publish(host, "咖啡探店", 30.661, 104.061, "5", 3, 48);
        TaskDetailsActivity page = Robolectric.buildActivity(TaskDetailsActivity.class, new Intent()
                .putExtra("type_intent", "TASK").putExtra("STRING_EXTRA", t.get("id").getAsString())).setup().get();
        settle();
        ActivityTaskDetailsBinding b = binding(page);
        String shown = texts(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("咖啡探店") && shown.contains("¥5/人") && shown.contains("参加人数 0人") && shown.contains("进行中"));
        assertEquals("参加活动", b.taskCommitTv.getText().toString());

        b.taskCommitTv.performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("阅读并同意参加活动协议"));
        // The first confirm leaves the joins empty. Only the second tap and confirm joins, after
        // which the count, the avatar list and the already-joined toast follow.
        confirm();
        assertTrue(backend.tasks.joinsOf(t).isEmpty());
        b.taskCommitTv.performClick();
        confirm();
        assertEquals(1, backend.tasks.joinsOf(t).size());
        assertEquals("参加人数 1人", b.taskJoinNumTv.getText().toString());
        assertEquals(1, b.avatarImageRc.getAdapter().getItemCount());
        b.taskCommitTv.performClick();
        assertEquals("您已参加该活动", ShadowToast.getTextOfLatestToast());

        b.readAgreementLine.performClick();
        assertEquals("活动协议", next(page).getStringExtra("type_intent"));
        b.telTv.performClick();
        // The phone line dials the host's mobile.
        assertEquals("tel:" + HOST, next(page).getData().toString());
    }

    @Test
    public void tapsOnAPageWhoseDetailsFailedDoNothing() {
        JsonObject t = backend.tasks.publish(host, "咖啡探店", 30.661, 104.061, "5", 3, 48);
        // Deleting the record makes the details request fail, so the page has no data for its
        // buttons to use.
        backend.tasks.tasks.remove(t.get("id").getAsInt());
        TaskDetailsActivity page = Robolectric.buildActivity(TaskDetailsActivity.class, new Intent()
                .putExtra("type_intent", "TASK").putExtra("STRING_EXTRA", t.get("id").getAsString())).setup().get();
        settle();
        assertEquals("活动不存在", ShadowToast.getTextOfLatestToast());
        ActivityTaskDetailsBinding b = binding(page);
        b.telTv.performClick();
        b.readAgreementLl.performClick();
        b.taskCommitTv.performClick();
        // None of the three taps starts an activity.
        assertNull(next(page));
    }

    @Test
    public void joinedTabShowsTheCodeAndCancels() {
        JsonObject t = backend.tasks.publish(host, "咖啡探店", 30.661, 104.061, "5", 3, 48);
        JsonObject join = backend.tasks.join(t, me);
        TaskMineActivity m = mine("canyu");
        ActivityTaskMineBinding b = binding(m);
        assertEquals(1, b.lifeLrv.getAdapter().getItemCount());
        View row = row(b.lifeLrv, 0);
        assertTrue(texts(row).contains("待到场"));
        row.findViewById(R.id.mine_task_tv03).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof WriteOffDialog);
        // The code button opens a WriteOffDialog, which is dismissed so the next dialog becomes
        // the latest.
        ShadowDialog.getLatestDialog().dismiss();

        row.findViewById(R.id.mine_task_tv04).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确认取消参与该活动"));
        confirm();
        // Cancelling a join sets its record to state "2". The default list then empties, and the
        // third filter lists it as cancelled.
        assertEquals("2", join.get("state").getAsString());
        assertEquals(View.VISIBLE, b.emptyI.getRoot().getVisibility());
        b.selectable3.performClick();
        settle();
        assertTrue(texts(row(b.lifeLrv, 0)).contains("已取消"));
        row(b.lifeLrv, 0).findViewById(R.id.task_up_info_ll).performClick();
        assertEquals("TASK_MINE", next(m).getStringExtra("type_intent"));
    }

    @Test
    public void publishedTabCancelsWithARefundAndListsThePeople() {
        JsonObject empty = backend.tasks.publish(me, "无人活动", 30.661, 104.061, "5", 3, 48);
        JsonObject joined = backend.tasks.publish(me, "热门活动", 30.661, 104.061, "8", 2, 48);
        // A task that someone has joined loses its cancel button, while the empty one keeps it.
        backend.tasks.join(joined, host);
        TaskMineActivity m = mine(null);
        ActivityTaskMineBinding b = binding(m);
        assertEquals(2, b.lifeLrv.getAdapter().getItemCount());
        View popular = row(b.lifeLrv, 0);
        assertTrue(texts(popular).contains("热门活动"));
        assertEquals(View.GONE, popular.findViewById(R.id.mine_task_tv04).getVisibility());
        popular.findViewById(R.id.mine_task_tv02).performClick();
        Intent people = next(m);
        assertEquals(TaskPeopleActivity.class.getName(), people.getComponent().getClassName());

        View quiet = row(b.lifeLrv, 1);
        assertEquals("取消活动", ((TextView) quiet.findViewById(R.id.mine_task_tv04)).getText().toString());
        quiet.findViewById(R.id.mine_task_tv04).performClick();
        confirm();
        assertEquals("2", empty.get("state").getAsString());
        // Cancelling the empty task refunds its 3 places × 5 = 15 to the publisher.
        assertEquals(15, me.balance, 1e-9);
        b.selectable2.performClick();
        settle();
        // The second filter lists only the task still running.
        assertEquals("热门活动", names(b.lifeLrv));

        TaskPeopleActivity list = Robolectric.buildActivity(TaskPeopleActivity.class, people).setup().get();
        settle();
        RecyclerView rows = list.findViewById(R.id.life_lrv);
        assertEquals(1, rows.getAdapter().getItemCount());
        // Each row shows a joiner's join, still awaiting write-off; tapping the row dials that
        // joiner.
        assertTrue(texts(row(rows, 0)).contains("待核销"));
        row(rows, 0).performClick();
        assertEquals("tel:" + HOST, next(list).getData().toString());
    }

    @Test
    public void writeOffPaysTheRewardAndTheEndLapsesTheRest() {
        backend.accounts.signIn("13900000007");
        Accounts.User other = backend.accounts.byMobile("13900000007");
        JsonObject t = backend.tasks.publish(host, "咖啡探店", 30.661, 104.061, "5", 3, 48);
        JsonObject mineJoin = backend.tasks.join(t, me);
        JsonObject theirs = backend.tasks.join(t, other);
        try {
            // Only the publisher can write off. The joiner's attempt must throw Refusal; reaching
            // the next line means no refusal was raised.
            backend.tasks.verify(me, mineJoin.get("order_sn").getAsString());
            throw new AssertionError("a joiner wrote off");
        } catch (BackendStandIn.Refusal r) {
            assertEquals("您无权核销该订单", r.getMessage());
        }
        backend.tasks.verify(host, theirs.get("order_sn").getAsString());
        // Write-off pays that joiner the 5 reward.
        assertEquals(5, other.balance, 1e-9);

        // 12 hours after the end: my unwritten join lapses, the rest goes back to the host
        t.addProperty("end_time", String.valueOf(System.currentTimeMillis() / 1000 - 13 * 3600));
        TaskMineActivity m = mine("canyu");
        ActivityTaskMineBinding b = binding(m);
        b.selectable3.performClick();
        settle();
        assertEquals("咖啡探店", names(b.lifeLrv));
        assertEquals("5", t.get("state").getAsString());
        // Listing the joined tab settles the task: the unwritten join lapses, the task moves to
        // state "5", and the host gets back 3 × 5 − 5 = 10.
        assertEquals(10, host.balance, 1e-9);

        backend.tasks.publish(host, "城北夜跑", 30.661, 104.061, "20", 2, 24);
        DiandianFragment04 tab = openTab();
        row(tab.getView().findViewById(R.id.life_lrv), 0).findViewById(R.id.task_commit).performClick();
        // A lapsed join blocks the user from joining another task, and the button shows this as a
        // toast.
        assertEquals("您有活动超时未核销，48小时之内不能参与活动", ShadowToast.getTextOfLatestToast());
    }
}
