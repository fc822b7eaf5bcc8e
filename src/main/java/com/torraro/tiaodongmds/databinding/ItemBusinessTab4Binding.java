/*
 * Binds the views of the item_business_tab4 layout. An inflate call builds the view tree, then
 * bind looks up six required children by id and passes them, with the LinearLayout root, to the
 * private constructor. Callers fill the row through the public final fields and display getRoot. A
 * missing child or a root that is not a LinearLayout makes bind throw, so every instance that
 * exists holds all six views.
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
import com.torraro.tiaodongmds.view.RoundedImageView;

public final class ItemBusinessTab4Binding implements ViewBinding {

    public final RoundedImageView logoUrlImg;

    public final TextView goodsTabTv01;

    public final TextView goodsNameTv;

    public final TextView stateTv;

    public final TextView auditFailTv;

    public final LinearLayout bottomBtnLl;

    private final LinearLayout rootView;

    /**
     * Private, so bind is the only way to create an instance, and bind calls it only after every
     * view has passed its null check.
     */
    private ItemBusinessTab4Binding(@NonNull LinearLayout rootView,

        @NonNull RoundedImageView logoUrlImg, @NonNull TextView goodsTabTv01,
            @NonNull TextView goodsNameTv, @NonNull TextView stateTv,
            @NonNull TextView auditFailTv, @NonNull LinearLayout bottomBtnLl) {
            this.rootView = rootView;

            this.logoUrlImg = logoUrlImg;

            this.goodsTabTv01 = goodsTabTv01;

            this.goodsNameTv = goodsNameTv;

            this.stateTv = stateTv;

            this.auditFailTv = auditFailTv;

            this.bottomBtnLl = bottomBtnLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows ViewBinding's View return type to LinearLayout, the type bind casts the root to.
        return rootView;
    }

    @NonNull
    public static ItemBusinessTab4Binding inflate(@NonNull LayoutInflater inflater) {
            // Inflates without a parent and without attaching, so the caller must add getRoot to a
            // container itself.
            return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBusinessTab4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
            // The parent, if given, only supplies layout params for the root here; attaching is
            // done by hand below, so parent must be non-null whenever attachToParent is true.
            View root = inflater.inflate(R.layout.item_business_tab4, parent, false);
            if (attachToParent) {
            parent.addView(root);
            }
            return bind(root);
    }

    @NonNull
    public static ItemBusinessTab4Binding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup fails and the labeled block is left
        // early, id still names the missing view.
        int id;
        missingId: {
        // Lookups run in id name order: if both goods_name_tv and state_tv are absent,
        // goods_name_tv is the one reported.
        id = R.id.audit_fail_tv;
            TextView auditFailTv = ViewBindings.findChildViewById(rootView, id);
            if (auditFailTv == null) {
            break missingId;
            }

            id = R.id.bottom_btn_ll;
            LinearLayout bottomBtnLl = ViewBindings.findChildViewById(rootView, id);
            if (bottomBtnLl == null) {
            break missingId;
            }

            id = R.id.goods_name_tv;
            TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
            if (goodsNameTv == null) {
            break missingId;
            }

            id = R.id.goods_tab_tv01;
            TextView goodsTabTv01 = ViewBindings.findChildViewById(rootView, id);
            if (goodsTabTv01 == null) {
            break missingId;
            }

            id = R.id.logo_url_img;
            RoundedImageView logoUrlImg = ViewBindings.findChildViewById(rootView, id);
            if (logoUrlImg == null) {
            break missingId;
            }

            id = R.id.state_tv;
            TextView stateTv = ViewBindings.findChildViewById(rootView, id);
            if (stateTv == null) {
            break missingId;
            }

            // Reached only when all six lookups succeed; the cast throws ClassCastException if the
            // layout's root is not a LinearLayout.
            return new ItemBusinessTab4Binding((LinearLayout) rootView, logoUrlImg, goodsTabTv01,
                    goodsNameTv, stateTv, auditFailTv, bottomBtnLl);
        }
        // getResourceName turns the numeric id into its resource name, so the message shows a
        // readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
