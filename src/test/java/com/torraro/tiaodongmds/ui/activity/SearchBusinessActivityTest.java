/*
 * Checks the store search screen under Robolectric. Stores are placed at latitude offsets from a
 * fixed user position. Searching a keyword must list only matching stores that are open, nearest
 * first, and tapping a row opens that store's details. An empty keyword queries nothing and keeps
 * the empty view hidden. A keyword with no match shows the empty view.
 */
package com.torraro.tiaodongmds.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivitySearchBusinessBinding;
import com.torraro.tiaodongmds.server.Accounts;
import com.torraro.tiaodongmds.ui.fragment.DiandianFragment01Test;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/**
 * Searching stores by keyword near the user.
 */
public class SearchBusinessActivityTest extends StandInTest {

    @Test
    public void keywordFindsOpenStoresNearestFirst() {
        signIn("13800004001");
        backend.accounts.signIn("13900004000");
        Accounts.User owner = backend.accounts.byMobile("13900004000");
        double lat = DiandianFragment01Test.LAT;
        double lng = DiandianFragment01Test.LNG;
        double m = DiandianFragment01Test.M;
        // Where the home tab's fix left the user
        Constant.mineLatlng = new LatLng(lat, lng);
        // Stores sit at 3000, 400 and 100 times M north of the user; two match the keyword at
        // different distances.
        backend.shop.addStore(owner, "老码头火锅", lat + 3000 * m, lng);
        JsonObject near = backend.shop.addStore(owner, "小龙坎火锅", lat + 400 * m, lng);
        // A matching store that is near but at state 2 must not appear.
        backend.shop.addStore(owner, "火锅新店", lat + 100 * m, lng).addProperty("state", 2);
        backend.shop.addStore(owner, "咖啡馆", lat + 100 * m, lng);

        SearchBusinessActivity search = Robolectric.buildActivity(SearchBusinessActivity.class).setup().get();
        settle();
        ActivitySearchBusinessBinding b = binding(search);
        b.groupSendTv.performClick();
        settle();
        // Tapping search with no keyword leaves the list empty and the empty view hidden.
        assertEquals("an empty keyword asks nothing", 0, b.lifeLrv.getAdapter().getItemCount());
        assertEquals(View.GONE, b.emptyI.getRoot().getVisibility());

        b.searchKeyCt.setText("火锅");
        b.groupSendTv.performClick();
        settle();
        List<String> rows = DiandianFragment01Test.rows(b.lifeLrv);
        // Only the two open matching stores, with the one at 400 ahead of the one at 3000.
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).startsWith("小龙坎火锅"));
        assertTrue(rows.get(1).startsWith("老码头火锅"));
        b.lifeLrv.getChildAt(0).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(UserBusinessDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details screen receives the store id under STRING_EXTRA.
        assertEquals(near.get("id").getAsString(), next.getStringExtra("STRING_EXTRA"));

        b.searchKeyCt.setText("烧烤");
        b.groupSendTv.performClick();
        settle();
        assertEquals(0, b.lifeLrv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.emptyI.getRoot().getVisibility());
        // No row was tapped since the last check, so nothing new was started.
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
