/*
 * Runs the home fragment inside a full MainActivity under Robolectric. Each test seeds the backend
 * with stores, goods, reviews or treasure boxes placed north of a fixed point and fakes a GPS fix
 * there. It then builds the activity, finds the fragment, clicks its views and checks the rendered
 * rows, popups, dialogs, toasts, intents and the backend records. Shared helpers turn metres into
 * latitude offsets, click entries in the latest popup window and flatten RecyclerView rows into
 * text. reset() runs before every test, so each one starts with the static position cleared, a
 * signed-in user who has an inviter, and a store owner.
 */
package com.torraro.tiaodongmds.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.server.Accounts;
import com.torraro.tiaodongmds.ui.activity.MainActivity;
import com.torraro.tiaodongmds.ui.activity.MyBaoXiangActivity;
import com.torraro.tiaodongmds.ui.activity.MyInvateUserActivity;
import com.torraro.tiaodongmds.ui.activity.SearchBusinessActivity;
import com.torraro.tiaodongmds.ui.activity.UserBusinessDetailsActivity;
import com.torraro.tiaodongmds.ui.activity.UserOrderGoodsFreeActivity;
import com.torraro.tiaodongmds.ui.dialog.CheckInvateHelpDialog;
import com.torraro.tiaodongmds.ui.dialog.TreasureChestDialog;
import com.torraro.tiaodongmds.ui.dialog.UserCheckPerissDialog;
import com.torraro.tiaodongmds.view.baiduview.clusterutil.clustering.ClusterManager;
import com.torraro.tiaodongmds.view.ratingbar.CustomAnimRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The home tab: the location fix, nearby stores with categories, sorts, distance and paging,
 * the treasure boxes on the map, the inviter prompt.
 */
public class DiandianFragment01Test extends StandInTest {

    /**
     * The user's fixed position in degrees; every store and box is placed relative to it, and
     * locateAt(LAT, LNG) reports it as the device fix.
     */
    public static final double LAT = 30.6570;
    public static final double LNG = 104.0660;
    /** Degrees of latitude per metre. */
    public static final double M = 1 / 111195.0;

    private MainActivity main;
    private DiandianFragment01 home;
    private Accounts.User user;
    private Accounts.User owner;

    @Before
    public void reset() {
        // Constant.mineLatlng is static, so it is reset here to keep a position from an earlier
        // test from carrying into this one.
        Constant.mineLatlng = new LatLng(0, 0);
        signIn("13800002001");
        user = backend.accounts.byMobile("13800002001");
        // A non-zero inviter keeps the inviter prompt away by default;
        // userWithoutInviterIsAskedForOne sets it to "0" to see the dialog.
        user.inviteUserId = "7";
        backend.accounts.signIn("13900000000");
        // The owner account holds every store created through store().
        owner = backend.accounts.byMobile("13900000000");
    }

    /** The device reports this position and the app may read it. */
    public static void locateAt(double lat, double lng) {
        // The permission is granted first; withoutLocationPermissionTheLocateButtonAsks skips this
        // helper to see the permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The shadow makes getLastKnownLocation(GPS_PROVIDER) return this fix, so it must be set
        // before the activity is opened.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private void open() {
        // setup() takes the activity through create, start and resume, so everything a test seeds
        // must already be in place before open() is called.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The last matching fragment wins; if none is attached, home stays null and view() throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiandianFragment01) {
                home = (DiandianFragment01) f;
            }
        }
    }

    /**
     * The generic return lets callers assign to any View subtype without a cast; a wrong type
     * fails with ClassCastException at the assignment.
     */
    private <T extends View> T view(int id) {
        return home.getView().findViewById(id);
    }

    /** A store open for business, metres north of the user. */
    private JsonObject store(String name, double metresNorth) {
        // The returned object is edited afterwards by some tests, such as setting state or cats,
        // to change how the store is listed.
        return backend.shop.addStore(owner, name, LAT + metresNorth * M, LNG);
    }

    /** The texts of each row of a list, laid out at full length. */
    public static List<String> rows(RecyclerView list) {
        // An exact 720 by 40000 pixel size makes the RecyclerView lay out every row, not only
        // those that fit a screen, so the child count equals the rows shown.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 40000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder sb = new StringBuilder();
            collect(list.getChildAt(i), sb);
            rows.add(sb.toString());
        }
        return rows;
    }

    /**
     * Walks the tree depth first, skipping any view that is not VISIBLE along with its children,
     * and appends each non-empty text followed by '|'. A row with a name "A" and a gone distance
     * label gives "A|", so startsWith checks depend on the store name being the row's first
     * visible text.
     */
    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    private List<String> stores() {
        return rows(view(R.id.life_lrv));
    }

    /**
     * Clicks inside the popup opened most recently, so it must follow the click that opens the
     * wanted menu.
     */
    private void pick(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
        settle();
    }

    @Test
    public void fixReportsThePositionAndListsNearbyStoresNearestFirst() {
        // Four stores are added out of distance order. The one at 60 km and the one at 300 m with
        // state 2 are expected to be left out, leaving two rows ordered 500 m then 2000 m.
        store("远一点的店", 2000);
        JsonObject near = store("楼下小馆", 500);
        store("外地的店", 60000);
        store("审核中的店", 300).addProperty("state", 2);
        locateAt(LAT, LNG);
        open();

        // The fix is written back to the user's record when the fragment opens.
        assertEquals(LAT, user.lat, 1e-9);
        assertEquals(LNG, user.lng, 1e-9);
        // Switches from the treasure map to the store list; the asserts check that the store panel
        // is shown and the map panel is gone.
        view(R.id.home_tab_rl1).performClick();
        assertEquals(View.VISIBLE, view(R.id.explore_store_ll).getVisibility());
        assertEquals(View.GONE, view(R.id.treasure_hunt_ll1).getVisibility());
        List<String> rows = stores();
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("楼下小馆"));
        assertTrue(rows.get(1).startsWith("远一点的店"));

        RecyclerView list = view(R.id.life_lrv);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UserBusinessDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The store id travels to the details screen as the STRING_EXTRA string.
        assertEquals(near.get("id").getAsString(), next.getStringExtra("STRING_EXTRA"));
    }

    @Test
    public void sortsAndDistanceFilter() {
        store("近店", 500);
        JsonObject popular = store("人气店", 2000);
        // Eight sales make this store the top seller, and its goods name is expected in its row.
        backend.shop.addGoods(popular, "paid", "招牌套餐", "30", 10).addProperty("goods_sales", "8");
        JsonObject liked = store("好评店", 8000);
        JsonObject comment = new JsonObject();
        comment.addProperty("id", backend.model.nextId());
        comment.addProperty("store_id", liked.get("id").getAsString());
        comment.addProperty("score", 5f);
        comment.addProperty("state", 2);
        // A five-star comment with state 2 for the 8000 m store makes it the best reviewed, which
        // puts it first under the default sort even though it is the farthest.
        backend.model.comments.put(comment.get("id").getAsInt(), comment);
        locateAt(LAT, LNG);
        open();
        view(R.id.home_tab_rl1).performClick();
        // Smart sort: best reviewed first, then nearest
        assertTrue(stores().get(0).startsWith("好评店"));

        view(R.id.sort_ll02).performClick();
        pick(R.id.sort_tv02);
        assertEquals("距离优先", ((TextView) view(R.id.sort_tv02)).getText().toString());
        List<String> rows = stores();
        // Distance sort: 500 m, 2000 m, 8000 m.
        assertTrue(rows.get(0).startsWith("近店") && rows.get(1).startsWith("人气店") && rows.get(2).startsWith("好评店"));
        // The unrated store's row, which showed the 5 stars before, shows its own score.
        assertEquals(0f, ((CustomAnimRatingBar) view(R.id.life_lrv).findViewById(R.id.rb_star)).getRating(), 0f);
        assertTrue("the list shows the best seller", rows.get(1).contains("招牌套餐"));

        view(R.id.sort_ll02).performClick();
        // Sort by sales puts the store with eight sales first.
        pick(R.id.sort_tv03);
        assertTrue(stores().get(0).startsWith("人气店"));

        view(R.id.sort_ll04).performClick();
        // Within one kilometre only the 500 m store remains; the 2000 m and 8000 m stores drop
        // out.
        pick(R.id.search_key_tv01);
        assertEquals("1公里内", ((TextView) view(R.id.sort_tv04)).getText().toString());
        rows = stores();
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).startsWith("近店"));
    }

    @Test
    public void categoryMenuFiltersTheStores() {
        store("火锅店", 500);
        store("美发店", 800).addProperty("cats", "3");
        locateAt(LAT, LNG);
        open();
        view(R.id.home_tab_rl1).performClick();
        ViewGroup menu = view(R.id.horizontal_menu);
        // The menu has one entry per backend store category plus the all-stores entry at index 0.
        assertEquals(1 + backend.merchants.storeCats.size(), menu.getChildCount());
        assertEquals("全部\n", texts(menu.getChildAt(0)));
        assertEquals(2, stores().size());

        // In this data, child 3 is the category matching the hairdresser's cats value of "3", so
        // only that store is listed.
        menu.getChildAt(3).performClick();
        settle();
        assertEquals("丽人美发\n", texts(menu.getChildAt(3)));
        List<String> rows = stores();
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).startsWith("美发店"));

        // No store has child 5's category, so the list is empty and the empty view shows; choosing
        // index 0 brings both stores back and hides it.
        menu.getChildAt(5).performClick();
        settle();
        assertEquals(0, stores().size());
        assertEquals(View.VISIBLE, view(R.id.empty_i).getVisibility());
        menu.getChildAt(0).performClick();
        settle();
        assertEquals(2, stores().size());
        assertEquals(View.GONE, view(R.id.empty_i).getVisibility());
    }

    @Test
    public void fullPageOffersTheNext() {
        for (int i = 1; i <= 12; i++) {
            // Twelve stores at 100 m to 1200 m, in distance order, so 店12 is the last row.
            store("店" + i, 100 * i);
        }
        locateAt(LAT, LNG);
        open();
        view(R.id.home_tab_rl1).performClick();
        // The first page holds 10 rows; one load-more adds the last 2, and a further load adds
        // nothing.
        assertEquals(10, stores().size());
        com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refresh = view(R.id.refresh);
        refresh.startLoadMore();
        settle();
        List<String> rows = stores();
        assertEquals(12, rows.size());
        assertTrue(rows.get(11).startsWith("店12"));
        refresh.startLoadMore();
        settle();
        assertEquals("a short page ends the paging", 12, stores().size());
    }

    @Test
    public void boxNearTheUserIsClaimedAndBecomesTheirs() throws Exception {
        // A box 300 m away and one 10 km away; only the near one gets a marker.
        JsonObject box = backend.home.dropBox(LAT + 300 * M, LNG, 8.88);
        backend.home.dropBox(LAT + 10000 * M, LNG, 5);
        locateAt(LAT, LNG);
        open();
        List<Marker> markers = boxMarkers();
        assertEquals("only the box within reach of the map shows", 1, markers.size());

        // Calls the cluster manager's marker handler directly instead of tapping the map.
        boxClusters().onMarkerClick(markers.get(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TreasureChestDialog);
        dialog.findViewById(R.id.dialog_btn_positive).performClick();
        settle();
        assertEquals(MyBaoXiangActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A claim stores the user's id on the box and sets its state to "0".
        assertEquals(String.valueOf(user.id), box.get("user_id").getAsString());
        assertEquals("0", box.get("state").getAsString());
    }

    @Test
    public void boxOutOfReachIsRefused() throws Exception {
        // At 3000 m the claim is refused, while 300 m succeeds above, so the allowed reach lies
        // between the two.
        JsonObject box = backend.home.dropBox(LAT + 3000 * M, LNG, 8.88);
        locateAt(LAT, LNG);
        open();
        boxClusters().onMarkerClick(boxMarkers().get(0));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        settle();
        // The refusal gives a toast, starts no activity and leaves the box's user_id empty.
        assertEquals("距离宝箱太远，请走近一些再领取", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("", box.get("user_id").getAsString());
    }

    @SuppressWarnings("unchecked")
    private ClusterManager<DiandianFragment01.BoxItem> boxClusters() throws Exception {
        // Reads the private mClusterManager field by reflection; renaming that field makes this
        // throw NoSuchFieldException.
        Field f = DiandianFragment01.class.getDeclaredField("mClusterManager");
        f.setAccessible(true);
        return (ClusterManager<DiandianFragment01.BoxItem>) f.get(home);
    }

    private List<Marker> boxMarkers() throws Exception {
        // Copies the marker collection into a list so a test can index into it.
        return new ArrayList<>(boxClusters().getMarkerCollection().getMarkers());
    }

    @Test
    public void userWithoutInviterIsAskedForOne() {
        // An inviter id of "0" counts as no inviter, so the prompt appears as soon as the tab
        // opens.
        user.inviteUserId = "0";
        locateAt(LAT, LNG);
        open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CheckInvateHelpDialog);
        dialog.findViewById(R.id.dialog_btn_positive).performClick();
        assertEquals(MyInvateUserActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutLocationPermissionTheLocateButtonAsks() {
        store("楼下小馆", 500);
        // locateAt is not called, so the permission is missing and the user's position stays 0.
        open();
        assertNull("no inviter prompt for a user with an inviter", ShadowDialog.getLatestDialog());
        assertEquals(0.0, user.lat, 0);
        view(R.id.location_center_iv).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UserCheckPerissDialog);

        // Granted (in the system settings): the locate button now locates
        locateAt(LAT, LNG);
        view(R.id.location_center_iv).performClick();
        settle();
        // The new fix reaches the user record, and the store list then finds the 500 m store.
        assertEquals(LAT, user.lat, 1e-9);
        view(R.id.home_tab_rl1).performClick();
        assertEquals(1, stores().size());
    }

    @Test
    public void buttonsOpenSearchBoxesAndFreeOrders() {
        open();
        view(R.id.search_iv).performClick();
        assertEquals(SearchBusinessActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        view(R.id.baoxiang_ll).performClick();
        assertEquals(MyBaoXiangActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        view(R.id.mianfei_ll).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UserOrderGoodsFreeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("免费订单", next.getStringExtra("STRING_EXTRA"));
        // Starting the three screens leaves the main activity running.
        assertFalse(main.isFinishing());
    }
}
