/*
 * Binds the activity_my_order_goods_details layout, a view of a single order with buyer, price and
 * payment fields, to typed final view references. inflate produces the view tree and passes its
 * root to bind, and bind may also be called directly on a root that was inflated elsewhere. bind
 * checks twenty-one child ids in a fixed order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing one. The instance holds no
 * other state, so each call yields an independent object tied to the views it was given.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.RoundedImageView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityMyOrderGoodsDetailsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the root passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final TextView addTimeTv2;

  @NonNull
  public final TextView buyNameTv;

  /**
   * Holds the row container separately from buyPhoneTv, so a caller can hide the whole row while
   * the text view stays bound.
   */
  @NonNull
  public final LinearLayout buyPhoneLl;

  @NonNull
  public final TextView buyPhoneTv;

  /**
   * Bound alongside goodsCommissionTv2; both ids must exist in the layout or bind fails.
   */
  @NonNull
  public final TextView goodsCommissionTv;

  @NonNull
  public final TextView goodsCommissionTv2;

  @NonNull
  public final TextView goodsPriceTv;

  /**
   * headImg and userLogoRi are both the project's RoundedImageView, while userSexIv is a plain
   * ImageView.
   */
  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView payAmountTv;

  @NonNull
  public final TextView payTypeTv;

  /**
   * Typed as TwinklingRefreshLayout from the tkrefreshlayout library; callers attach their refresh
   * listeners to this field.
   */
  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView tagNameTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final RoundedImageView userLogoRi;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userSexIv;

  /**
   * Private so that instances come only from bind. The parameter order matches the order of the
   * constructor call in bind, and two TextView arguments in the wrong order would compile but bind
   * the wrong views.
   */
  private ActivityMyOrderGoodsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addTimeTv, @NonNull TextView addTimeTv2, @NonNull TextView buyNameTv,
      @NonNull LinearLayout buyPhoneLl, @NonNull TextView buyPhoneTv,
      @NonNull TextView goodsCommissionTv, @NonNull TextView goodsCommissionTv2,
      @NonNull TextView goodsPriceTv, @NonNull RoundedImageView headImg,
      @NonNull TextView integralTv, @NonNull TextView originalPriceTv,
      @NonNull TextView payAmountTv, @NonNull TextView payTypeTv,
      @NonNull TwinklingRefreshLayout refresh, @NonNull TextView stateTv,
      @NonNull TextView tagNameTv, @NonNull TextView titleTv, @NonNull TextView totalPriceTv,
      @NonNull RoundedImageView userLogoRi, @NonNull TextView userNameTv,
      @NonNull ImageView userSexIv) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.addTimeTv2 = addTimeTv2;
    this.buyNameTv = buyNameTv;
    this.buyPhoneLl = buyPhoneLl;
    this.buyPhoneTv = buyPhoneTv;
    this.goodsCommissionTv = goodsCommissionTv;
    this.goodsCommissionTv2 = goodsCommissionTv2;
    this.goodsPriceTv = goodsPriceTv;
    this.headImg = headImg;
    this.integralTv = integralTv;
    this.originalPriceTv = originalPriceTv;
    this.payAmountTv = payAmountTv;
    this.payTypeTv = payTypeTv;
    this.refresh = refresh;
    this.stateTv = stateTv;
    this.tagNameTv = tagNameTv;
    this.titleTv = titleTv;
    this.totalPriceTv = totalPriceTv;
    this.userLogoRi = userLogoRi;
    this.userNameTv = userNameTv;
    this.userSexIv = userSexIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can generate LayoutParams suited to it, but attaching
    // is left to the following lines. A true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_my_order_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderGoodsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_time_tv;
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.add_time_tv2;
      TextView addTimeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv2 == null) {
        break missingId;
      }

      id = R.id.buy_name_tv;
      TextView buyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (buyNameTv == null) {
        break missingId;
      }

      id = R.id.buy_phone_ll;
      LinearLayout buyPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (buyPhoneLl == null) {
        break missingId;
      }

      id = R.id.buy_phone_tv;
      TextView buyPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (buyPhoneTv == null) {
        break missingId;
      }

      // Each lookup reuses the shared id variable, so when the block is left early, id still holds
      // the view that failed.
      id = R.id.goods_commission_tv;
      TextView goodsCommissionTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCommissionTv == null) {
        break missingId;
      }

      id = R.id.goods_commission_tv2;
      TextView goodsCommissionTv2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsCommissionTv2 == null) {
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

      id = R.id.integral_tv;
      TextView integralTv = ViewBindings.findChildViewById(rootView, id);
      if (integralTv == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.pay_amount_tv;
      TextView payAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (payAmountTv == null) {
        break missingId;
      }

      id = R.id.pay_type_tv;
      TextView payTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTv == null) {
        break missingId;
      }

      // A view found at refresh whose class is not TwinklingRefreshLayout makes this assignment
      // throw a ClassCastException instead of reaching the missing-view message.
      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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

      id = R.id.total_price_tv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = R.id.user_logo_ri;
      RoundedImageView userLogoRi = ViewBindings.findChildViewById(rootView, id);
      if (userLogoRi == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_sex_iv;
      ImageView userSexIv = ViewBindings.findChildViewById(rootView, id);
      if (userSexIv == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return a view. The arguments follow the
      // constructor's parameter order exactly.
      return new ActivityMyOrderGoodsDetailsBinding((LinearLayout) rootView, addTimeTv, addTimeTv2,
          buyNameTv, buyPhoneLl, buyPhoneTv, goodsCommissionTv, goodsCommissionTv2, goodsPriceTv,
          headImg, integralTv, originalPriceTv, payAmountTv, payTypeTv, refresh, stateTv, tagNameTv,
          titleTv, totalPriceTv, userLogoRi, userNameTv, userSexIv);
    }
    // getResourceName turns the numeric id back into its package:type/entry form. For example, if
    // pay_type_tv were absent, the message would end with package:id/pay_type_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
