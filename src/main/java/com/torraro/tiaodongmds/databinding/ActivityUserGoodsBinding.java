/*
 * Maps the activity_user_goods layout onto nineteen typed child views plus its LinearLayout root.
 * inflate creates the tree from the layout resource and hands it to bind. bind resolves every
 * child id in a fixed order and constructs the binding only once all nineteen are found; otherwise
 * it throws with the resource name of the first id that did not resolve. The fields are final and
 * set once in the private constructor, so a binding refers only to the views of the one tree it
 * was built from.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityUserGoodsBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot, which the ViewBinding interface
     * requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView calculateWalkingTimeTv;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView commitTv;

    @NonNull
    public final TextView goodsCommissionTv;

    @NonNull
    public final TextView goodsDescTv;

    @NonNull
    public final TextView goodsNameTv;

    @NonNull
    public final TextView goodsPriceTv;

    /**
     * goods_price_tv2 is a separate id from goods_price_tv, so it has its own lookup and field;
     * the same holds for original_price_tv2 beside original_price_tv.
     */
    @NonNull
    public final TextView goodsPriceTv2;

    @NonNull
    public final TextView goodsStockTv;

    @NonNull
    public final TextView lookBusinessTv;

    @NonNull
    public final TextView mapTv;

    /**
     * Typed as LinearLayout rather than TextView, so mark_photos_ll must be a LinearLayout or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final LinearLayout markPhotosLl;

    @NonNull
    public final TextView originalPriceTv;

    @NonNull
    public final TextView originalPriceTv2;

    /**
     * TwinklingRefreshLayout comes from the com.lcodecore library and Banner, for storeBanner,
     * from com.youth.banner; bind resolves both by id exactly as it does the platform widgets.
     */
    @NonNull
    public final TwinklingRefreshLayout refresh;

    @NonNull
    public final Banner storeBanner;

    @NonNull
    public final TextView tagsNameTv;

    @NonNull
    public final TextView taskAddressTv;

    @NonNull
    public final TextView telTv;

    /**
     * Private: instances come only from bind, which calls this only after every lookup has
     * returned a non-null view.
     */
    private ActivityUserGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView calculateWalkingTimeTv, @NonNull TextView cancelTv,
            @NonNull TextView commitTv, @NonNull TextView goodsCommissionTv,
            @NonNull TextView goodsDescTv, @NonNull TextView goodsNameTv,
            @NonNull TextView goodsPriceTv, @NonNull TextView goodsPriceTv2,
            @NonNull TextView goodsStockTv, @NonNull TextView lookBusinessTv,
            @NonNull TextView mapTv, @NonNull LinearLayout markPhotosLl,
            @NonNull TextView originalPriceTv, @NonNull TextView originalPriceTv2,
            @NonNull TwinklingRefreshLayout refresh, @NonNull Banner storeBanner,
            @NonNull TextView tagsNameTv, @NonNull TextView taskAddressTv, @NonNull TextView telTv) {
        this.rootView = rootView;
        this.calculateWalkingTimeTv = calculateWalkingTimeTv;
        this.cancelTv = cancelTv;
        this.commitTv = commitTv;
        this.goodsCommissionTv = goodsCommissionTv;
        this.goodsDescTv = goodsDescTv;
        this.goodsNameTv = goodsNameTv;
        this.goodsPriceTv = goodsPriceTv;
        this.goodsPriceTv2 = goodsPriceTv2;
        this.goodsStockTv = goodsStockTv;
        this.lookBusinessTv = lookBusinessTv;
        this.mapTv = mapTv;
        this.markPhotosLl = markPhotosLl;
        this.originalPriceTv = originalPriceTv;
        this.originalPriceTv2 = originalPriceTv2;
        this.refresh = refresh;
        this.storeBanner = storeBanner;
        this.tagsNameTv = tagsNameTv;
        this.taskAddressTv = taskAddressTv;
        this.telTv = telTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout object that bind received and stored.
        return rootView;
    }

    @NonNull
    public static ActivityUserGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true; the manual addView
        // below does the attaching and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.activity_user_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a child is missing the exception comes after
        // the root was already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityUserGoodsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the block.
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the id it searched
        // for, skipping the remaining lookups and the constructor call.
        missingId: {
            id = R.id.calculate_walking_time_tv;
            // findChildViewById searches the children of rootView. Its result is cast to the
            // declared type, so a view with this id but of another class throws ClassCastException
            // here rather than breaking out.
            TextView calculateWalkingTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (calculateWalkingTimeTv == null) {
                break missingId;
            }

            id = R.id.cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.commit_tv;
            TextView commitTv = ViewBindings.findChildViewById(rootView, id);
            if (commitTv == null) {
                break missingId;
            }

            id = R.id.goods_commission_tv;
            TextView goodsCommissionTv = ViewBindings.findChildViewById(rootView, id);
            if (goodsCommissionTv == null) {
                break missingId;
            }

            id = R.id.goods_desc_tv;
            TextView goodsDescTv = ViewBindings.findChildViewById(rootView, id);
            if (goodsDescTv == null) {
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

            id = R.id.goods_price_tv2;
            TextView goodsPriceTv2 = ViewBindings.findChildViewById(rootView, id);
            if (goodsPriceTv2 == null) {
                break missingId;
            }

            id = R.id.goods_stock_tv;
            TextView goodsStockTv = ViewBindings.findChildViewById(rootView, id);
            if (goodsStockTv == null) {
                break missingId;
            }

            id = R.id.look_business_tv;
            TextView lookBusinessTv = ViewBindings.findChildViewById(rootView, id);
            if (lookBusinessTv == null) {
                break missingId;
            }

            id = R.id.map_tv;
            TextView mapTv = ViewBindings.findChildViewById(rootView, id);
            if (mapTv == null) {
                break missingId;
            }

            id = R.id.mark_photos_ll;
            LinearLayout markPhotosLl = ViewBindings.findChildViewById(rootView, id);
            if (markPhotosLl == null) {
                break missingId;
            }

            id = R.id.original_price_tv;
            TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceTv == null) {
                break missingId;
            }

            id = R.id.original_price_tv2;
            TextView originalPriceTv2 = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceTv2 == null) {
                break missingId;
            }

            id = R.id.refresh;
            // R.id.refresh is the same id used by the other bindings; the lookup is scoped to
            // rootView, so it finds only this tree's view.
            TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.store_banner;
            Banner storeBanner = ViewBindings.findChildViewById(rootView, id);
            if (storeBanner == null) {
                break missingId;
            }

            id = R.id.tags_name_tv;
            TextView tagsNameTv = ViewBindings.findChildViewById(rootView, id);
            if (tagsNameTv == null) {
                break missingId;
            }

            id = R.id.task_address_tv;
            TextView taskAddressTv = ViewBindings.findChildViewById(rootView, id);
            if (taskAddressTv == null) {
                break missingId;
            }

            id = R.id.tel_tv;
            TextView telTv = ViewBindings.findChildViewById(rootView, id);
            if (telTv == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded. The cast requires the root passed
            // to bind to be a LinearLayout, or it throws ClassCastException.
            return new ActivityUserGoodsBinding((LinearLayout) rootView, calculateWalkingTimeTv,
                    cancelTv, commitTv, goodsCommissionTv, goodsDescTv, goodsNameTv, goodsPriceTv,
                    goodsPriceTv2, goodsStockTv, lookBusinessTv, mapTv, markPhotosLl,
                    originalPriceTv, originalPriceTv2, refresh, storeBanner, tagsNameTv,
                    taskAddressTv, telTv);
        }
        // Example: if calculate_walking_time_tv and cancel_tv resolve but commit_tv does not, id
        // is R.id.commit_tv here and the message ends with that resource's full name,
        // package:id/commit_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
