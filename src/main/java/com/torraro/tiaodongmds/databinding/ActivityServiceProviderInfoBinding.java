/*
 * Provides typed access to the views of the activity_service_provider_info layout, with inflate
 * building the root and bind looking up thirteen views by id. bind returns a binding only when
 * every one of them is present. The empty_i view is not kept as a plain view but wrapped in an
 * EmptyLayoutBinding, so this binding nests a second binding for that included part. A missing id
 * ends bind with an exception naming it, and the root must be a LinearLayout.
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

public final class ActivityServiceProviderInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final LinearLayout copyLl;

  /**
   * Holds a binding, not a View; bind builds it from the view with id empty_i, so callers reach
   * that part through the nested binding.
   */
  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView serviceCodeTv;

  @NonNull
  public final TextView todayEarningsTv;

  @NonNull
  public final TextView todayStoreTv;

  @NonNull
  public final TextView totalEarningsTv;

  @NonNull
  public final TextView totalStoreTv;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private; instances come only from bind, after all thirteen lookups have succeeded.
   */
  private ActivityServiceProviderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addTimeTv, @NonNull LinearLayout copyLl, @NonNull EmptyLayoutBinding emptyI,
      @NonNull RecyclerView lifeLrv, @NonNull ImageView msgIv,
      @NonNull TwinklingRefreshLayout refresh, @NonNull TextView serviceCodeTv,
      @NonNull TextView todayEarningsTv, @NonNull TextView todayStoreTv,
      @NonNull TextView totalEarningsTv, @NonNull TextView totalStoreTv,
      @NonNull RoundedImageView userAvatar, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.copyLl = copyLl;
    this.emptyI = emptyI;
    this.lifeLrv = lifeLrv;
    this.msgIv = msgIv;
    this.refresh = refresh;
    this.serviceCodeTv = serviceCodeTv;
    this.todayEarningsTv = todayEarningsTv;
    this.todayStoreTv = todayStoreTv;
    this.totalEarningsTv = totalEarningsTv;
    this.totalStoreTv = totalStoreTv;
    this.userAvatar = userAvatar;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated without parent layout params and left unattached.
   */
  @NonNull
  public static ActivityServiceProviderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceProviderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the root the parent's layout
    // params while the flag below decides the attach. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_service_provider_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceProviderInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order follows the constructor's parameters. The first null found breaks out with id
    // still set to that view, so later views are never searched.
    missingId: {
      id = R.id.add_time_tv;
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.copy_ll;
      LinearLayout copyLl = ViewBindings.findChildViewById(rootView, id);
      if (copyLl == null) {
        break missingId;
      }

      id = R.id.empty_i;
      // Looked up as a plain View because only the nested binding built from it is stored.
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // Called before life_lrv and the later ids are searched, so any exception it raises
      // propagates ahead of a missing-id error further down this list.
      EmptyLayoutBinding binding_emptyI = EmptyLayoutBinding.bind(emptyI);

      id = R.id.life_lrv;
      RecyclerView lifeLrv = ViewBindings.findChildViewById(rootView, id);
      if (lifeLrv == null) {
        break missingId;
      }

      id = R.id.msg_iv;
      ImageView msgIv = ViewBindings.findChildViewById(rootView, id);
      if (msgIv == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.service_code_tv;
      TextView serviceCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceCodeTv == null) {
        break missingId;
      }

      id = R.id.today_earnings_tv;
      TextView todayEarningsTv = ViewBindings.findChildViewById(rootView, id);
      if (todayEarningsTv == null) {
        break missingId;
      }

      id = R.id.today_store_tv;
      TextView todayStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (todayStoreTv == null) {
        break missingId;
      }

      id = R.id.total_earnings_tv;
      TextView totalEarningsTv = ViewBindings.findChildViewById(rootView, id);
      if (totalEarningsTv == null) {
        break missingId;
      }

      id = R.id.total_store_tv;
      TextView totalStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (totalStoreTv == null) {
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

      // Every local here is non-null, and binding_emptyI fills the constructor's emptyI slot.
      return new ActivityServiceProviderInfoBinding((LinearLayout) rootView, addTimeTv, copyLl,
          binding_emptyI, lifeLrv, msgIv, refresh, serviceCodeTv, todayEarningsTv, todayStoreTv,
          totalEarningsTv, totalStoreTv, userAvatar, userNameTv);
    }
    // id is the last one assigned, which is the view whose lookup returned null; for a missing
    // user_avatar the message ends with id/user_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
