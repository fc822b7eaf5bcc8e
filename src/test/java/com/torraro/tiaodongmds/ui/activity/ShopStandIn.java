package com.torraro.tiaodongmds.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.server.Accounts;

import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods screens' setting: a signed-in buyer where the home tab located them, and an open
 * store about 140 m away.
 */
public abstract class ShopStandIn extends StandInTest {

    protected Accounts.User buyer;
    protected Accounts.User owner;
    protected JsonObject store;

    @Before
    public void buyerNearAStore() {
        signIn("13900000001");
        buyer = backend.accounts.byMobile("13900000001");
        backend.accounts.signIn("13900000009");
        owner = backend.accounts.byMobile("13900000009");
        // The location is set here as the home tab would set it. Distance shown on the goods page
        // depends on it.
        Constant.mineLatlng = new LatLng(30.66, 104.06);
        // The store is 0.001° off in both directions. That is about 111 m north and 96 m east at
        // this latitude, so about 147 m in all.
        store = backend.shop.addStore(owner, "老街面馆", 30.661, 104.061);
    }

    /** A server record as the app's entity class. */
    protected static <T> T as(JsonObject record, Class<T> type) {
        return new Gson().fromJson(record, type);
    }

    /** The buyer's orders of a kind, oldest first. */
    protected List<JsonObject> orders(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : backend.model.orders.values()) {
            // Matches on kind, and on user_id compared as a string against the buyer's id.
            if (o.get("kind").getAsString().equals(kind) && o.get("user_id").getAsString().equals(String.valueOf(buyer.id))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The row at position i, laid out as on a 720x1280 screen. */
    protected static View row(RecyclerView list, int i) {
        // The list must be measured and laid out before it creates row views. Only rows that fit
        // in 1280 px exist, so a row further down fails the assertion.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View row = list.getLayoutManager().findViewByPosition(i);
        assertNotNull("row " + i, row);
        return row;
    }

    /** The screen the activity started last, by class name (null when none). */
    protected static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call gives the one
        // before it, or null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
