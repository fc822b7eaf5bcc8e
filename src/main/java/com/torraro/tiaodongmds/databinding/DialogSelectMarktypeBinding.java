/*
 * Maps the views of the dialog_select_marktype layout: the cancel_iv, coin_tv, confirm_tv and
 * context_ll views that the gifts and vip config bindings also look up, plus two rows, markType0
 * and markType1, and a text and image with mark_type_1 ids. Construction runs only through bind,
 * which requires all eight children and stops at the first absent one.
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

public final class DialogSelectMarktypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout contextLl;

  @NonNull
  public final LinearLayout markType0;

  @NonNull
  public final LinearLayout markType1;

  @NonNull
  public final TextView markType1tv;

  @NonNull
  public final ImageView markType1tv2;

  /**
   * Private; bind passes only views it found, so none of these fields is null.
   */
  private DialogSelectMarktypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelIv,
      @NonNull TextView coinTv, @NonNull TextView confirmTv, @NonNull LinearLayout contextLl,
      @NonNull LinearLayout markType0, @NonNull LinearLayout markType1,
      @NonNull TextView markType1tv, @NonNull ImageView markType1tv2) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.coinTv = coinTv;
    this.confirmTv = confirmTv;
    this.contextLl = contextLl;
    this.markType0 = markType0;
    this.markType1 = markType1;
    this.markType1tv = markType1tv;
    this.markType1tv2 = markType1tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMarktypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; with no parent, the inflater has no container from which to build layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMarktypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false; the optional add below
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_select_marktype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMarktypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is set before each, so the first null breaks out with id
    // still naming that view; if mark_type_1tv and mark_type_1tv2 are both absent, only
    // mark_type_1tv is reported.
    missingId: {
      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.context_ll;
      LinearLayout contextLl = ViewBindings.findChildViewById(rootView, id);
      if (contextLl == null) {
        break missingId;
      }

      id = R.id.mark_type_0;
      LinearLayout markType0 = ViewBindings.findChildViewById(rootView, id);
      if (markType0 == null) {
        break missingId;
      }

      id = R.id.mark_type_1;
      LinearLayout markType1 = ViewBindings.findChildViewById(rootView, id);
      if (markType1 == null) {
        break missingId;
      }

      // mark_type_1tv must be a TextView and mark_type_1tv2 an ImageView; a type mismatch in the
      // layout throws ClassCastException at the assignment.
      id = R.id.mark_type_1tv;
      TextView markType1tv = ViewBindings.findChildViewById(rootView, id);
      if (markType1tv == null) {
        break missingId;
      }

      id = R.id.mark_type_1tv2;
      ImageView markType1tv2 = ViewBindings.findChildViewById(rootView, id);
      if (markType1tv2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogSelectMarktypeBinding((LinearLayout) rootView, cancelIv, coinTv, confirmTv,
          contextLl, markType0, markType1, markType1tv, markType1tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
