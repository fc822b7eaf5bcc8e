/*
 * Provides a typed handle on a layout whose LinearLayout root contains one required
 * TwinklingRefreshLayout with id refresh. inflate produces the view tree, and bind checks that
 * child before constructing the binding. If the child is missing, bind throws NullPointerException
 * with the resource name.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityAuditState3DouyinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  private ActivityAuditState3DouyinBinding(@NonNull LinearLayout rootView,
      @NonNull TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditState3DouyinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's own layout params from the XML, and
    // the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditState3DouyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audit_state3_douyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditState3DouyinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new ActivityAuditState3DouyinBinding((LinearLayout) rootView, refresh);
    }
    // Reached only through the break. getResourceName renders R.id.refresh as <package>:id/refresh
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
