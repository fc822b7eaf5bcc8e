/*
 * Wraps the fragment_enter_05 layout. The inflate overloads build the tree and pass its root to
 * bind, which resolves twenty-three id'd descendants in a fixed order and keeps each in a final
 * field for callers to use without further lookups. These include text, image and row views, a
 * RecyclerView, a TwinklingRefreshLayout and a RoundedImageView. A constructed instance always has
 * every field set, because bind throws on the first missing id instead of building a partial
 * object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.RoundedImageView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class FragmentEnter05Binding implements ViewBinding {
  /**
   * The view handed to bind, returned unchanged by getRoot; it is cast to LinearLayout at
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView applyBusinessIv;

  @NonNull
  public final LinearLayout balanceLl;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final LinearLayout baoxiangLl;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final ImageView isFwsIv;

  @NonNull
  public final ImageView isSmrzIv;

  @NonNull
  public final ImageView isVipIv;

  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final LinearLayout mineTaskLl;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final LinearLayout pointsLl;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  /**
   * Held as ImageView, not LinearLayout, despite the Ll suffix it shares with the row fields; bind
   * looks it up with this type, as it does settingLl.
   */
  @NonNull
  public final ImageView scanLl;

  @NonNull
  public final ImageView settingLl;

  @NonNull
  public final LinearLayout test1;

  @NonNull
  public final LinearLayout test2;

  @NonNull
  public final LinearLayout updateUserInfoLl;

  /**
   * Typed as the app's RoundedImageView, so the view with id user_avatar must be that class or a
   * subclass.
   */
  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LinearLayout vipLl;

  @NonNull
  public final TextView vipStatusTv;

  @NonNull
  public final LinearLayout wxServiceLl;

  /**
   * Private, so only bind creates instances, and only after each of its lookups returned non-null.
   */
  private FragmentEnter05Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView applyBusinessIv, @NonNull LinearLayout balanceLl,
      @NonNull TextView balanceTv, @NonNull LinearLayout baoxiangLl, @NonNull TextView integralTv,
      @NonNull ImageView isFwsIv, @NonNull ImageView isSmrzIv, @NonNull ImageView isVipIv,
      @NonNull RecyclerView lifeLrv, @NonNull LinearLayout mineTaskLl, @NonNull TextView mobileTv,
      @NonNull LinearLayout pointsLl, @NonNull TwinklingRefreshLayout refresh,
      @NonNull ImageView scanLl, @NonNull ImageView settingLl, @NonNull LinearLayout test1,
      @NonNull LinearLayout test2, @NonNull LinearLayout updateUserInfoLl,
      @NonNull RoundedImageView userAvatar, @NonNull TextView userNameTv,
      @NonNull LinearLayout vipLl, @NonNull TextView vipStatusTv,
      @NonNull LinearLayout wxServiceLl) {
    this.rootView = rootView;
    this.applyBusinessIv = applyBusinessIv;
    this.balanceLl = balanceLl;
    this.balanceTv = balanceTv;
    this.baoxiangLl = baoxiangLl;
    this.integralTv = integralTv;
    this.isFwsIv = isFwsIv;
    this.isSmrzIv = isSmrzIv;
    this.isVipIv = isVipIv;
    this.lifeLrv = lifeLrv;
    this.mineTaskLl = mineTaskLl;
    this.mobileTv = mobileTv;
    this.pointsLl = pointsLl;
    this.refresh = refresh;
    this.scanLl = scanLl;
    this.settingLl = settingLl;
    this.test1 = test1;
    this.test2 = test2;
    this.updateUserInfoLl = updateUserInfoLl;
    this.userAvatar = userAvatar;
    this.userNameTv = userNameTv;
    this.vipLl = vipLl;
    this.vipStatusTv = vipStatusTv;
    this.wxServiceLl = wxServiceLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout params are not applied, and the returned tree is
   * detached.
   */
  @NonNull
  public static FragmentEnter05Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static FragmentEnter05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent only supplies layout params,
    // and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_enter_05, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnter05Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each null lookup breaks out of this block with id still set to the id just tried, so the
    // code after the block can name the missing view.
    missingId: {
      id = R.id.apply_business_iv;
      // The lookup casts to the declared type, so a view that exists under this id but has another
      // class throws ClassCastException here instead of taking the break path.
      ImageView applyBusinessIv = ViewBindings.findChildViewById(rootView, id);
      if (applyBusinessIv == null) {
        break missingId;
      }

      id = R.id.balance_ll;
      LinearLayout balanceLl = ViewBindings.findChildViewById(rootView, id);
      if (balanceLl == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.baoxiang_ll;
      LinearLayout baoxiangLl = ViewBindings.findChildViewById(rootView, id);
      if (baoxiangLl == null) {
        break missingId;
      }

      id = R.id.integral_tv;
      TextView integralTv = ViewBindings.findChildViewById(rootView, id);
      if (integralTv == null) {
        break missingId;
      }

      id = R.id.is_fws_iv;
      ImageView isFwsIv = ViewBindings.findChildViewById(rootView, id);
      if (isFwsIv == null) {
        break missingId;
      }

      id = R.id.is_smrz_iv;
      ImageView isSmrzIv = ViewBindings.findChildViewById(rootView, id);
      if (isSmrzIv == null) {
        break missingId;
      }

      id = R.id.is_vip_iv;
      ImageView isVipIv = ViewBindings.findChildViewById(rootView, id);
      if (isVipIv == null) {
        break missingId;
      }

      id = R.id.life_lrv;
      RecyclerView lifeLrv = ViewBindings.findChildViewById(rootView, id);
      if (lifeLrv == null) {
        break missingId;
      }

      id = R.id.mine_task_ll;
      LinearLayout mineTaskLl = ViewBindings.findChildViewById(rootView, id);
      if (mineTaskLl == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.points_ll;
      LinearLayout pointsLl = ViewBindings.findChildViewById(rootView, id);
      if (pointsLl == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scan_ll;
      ImageView scanLl = ViewBindings.findChildViewById(rootView, id);
      if (scanLl == null) {
        break missingId;
      }

      id = R.id.setting_ll;
      ImageView settingLl = ViewBindings.findChildViewById(rootView, id);
      if (settingLl == null) {
        break missingId;
      }

      // test_1 and test_2 are required like every other id: a layout without either makes bind
      // throw.
      id = R.id.test_1;
      LinearLayout test1 = ViewBindings.findChildViewById(rootView, id);
      if (test1 == null) {
        break missingId;
      }

      id = R.id.test_2;
      LinearLayout test2 = ViewBindings.findChildViewById(rootView, id);
      if (test2 == null) {
        break missingId;
      }

      id = R.id.update_user_info_ll;
      LinearLayout updateUserInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (updateUserInfoLl == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.vip_ll;
      LinearLayout vipLl = ViewBindings.findChildViewById(rootView, id);
      if (vipLl == null) {
        break missingId;
      }

      id = R.id.vip_status_tv;
      TextView vipStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusTv == null) {
        break missingId;
      }

      id = R.id.wx_service_ll;
      LinearLayout wxServiceLl = ViewBindings.findChildViewById(rootView, id);
      if (wxServiceLl == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast fails if the root passed to
      // bind is not a LinearLayout.
      return new FragmentEnter05Binding((LinearLayout) rootView, applyBusinessIv, balanceLl,
          balanceTv, baoxiangLl, integralTv, isFwsIv, isSmrzIv, isVipIv, lifeLrv, mineTaskLl,
          mobileTv, pointsLl, refresh, scanLl, settingLl, test1, test2, updateUserInfoLl,
          userAvatar, userNameTv, vipLl, vipStatusTv, wxServiceLl);
    }
    // For example, if vip_ll is absent but every id before it in this order is found, the message
    // ends with ":id/vip_ll"; only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
