/*
 * Binds the children of one LinearLayout-rooted layout to typed final fields, so callers can reach
 * each view without their own findViewById calls. inflate builds the view tree and hands it to
 * bind; bind can also be used on a view that already exists. bind resolves eighteen children in a
 * fixed order and throws at the first absent one, so a binding it returns never holds a null
 * field.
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

public final class ActivityUserGoodsFreeBinding implements ViewBinding {
  /**
   * The layout's outermost view, reached only through getRoot; bind casts the view it receives to
   * LinearLayout, so a root of another type fails there.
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
  public final TextView lookBusinessTv;

  @NonNull
  public final TextView mapTv;

  /**
   * A container child held as LinearLayout rather than TextView; the assignment in bind casts the
   * found view, so a view of another type under this ID throws ClassCastException.
   */
  @NonNull
  public final LinearLayout markPhotosLl;

  @NonNull
  public final TextView originalPriceTv2;

  /**
   * Pull-to-refresh container from the tkrefreshlayout library, required like every other child
   * here.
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
   * Private, so an instance can only come from bind, which has already null-checked every
   * argument; the constructor only stores the references.
   */
  private ActivityUserGoodsFreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calculateWalkingTimeTv, @NonNull TextView cancelTv,
      @NonNull TextView commitTv, @NonNull TextView goodsDescTv, @NonNull TextView goodsNameTv,
      @NonNull TextView goodsPointTv, @NonNull TextView goodsPriceHelpTv,
      @NonNull TextView goodsPriceTv, @NonNull TextView goodsStockTv,
      @NonNull TextView lookBusinessTv, @NonNull TextView mapTv,
      @NonNull LinearLayout markPhotosLl, @NonNull TextView originalPriceTv2,
      @NonNull TwinklingRefreshLayout refresh, @NonNull Banner storeBanner,
      @NonNull TextView tagsNameTv, @NonNull TextView taskAddressTv, @NonNull TextView telTv) {
    this.rootView = rootView;
    this.calculateWalkingTimeTv = calculateWalkingTimeTv;
    this.cancelTv = cancelTv;
    this.commitTv = commitTv;
    this.goodsDescTv = goodsDescTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsPointTv = goodsPointTv;
    this.goodsPriceHelpTv = goodsPriceHelpTv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsStockTv = goodsStockTv;
    this.lookBusinessTv = lookBusinessTv;
    this.mapTv = mapTv;
    this.markPhotosLl = markPhotosLl;
    this.originalPriceTv2 = originalPriceTv2;
    this.refresh = refresh;
    this.storeBanner = storeBanner;
    this.tagsNameTv = tagsNameTv;
    this.taskAddressTv = taskAddressTv;
    this.telTv = telTv;
  }

  /**
   * Returns the same root given to bind, typed as LinearLayout instead of the View that
   * ViewBinding declares, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree that the caller attaches itself; no parent is used to resolve the
   * root's layout parameters.
   */
  @NonNull
  public static ActivityUserGoodsFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it.
   */
  @NonNull
  public static ActivityUserGoodsFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater turn the root's layout_ attributes into
    // LayoutParams suited to parent, while the attach is left to the next step.
    View root = inflater.inflate(R.layout.activity_user_goods_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A lookup failure in bind propagates out of inflate, and by then the root may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserGoodsFreeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the throw below, with id
    // still holding the ID that failed; reaching the return means all eighteen lookups succeeded.
    missingId: {
      id = R.id.calculate_walking_time_tv;
      // findChildViewById searches the views below rootView, and the result is cast to the
      // declared type on assignment.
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

      // The cast assumes the layout's root is a LinearLayout; binding any other kind of view
      // throws ClassCastException here.
      return new ActivityUserGoodsFreeBinding((LinearLayout) rootView, calculateWalkingTimeTv,
          cancelTv, commitTv, goodsDescTv, goodsNameTv, goodsPointTv, goodsPriceHelpTv,
          goodsPriceTv, goodsStockTv, lookBusinessTv, mapTv, markPhotosLl, originalPriceTv2,
          refresh, storeBanner, tagsNameTv, taskAddressTv, telTv);
    }
    // Only reached through a break. Example: if goods_stock_tv is absent but the eight IDs before
    // it exist, id equals R.id.goods_stock_tv and getResourceName yields a name of the form
    // package:id/goods_stock_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
