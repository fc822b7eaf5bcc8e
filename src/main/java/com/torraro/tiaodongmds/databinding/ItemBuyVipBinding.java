/*
 * Binds the item_buy_vip layout: bind looks up one LinearLayout and two TextViews under the
 * LinearLayout root and keeps them in public final fields. The inflate overloads create the tree
 * first and then delegate to bind. If any lookup fails, bind throws and no binding is created.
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

public final class ItemBuyVipBinding implements ViewBinding {

    public final TextView vipTv01;

    public final TextView vipTv03;

    public final LinearLayout vipConfigLl;

    private final LinearLayout rootView;

    /**
     * Private; the arguments follow field order, which differs from the order in which bind looks
     * the views up.
     */
    private ItemBuyVipBinding(@NonNull LinearLayout rootView,

        @NonNull TextView vipTv01, @NonNull TextView vipTv03, @NonNull LinearLayout vipConfigLl) {
            this.rootView = rootView;

            this.vipTv01 = vipTv01;

            this.vipTv03 = vipTv03;

            this.vipConfigLl = vipConfigLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
            // The parent, if given, only supplies layout params here; adding the root to it
            // happens in the next step.
            View root = inflater.inflate(R.layout.item_buy_vip, parent, false);
            if (attachToParent) {
            parent.addView(root);
            }
            return bind(root);
    }

    @NonNull
    public static ItemBuyVipBinding bind(@NonNull View rootView) {
        int id;
        // vip_config_ll is checked first, so a layout missing all three views reports that id.
        missingId: {
        id = R.id.vip_config_ll;
            LinearLayout vipConfigLl = ViewBindings.findChildViewById(rootView, id);
            if (vipConfigLl == null) {
            break missingId;
            }

            id = R.id.vip_tv01;
            TextView vipTv01 = ViewBindings.findChildViewById(rootView, id);
            if (vipTv01 == null) {
            break missingId;
            }

            id = R.id.vip_tv03;
            TextView vipTv03 = ViewBindings.findChildViewById(rootView, id);
            if (vipTv03 == null) {
            break missingId;
            }

            // Only reached after all three lookups returned non-null views.
            return new ItemBuyVipBinding((LinearLayout) rootView, vipTv01, vipTv03, vipConfigLl);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
