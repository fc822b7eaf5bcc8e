/*
 * Binds the activity_user_evaluate_goods layout to typed fields. inflate builds the view tree and
 * passes it to bind. bind looks up four required children by id and returns a binding holding
 * them, or throws with the name of the first id it could not find.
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
import com.torraro.tiaodongmds.view.ratingbar.CustomAnimRatingBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityUserEvaluateGoodsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, read through getRoot; bind casts it to LinearLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commitTv;

    @NonNull
    public final CustomAnimRatingBar rbStar;

    @NonNull
    public final TwinklingRefreshLayout refresh;

    @NonNull
    public final TextView titleTv;

    private ActivityUserEvaluateGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView commitTv, @NonNull CustomAnimRatingBar rbStar,
            @NonNull TwinklingRefreshLayout refresh, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.commitTv = commitTv;
        this.rbStar = rbStar;
        this.refresh = refresh;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserEvaluateGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserEvaluateGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies layout params; the addView below
        // does the attaching and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_user_evaluate_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing child throws after the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityUserEvaluateGoodsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the block.
        int id;
        // Labeled block: a failed lookup breaks out with id still set to the view it searched for,
        // skipping the later lookups and the constructor.
        missingId: {
            id = R.id.commit_tv;
            TextView commitTv = ViewBindings.findChildViewById(rootView, id);
            if (commitTv == null) {
                break missingId;
            }

            id = R.id.rb_star;
            CustomAnimRatingBar rbStar = ViewBindings.findChildViewById(rootView, id);
            if (rbStar == null) {
                break missingId;
            }

            id = R.id.refresh;
            TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new ActivityUserEvaluateGoodsBinding((LinearLayout) rootView, commitTv, rbStar,
                    refresh, titleTv);
        }
        // Example: if commit_tv resolves but rb_star does not, id is R.id.rb_star here and the
        // message ends with that resource's full name, package:id/rb_star.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
