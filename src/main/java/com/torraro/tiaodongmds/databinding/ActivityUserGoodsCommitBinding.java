/*
 * Binds the activity_user_goods_commit layout to twenty-two typed child views and its LinearLayout
 * root. inflate builds the tree and passes it to bind, which searches for each required id in a
 * fixed order. bind constructs the binding only if every lookup returns a view; on the first miss
 * it throws a NullPointerException naming that id's resource. The fields are final and assigned
 * once in the private constructor, so the binding stays tied to the single tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.ClearWriteEditText;
import com.torraro.tiaodongmds.view.RoundedImageView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityUserGoodsCommitBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot; bind casts it to LinearLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * ClearWriteEditText is the project's own view class; here it is only found by id and stored,
     * and nothing in this class configures it.
     */
    @NonNull
    public final ClearWriteEditText buyNameCt;

    @NonNull
    public final ClearWriteEditText buyPhoneCt;

    @NonNull
    public final TextView commitTv;

    /**
     * dikou01 to dikou03 are three LinearLayouts with ids dikou_01, dikou_02 and dikou_03. Each is
     * checked separately, so any one of them missing aborts the bind.
     */
    @NonNull
    public final LinearLayout dikou01;

    @NonNull
    public final LinearLayout dikou02;

    @NonNull
    public final LinearLayout dikou03;

    @NonNull
    public final TextView goodsCommissionTv;

    @NonNull
    public final TextView goodsPriceTv;

    @NonNull
    public final TextView goodsPriceTv2;

    /**
     * Declared as the project's RoundedImageView, so head_img must be that class or a subclass, or
     * the lookup's cast fails.
     */
    @NonNull
    public final RoundedImageView headImg;

    @NonNull
    public final TextView integralTv;

    @NonNull
    public final LinearLayout markPhotosLl;

    @NonNull
    public final TextView originalPriceTv;

    @NonNull
    public final TextView originalPriceTv2;

    @NonNull
    public final TwinklingRefreshLayout refresh;

    @NonNull
    public final TextView saleTv;

    @NonNull
    public final TextView tagNameTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView totalPriceTv;

    @NonNull
    public final TextView totalPriceTv2;

    /**
     * yhq_off_on_iv is bound as a plain ImageView; a view of another type with this id throws
     * ClassCastException at the lookup.
     */
    @NonNull
    public final ImageView yhqOffOnIv;

    @NonNull
    public final TextView youhuiPriceTv;

    /**
     * Private: the only caller is bind, which calls it after all twenty-two lookups have returned
     * non-null views.
     */
    private ActivityUserGoodsCommitBinding(@NonNull LinearLayout rootView,
            @NonNull ClearWriteEditText buyNameCt, @NonNull ClearWriteEditText buyPhoneCt,
            @NonNull TextView commitTv, @NonNull LinearLayout dikou01,
            @NonNull LinearLayout dikou02, @NonNull LinearLayout dikou03,
            @NonNull TextView goodsCommissionTv, @NonNull TextView goodsPriceTv,
            @NonNull TextView goodsPriceTv2, @NonNull RoundedImageView headImg,
            @NonNull TextView integralTv, @NonNull LinearLayout markPhotosLl,
            @NonNull TextView originalPriceTv, @NonNull TextView originalPriceTv2,
            @NonNull TwinklingRefreshLayout refresh, @NonNull TextView saleTv,
            @NonNull TextView tagNameTv, @NonNull TextView titleTv, @NonNull TextView totalPriceTv,
            @NonNull TextView totalPriceTv2, @NonNull ImageView yhqOffOnIv,
            @NonNull TextView youhuiPriceTv) {
        this.rootView = rootView;
        this.buyNameCt = buyNameCt;
        this.buyPhoneCt = buyPhoneCt;
        this.commitTv = commitTv;
        this.dikou01 = dikou01;
        this.dikou02 = dikou02;
        this.dikou03 = dikou03;
        this.goodsCommissionTv = goodsCommissionTv;
        this.goodsPriceTv = goodsPriceTv;
        this.goodsPriceTv2 = goodsPriceTv2;
        this.headImg = headImg;
        this.integralTv = integralTv;
        this.markPhotosLl = markPhotosLl;
        this.originalPriceTv = originalPriceTv;
        this.originalPriceTv2 = originalPriceTv2;
        this.refresh = refresh;
        this.saleTv = saleTv;
        this.tagNameTv = tagNameTv;
        this.titleTv = titleTv;
        this.totalPriceTv = totalPriceTv;
        this.totalPriceTv2 = totalPriceTv2;
        this.yhqOffOnIv = yhqOffOnIv;
        this.youhuiPriceTv = youhuiPriceTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout object that bind received and stored, with no copy made.
        return rootView;
    }

    @NonNull
    public static ActivityUserGoodsCommitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserGoodsCommitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; parent, when given, only supplies layout params, and the
        // addView below does the attaching, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_user_goods_commit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing child throws only after the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityUserGoodsCommitBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the block.
        int id;
        // Labeled block: each failed lookup breaks out with id left at the value it searched for,
        // skipping all later lookups and the constructor.
        missingId: {
            id = R.id.buy_name_ct;
            // findChildViewById searches the children of rootView. The result is cast to the
            // declared type, so a matching id on a view of another class throws here rather than
            // breaking out.
            ClearWriteEditText buyNameCt = ViewBindings.findChildViewById(rootView, id);
            if (buyNameCt == null) {
                break missingId;
            }

            id = R.id.buy_phone_ct;
            ClearWriteEditText buyPhoneCt = ViewBindings.findChildViewById(rootView, id);
            if (buyPhoneCt == null) {
                break missingId;
            }

            id = R.id.commit_tv;
            // R.id.commit_tv is the same id used by the other bindings; because the search is
            // scoped to rootView, only this tree's view is returned.
            TextView commitTv = ViewBindings.findChildViewById(rootView, id);
            if (commitTv == null) {
                break missingId;
            }

            id = R.id.dikou_01;
            LinearLayout dikou01 = ViewBindings.findChildViewById(rootView, id);
            if (dikou01 == null) {
                break missingId;
            }

            id = R.id.dikou_02;
            LinearLayout dikou02 = ViewBindings.findChildViewById(rootView, id);
            if (dikou02 == null) {
                break missingId;
            }

            id = R.id.dikou_03;
            LinearLayout dikou03 = ViewBindings.findChildViewById(rootView, id);
            if (dikou03 == null) {
                break missingId;
            }

            id = R.id.goods_commission_tv;
            TextView goodsCommissionTv = ViewBindings.findChildViewById(rootView, id);
            if (goodsCommissionTv == null) {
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

            id = R.id.head_img;
            RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.integral_tv;
            TextView integralTv = ViewBindings.findChildViewById(rootView, id);
            if (integralTv == null) {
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
            TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.sale_tv;
            TextView saleTv = ViewBindings.findChildViewById(rootView, id);
            if (saleTv == null) {
                break missingId;
            }

            id = R.id.tag_name_tv;
            TextView tagNameTv = ViewBindings.findChildViewById(rootView, id);
            if (tagNameTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.total_price_tv;
            TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceTv == null) {
                break missingId;
            }

            id = R.id.total_price_tv2;
            TextView totalPriceTv2 = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceTv2 == null) {
                break missingId;
            }

            id = R.id.yhq_off_on_iv;
            ImageView yhqOffOnIv = ViewBindings.findChildViewById(rootView, id);
            if (yhqOffOnIv == null) {
                break missingId;
            }

            id = R.id.youhui_price_tv;
            TextView youhuiPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (youhuiPriceTv == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded; the LinearLayout cast throws
            // ClassCastException if bind was given a root of another type.
            return new ActivityUserGoodsCommitBinding((LinearLayout) rootView, buyNameCt,
                    buyPhoneCt, commitTv, dikou01, dikou02, dikou03, goodsCommissionTv,
                    goodsPriceTv, goodsPriceTv2, headImg, integralTv, markPhotosLl,
                    originalPriceTv, originalPriceTv2, refresh, saleTv, tagNameTv, titleTv,
                    totalPriceTv, totalPriceTv2, yhqOffOnIv, youhuiPriceTv);
        }
        // Example: if buy_name_ct, buy_phone_ct and commit_tv resolve but dikou_01 does not, id is
        // R.id.dikou_01 here and the message ends with package:id/dikou_01.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
