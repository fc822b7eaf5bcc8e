/*
 * Provides typed references to the eight required views of the activity_enter_commit layout,
 * rooted in a RelativeLayout. Both inflate overloads build the tree and hand its root to bind, and
 * bind also accepts a tree inflated elsewhere. bind checks each id in turn and builds the binding
 * through the private constructor only when all eight resolve. Otherwise it throws with the
 * resource name of the first missing one.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.ClearWriteEditText;

public final class ActivityEnterCommitBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout, so callers get the concrete root type without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coinTv;

  /**
   * enterCommitLl2 is typed RelativeLayout, so bind expects a RelativeLayout or subclass at
   * enter_commit_ll2.
   */
  @NonNull
  public final RelativeLayout enterCommitLl2;

  @NonNull
  public final TextView enterCommitTv2;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final TextView spaceDescTv;

  @NonNull
  public final TextView spaceNameTv;

  @NonNull
  public final TextView spacePeopleNumTv;

  @NonNull
  public final ClearWriteEditText userNameCt;

  /**
   * Reached only from bind after all eight lookups succeeded, so every field is non-null and,
   * being final, stays the same view for the binding's lifetime.
   */
  private ActivityEnterCommitBinding(@NonNull RelativeLayout rootView, @NonNull TextView coinTv,
      @NonNull RelativeLayout enterCommitLl2, @NonNull TextView enterCommitTv2,
      @NonNull ImageView ivLoginBg, @NonNull TextView spaceDescTv, @NonNull TextView spaceNameTv,
      @NonNull TextView spacePeopleNumTv, @NonNull ClearWriteEditText userNameCt) {
    this.rootView = rootView;
    this.coinTv = coinTv;
    this.enterCommitLl2 = enterCommitLl2;
    this.enterCommitTv2 = enterCommitTv2;
    this.ivLoginBg = ivLoginBg;
    this.spaceDescTv = spaceDescTv;
    this.spaceNameTv = spaceNameTv;
    this.spacePeopleNumTv = spacePeopleNumTv;
    this.userNameCt = userNameCt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root, with params built for
    // parent if one is given; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_enter_commit, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, and a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterCommitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order; a null result leaves this block with id naming the view not
    // found and skips the remaining ids.
    missingId: {
      id = R.id.coin_tv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.enter_commit_ll2;
      RelativeLayout enterCommitLl2 = ViewBindings.findChildViewById(rootView, id);
      if (enterCommitLl2 == null) {
        break missingId;
      }

      id = R.id.enter_commit_tv2;
      TextView enterCommitTv2 = ViewBindings.findChildViewById(rootView, id);
      if (enterCommitTv2 == null) {
        break missingId;
      }

      id = R.id.iv_login_bg;
      ImageView ivLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBg == null) {
        break missingId;
      }

      id = R.id.space_desc_tv;
      TextView spaceDescTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceDescTv == null) {
        break missingId;
      }

      id = R.id.space_name_tv;
      TextView spaceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameTv == null) {
        break missingId;
      }

      id = R.id.space_people_num_tv;
      TextView spacePeopleNumTv = ViewBindings.findChildViewById(rootView, id);
      if (spacePeopleNumTv == null) {
        break missingId;
      }

      id = R.id.user_name_ct;
      ClearWriteEditText userNameCt = ViewBindings.findChildViewById(rootView, id);
      if (userNameCt == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all eight views
      // were found.
      return new ActivityEnterCommitBinding((RelativeLayout) rootView, coinTv, enterCommitLl2,
          enterCommitTv2, ivLoginBg, spaceDescTv, spaceNameTv, spacePeopleNumTv, userNameCt);
    }
    // Example: a layout without user_name_ct passes the first seven lookups and breaks on the
    // eighth, and the message ends with package:id/user_name_ct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
