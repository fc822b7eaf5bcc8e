/*
 * Wraps an inflated item_business_provider_msg layout, whose root must be a LinearLayout, in one
 * object that holds typed references to 24 child views found by id. Both inflate overloads lead
 * into bind. bind looks up every view in a fixed order and calls the private constructor only once
 * all 24 are found, so each public field is non-null for the life of the binding. If any view is
 * absent, bind throws a NullPointerException naming the first missing id instead of returning a
 * partial binding.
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

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * view objects it was built with. Getting other views means inflating or binding again.
 */
public final class ItemBusinessProviderMsgBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this exact object: the same view
   * that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final TextView auditTagTv;

  @NonNull
  public final TextView auditTitleTv;

  @NonNull
  public final TextView goodsBpCommissionTv;

  /**
   * Declared with the app's RoundedImageView type, so bind fails with a ClassCastException, not
   * the missing-view message, if the view with id goods_bp_head_img is of another class.
   */
  @NonNull
  public final RoundedImageView goodsBpHeadImg;

  @NonNull
  public final TextView goodsBpOriginalPriceTv;

  @NonNull
  public final TextView goodsBpPriceTv;

  @NonNull
  public final TextView goodsBpStockTv;

  @NonNull
  public final TextView goodsBpTagTv;

  @NonNull
  public final TextView goodsBpTitleTv;

  @NonNull
  public final LinearLayout goodsFreeInfoLl;

  @NonNull
  public final RoundedImageView goodsHeadImg;

  @NonNull
  public final LinearLayout goodsInfoLl;

  @NonNull
  public final TextView goodsNumTv;

  @NonNull
  public final TextView goodsPointTv;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final TextView goodsPriceYjTv;

  @NonNull
  public final TextView goodsTagTv;

  @NonNull
  public final TextView goodsTitleTv;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final LinearLayout storeInfoLl;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only way to build an instance. bind passes the views in
   * field-declaration order, so this parameter list and that call must change together whenever a
   * view is added or removed.
   */
  private ItemBusinessProviderMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addTimeTv, @NonNull TextView auditTagTv, @NonNull TextView auditTitleTv,
      @NonNull TextView goodsBpCommissionTv, @NonNull RoundedImageView goodsBpHeadImg,
      @NonNull TextView goodsBpOriginalPriceTv, @NonNull TextView goodsBpPriceTv,
      @NonNull TextView goodsBpStockTv, @NonNull TextView goodsBpTagTv,
      @NonNull TextView goodsBpTitleTv, @NonNull LinearLayout goodsFreeInfoLl,
      @NonNull RoundedImageView goodsHeadImg, @NonNull LinearLayout goodsInfoLl,
      @NonNull TextView goodsNumTv, @NonNull TextView goodsPointTv, @NonNull TextView goodsPriceTv,
      @NonNull TextView goodsPriceYjTv, @NonNull TextView goodsTagTv, @NonNull TextView goodsTitleTv,
      @NonNull RoundedImageView headImg, @NonNull TextView helpTv, @NonNull TextView phoneTv,
      @NonNull LinearLayout storeInfoLl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.auditTagTv = auditTagTv;
    this.auditTitleTv = auditTitleTv;
    this.goodsBpCommissionTv = goodsBpCommissionTv;
    this.goodsBpHeadImg = goodsBpHeadImg;
    this.goodsBpOriginalPriceTv = goodsBpOriginalPriceTv;
    this.goodsBpPriceTv = goodsBpPriceTv;
    this.goodsBpStockTv = goodsBpStockTv;
    this.goodsBpTagTv = goodsBpTagTv;
    this.goodsBpTitleTv = goodsBpTitleTv;
    this.goodsFreeInfoLl = goodsFreeInfoLl;
    this.goodsHeadImg = goodsHeadImg;
    this.goodsInfoLl = goodsInfoLl;
    this.goodsNumTv = goodsNumTv;
    this.goodsPointTv = goodsPointTv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsPriceYjTv = goodsPriceYjTv;
    this.goodsTagTv = goodsTagTv;
    this.goodsTitleTv = goodsTitleTv;
    this.headImg = headImg;
    this.helpTv = helpTv;
    this.phoneTv = phoneTv;
    this.storeInfoLl = storeInfoLl;
    this.titleTv = titleTv;
  }

  /**
   * Required by ViewBinding. The covariant LinearLayout return lets callers use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessProviderMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so LayoutInflater cannot build layout params for the root from a
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessProviderMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. Passing parent still lets
    // LayoutInflater create layout params that suit it, while the attaching itself is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_business_provider_msg, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. When it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if bind then throws for a missing view, the inflated root
    // is already attached to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. The root must be a LinearLayout, and every id below must
   * exist beneath it.
   */
  @NonNull
  public static ItemBusinessProviderMsgBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed null check breaks out of this labeled block, which skips the return and reaches
    // the error path with id still holding the value assigned just before the failed lookup.
    missingId: {
      id = R.id.add_time_tv;
      // ViewBindings.findChildViewById searches only the views below rootView, not rootView
      // itself, and returns null when nothing matches. Its generic result is cast to the declared
      // variable type, so a matching view of another class throws a ClassCastException here.
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.audit_tag_tv;
      TextView auditTagTv = ViewBindings.findChildViewById(rootView, id);
      if (auditTagTv == null) {
        break missingId;
      }

      // Example: if add_time_tv and audit_tag_tv are found but audit_title_tv is not, the break
      // leaves id equal to R.id.audit_title_tv, and none of the later ids are checked.
      id = R.id.audit_title_tv;
      TextView auditTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (auditTitleTv == null) {
        break missingId;
      }

      id = R.id.goods_bp_commission_tv;
      TextView goodsBpCommissionTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsBpCommissionTv == null) {
        break missingId;
      }

      id = R.id.goods_bp_head_img;
      RoundedImageView goodsBpHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsBpHeadImg == null) {
        break missingId;
      }

      id = R.id.goods_bp_original_price_tv;
      TextView goodsBpOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsBpOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_bp_price_tv;
      TextView goodsBpPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsBpPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_bp_stock_tv;
      TextView goodsBpStockTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsBpStockTv == null) {
        break missingId;
      }

      id = R.id.goods_bp_tag_tv;
      TextView goodsBpTagTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsBpTagTv == null) {
        break missingId;
      }

      id = R.id.goods_bp_title_tv;
      TextView goodsBpTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsBpTitleTv == null) {
        break missingId;
      }

      id = R.id.goods_free_info_ll;
      LinearLayout goodsFreeInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsFreeInfoLl == null) {
        break missingId;
      }

      id = R.id.goods_head_img;
      RoundedImageView goodsHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsHeadImg == null) {
        break missingId;
      }

      id = R.id.goods_info_ll;
      LinearLayout goodsInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoLl == null) {
        break missingId;
      }

      id = R.id.goods_num_tv;
      TextView goodsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumTv == null) {
        break missingId;
      }

      id = R.id.goods_point_tv;
      TextView goodsPointTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPointTv == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      TextView goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_price_yj_tv;
      TextView goodsPriceYjTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceYjTv == null) {
        break missingId;
      }

      id = R.id.goods_tag_tv;
      TextView goodsTagTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTagTv == null) {
        break missingId;
      }

      id = R.id.goods_title_tv;
      TextView goodsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitleTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.store_info_ll;
      LinearLayout storeInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed. The cast is the last check and throws a
      // ClassCastException if the root is not a LinearLayout.
      return new ItemBusinessProviderMsgBinding((LinearLayout) rootView, addTimeTv, auditTagTv,
          auditTitleTv, goodsBpCommissionTv, goodsBpHeadImg, goodsBpOriginalPriceTv, goodsBpPriceTv,
          goodsBpStockTv, goodsBpTagTv, goodsBpTitleTv, goodsFreeInfoLl, goodsHeadImg, goodsInfoLl,
          goodsNumTv, goodsPointTv, goodsPriceTv, goodsPriceYjTv, goodsTagTv, goodsTitleTv, headImg,
          helpTv, phoneTv, storeInfoLl, titleTv);
    }
    // getResourceName needs an id known to the app resources. The ids used above come from R, so
    // the name should resolve, for example to "com.torraro.tiaodongmds:id/help_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return of bind, and of both inflate overloads that return its
    // result, true in every case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
