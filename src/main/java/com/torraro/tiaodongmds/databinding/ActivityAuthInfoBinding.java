/*
 * Binds the activity_auth_info layout: a LinearLayout root with TextViews at card_no_tv, commit_tv
 * and user_name_tv, plus a TwinklingRefreshLayout. inflate builds the tree and passes it to bind.
 * bind checks the four ids in turn and returns a complete binding, or throws at the first gap.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityAuthInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNoTv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private. bind is the only caller and passes four non-null children plus the cast root.
   */
  private ActivityAuthInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView cardNoTv,
      @NonNull TextView commitTv, @NonNull TwinklingRefreshLayout refresh,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.cardNoTv = cardNoTv;
    this.commitTv = commitTv;
    this.refresh = refresh;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false. Attaching is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // card_no_tv is checked first, so if it is absent the message names it no matter what else
      // is missing.
      id = R.id.card_no_tv;
      TextView cardNoTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNoTv == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new ActivityAuthInfoBinding((LinearLayout) rootView, cardNoTv, commitTv, refresh,
          userNameTv);
    }
    // For example, if card_no_tv and commit_tv are found but refresh is absent, id is R.id.refresh
    // and the message ends in :id/refresh, with user_name_tv never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
