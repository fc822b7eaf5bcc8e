/*
 * Exposes the item_user_free_goods layout through eight typed child references, seven text views
 * plus a RoundedImageView, and the LinearLayout root. inflate builds the layout and passes the
 * result to bind, which is also the entry point for a root inflated elsewhere. bind resolves the
 * ids one after another, from goods_name_tv to tags_name_tv, and constructs the binding only when
 * none is missing. The first absent id ends the search and is reported in a thrown
 * NullPointerException.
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

public final class ItemUserFreeGoodsBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; this is the view callers add to their own hierarchy when they
   * inflate without attaching.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final RoundedImageView logoUrlImg;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView tagsNameTv;

  private ItemUserFreeGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsNameTv,
      @NonNull TextView goodsPointTv, @NonNull TextView goodsPriceHelpTv,
      @NonNull TextView goodsPriceTv, @NonNull TextView goodsStockTv,
      @NonNull RoundedImageView logoUrlImg, @NonNull TextView stateTv,
      @NonNull TextView tagsNameTv) {
    this.rootView = rootView;
    this.goodsNameTv = goodsNameTv;
    this.goodsPointTv = goodsPointTv;
    this.goodsPriceHelpTv = goodsPriceHelpTv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsStockTv = goodsStockTv;
    this.logoUrlImg = logoUrlImg;
    this.stateTv = stateTv;
    this.tagsNameTv = tagsNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFreeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFreeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout parameters at this step; attachment
    // waits for the check below.
    View root = inflater.inflate(R.layout.item_user_free_goods, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFreeGoodsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Searching starts at the root's children, so each id must belong to a descendant; the first
      // id that yields null stops the sequence.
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

      id = R.id.tags_name_tv;
      TextView tagsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tagsNameTv == null) {
        break missingId;
      }

      // Every lookup has returned a view here. The root is cast to LinearLayout without a check,
      // so a different top element throws a ClassCastException.
      return new ItemUserFreeGoodsBinding((LinearLayout) rootView, goodsNameTv, goodsPointTv,
          goodsPriceHelpTv, goodsPriceTv, goodsStockTv, logoUrlImg, stateTv, tagsNameTv);
    }
    // getResourceName gives the id's full name in package:id/entry form, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
