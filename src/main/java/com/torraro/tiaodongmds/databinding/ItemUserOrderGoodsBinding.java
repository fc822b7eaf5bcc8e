/*
 * Binds the item_user_order_goods layout to typed references for its root LinearLayout and ten
 * child views. These are the goods fields seen in the plain goods item plus duihuanTv,
 * orderPriceTv and orderSnTv. inflate builds the tree from the layout and hands the root to bind.
 * bind resolves each child id in turn and either returns a fully populated binding or throws a
 * NullPointerException carrying the resource name of the first absent id. Every reference is
 * final, so showing a different view tree takes a new bind call, not an update to this object.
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

public final class ItemUserOrderGoodsBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; the children in the public fields all come from beneath this
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView duihuanTv;

  @NonNull
  public final TextView goodsCommissionTv;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView orderPriceTv;

  @NonNull
  public final TextView orderSnTv;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView tagNameTv;

  @NonNull
  public final TextView titleTv;

  private ItemUserOrderGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView duihuanTv,
      @NonNull TextView goodsCommissionTv, @NonNull TextView goodsPriceTv,
      @NonNull RoundedImageView headImg, @NonNull TextView orderPriceTv,
      @NonNull TextView orderSnTv, @NonNull TextView originalPriceTv, @NonNull TextView stateTv,
      @NonNull TextView tagNameTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.duihuanTv = duihuanTv;
    this.goodsCommissionTv = goodsCommissionTv;
    this.goodsPriceTv = goodsPriceTv;
    this.headImg = headImg;
    this.orderPriceTv = orderPriceTv;
    this.orderSnTv = orderSnTv;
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
  public static ItemUserOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the returned view as the item root.
    // Attaching happens separately below, and only when asked.
    View root = inflater.inflate(R.layout.item_user_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserOrderGoodsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // duihuan_tv is checked first, so its absence is the one reported even if other ids are
      // missing too.
      id = R.id.duihuan_tv;
      TextView duihuanTv = ViewBindings.findChildViewById(rootView, id);
      if (duihuanTv == null) {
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
      // The assignment to RoundedImageView casts the found view. A plain ImageView under head_img
      // throws ClassCastException here rather than reaching the missing-id message.
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.order_price_tv;
      TextView orderPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTv == null) {
        break missingId;
      }

      id = R.id.order_sn_tv;
      TextView orderSnTv = ViewBindings.findChildViewById(rootView, id);
      if (orderSnTv == null) {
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

      // Arguments must follow the constructor's parameter order. Swapping two TextView arguments
      // still compiles but would put views in the wrong public fields.
      return new ItemUserOrderGoodsBinding((LinearLayout) rootView, duihuanTv, goodsCommissionTv,
          goodsPriceTv, headImg, orderPriceTv, orderSnTv, originalPriceTv, stateTv, tagNameTv,
          titleTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
