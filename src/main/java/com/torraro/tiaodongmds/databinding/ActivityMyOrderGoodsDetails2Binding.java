/*
 * Binds the activity_my_order_goods_details2 layout to typed view references for a screen that
 * shows one order's fields. Callers get an instance from inflate, which inflates the layout and
 * delegates to bind, or call bind on an existing LinearLayout root. bind looks up fourteen child
 * views one after another and stops at the first missing one, throwing a NullPointerException with
 * that id's resource name. On success every public field is non-null and final, and nothing here
 * changes afterwards.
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

public final class ActivityMyOrderGoodsDetails2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final TextView addTimeTv2;

  @NonNull
  public final TextView buyNameTv;

  /**
   * A container distinct from buyPhoneTv, so callers can change the whole row's visibility and the
   * text inside it separately.
   */
  @NonNull
  public final LinearLayout buyPhoneLl;

  @NonNull
  public final TextView buyPhoneTv;

  @NonNull
  public final TextView goodsCommissionTv2;

  /**
   * Typed as the project's RoundedImageView, so bind's lookup for head_img returns that class
   * directly.
   */
  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView inputInvateCommit;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RoundedImageView userLogoRi;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userSexIv;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private ActivityMyOrderGoodsDetails2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView addTimeTv, @NonNull TextView addTimeTv2, @NonNull TextView buyNameTv,
      @NonNull LinearLayout buyPhoneLl, @NonNull TextView buyPhoneTv,
      @NonNull TextView goodsCommissionTv2, @NonNull RoundedImageView headImg,
      @NonNull TextView inputInvateCommit, @NonNull TwinklingRefreshLayout refresh,
      @NonNull TextView stateTv, @NonNull TextView titleTv, @NonNull RoundedImageView userLogoRi,
      @NonNull TextView userNameTv, @NonNull ImageView userSexIv) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.addTimeTv2 = addTimeTv2;
    this.buyNameTv = buyNameTv;
    this.buyPhoneLl = buyPhoneLl;
    this.buyPhoneTv = buyPhoneTv;
    this.goodsCommissionTv2 = goodsCommissionTv2;
    this.headImg = headImg;
    this.inputInvateCommit = inputInvateCommit;
    this.refresh = refresh;
    this.stateTv = stateTv;
    this.titleTv = titleTv;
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
  public static ActivityMyOrderGoodsDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderGoodsDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent to the inflater while passing attachToRoot false lets the inflater create
    // parent-matched LayoutParams. The explicit addView then attaches only when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_order_goods_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderGoodsDetails2Binding bind(@NonNull View rootView) {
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

      id = R.id.goods_commission_tv2;
      TextView goodsCommissionTv2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsCommissionTv2 == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.input_invate_commit;
      TextView inputInvateCommit = ViewBindings.findChildViewById(rootView, id);
      if (inputInvateCommit == null) {
        break missingId;
      }

      // This id is looked up as a TwinklingRefreshLayout, so a view of another class at refresh
      // fails at this assignment rather than reaching the caller.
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

      // Reached only after all fourteen lookups succeed.
      return new ActivityMyOrderGoodsDetails2Binding((LinearLayout) rootView, addTimeTv,
          addTimeTv2, buyNameTv, buyPhoneLl, buyPhoneTv, goodsCommissionTv2, headImg,
          inputInvateCommit, refresh, stateTv, titleTv, userLogoRi, userNameTv, userSexIv);
    }
    // The id still holds the id whose lookup failed. For example, if state_tv were absent, the
    // message would end with a name of the form package:id/state_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
