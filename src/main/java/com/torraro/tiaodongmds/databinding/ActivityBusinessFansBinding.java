/*
 * Binds the activity_business_fans layout, exposing ten of its views as final fields: two
 * LinearLayouts, four counter TextViews, a list, a refresh layout, a title and a nested binding
 * for the included empty_i layout. Both inflate methods hand the new tree to bind, which resolves
 * each view in declaration order and builds the instance only once all of them are present. If any
 * lookup fails, bind throws a NullPointerException that names the missing id, so callers never
 * receive a partly filled binding.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityBusinessFansBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a LinearLayout because bind casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout balanceLl;

  /**
   * A nested binding object, not a View; the included layout's own children are reached through
   * it.
   */
  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final TextView fansTodayEarningsTv;

  @NonNull
  public final TextView fansTodayNumTv;

  @NonNull
  public final TextView fansTotalEarningsTv;

  @NonNull
  public final TextView fansTotalNumTv;

  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final LinearLayout pointsLl;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView titleTv;

  private ActivityBusinessFansBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout balanceLl, @NonNull EmptyLayoutBinding emptyI,
      @NonNull TextView fansTodayEarningsTv, @NonNull TextView fansTodayNumTv,
      @NonNull TextView fansTotalEarningsTv, @NonNull TextView fansTotalNumTv,
      @NonNull RecyclerView lifeLrv, @NonNull LinearLayout pointsLl,
      @NonNull TwinklingRefreshLayout refresh, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.balanceLl = balanceLl;
    this.emptyI = emptyI;
    this.fansTodayEarningsTv = fansTodayEarningsTv;
    this.fansTodayNumTv = fansTodayNumTv;
    this.fansTotalEarningsTv = fansTotalEarningsTv;
    this.fansTotalNumTv = fansTotalNumTv;
    this.lifeLrv = lifeLrv;
    this.pointsLl = pointsLl;
    this.refresh = refresh;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, passing the parent only so the
    // root's layout params match it; attaching, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_business_fans, parent, false);
    // When this is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessFansBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in this order and stop at the first failure, so if balance_ll and title_tv are
      // both absent only balance_ll is reported.
      id = R.id.balance_ll;
      LinearLayout balanceLl = ViewBindings.findChildViewById(rootView, id);
      if (balanceLl == null) {
        break missingId;
      }

      id = R.id.empty_i;
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // The nested bind runs as soon as empty_i is found, before the later views are checked, so
      // its result is discarded if any of those turns out to be missing.
      EmptyLayoutBinding binding_emptyI = EmptyLayoutBinding.bind(emptyI);

      id = R.id.fans_today_earnings_tv;
      TextView fansTodayEarningsTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTodayEarningsTv == null) {
        break missingId;
      }

      id = R.id.fans_today_num_tv;
      TextView fansTodayNumTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTodayNumTv == null) {
        break missingId;
      }

      id = R.id.fans_total_earnings_tv;
      TextView fansTotalEarningsTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTotalEarningsTv == null) {
        break missingId;
      }

      id = R.id.fans_total_num_tv;
      TextView fansTotalNumTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTotalNumTv == null) {
        break missingId;
      }

      id = R.id.life_lrv;
      RecyclerView lifeLrv = ViewBindings.findChildViewById(rootView, id);
      if (lifeLrv == null) {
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown instead.
      return new ActivityBusinessFansBinding((LinearLayout) rootView, balanceLl, binding_emptyI,
          fansTodayEarningsTv, fansTodayNumTv, fansTotalEarningsTv, fansTotalNumTv, lifeLrv,
          pointsLl, refresh, titleTv);
    }
    // Builds the error text from the resource name of whichever id was being looked up when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
