/*
 * Binds the activity_audit_service_fee layout: a LinearLayout root, five TextViews and a
 * TwinklingRefreshLayout from the tkrefreshlayout library, each reached through a public final
 * field. Instances come from inflate, which inflates the layout and hands its root to bind, or
 * from bind on an existing tree. bind either fills every field or throws before any object exists.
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

public final class ActivityAuditServiceFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TextView newServiceFeeTv;

  @NonNull
  public final TextView oldServiceFeeTv;

  /**
   * Taken from the refresh id. The found view is assigned as a TwinklingRefreshLayout, so a
   * different widget at that id fails at the assignment in bind.
   */
  @NonNull
  public final TwinklingRefreshLayout refresh;

  /**
   * A plain TextView here. bind assigns the view at task_desc_ct to this type, so the layout must
   * declare a TextView or a subclass of it there.
   */
  @NonNull
  public final TextView taskDescCt;

  private ActivityAuditServiceFeeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView commitTv, @NonNull TextView newServiceFeeTv,
      @NonNull TextView oldServiceFeeTv, @NonNull TwinklingRefreshLayout refresh,
      @NonNull TextView taskDescCt) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.commitTv = commitTv;
    this.newServiceFeeTv = newServiceFeeTv;
    this.oldServiceFeeTv = oldServiceFeeTv;
    this.refresh = refresh;
    this.taskDescCt = taskDescCt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditServiceFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and leaves the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditServiceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's root and parent only
    // supplies layout params. Attachment follows through addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_audit_service_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditServiceFeeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // If cancel_tv is absent, the later ids are never checked, so the message names cancel_tv
      // even when others are missing too.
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

      id = R.id.new_service_fee_tv;
      TextView newServiceFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (newServiceFeeTv == null) {
        break missingId;
      }

      id = R.id.old_service_fee_tv;
      TextView oldServiceFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (oldServiceFeeTv == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.task_desc_ct;
      TextView taskDescCt = ViewBindings.findChildViewById(rootView, id);
      if (taskDescCt == null) {
        break missingId;
      }

      return new ActivityAuditServiceFeeBinding((LinearLayout) rootView, cancelTv, commitTv,
          newServiceFeeTv, oldServiceFeeTv, refresh, taskDescCt);
    }
    // For example, if every view is present except refresh, id is left at R.id.refresh and the
    // message ends in :id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
