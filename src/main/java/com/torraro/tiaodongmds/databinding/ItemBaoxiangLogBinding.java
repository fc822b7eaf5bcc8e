/*
 * Binds the twelve child views of the item_baoxiang_log row: six LinearLayouts, five TextViews and
 * an ImageView, all under a LinearLayout root. Callers get an instance from inflate or bind. Both
 * end in bind, which finds each child in turn and calls the private constructor only once all
 * twelve exist. The first child found absent stops the process with a NullPointerException naming
 * its id. Holding the binding lets code update text, images and click targets on the row without
 * searching the view tree again.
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

public final class ItemBaoxiangLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is assigned once by the constructor and is never null,
   * because bind refuses to construct until all lookups succeed.
   */
  @NonNull
  public final LinearLayout baoxiangBgLl;

  @NonNull
  public final ImageView baoxiangIv;

  @NonNull
  public final LinearLayout baoxiangLogBg;

  @NonNull
  public final LinearLayout baoxiangLogBottomBg;

  @NonNull
  public final LinearLayout baoxiangLogBottomBg2;

  @NonNull
  public final TextView baoxiangNameTv;

  @NonNull
  public final TextView baoxiangTypeTv;

  @NonNull
  public final LinearLayout commitBxLl;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView statusHelpTv;

  @NonNull
  public final TextView statusNumTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the call in
   * bind, since several parameters share a type and could be swapped without a compile error.
   */
  private ItemBaoxiangLogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baoxiangBgLl, @NonNull ImageView baoxiangIv,
      @NonNull LinearLayout baoxiangLogBg, @NonNull LinearLayout baoxiangLogBottomBg,
      @NonNull LinearLayout baoxiangLogBottomBg2, @NonNull TextView baoxiangNameTv,
      @NonNull TextView baoxiangTypeTv, @NonNull LinearLayout commitBxLl,
      @NonNull LinearLayout shareLl, @NonNull TextView statusHelpTv, @NonNull TextView statusNumTv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.baoxiangBgLl = baoxiangBgLl;
    this.baoxiangIv = baoxiangIv;
    this.baoxiangLogBg = baoxiangLogBg;
    this.baoxiangLogBottomBg = baoxiangLogBottomBg;
    this.baoxiangLogBottomBg2 = baoxiangLogBottomBg2;
    this.baoxiangNameTv = baoxiangNameTv;
    this.baoxiangTypeTv = baoxiangTypeTv;
    this.commitBxLl = commitBxLl;
    this.shareLl = shareLl;
    this.statusHelpTv = statusHelpTv;
    this.statusNumTv = statusNumTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaoxiangLogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching. The caller adds the root
    // where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaoxiangLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it. The
    // explicit addView then attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_baoxiang_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaoxiangLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.baoxiang_bg_ll;
      // Searches the descendants of rootView for this id. null here means the layout lacks it, and
      // the block is left with id still set to baoxiang_bg_ll.
      LinearLayout baoxiangBgLl = ViewBindings.findChildViewById(rootView, id);
      if (baoxiangBgLl == null) {
        break missingId;
      }

      id = R.id.baoxiang_iv;
      ImageView baoxiangIv = ViewBindings.findChildViewById(rootView, id);
      if (baoxiangIv == null) {
        break missingId;
      }

      id = R.id.baoxiang_log_bg;
      LinearLayout baoxiangLogBg = ViewBindings.findChildViewById(rootView, id);
      if (baoxiangLogBg == null) {
        break missingId;
      }

      id = R.id.baoxiang_log_bottom_bg;
      LinearLayout baoxiangLogBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (baoxiangLogBottomBg == null) {
        break missingId;
      }

      id = R.id.baoxiang_log_bottom_bg2;
      // baoxiang_log_bottom_bg and baoxiang_log_bottom_bg2 are separate ids and both are required.
      // Losing either one fails the bind at its own check.
      LinearLayout baoxiangLogBottomBg2 = ViewBindings.findChildViewById(rootView, id);
      if (baoxiangLogBottomBg2 == null) {
        break missingId;
      }

      id = R.id.baoxiang_name_tv;
      TextView baoxiangNameTv = ViewBindings.findChildViewById(rootView, id);
      if (baoxiangNameTv == null) {
        break missingId;
      }

      id = R.id.baoxiang_type_tv;
      TextView baoxiangTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (baoxiangTypeTv == null) {
        break missingId;
      }

      id = R.id.commit_bx_ll;
      // A view with this id that is not a LinearLayout fails with ClassCastException at this
      // assignment, not with the missing-view exception below.
      LinearLayout commitBxLl = ViewBindings.findChildViewById(rootView, id);
      if (commitBxLl == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.status_help_tv;
      TextView statusHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (statusHelpTv == null) {
        break missingId;
      }

      id = R.id.status_num_tv;
      TextView statusNumTv = ViewBindings.findChildViewById(rootView, id);
      if (statusNumTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      // status_tv is checked last, so it is reported only when all eleven earlier lookups
      // succeeded.
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemBaoxiangLogBinding((LinearLayout) rootView, baoxiangBgLl, baoxiangIv,
          baoxiangLogBg, baoxiangLogBottomBg, baoxiangLogBottomBg2, baoxiangNameTv, baoxiangTypeTv,
          commitBxLl, shareLl, statusHelpTv, statusNumTv, statusTv);
    }
    // getResourceName turns the stored id into text. A missing share_ll, for example, yields a
    // message ending in com.torraro.tiaodongmds:id/share_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
