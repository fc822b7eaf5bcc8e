/*
 * Binds the activity_audit_goods2 layout to twelve final view fields, so callers avoid repeated id
 * lookups. Either inflate overload inflates the layout and passes its root to bind, and bind can
 * also wrap a tree that already exists. bind checks each id in field order, stops at the first
 * missing one and throws, so a returned object has every field non-null. Besides TextViews it
 * holds a LinearLayout, a TwinklingRefreshLayout and a Banner, and each found view must match its
 * declared class.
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

public final class ActivityAuditGoods2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final TextView goodsStockTv;

  @NonNull
  public final LinearLayout markPhotosLl;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  /**
   * Declared as the Banner library class; bind casts the view found under R.id.store_banner to it.
   */
  @NonNull
  public final Banner storeBanner;

  @NonNull
  public final TextView tagsNameTv;

  /**
   * Private and unchecked. bind is its only caller and has already rejected nulls, so arguments
   * must stay in the same order as the fields they fill.
   */
  private ActivityAuditGoods2Binding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView commitTv, @NonNull TextView goodsCommissionTv, @NonNull TextView goodsDescTv,
      @NonNull TextView goodsNameTv, @NonNull TextView goodsPriceTv, @NonNull TextView goodsStockTv,
      @NonNull LinearLayout markPhotosLl, @NonNull TextView originalPriceTv,
      @NonNull TwinklingRefreshLayout refresh, @NonNull Banner storeBanner,
      @NonNull TextView tagsNameTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.commitTv = commitTv;
    this.goodsCommissionTv = goodsCommissionTv;
    this.goodsDescTv = goodsDescTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsStockTv = goodsStockTv;
    this.markPhotosLl = markPhotosLl;
    this.originalPriceTv = originalPriceTv;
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
  public static ActivityAuditGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params are not taken from any container and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so the returned binding wraps the layout's root and
    // not parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_audit_goods2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditGoods2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    // The ids commit_tv and refresh also appear in other layouts. Lookup is confined to views
    // beneath this rootView, so a view with the same id outside it is never picked up.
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

      id = R.id.original_price_tv;
      TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.store_banner;
      // A view under store_banner of another class throws ClassCastException at this assignment,
      // before the null check runs.
      Banner storeBanner = ViewBindings.findChildViewById(rootView, id);
      if (storeBanner == null) {
        break missingId;
      }

      id = R.id.tags_name_tv;
      TextView tagsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tagsNameTv == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. The root cast is the last check and fails if
      // the root is not a LinearLayout.
      return new ActivityAuditGoods2Binding((LinearLayout) rootView, cancelTv, commitTv,
          goodsCommissionTv, goodsDescTv, goodsNameTv, goodsPriceTv, goodsStockTv, markPhotosLl,
          originalPriceTv, refresh, storeBanner, tagsNameTv);
    }
    // The break leaves id on the first failed lookup; for example, goods_stock_tv is reported if
    // it and every later view are absent. getResourceName turns that id into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
