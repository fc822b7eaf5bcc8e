/*
 * Binds four children of one LinearLayout-rooted layout to typed final fields. inflate builds the
 * tree and passes it to bind, which looks up each child in order and throws at the first missing
 * ID, so any binding it returns has all four fields set.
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

public final class ActivityVerifyOrderFailBinding implements ViewBinding {
  /**
   * Exposed through getRoot and cast to LinearLayout in bind, so a root of another type fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TextView failMsgTv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  /**
   * Private, so the only way to get an instance is through bind after every null check has passed.
   */
  private ActivityVerifyOrderFailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView commitTv, @NonNull TextView failMsgTv,
      @NonNull TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.commitTv = commitTv;
    this.failMsgTv = failMsgTv;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOrderFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the method calls addView on it.
   */
  @NonNull
  public static ActivityVerifyOrderFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root's layout_ attributes be resolved for that
    // parent.
    View root = inflater.inflate(R.layout.activity_verify_order_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOrderFailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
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

      id = R.id.fail_msg_tv;
      TextView failMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (failMsgTv == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Any root type other than LinearLayout throws ClassCastException at this cast.
      return new ActivityVerifyOrderFailBinding((LinearLayout) rootView, cancelTv, commitTv,
          failMsgTv, refresh);
    }
    // Example: if cancel_tv and commit_tv exist but fail_msg_tv does not, id is R.id.fail_msg_tv
    // when the break lands here, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
