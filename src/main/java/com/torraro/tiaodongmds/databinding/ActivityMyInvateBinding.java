/*
 * Wraps the activity_my_invate layout in typed references to its views. inflate produces the view
 * tree and passes its root to bind. bind finds the included empty layout, two TextViews, a
 * RecyclerView and a TwinklingRefreshLayout by id, in that order. It stops at the first one that
 * is absent and throws with that id's resource name, so a returned binding always has all five
 * set.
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

/**
 * The private constructor is reached only from bind, which guarantees no field is null.
 */
public final class ActivityMyInvateBinding implements ViewBinding {
  /**
   * What getRoot returns; bind sets it from its argument cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included empty layout, created by EmptyLayoutBinding.bind from the view found
   * under empty_i.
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

  private ActivityMyInvateBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyInvateBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so no parent layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInvateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_my_invate, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInvateBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so on failure it names the view that was not found.
    int id;
    // A null from any lookup breaks out here and skips the return, leaving only the throw below.
    missingId: {
      id = R.id.empty_i;
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // Wrapped immediately after being found; the remaining lookups still search from rootView.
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

      // Only reached when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityMyInvateBinding((LinearLayout) rootView, binding_emptyI, inviteNumTv,
          lifeLrv, refresh, totalTeamTv);
    }
    // Turns the id into its resource name, e.g. one ending in total_team_tv if only the last view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups stop at the first null, later missing views are not reported in the same
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
