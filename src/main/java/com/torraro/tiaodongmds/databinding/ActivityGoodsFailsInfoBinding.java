/*
 * Binds the activity_goods_fails_info layout, exposing six required children as final fields, one
 * of them a TwinklingRefreshLayout from the tkrefreshlayout library. inflate builds the tree and
 * bind resolves each child by id in order. bind constructs the object only when every child is
 * found, so each field is guaranteed non-null. getRoot returns the LinearLayout that holds them.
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

public final class ActivityGoodsFailsInfoBinding implements ViewBinding {
  /**
   * LinearLayout root that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three ImageView fields below are distinct children with ids head_img01 to head_img03, each
   * required on its own.
   */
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

  @NonNull
  public final TextView taskDescCt;

  /**
   * Private; only bind constructs instances, after checking each view against null.
   */
  private ActivityGoodsFailsInfoBinding(@NonNull LinearLayout rootView,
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

  /**
   * Returns the root as a LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container and no attachment.
   */
  @NonNull
  public static ActivityGoodsFailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only guides layout params during inflation; the inflater never attaches. A true
   * flag needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityGoodsFailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_fails_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. Otherwise ClassCastException follows once all six lookups
   * succeed.
   */
  @NonNull
  public static ActivityGoodsFailsInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out leaves id at the failed lookup. Example: if head_img02 is missing, commit_tv
    // and head_img01 were found, id equals R.id.head_img02, and head_img03 is never checked.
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

      return new ActivityGoodsFailsInfoBinding((LinearLayout) rootView, commitTv, headImg01,
          headImg02, headImg03, refresh, taskDescCt);
    }
    // The resource name, not the raw int, goes into the message so the missing child can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
