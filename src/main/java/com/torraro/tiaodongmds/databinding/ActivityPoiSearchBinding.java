/*
 * Binds the place-search screen's layout, a LinearLayout root holding a Baidu MapView, text views,
 * image views, a ListView and a ClearWriteEditText, into one object with a field per view. inflate
 * inflates the layout and hands its root to bind. bind searches the root's descendants for ten ids
 * in a fixed order. The constructor is private, so a binding exists only when all ten views were
 * found. Nothing is cached; each bind call repeats the lookups.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.ClearWriteEditText;

public final class ActivityPoiSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MapView bmapView;

    @NonNull
    public final TextView districtTv;

    @NonNull
    public final TextView groupSendTv;

    @NonNull
    public final ImageView locationCenterIv;

    @NonNull
    public final RelativeLayout mapRl;

    @NonNull
    public final ImageView poiIcon;

    @NonNull
    public final ListView poiList;

    @NonNull
    public final TextView poiNameTv;

    @NonNull
    public final ImageView searchIv;

    @NonNull
    public final ClearWriteEditText searchPoiCe;

    /**
     * Only bind calls this constructor, and it passes it views it has already null-checked. That
     * keeps every public field non-null.
     */
    private ActivityPoiSearchBinding(@NonNull LinearLayout rootView, @NonNull MapView bmapView,
            @NonNull TextView districtTv, @NonNull TextView groupSendTv, @NonNull ImageView locationCenterIv,
            @NonNull RelativeLayout mapRl, @NonNull ImageView poiIcon, @NonNull ListView poiList,
            @NonNull TextView poiNameTv, @NonNull ImageView searchIv, @NonNull ClearWriteEditText searchPoiCe) {
        this.rootView = rootView;
        this.bmapView = bmapView;
        this.districtTv = districtTv;
        this.groupSendTv = groupSendTv;
        this.locationCenterIv = locationCenterIv;
        this.mapRl = mapRl;
        this.poiIcon = poiIcon;
        this.poiList = poiList;
        this.poiNameTv = poiNameTv;
        this.searchIv = searchIv;
        this.searchPoiCe = searchPoiCe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's own layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPoiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself, so the returned root is this layout's root.
        // When attachToParent is true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.activity_poi_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPoiSearchBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The ids are checked in field order. The first null one ends the block, and any later
            // ids are not checked.
            id = R.id.bmapView;
            MapView bmapView = ViewBindings.findChildViewById(rootView, id);
            if (bmapView == null) {
                break missingId;
            }

            id = R.id.district_tv;
            TextView districtTv = ViewBindings.findChildViewById(rootView, id);
            if (districtTv == null) {
                break missingId;
            }

            id = R.id.group_send_tv;
            TextView groupSendTv = ViewBindings.findChildViewById(rootView, id);
            if (groupSendTv == null) {
                break missingId;
            }

            id = R.id.location_center_iv;
            ImageView locationCenterIv = ViewBindings.findChildViewById(rootView, id);
            if (locationCenterIv == null) {
                break missingId;
            }

            id = R.id.map_rl;
            // findChildViewById infers its return type from the assignment. A view of a different
            // class under map_rl fails with ClassCastException here, not with the missing-view
            // message.
            RelativeLayout mapRl = ViewBindings.findChildViewById(rootView, id);
            if (mapRl == null) {
                break missingId;
            }

            id = R.id.poi_icon;
            ImageView poiIcon = ViewBindings.findChildViewById(rootView, id);
            if (poiIcon == null) {
                break missingId;
            }

            id = R.id.poi_list;
            ListView poiList = ViewBindings.findChildViewById(rootView, id);
            if (poiList == null) {
                break missingId;
            }

            id = R.id.poi_name_tv;
            TextView poiNameTv = ViewBindings.findChildViewById(rootView, id);
            if (poiNameTv == null) {
                break missingId;
            }

            id = R.id.search_iv;
            ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
            if (searchIv == null) {
                break missingId;
            }

            id = R.id.search_poi_ce;
            ClearWriteEditText searchPoiCe = ViewBindings.findChildViewById(rootView, id);
            if (searchPoiCe == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all ten lookups succeed. So a missing
            // child is reported before a root of the wrong type would be.
            return new ActivityPoiSearchBinding((LinearLayout) rootView, bmapView, districtTv, groupSendTv,
                    locationCenterIv, mapRl, poiIcon, poiList, poiNameTv, searchIv, searchPoiCe);
        }
        // id still holds the last value assigned before the break. For example, if poi_list is
        // absent, the message carries the resource name of poi_list, and the three ids after it
        // are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
