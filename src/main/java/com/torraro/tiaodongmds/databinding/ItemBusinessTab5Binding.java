/*
 * Binds the item_business_tab5 layout: inflate builds the view tree, and bind finds the logo
 * image, name and state views under the LinearLayout root. bind throws if any of them is absent,
 * so a constructed binding always holds all three.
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

public final class ItemBusinessTab5Binding implements ViewBinding {

    public final RoundedImageView logoUrlImg;

    public final TextView goodsNameTv;

    public final TextView stateTv;

    private final LinearLayout rootView;

    /**
     * Only bind calls this, after every argument has passed its null check.
     */
    private ItemBusinessTab5Binding(@NonNull LinearLayout rootView,

        @NonNull RoundedImageView logoUrlImg,
            @NonNull TextView goodsNameTv, @NonNull TextView stateTv) {
            this.rootView = rootView;

            this.logoUrlImg = logoUrlImg;

            this.goodsNameTv = goodsNameTv;

            this.stateTv = stateTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBusinessTab5Binding inflate(@NonNull LayoutInflater inflater) {
            // Shortcut for inflating with no parent and without attaching.
            return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBusinessTab5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
            // attachToParent is honoured by addView below rather than by the inflater, so a true
            // flag with a null parent fails at addView.
            View root = inflater.inflate(R.layout.item_business_tab5, parent, false);
            if (attachToParent) {
            parent.addView(root);
            }
            return bind(root);
    }

    @NonNull
    public static ItemBusinessTab5Binding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls through to the exception,
        // with id still holding the id whose lookup returned null.
        missingId: {
        id = R.id.goods_name_tv;
            TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
            if (goodsNameTv == null) {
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

            // The cast to LinearLayout throws ClassCastException if the inflated root has another
            // type.
            return new ItemBusinessTab5Binding((LinearLayout) rootView, logoUrlImg,
                    goodsNameTv, stateTv);
        }
        // The exception message carries the resource name of the failing id; when only state_tv is
        // absent, for example, it names state_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
