/*
 * Binds the activity_audit_state3_business layout: a LinearLayout root, a commit TextView, three
 * ImageViews, a TwinklingRefreshLayout and a TextView at task_desc_ct. Creation runs through
 * inflate into bind, which looks up six ids in declaration order and either builds the object or
 * throws, naming the first missing id. The fields are final and set once, so a binding always
 * points at the tree it was bound to.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityAuditState3BusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final ImageView headImg01;

  @NonNull
  public final ImageView headImg02;

  @NonNull
  public final ImageView headImg03;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  /**
   * A TextView here, while the two fails bindings use ClearWriteEditText for the same id, because
   * each binding follows its own layout.
   */
  @NonNull
  public final TextView taskDescCt;

  /**
   * Called only from bind, with references that have already been checked as non-null.
   */
  private ActivityAuditState3BusinessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitTv, @NonNull ImageView headImg01, @NonNull ImageView headImg02,
      @NonNull ImageView headImg03, @NonNull TwinklingRefreshLayout refresh,
      @NonNull TextView taskDescCt) {
    this.rootView = rootView;
    this.commitTv = commitTv;
    this.headImg01 = headImg01;
    this.headImg02 = headImg02;
    this.headImg03 = headImg03;
    this.refresh = refresh;
    this.taskDescCt = taskDescCt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditState3BusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditState3BusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout root. parent, if given,
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_audit_state3_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs right after inflation, so a layout missing any of the six ids fails at once rather
    // than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityAuditState3BusinessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.head_img01;
      ImageView headImg01 = ViewBindings.findChildViewById(rootView, id);
      if (headImg01 == null) {
        break missingId;
      }

      id = R.id.head_img02;
      ImageView headImg02 = ViewBindings.findChildViewById(rootView, id);
      if (headImg02 == null) {
        break missingId;
      }

      id = R.id.head_img03;
      ImageView headImg03 = ViewBindings.findChildViewById(rootView, id);
      if (headImg03 == null) {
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

      return new ActivityAuditState3BusinessBinding((LinearLayout) rootView, commitTv, headImg01,
          headImg02, headImg03, refresh, taskDescCt);
    }
    // For example, with commit_tv and all three images present but refresh missing, the checks
    // stop at refresh and the message ends in :id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
