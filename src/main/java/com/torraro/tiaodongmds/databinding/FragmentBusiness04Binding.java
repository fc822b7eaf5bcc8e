/*
 * Holds typed references to the views of the fragment_business_04 layout: the root LinearLayout
 * plus thirty-one required children, which are text, image, container, refresh and avatar views.
 * The inflate methods create the tree from that layout and pass it to bind. bind looks up every
 * child by id in a fixed order and calls the private constructor only once all of them are found.
 * A caller that inflated the layout some other way can call bind directly. The first id that
 * cannot be found stops the lookups and is reported by name in a NullPointerException, so a
 * partially filled binding is never returned.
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
 * Instances only hold references. All fields are final and assigned once in the constructor, and
 * nothing here reads or changes the views' state.
 */
public final class FragmentBusiness04Binding implements ViewBinding {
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
  public final ImageView douyinIv;

  @NonNull
  public final LinearLayout employeeLl;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final LinearLayout mineTaskLl;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final LinearLayout pointsLl;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  /**
   * This field is declared as an ImageView, and bind assigns the lookup result to that type. The
   * view under scan_ll must therefore be an ImageView or a subclass, or the assignment in bind
   * throws ClassCastException. The same rule applies to settingLl below.
   */
  @NonNull
  public final ImageView scanLl;

  @NonNull
  public final LinearLayout serviceFeeEditLl;

  @NonNull
  public final TextView serviceFeeStateTv1;

  @NonNull
  public final TextView serviceFeeStateTv2;

  @NonNull
  public final TextView serviceFeeStateTv3;

  @NonNull
  public final TextView serviceFeeTv;

  @NonNull
  public final ImageView settingLl;

  @NonNull
  public final TextView storeTodayEarningsTv;

  @NonNull
  public final TextView storeTodayOrderNumTv;

  @NonNull
  public final TextView storeTodayOrderfreeNumTv;

  @NonNull
  public final TextView storeTodayVerifyNumTv;

  @NonNull
  public final TextView storeTotalEarningsTv;

  @NonNull
  public final TextView storeTotalVerifyNumTv;

  @NonNull
  public final TextView storeUnverifyOrderNumTv;

  @NonNull
  public final TextView storeUnverifyOrderfreeNumTv;

  @NonNull
  public final LinearLayout test1;

  @NonNull
  public final LinearLayout test2;

  /**
   * This uses the app's own RoundedImageView class, so the view under user_avatar must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LinearLayout wxServiceLl;

  /**
   * The parameters are positional and many share a type, so the argument list in bind must follow
   * this exact order. Swapping two TextView arguments still compiles but silently wires a field to
   * the wrong view.
   */
  private FragmentBusiness04Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView applyBusinessIv, @NonNull LinearLayout balanceLl,
      @NonNull TextView balanceTv, @NonNull LinearLayout baoxiangLl, @NonNull ImageView douyinIv,
      @NonNull LinearLayout employeeLl, @NonNull TextView integralTv,
      @NonNull LinearLayout mineTaskLl, @NonNull TextView mobileTv, @NonNull LinearLayout pointsLl,
      @NonNull TwinklingRefreshLayout refresh, @NonNull ImageView scanLl,
      @NonNull LinearLayout serviceFeeEditLl, @NonNull TextView serviceFeeStateTv1,
      @NonNull TextView serviceFeeStateTv2, @NonNull TextView serviceFeeStateTv3,
      @NonNull TextView serviceFeeTv, @NonNull ImageView settingLl,
      @NonNull TextView storeTodayEarningsTv, @NonNull TextView storeTodayOrderNumTv,
      @NonNull TextView storeTodayOrderfreeNumTv, @NonNull TextView storeTodayVerifyNumTv,
      @NonNull TextView storeTotalEarningsTv, @NonNull TextView storeTotalVerifyNumTv,
      @NonNull TextView storeUnverifyOrderNumTv, @NonNull TextView storeUnverifyOrderfreeNumTv,
      @NonNull LinearLayout test1, @NonNull LinearLayout test2, @NonNull RoundedImageView userAvatar,
      @NonNull TextView userNameTv, @NonNull LinearLayout wxServiceLl) {
    this.rootView = rootView;
    this.applyBusinessIv = applyBusinessIv;
    this.balanceLl = balanceLl;
    this.balanceTv = balanceTv;
    this.baoxiangLl = baoxiangLl;
    this.douyinIv = douyinIv;
    this.employeeLl = employeeLl;
    this.integralTv = integralTv;
    this.mineTaskLl = mineTaskLl;
    this.mobileTv = mobileTv;
    this.pointsLl = pointsLl;
    this.refresh = refresh;
    this.scanLl = scanLl;
    this.serviceFeeEditLl = serviceFeeEditLl;
    this.serviceFeeStateTv1 = serviceFeeStateTv1;
    this.serviceFeeStateTv2 = serviceFeeStateTv2;
    this.serviceFeeStateTv3 = serviceFeeStateTv3;
    this.serviceFeeTv = serviceFeeTv;
    this.settingLl = settingLl;
    this.storeTodayEarningsTv = storeTodayEarningsTv;
    this.storeTodayOrderNumTv = storeTodayOrderNumTv;
    this.storeTodayOrderfreeNumTv = storeTodayOrderfreeNumTv;
    this.storeTodayVerifyNumTv = storeTodayVerifyNumTv;
    this.storeTotalEarningsTv = storeTotalEarningsTv;
    this.storeTotalVerifyNumTv = storeTotalVerifyNumTv;
    this.storeUnverifyOrderNumTv = storeUnverifyOrderNumTv;
    this.storeUnverifyOrderfreeNumTv = storeUnverifyOrderfreeNumTv;
    this.test1 = test1;
    this.test2 = test2;
    this.userAvatar = userAvatar;
    this.userNameTv = userNameTv;
    this.wxServiceLl = wxServiceLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received as a plain View, now typed as LinearLayout because of
    // the cast bind made before construction.
    return rootView;
  }

  @NonNull
  public static FragmentBusiness04Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container is used to resolve the root's layout
    // attributes and the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusiness04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only to resolve the root's layout attributes. attachToRoot is
    // false, and adding to the parent happens below only on request. That step calls addView on
    // parent, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_business_04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout and that contains every id below. The same
   * method serves both inflate overloads and callers that already hold the inflated view.
   */
  @NonNull
  public static FragmentBusiness04Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the lookup and jumps past the return on a null
    // result. Suppose apply_business_iv and balance_ll are found but balance_tv is not. The break
    // happens with id equal to R.id.balance_tv, the message names balance_tv, and none of the
    // later ids are looked up. Only the first missing view is ever reported.
    missingId: {
      id = R.id.apply_business_iv;
      // The lookup is generic, and its type comes from the variable it is assigned to. A view that
      // exists under this id but has another class therefore throws ClassCastException rather than
      // taking the missing-id path.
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

      id = R.id.douyin_iv;
      ImageView douyinIv = ViewBindings.findChildViewById(rootView, id);
      if (douyinIv == null) {
        break missingId;
      }

      id = R.id.employee_ll;
      LinearLayout employeeLl = ViewBindings.findChildViewById(rootView, id);
      if (employeeLl == null) {
        break missingId;
      }

      id = R.id.integral_tv;
      TextView integralTv = ViewBindings.findChildViewById(rootView, id);
      if (integralTv == null) {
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

      // This refresh container comes from the tkrefreshlayout library. It is checked like any
      // other child, so a layout without it fails the whole binding.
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

      id = R.id.service_fee_edit_ll;
      LinearLayout serviceFeeEditLl = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeEditLl == null) {
        break missingId;
      }

      id = R.id.service_fee_state_tv1;
      TextView serviceFeeStateTv1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeStateTv1 == null) {
        break missingId;
      }

      id = R.id.service_fee_state_tv2;
      TextView serviceFeeStateTv2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeStateTv2 == null) {
        break missingId;
      }

      id = R.id.service_fee_state_tv3;
      TextView serviceFeeStateTv3 = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeStateTv3 == null) {
        break missingId;
      }

      id = R.id.service_fee_tv;
      TextView serviceFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeTv == null) {
        break missingId;
      }

      id = R.id.setting_ll;
      ImageView settingLl = ViewBindings.findChildViewById(rootView, id);
      if (settingLl == null) {
        break missingId;
      }

      id = R.id.store_today_earnings_tv;
      TextView storeTodayEarningsTv = ViewBindings.findChildViewById(rootView, id);
      if (storeTodayEarningsTv == null) {
        break missingId;
      }

      id = R.id.store_today_order_num_tv;
      TextView storeTodayOrderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (storeTodayOrderNumTv == null) {
        break missingId;
      }

      id = R.id.store_today_orderfree_num_tv;
      TextView storeTodayOrderfreeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (storeTodayOrderfreeNumTv == null) {
        break missingId;
      }

      id = R.id.store_today_verify_num_tv;
      TextView storeTodayVerifyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (storeTodayVerifyNumTv == null) {
        break missingId;
      }

      id = R.id.store_total_earnings_tv;
      TextView storeTotalEarningsTv = ViewBindings.findChildViewById(rootView, id);
      if (storeTotalEarningsTv == null) {
        break missingId;
      }

      id = R.id.store_total_verify_num_tv;
      TextView storeTotalVerifyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (storeTotalVerifyNumTv == null) {
        break missingId;
      }

      id = R.id.store_unverify_order_num_tv;
      TextView storeUnverifyOrderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (storeUnverifyOrderNumTv == null) {
        break missingId;
      }

      id = R.id.store_unverify_orderfree_num_tv;
      TextView storeUnverifyOrderfreeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (storeUnverifyOrderfreeNumTv == null) {
        break missingId;
      }

      // test_1 and test_2 are required like every other child; if either is absent, bind throws
      // instead of returning a binding.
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

      id = R.id.wx_service_ll;
      LinearLayout wxServiceLl = ViewBindings.findChildViewById(rootView, id);
      if (wxServiceLl == null) {
        break missingId;
      }

      // This is reached only after every lookup succeeded, so all constructor arguments are
      // non-null. Casting the root requires the layout's top element to be a LinearLayout;
      // otherwise a ClassCastException is thrown here, after all the child lookups have already
      // run.
      return new FragmentBusiness04Binding((LinearLayout) rootView, applyBusinessIv, balanceLl,
          balanceTv, baoxiangLl, douyinIv, employeeLl, integralTv, mineTaskLl, mobileTv, pointsLl,
          refresh, scanLl, serviceFeeEditLl, serviceFeeStateTv1, serviceFeeStateTv2,
          serviceFeeStateTv3, serviceFeeTv, settingLl, storeTodayEarningsTv, storeTodayOrderNumTv,
          storeTodayOrderfreeNumTv, storeTodayVerifyNumTv, storeTotalEarningsTv,
          storeTotalVerifyNumTv, storeUnverifyOrderNumTv, storeUnverifyOrderfreeNumTv, test1, test2,
          userAvatar, userNameTv, wxServiceLl);
    }
    // getResourceName turns the numeric id held at the break into a readable resource name. The
    // exception then carries that name rather than a raw integer, so the absent view can be
    // identified in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
