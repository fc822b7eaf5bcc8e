/*
 * Binds the item_user_goods layout to typed references for its root LinearLayout and eight child
 * views, so callers can fill in text and the image without repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by id in a
 * fixed order. It either builds the binding or throws, naming the first id it could not find.
 * Callers that already hold an inflated view can call bind directly. All fields are final and set
 * once by the private constructor, so a binding never changes afterwards.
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

public final class ItemUserGoodsBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns this same view every time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsCommissionTv;

  @NonNull
  public final TextView goodsPriceTv;

  /**
   * Unlike the TextView fields, this one uses the custom RoundedImageView type. A view of another
   * class under head_img therefore makes bind fail with a ClassCastException at its lookup, not
   * with the missing-view error.
   */
  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView saleTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView tagNameTv;

  @NonNull
  public final TextView titleTv;

  private ItemUserGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsCommissionTv, @NonNull TextView goodsPriceTv,
      @NonNull RoundedImageView headImg, @NonNull TextView originalPriceTv,
      @NonNull TextView saleTv, @NonNull TextView stateTv, @NonNull TextView tagNameTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.goodsCommissionTv = goodsCommissionTv;
    this.goodsPriceTv = goodsPriceTv;
    this.headImg = headImg;
    this.originalPriceTv = originalPriceTv;
    this.saleTv = saleTv;
    this.stateTv = stateTv;
    this.tagNameTv = tagNameTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets parent but attachToRoot is forced to false. The parent still supplies layout
    // params for the root, and inflate returns the item view itself rather than the parent.
    // attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_user_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGoodsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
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
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.sale_tv;
      TextView saleTv = ViewBindings.findChildViewById(rootView, id);
      if (saleTv == null) {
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

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ItemUserGoodsBinding((LinearLayout) rootView, goodsCommissionTv, goodsPriceTv,
          headImg, originalPriceTv, saleTv, stateTv, tagNameTv, titleTv);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // goods_price_tv and title_tv are both absent, the message names goods_price_tv, because the
    // lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
