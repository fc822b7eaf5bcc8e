/*
 * Holds typed references to the views of the service business details layout so callers can use
 * them without repeated id lookups. Either inflate overload builds the view tree from the layout
 * resource and passes it to bind. Callers can also call bind directly on a view tree that is
 * already inflated. bind resolves twenty-one required ids in a fixed order. It then either builds
 * the holder with all of them plus the root, or throws an exception naming the first id it could
 * not find. Every field is final, so one instance stays tied to one inflated tree.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.CustomSelectableView;
import com.torraro.tiaodongmds.view.ratingbar.CustomAnimRatingBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityServiceBusinessDetailsBinding implements ViewBinding {
  /**
   * The inflated layout root, reachable only through getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails with a ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCountTv;

  /**
   * Not a raw view but a nested binding, built by EmptyLayoutBinding.bind from the view found
   * under empty_i. The included layout's own children are reached through this object.
   */
  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final TextView mapTv;

  @NonNull
  public final TextView phoneNameTv;

  @NonNull
  public final CustomAnimRatingBar rbStar;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  /**
   * selectable1, selectable2 and selectable3 map to the ids selectable_1, selectable_2 and
   * selectable_3, and are looked up in that order.
   */
  @NonNull
  public final CustomSelectableView selectable1;

  @NonNull
  public final CustomSelectableView selectable2;

  @NonNull
  public final CustomSelectableView selectable3;

  @NonNull
  public final TextView serviceFeeTv;

  @NonNull
  public final TextView startTxtTv;

  @NonNull
  public final Banner storeBanner;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final TextView taskAddressTv;

  @NonNull
  public final TextView telTv;

  @NonNull
  public final TextView todayEarningsTv;

  @NonNull
  public final TextView todayVerifyTv;

  @NonNull
  public final TextView totalEarningsTv;

  @NonNull
  public final TextView totalVerifyTv;

  @NonNull
  public final TextView trafficFeeTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores each reference.
   */
  private ActivityServiceBusinessDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentCountTv, @NonNull EmptyLayoutBinding emptyI,
      @NonNull RecyclerView lifeLrv, @NonNull TextView mapTv, @NonNull TextView phoneNameTv,
      @NonNull CustomAnimRatingBar rbStar, @NonNull TwinklingRefreshLayout refresh,
      @NonNull CustomSelectableView selectable1, @NonNull CustomSelectableView selectable2,
      @NonNull CustomSelectableView selectable3, @NonNull TextView serviceFeeTv,
      @NonNull TextView startTxtTv, @NonNull Banner storeBanner, @NonNull TextView storeNameTv,
      @NonNull TextView taskAddressTv, @NonNull TextView telTv, @NonNull TextView todayEarningsTv,
      @NonNull TextView todayVerifyTv, @NonNull TextView totalEarningsTv,
      @NonNull TextView totalVerifyTv, @NonNull TextView trafficFeeTv) {
    this.rootView = rootView;
    this.commentCountTv = commentCountTv;
    this.emptyI = emptyI;
    this.lifeLrv = lifeLrv;
    this.mapTv = mapTv;
    this.phoneNameTv = phoneNameTv;
    this.rbStar = rbStar;
    this.refresh = refresh;
    this.selectable1 = selectable1;
    this.selectable2 = selectable2;
    this.selectable3 = selectable3;
    this.serviceFeeTv = serviceFeeTv;
    this.startTxtTv = startTxtTv;
    this.storeBanner = storeBanner;
    this.storeNameTv = storeNameTv;
    this.taskAddressTv = taskAddressTv;
    this.telTv = telTv;
    this.todayEarningsTv = todayEarningsTv;
    this.todayVerifyTv = todayVerifyTv;
    this.totalEarningsTv = totalEarningsTv;
    this.totalVerifyTv = totalVerifyTv;
    this.trafficFeeTv = trafficFeeTv;
  }

  /**
   * Returns the same view that was handed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false. The root is therefore not attached anywhere,
   * and it gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityServiceBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than parent, which
    // the cast in bind relies on. Passing parent still lets the inflater build layout parameters
    // from it. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_service_business_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step. If a required view is missing, the root has already been
    // added to parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBusinessDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is reassigned before every lookup, so when the block is left early it holds the id that
    // failed. When several views are missing, the order of these checks decides which one is
    // reported.
    missingId: {
      id = R.id.comment_count_tv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.empty_i;
      // Looked up as a plain View because only the nested binding keeps a reference to it.
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // Runs before life_lrv and the later ids are checked, so any exception from
      // EmptyLayoutBinding.bind propagates out of this method before those lookups happen.
      EmptyLayoutBinding binding_emptyI = EmptyLayoutBinding.bind(emptyI);

      id = R.id.life_lrv;
      RecyclerView lifeLrv = ViewBindings.findChildViewById(rootView, id);
      if (lifeLrv == null) {
        break missingId;
      }

      id = R.id.map_tv;
      TextView mapTv = ViewBindings.findChildViewById(rootView, id);
      if (mapTv == null) {
        break missingId;
      }

      id = R.id.phone_name_tv;
      TextView phoneNameTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNameTv == null) {
        break missingId;
      }

      id = R.id.rb_star;
      CustomAnimRatingBar rbStar = ViewBindings.findChildViewById(rootView, id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.selectable_1;
      CustomSelectableView selectable1 = ViewBindings.findChildViewById(rootView, id);
      if (selectable1 == null) {
        break missingId;
      }

      id = R.id.selectable_2;
      CustomSelectableView selectable2 = ViewBindings.findChildViewById(rootView, id);
      if (selectable2 == null) {
        break missingId;
      }

      id = R.id.selectable_3;
      CustomSelectableView selectable3 = ViewBindings.findChildViewById(rootView, id);
      if (selectable3 == null) {
        break missingId;
      }

      id = R.id.service_fee_tv;
      TextView serviceFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeTv == null) {
        break missingId;
      }

      id = R.id.start_txt_tv;
      TextView startTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (startTxtTv == null) {
        break missingId;
      }

      id = R.id.store_banner;
      Banner storeBanner = ViewBindings.findChildViewById(rootView, id);
      if (storeBanner == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.task_address_tv;
      TextView taskAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (taskAddressTv == null) {
        break missingId;
      }

      id = R.id.tel_tv;
      TextView telTv = ViewBindings.findChildViewById(rootView, id);
      if (telTv == null) {
        break missingId;
      }

      id = R.id.today_earnings_tv;
      TextView todayEarningsTv = ViewBindings.findChildViewById(rootView, id);
      if (todayEarningsTv == null) {
        break missingId;
      }

      id = R.id.today_verify_tv;
      TextView todayVerifyTv = ViewBindings.findChildViewById(rootView, id);
      if (todayVerifyTv == null) {
        break missingId;
      }

      id = R.id.total_earnings_tv;
      TextView totalEarningsTv = ViewBindings.findChildViewById(rootView, id);
      if (totalEarningsTv == null) {
        break missingId;
      }

      id = R.id.total_verify_tv;
      TextView totalVerifyTv = ViewBindings.findChildViewById(rootView, id);
      if (totalVerifyTv == null) {
        break missingId;
      }

      id = R.id.traffic_fee_tv;
      TextView trafficFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (trafficFeeTv == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast assumes the top of
      // the layout is a LinearLayout.
      return new ActivityServiceBusinessDetailsBinding((LinearLayout) rootView, commentCountTv,
          binding_emptyI, lifeLrv, mapTv, phoneNameTv, rbStar, refresh, selectable1, selectable2,
          selectable3, serviceFeeTv, startTxtTv, storeBanner, storeNameTv, taskAddressTv, telTv,
          todayEarningsTv, todayVerifyTv, totalEarningsTv, totalVerifyTv, trafficFeeTv);
    }
    // Example: if comment_count_tv through phone_name_tv are found but rb_star is not, id still
    // holds R.id.rb_star. getResourceName then returns a name of the form package:id/rb_star,
    // which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; a failed lookup always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
