/*
 * Binds the item_service_goods layout, a LinearLayout root holding a RoundedImageView and six
 * TextView children, to an immutable object with one public field per view. The two inflate
 * methods and bind form a chain. The one-argument inflate defers to the three-argument one, which
 * inflates the layout, optionally adds it to parent, and passes the root to bind. bind resolves
 * each id under the root in a fixed order and throws on the first one not found.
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

public final class ItemServiceGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Argument order follows the alphabetical order of the ids in bind. Adding a view means changing
   * both bind's call and this signature in step.
   */
  private ItemServiceGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsCommissionTv, @NonNull TextView goodsPriceTv,
      @NonNull RoundedImageView headImg, @NonNull TextView originalPriceTv,
      @NonNull TextView stateTv, @NonNull TextView tagNameTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.goodsCommissionTv = goodsCommissionTv;
    this.goodsPriceTv = goodsPriceTv;
    this.headImg = headImg;
    this.originalPriceTv = originalPriceTv;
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
  public static ItemServiceGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step. attachToParent true requires a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_service_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceGoodsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Ids are checked from goods_commission_tv through title_tv. With a layout lacking only
    // head_img, the first two lookups succeed, the third sets id to R.id.head_img and breaks, and
    // the thrown message names head_img.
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

      return new ItemServiceGoodsBinding((LinearLayout) rootView, goodsCommissionTv, goodsPriceTv,
          headImg, originalPriceTv, stateTv, tagNameTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a layout that does not match this binding, not a null
    // argument. The message carries the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
