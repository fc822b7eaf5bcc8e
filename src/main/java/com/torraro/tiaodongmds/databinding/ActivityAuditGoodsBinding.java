/*
 * Binds the activity_audit_goods layout to twelve final view fields. inflate creates the tree and
 * passes its root to bind, or bind wraps an existing tree directly. Its fields differ from the
 * goods2 binding: it has goodsPointTv and goodsPriceHelpTv where that one has goodsCommissionTv
 * and originalPriceTv, so the two cannot stand in for each other. bind returns only fully
 * populated instances and otherwise throws a NullPointerException naming the first missing id.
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

public final class ActivityAuditGoodsBinding implements ViewBinding {
  /**
   * The cast root that getRoot returns. Every field lookup in bind searched beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TextView goodsDescTv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsPointTv;

  @NonNull
  public final TextView goodsPriceHelpTv;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final TextView goodsStockTv;

  @NonNull
  public final LinearLayout markPhotosLl;

  /**
   * Typed as TwinklingRefreshLayout, so the view under R.id.refresh must be that class or a
   * subclass.
   */
  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final Banner storeBanner;

  @NonNull
  public final TextView tagsNameTv;

  /**
   * Only bind constructs instances. The parameter order mirrors both the field list and the lookup
   * order.
   */
  private ActivityAuditGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView commitTv, @NonNull TextView goodsDescTv, @NonNull TextView goodsNameTv,
      @NonNull TextView goodsPointTv, @NonNull TextView goodsPriceHelpTv,
      @NonNull TextView goodsPriceTv, @NonNull TextView goodsStockTv,
      @NonNull LinearLayout markPhotosLl, @NonNull TwinklingRefreshLayout refresh,
      @NonNull Banner storeBanner, @NonNull TextView tagsNameTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.commitTv = commitTv;
    this.goodsDescTv = goodsDescTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsPointTv = goodsPointTv;
    this.goodsPriceHelpTv = goodsPriceHelpTv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsStockTv = goodsStockTv;
    this.markPhotosLl = markPhotosLl;
    this.refresh = refresh;
    this.storeBanner = storeBanner;
    this.tagsNameTv = tagsNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root is detached and has no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root. Attaching happens in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_audit_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditGoodsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    // Lookup order is fixed. For example, with both goods_point_tv and goods_price_help_tv absent,
    // only goods_point_tv appears in the error.
    missingId: {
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

      id = R.id.goods_point_tv;
      TextView goodsPointTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPointTv == null) {
        break missingId;
      }

      id = R.id.goods_price_help_tv;
      TextView goodsPriceHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceHelpTv == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      TextView goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_stock_tv;
      TextView goodsStockTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsStockTv == null) {
        break missingId;
      }

      id = R.id.mark_photos_ll;
      LinearLayout markPhotosLl = ViewBindings.findChildViewById(rootView, id);
      if (markPhotosLl == null) {
        break missingId;
      }

      id = R.id.refresh;
      // findChildViewById takes its class from this assignment, so a view with this id that is not
      // a TwinklingRefreshLayout throws ClassCastException here.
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

      // Every local is non-null by now. The root cast throws ClassCastException when rootView is
      // not a LinearLayout.
      return new ActivityAuditGoodsBinding((LinearLayout) rootView, cancelTv, commitTv,
          goodsDescTv, goodsNameTv, goodsPointTv, goodsPriceHelpTv, goodsPriceTv, goodsStockTv,
          markPhotosLl, refresh, storeBanner, tagsNameTv);
    }
    // Converts the failing id to its full resource name, then throws it as a NullPointerException
    // so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
