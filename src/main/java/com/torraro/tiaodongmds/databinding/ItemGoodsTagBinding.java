/*
 * Binds item_goods_tag, whose root is itself a single TextView: bind performs no child lookups and
 * exposes that root both through getRoot and as nameTv.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torraro.tiaodongmds.R;

public final class ItemGoodsTagBinding implements ViewBinding {

    public final TextView nameTv;

    private final TextView rootView;

    /**
     * rootView and nameTv end up as the same object, because bind passes one view for both.
     */
    private ItemGoodsTagBinding(@NonNull TextView rootView,

        @NonNull TextView nameTv) {
            this.rootView = rootView;

            this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsTagBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
            // The parent only supplies layout params; attaching is done by addView and needs a
            // non-null parent.
            View root = inflater.inflate(R.layout.item_goods_tag, parent, false);
            if (attachToParent) {
            parent.addView(root);
            }
            return bind(root);
    }

    @NonNull
    public static ItemGoodsTagBinding bind(@NonNull View rootView) {
        // A single null check replaces the per-view lookups of the other bindings; a null root
        // fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

            // The root view itself is the tag text view
            TextView nameTv = (TextView) rootView;
            // The cast throws ClassCastException if the layout's root is not a TextView.
            return new ItemGoodsTagBinding((TextView) rootView, nameTv);
    }
}
