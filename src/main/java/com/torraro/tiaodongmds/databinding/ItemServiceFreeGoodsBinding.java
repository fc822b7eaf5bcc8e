/*
 * Binds the item_service_free_goods layout: one RoundedImageView and seven TextView children under
 * a LinearLayout root. inflate creates the view tree and hands its root to bind, and bind can also
 * be called on a view that was inflated elsewhere. bind checks the eight ids in a fixed order and
 * builds the immutable binding only when all are found, so a finished instance never holds a null
 * view.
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

public final class ItemServiceFreeGoodsBinding implements ViewBinding {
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

  /**
   * Takes the views in the same order bind finds them; only bind calls it.
   */
  private ItemServiceFreeGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsNameTv,
      @NonNull TextView goodsPointTv, @NonNull TextView goodsPriceHelpTv,
      @NonNull TextView goodsPriceTv, @NonNull TextView goodsStockTv,
      @NonNull RoundedImageView logoUrlImg, @NonNull TextView stateTv, @NonNull TextView tagsNameTv) {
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
  public static ItemServiceFreeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceFreeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The ids looked up in bind must all exist in R.layout.item_service_free_goods. If the layout
    // drops one, every inflate call throws from bind.
    View root = inflater.inflate(R.layout.item_service_free_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceFreeGoodsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks straight to the throw below, skipping the rest. For example, if
    // goods_price_tv is missing, goods_stock_tv and the later ids are never searched, and the
    // error names goods_price_tv even if others are also absent.
    missingId: {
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

      // goods_price_tv and state_tv are ids that ItemServiceGoodsBinding also binds. Lookups are
      // scoped to this rootView, so the same id in another layout does not interfere.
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

      return new ItemServiceFreeGoodsBinding((LinearLayout) rootView, goodsNameTv, goodsPointTv,
          goodsPriceHelpTv, goodsPriceTv, goodsStockTv, logoUrlImg, stateTv, tagsNameTv);
    }
    // getResourceName turns the int id into its package:type/entry form for the message. It runs
    // only on the failure path, after break leaves the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
