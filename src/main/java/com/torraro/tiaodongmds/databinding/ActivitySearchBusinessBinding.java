/*
 * Binds the business-search screen's layout into one object that holds its LinearLayout root, a
 * nested EmptyLayoutBinding for an included empty-state layout, a RecyclerView, a
 * TwinklingRefreshLayout, an image view, a TextView and a ClearWriteEditText. inflate produces the
 * root and hands it to bind. bind resolves the six children in a fixed order. The include is
 * resolved first and wrapped in its own binding before the others are looked up. Any child missing
 * from the root ends bind with a NullPointerException that names that id.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.ClearWriteEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivitySearchBusinessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the included layout's own binding rather than a View. Its views are reached through
     * this object.
     */
    @NonNull
    public final EmptyLayoutBinding emptyI;

    @NonNull
    public final TextView groupSendTv;

    @NonNull
    public final RecyclerView lifeLrv;

    @NonNull
    public final TwinklingRefreshLayout refresh;

    @NonNull
    public final ImageView searchIv;

    @NonNull
    public final ClearWriteEditText searchKeyCt;

    /**
     * Private, so only bind creates instances, after every lookup has returned non-null.
     */
    private ActivitySearchBusinessBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayoutBinding emptyI,
            @NonNull TextView groupSendTv, @NonNull RecyclerView lifeLrv, @NonNull TwinklingRefreshLayout refresh,
            @NonNull ImageView searchIv, @NonNull ClearWriteEditText searchKeyCt) {
        this.rootView = rootView;
        this.emptyI = emptyI;
        this.groupSendTv = groupSendTv;
        this.lifeLrv = lifeLrv;
        this.refresh = refresh;
        this.searchIv = searchIv;
        this.searchKeyCt = searchKeyCt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view, so the returned root is this layout's root. When
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.activity_search_business, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBusinessBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.empty_i;
            // The include is first found as a plain View, because its root type belongs to the
            // included layout. It is null-checked before being wrapped.
            View emptyI = ViewBindings.findChildViewById(rootView, id);
            if (emptyI == null) {
                break missingId;
            }
            // This runs before the remaining lookups. If empty_i is present but group_send_tv is
            // missing, the included layout has already been bound when the error is thrown.
            EmptyLayoutBinding binding_emptyI = EmptyLayoutBinding.bind(emptyI);

            id = R.id.group_send_tv;
            TextView groupSendTv = ViewBindings.findChildViewById(rootView, id);
            if (groupSendTv == null) {
                break missingId;
            }

            id = R.id.life_lrv;
            // The generic lookup takes its type from the assignment. A non-RecyclerView under
            // life_lrv fails with ClassCastException, not with the missing-view message.
            RecyclerView lifeLrv = ViewBindings.findChildViewById(rootView, id);
            if (lifeLrv == null) {
                break missingId;
            }

            id = R.id.refresh;
            TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.search_iv;
            ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
            if (searchIv == null) {
                break missingId;
            }

            id = R.id.search_key_ct;
            ClearWriteEditText searchKeyCt = ViewBindings.findChildViewById(rootView, id);
            if (searchKeyCt == null) {
                break missingId;
            }

            // The nested binding, not the raw included view, is stored. The root is cast to
            // LinearLayout only after all six children are found.
            return new ActivitySearchBusinessBinding((LinearLayout) rootView, binding_emptyI, groupSendTv, lifeLrv,
                    refresh, searchIv, searchKeyCt);
        }
        // Reports only the first missing id in lookup order, as its full resource name. For
        // example, if both life_lrv and search_iv are absent, the message names only life_lrv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
