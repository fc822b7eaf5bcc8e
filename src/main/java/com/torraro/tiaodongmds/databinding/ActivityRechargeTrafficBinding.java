/*
 * Binds the traffic-recharge screen's layout into one object that holds its LinearLayout root, a
 * commit TextView, a ClearWriteEditText for the amount and a TwinklingRefreshLayout. inflate
 * produces the root and passes it to bind. bind checks the three ids in order and returns the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing one.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.ClearWriteEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityRechargeTrafficBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commitTv;

    @NonNull
    public final ClearWriteEditText rechargeNumTv;

    @NonNull
    public final TwinklingRefreshLayout refresh;

    private ActivityRechargeTrafficBinding(@NonNull LinearLayout rootView, @NonNull TextView commitTv,
            @NonNull ClearWriteEditText rechargeNumTv, @NonNull TwinklingRefreshLayout refresh) {
        this.rootView = rootView;
        this.commitTv = commitTv;
        this.rechargeNumTv = rechargeNumTv;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRechargeTrafficBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRechargeTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater itself never attaches the view, so the returned root is this layout's root.
        // When attachToParent is true, the root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_recharge_traffic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRechargeTrafficBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The lookup order decides which id is reported. With both commit_tv and refresh
            // missing, only commit_tv appears in the message.
            id = R.id.commit_tv;
            TextView commitTv = ViewBindings.findChildViewById(rootView, id);
            if (commitTv == null) {
                break missingId;
            }

            id = R.id.recharge_num_tv;
            ClearWriteEditText rechargeNumTv = ViewBindings.findChildViewById(rootView, id);
            if (rechargeNumTv == null) {
                break missingId;
            }

            // refresh is found by searching descendants of rootView, so it may sit at any depth
            // under the root.
            id = R.id.refresh;
            TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here. A root of another type throws
            // ClassCastException, not the missing-view error.
            return new ActivityRechargeTrafficBinding((LinearLayout) rootView, commitTv, rechargeNumTv, refresh);
        }
        // id still holds the id whose lookup returned null. It is turned into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
