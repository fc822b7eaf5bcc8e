/*
 * Binds the activity_audit_business_fails layout. inflate builds the view tree and passes its root
 * to bind, or bind is called alone on an existing tree. bind resolves six child views by id and
 * stores them in final fields. The root must be a LinearLayout, and any absent child stops binding
 * with a NullPointerException naming the first missing id.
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
import com.torraro.tiaodongmds.view.ClearWriteEditText;

public final class ActivityAuditBusinessFailsBinding implements ViewBinding {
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
  public final TextView spaceNameTv;

  /**
   * Typed as the app's own ClearWriteEditText, so the view under R.id.task_desc_ct must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ClearWriteEditText taskDescCt;

  private ActivityAuditBusinessFailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitTv, @NonNull ImageView headImg01, @NonNull ImageView headImg02,
      @NonNull ImageView headImg03, @NonNull TextView spaceNameTv,
      @NonNull ClearWriteEditText taskDescCt) {
    this.rootView = rootView;
    this.commitTv = commitTv;
    this.headImg01 = headImg01;
    this.headImg02 = headImg02;
    this.headImg03 = headImg03;
    this.spaceNameTv = spaceNameTv;
    this.taskDescCt = taskDescCt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditBusinessFailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditBusinessFailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the layout root and not the parent. If
    // attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_audit_business_fails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditBusinessFailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run commit_tv, the three head images, space_name_tv, then task_desc_ct. The first
    // null breaks out with id still set to that lookup. For example, a missing head_img02 is
    // reported even if head_img03 is also absent.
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

      id = R.id.space_name_tv;
      TextView spaceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameTv == null) {
        break missingId;
      }

      id = R.id.task_desc_ct;
      ClearWriteEditText taskDescCt = ViewBindings.findChildViewById(rootView, id);
      if (taskDescCt == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new ActivityAuditBusinessFailsBinding((LinearLayout) rootView, commitTv, headImg01,
          headImg02, headImg03, spaceNameTv, taskDescCt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
