/*
 * Binds the activity_space_white layout: a LinearLayout root holding a title, an ImageView, a
 * refresh container, a SlideRecyclerView and an included empty-state layout. bind resolves the
 * five ids in declaration order and stops at the first missing one. The included layout is exposed
 * as its own EmptyLayoutBinding rather than as a bare View.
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
import com.torraro.tiaodongmds.view.ref.SlideRecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivitySpaceWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commitTv;

  /**
   * Holds a nested binding, so callers reach the empty-state views through emptyI's own fields.
   */
  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final SlideRecyclerView lifeLrv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView titleTv;

  private ActivitySpaceWhiteBinding(@NonNull LinearLayout rootView, @NonNull ImageView commitTv,
      @NonNull EmptyLayoutBinding emptyI, @NonNull SlideRecyclerView lifeLrv,
      @NonNull TwinklingRefreshLayout refresh, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.commitTv = commitTv;
    this.emptyI = emptyI;
    this.lifeLrv = lifeLrv;
    this.refresh = refresh;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_space_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commit_tv;
      ImageView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.empty_i;
      // Looked up as a plain View because only its presence is checked here. Its typed wrapper is
      // built on the next step.
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // The nested binding is built before the remaining ids are checked. If a later view is
      // missing, this wrapper is discarded along with the rest.
      EmptyLayoutBinding binding_emptyI = EmptyLayoutBinding.bind(emptyI);

      id = R.id.life_lrv;
      // The generic lookup returns whatever type the assignment expects. If the view with this id
      // is not a SlideRecyclerView, a ClassCastException is thrown here rather than the
      // missing-view error.
      SlideRecyclerView lifeLrv = ViewBindings.findChildViewById(rootView, id);
      if (lifeLrv == null) {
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

      // The constructor receives binding_emptyI, not the raw emptyI View.
      return new ActivitySpaceWhiteBinding((LinearLayout) rootView, commitTv, binding_emptyI,
          lifeLrv, refresh, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
