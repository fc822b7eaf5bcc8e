/*
 * Binds the real-name screen's layout into one object that holds its LinearLayout root, a commit
 * TextView, two ClearWriteEditText inputs and a TwinklingRefreshLayout. Both inflate overloads
 * funnel into bind. bind finds the four children by id and builds the binding only when all of
 * them exist. Otherwise it throws a NullPointerException that names the first missing id.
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

public final class ActivityRealNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView realNameCommit;

    @NonNull
    public final ClearWriteEditText realNameTv1;

    @NonNull
    public final ClearWriteEditText realNameTv2;

    @NonNull
    public final TwinklingRefreshLayout refresh;

    /**
     * Private: every instance comes from bind, so each field holds a view found under the layout's
     * root.
     */
    private ActivityRealNameBinding(@NonNull LinearLayout rootView, @NonNull TextView realNameCommit,
            @NonNull ClearWriteEditText realNameTv1, @NonNull ClearWriteEditText realNameTv2,
            @NonNull TwinklingRefreshLayout refresh) {
        this.rootView = rootView;
        this.realNameCommit = realNameCommit;
        this.realNameTv1 = realNameTv1;
        this.realNameTv2 = realNameTv2;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, then adds the root itself when asked. That way the returned
        // value is this layout's root, never the parent. A true attachToParent with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_real_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealNameBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.real_name_commit;
            TextView realNameCommit = ViewBindings.findChildViewById(rootView, id);
            if (realNameCommit == null) {
                break missingId;
            }

            // realNameTv1 and realNameTv2 are looked up in this order. If both are missing, only
            // real_name_tv1 is reported.
            id = R.id.real_name_tv1;
            ClearWriteEditText realNameTv1 = ViewBindings.findChildViewById(rootView, id);
            if (realNameTv1 == null) {
                break missingId;
            }

            id = R.id.real_name_tv2;
            ClearWriteEditText realNameTv2 = ViewBindings.findChildViewById(rootView, id);
            if (realNameTv2 == null) {
                break missingId;
            }

            // The refresh layout is looked up under the same root as the inner views. It only has
            // to be a descendant of rootView, not a direct child.
            id = R.id.refresh;
            TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all four
            // children were found.
            return new ActivityRealNameBinding((LinearLayout) rootView, realNameCommit, realNameTv1, realNameTv2,
                    refresh);
        }
        // The message gives the full resource name of the first missing id, in the form
        // package:id/entry, rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
