/*
 * Binds the item_home_tab2 layout, whose eleven required children are eight TextViews, two
 * RoundedImageViews and a CustomAnimRatingBar under a LinearLayout root. inflate builds the tree
 * and calls bind, which checks the children one by one; the private constructor only stores what
 * bind found. Callers fill the row through the public final fields and display getRoot. A missing
 * child or a root of another type makes bind throw, so no partly bound instance ever exists.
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
import com.torraro.tiaodongmds.view.ratingbar.CustomAnimRatingBar;

public final class ItemHomeTab2Binding implements ViewBinding {

    public final TextView commentCountTv;

    public final TextView goodsCommissionTv;

    public final RoundedImageView goodsLogoIv;

    public final TextView goodsNameTv;

    public final TextView goodsPriceTv;

    public final TextView originalPriceTv;

    public final CustomAnimRatingBar rbStar;

    public final TextView shareStoreTv;

    public final TextView startTxtTv;

    public final RoundedImageView storeLogoIv;

    public final TextView storeNameTv;

    private final LinearLayout rootView;

    /**
     * Arguments follow bind's lookup order; adding a view means extending this list, the fields
     * and the constructor call in bind together.
     */
    private ItemHomeTab2Binding(@NonNull LinearLayout rootView,

        @NonNull TextView commentCountTv, @NonNull TextView goodsCommissionTv,
            @NonNull RoundedImageView goodsLogoIv, @NonNull TextView goodsNameTv, @NonNull TextView goodsPriceTv,
            @NonNull TextView originalPriceTv, @NonNull CustomAnimRatingBar rbStar, @NonNull TextView shareStoreTv,
            @NonNull TextView startTxtTv, @NonNull RoundedImageView storeLogoIv, @NonNull TextView storeNameTv) {
            this.rootView = rootView;

            this.commentCountTv = commentCountTv;

            this.goodsCommissionTv = goodsCommissionTv;

            this.goodsLogoIv = goodsLogoIv;

            this.goodsNameTv = goodsNameTv;

            this.goodsPriceTv = goodsPriceTv;

            this.originalPriceTv = originalPriceTv;

            this.rbStar = rbStar;

            this.shareStoreTv = shareStoreTv;

            this.startTxtTv = startTxtTv;

            this.storeLogoIv = storeLogoIv;

            this.storeNameTv = storeNameTv;
    }

    /**
     * Covariant override: returns LinearLayout rather than View, matching the cast done in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeTab2Binding inflate(@NonNull LayoutInflater inflater) {
            // Inflates without a parent and without attaching.
            return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeTab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
            // With false passed to the inflater, the returned view is the item root, not parent;
            // parent only supplies layout params, and attaching, when asked for, is done by
            // addView, which needs a non-null parent.
            View root = inflater.inflate(R.layout.item_home_tab2, parent, false);
            if (attachToParent) {
            parent.addView(root);
            }
            return bind(root);
    }

    @NonNull
    public static ItemHomeTab2Binding bind(@NonNull View rootView) {
        int id;
        // All eleven failures share this labeled block as one exit; id is reassigned before every
        // lookup, so after a break it still names the missing view.
        missingId: {
        // Lookups run alphabetically by id name, which decides the reported id when several are
        // missing: with rb_star and store_name_tv both absent, the block breaks at rb_star and the
        // message names it.
        id = R.id.comment_count_tv;
            TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
            if (commentCountTv == null) {
            break missingId;
            }

            id = R.id.goods_commission_tv;
            TextView goodsCommissionTv = ViewBindings.findChildViewById(rootView, id);
            if (goodsCommissionTv == null) {
            break missingId;
            }

            id = R.id.goods_logo_iv;
            RoundedImageView goodsLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (goodsLogoIv == null) {
            break missingId;
            }

            id = R.id.goods_name_tv;
            TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
            if (goodsNameTv == null) {
            break missingId;
            }

            id = R.id.goods_price_tv;
            TextView goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (goodsPriceTv == null) {
            break missingId;
            }

            id = R.id.original_price_tv;
            TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceTv == null) {
            break missingId;
            }

            id = R.id.rb_star;
            // rbStar is typed as CustomAnimRatingBar; a view with id rb_star of another class
            // makes this assignment throw ClassCastException instead of reaching the null check.
            CustomAnimRatingBar rbStar = ViewBindings.findChildViewById(rootView, id);
            if (rbStar == null) {
            break missingId;
            }

            id = R.id.share_store_tv;
            TextView shareStoreTv = ViewBindings.findChildViewById(rootView, id);
            if (shareStoreTv == null) {
            break missingId;
            }

            id = R.id.start_txt_tv;
            TextView startTxtTv = ViewBindings.findChildViewById(rootView, id);
            if (startTxtTv == null) {
            break missingId;
            }

            id = R.id.store_logo_iv;
            RoundedImageView storeLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (storeLogoIv == null) {
            break missingId;
            }

            id = R.id.store_name_tv;
            TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
            if (storeNameTv == null) {
            break missingId;
            }

            // Reached only when all eleven lookups returned views; the root cast happens last.
            return new ItemHomeTab2Binding((LinearLayout) rootView, commentCountTv, goodsCommissionTv, goodsLogoIv,
                    goodsNameTv, goodsPriceTv, originalPriceTv, rbStar, shareStoreTv, startTxtTv, storeLogoIv,
                    storeNameTv);
        }
        // The id left in place by the failing break is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
