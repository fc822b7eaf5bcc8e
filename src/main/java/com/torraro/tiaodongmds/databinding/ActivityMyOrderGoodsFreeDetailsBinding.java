/*
 * Holds typed references to the views of the activity_my_order_goods_free_details layout so
 * callers can reach them without their own lookups. Either inflate overload builds the view tree
 * and hands its root to bind, which resolves fourteen ids below that root and passes the results
 * to the private constructor. A missing id stops bind with a NullPointerException that names the
 * view, so a returned instance always has every field set. The instance keeps no other state, and
 * getRoot gives back the same LinearLayout that bind received.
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

/**
 * Instances come only from bind, since the constructor is private, and every public field is
 * final, so the set of views cannot change after binding.
 */
public final class ActivityMyOrderGoodsFreeDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout, cast to LinearLayout inside bind; it is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final TextView addTimeTv2;

  @NonNull
  public final TextView goodsPriceHelpTv;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final LinearLayout markPhotosLl;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView tagNameTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RoundedImageView userLogoRi;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userSexIv;

  @NonNull
  public final TextView verifyTimeTv;

  /**
   * Only stores the references; each has already been checked for null in bind before this runs.
   */
  private ActivityMyOrderGoodsFreeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addTimeTv, @NonNull TextView addTimeTv2, @NonNull TextView goodsPriceHelpTv,
      @NonNull TextView goodsPriceTv, @NonNull RoundedImageView headImg,
      @NonNull LinearLayout markPhotosLl, @NonNull TwinklingRefreshLayout refresh,
      @NonNull TextView stateTv, @NonNull TextView tagNameTv, @NonNull TextView titleTv,
      @NonNull RoundedImageView userLogoRi, @NonNull TextView userNameTv,
      @NonNull ImageView userSexIv, @NonNull TextView verifyTimeTv) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.addTimeTv2 = addTimeTv2;
    this.goodsPriceHelpTv = goodsPriceHelpTv;
    this.goodsPriceTv = goodsPriceTv;
    this.headImg = headImg;
    this.markPhotosLl = markPhotosLl;
    this.refresh = refresh;
    this.stateTv = stateTv;
    this.tagNameTv = tagNameTv;
    this.titleTv = titleTv;
    this.userLogoRi = userLogoRi;
    this.userNameTv = userNameTv;
    this.userSexIv = userSexIv;
    this.verifyTimeTv = verifyTimeTv;
  }

  /**
   * The caller passes this view to setContentView or adds it to a container; it is the layout's
   * own root, never the parent given to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityMyOrderGoodsFreeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so the inflater returns the layout's
   * own root rather than the parent, and bind sees the right tree. The view is then added by hand
   * when attachToParent is true, which therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityMyOrderGoodsFreeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_order_goods_free_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree holds these ids, for example one inflated
   * elsewhere, not only on the output of inflate.
   */
  @NonNull
  public static ActivityMyOrderGoodsFreeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block exits normally only through the return at its end. Leaving it any other way goes
    // through break, with id still set to the view that was not found.
    missingId: {
      // The lookups run in this fixed order, so if several views are missing only the first one in
      // this order is reported.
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

      id = R.id.head_img;
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.mark_photos_ll;
      LinearLayout markPhotosLl = ViewBindings.findChildViewById(rootView, id);
      if (markPhotosLl == null) {
        break missingId;
      }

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

      id = R.id.verify_time_tv;
      TextView verifyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyTimeTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails here with
      // ClassCastException, even after all fourteen lookups have passed.
      return new ActivityMyOrderGoodsFreeDetailsBinding((LinearLayout) rootView, addTimeTv,
          addTimeTv2, goodsPriceHelpTv, goodsPriceTv, headImg, markPhotosLl, refresh, stateTv,
          tagNameTv, titleTv, userLogoRi, userNameTv, userSexIv, verifyTimeTv);
    }
    // For example, if head_img is absent, id still holds R.id.head_img at the break, its resource
    // name is read here, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
