/*
 * Gives typed access to four views of the service fee fails layout plus its LinearLayout root.
 * inflate turns the layout resource into a view tree and hands it to bind. bind looks up
 * cancel_tv, commit_tv, refresh and task_desc_ct in that order. It either wraps them or throws an
 * exception naming the first id it did not find.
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

public final class ActivityServiceFeeFailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView taskDescCt;

  /**
   * Only bind calls this, after confirming that all four views exist.
   */
  private ActivityServiceFeeFailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView commitTv,
      @NonNull TwinklingRefreshLayout refresh, @NonNull TextView taskDescCt) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.commitTv = commitTv;
    this.refresh = refresh;
    this.taskDescCt = taskDescCt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceFeeFailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and has no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceFeeFailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than parent. Adding the
    // view by hand requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_fee_fails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceFeeFailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Example: if cancel_tv and commit_tv are found but refresh is not, the block exits with id
    // equal to R.id.refresh. task_desc_ct is never looked up, and the message names refresh.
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

      id = R.id.task_desc_ct;
      TextView taskDescCt = ViewBindings.findChildViewById(rootView, id);
      if (taskDescCt == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be the LinearLayout at the top of the
      // layout.
      return new ActivityServiceFeeFailsBinding((LinearLayout) rootView, cancelTv, commitTv,
          refresh, taskDescCt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
