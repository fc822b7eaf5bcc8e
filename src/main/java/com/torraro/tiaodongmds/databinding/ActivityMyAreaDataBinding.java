/*
 * Binds the activity_my_area_data layout. Under a LinearLayout root it resolves an included
 * empty-state layout, two TextViews, a RecyclerView and a TwinklingRefreshLayout. The inflate
 * overloads feed bind, which checks empty_i, invite_num_tv, life_lrv, refresh and total_team_tv in
 * that order. bind wraps empty_i in its own EmptyLayoutBinding and throws, naming the first id not
 * found.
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

public final class ActivityMyAreaDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds the nested binding for the included view, so that view's children are reached
   * through emptyI rather than from this class.
   */
  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final TextView inviteNumTv;

  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView totalTeamTv;

  private ActivityMyAreaDataBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyI, @NonNull TextView inviteNumTv,
      @NonNull RecyclerView lifeLrv, @NonNull TwinklingRefreshLayout refresh,
      @NonNull TextView totalTeamTv) {
    this.rootView = rootView;
    this.emptyI = emptyI;
    this.inviteNumTv = inviteNumTv;
    this.lifeLrv = lifeLrv;
    this.refresh = refresh;
    this.totalTeamTv = totalTeamTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAreaDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAreaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_area_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAreaDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_i;
      // The view is fetched as a plain View, since it is only passed on to
      // EmptyLayoutBinding.bind.
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // The nested binding is built before the remaining ids are checked. If a later lookup fails,
      // it is dropped along with the exception.
      EmptyLayoutBinding binding_emptyI = EmptyLayoutBinding.bind(emptyI);

      id = R.id.invite_num_tv;
      TextView inviteNumTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteNumTv == null) {
        break missingId;
      }

      id = R.id.life_lrv;
      RecyclerView lifeLrv = ViewBindings.findChildViewById(rootView, id);
      if (lifeLrv == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.total_team_tv;
      TextView totalTeamTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTeamTv == null) {
        break missingId;
      }

      return new ActivityMyAreaDataBinding((LinearLayout) rootView, binding_emptyI, inviteNumTv,
          lifeLrv, refresh, totalTeamTv);
    }
    // The resource name comes from the failing id. For instance, a missing invite_num_tv stops the
    // search there, so it is the only id reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
