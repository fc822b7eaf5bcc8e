/*
 * Gives typed access to the three views of the activity_verify_order_success layout: cancelTv,
 * commitTv and refresh. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each child by id and builds the holder, and it can also wrap a tree inflated
 * elsewhere. getRoot returns the top LinearLayout to hand to setContentView or a container.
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

public final class ActivityVerifyOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  private ActivityVerifyOrderSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView commitTv,
      @NonNull TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.commitTv = commitTv;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and its layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams apply; attaching happens below, so root is
    // always the layout's own top view, which bind expects. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_verify_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOrderSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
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

      // The cast throws ClassCastException if bind is given a tree whose root is not a
      // LinearLayout.
      return new ActivityVerifyOrderSuccessBinding((LinearLayout) rootView, cancelTv, commitTv,
          refresh);
    }
    // Example: if cancel_tv is found but commit_tv is not, id still holds R.id.commit_tv, refresh
    // is never searched, and getResourceName turns that id into the qualified name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
