/*
 * Binds the item_order_goods layout's LinearLayout root and its eight child views, seven TextViews
 * and a RoundedImageView, to public final fields. Both inflate overloads end in bind, which checks
 * each id in turn from add_time_tv to title_tv. The first null result ends the search, and the
 * method throws a NullPointerException carrying that id's resource name. The holder cannot change
 * after construction, and getRoot returns the same root view it was bound to.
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

public final class ItemOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final TextView goodsCommissionTv;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView tagNameTv;

  @NonNull
  public final TextView titleTv;

  private ItemOrderGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView addTimeTv,
      @NonNull TextView goodsCommissionTv, @NonNull TextView goodsPriceTv,
      @NonNull RoundedImageView headImg, @NonNull TextView originalPriceTv,
      @NonNull TextView stateTv, @NonNull TextView tagNameTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.goodsCommissionTv = goodsCommissionTv;
    this.goodsPriceTv = goodsPriceTv;
    this.headImg = headImg;
    this.originalPriceTv = originalPriceTv;
    this.stateTv = stateTv;
    this.tagNameTv = tagNameTv;
    this.titleTv = titleTv;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but without attaching, so the returned view is the row itself and not
    // parent. Attaching it by hand afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step sets id first, so after a break id names the view that failed. For example, a
    // layout missing head_img passes three checks and the message names head_img.
    missingId: {
      id = R.id.add_time_tv;
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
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

      id = R.id.head_img;
      // A view with this id that is not a RoundedImageView fails the cast on assignment with
      // ClassCastException rather than counting as missing.
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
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

      return new ItemOrderGoodsBinding((LinearLayout) rootView, addTimeTv, goodsCommissionTv,
          goodsPriceTv, headImg, originalPriceTv, stateTv, tagNameTv, titleTv);
    }
    // getResourceName turns the int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
