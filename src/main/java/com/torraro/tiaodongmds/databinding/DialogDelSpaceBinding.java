/*
 * Gives typed access to the five child views of the dialog_del_space layout under a CardView root.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated root to bind. bind resolves every child before building the object, so a layout lacking
 * any of the five IDs never yields a partly filled binding and fails with an exception instead.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.ClearWriteEditText;

public final class DialogDelSpaceBinding implements ViewBinding {
  /**
   * Set once in the constructor. It is the same object bind received, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout contextLl;

  @NonNull
  public final ClearWriteEditText spaceNameCt;

  @NonNull
  public final TextView spaceNameTv;

  private DialogDelSpaceBinding(@NonNull CardView rootView, @NonNull ImageView cancelIv,
      @NonNull TextView confirmTv, @NonNull LinearLayout contextLl,
      @NonNull ClearWriteEditText spaceNameCt, @NonNull TextView spaceNameTv) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.confirmTv = confirmTv;
    this.contextLl = contextLl;
    this.spaceNameCt = spaceNameCt;
    this.spaceNameTv = spaceNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root. The caller must add getRoot() to a window or view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params for the root, because attachToRoot is
    // false.
    View root = inflater.inflate(R.layout.dialog_del_space, parent, false);
    if (attachToParent) {
      // Runs only when requested. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelSpaceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel_iv, confirm_tv, context_ll, space_name_ct, space_name_tv. If
    // several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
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

      id = R.id.space_name_ct;
      ClearWriteEditText spaceNameCt = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameCt == null) {
        break missingId;
      }

      id = R.id.space_name_tv;
      TextView spaceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameTv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast throws ClassCastException
      // if the root is not a CardView.
      return new DialogDelSpaceBinding((CardView) rootView, cancelIv, confirmTv, contextLl,
          spaceNameCt, spaceNameTv);
    }
    // id holds whichever ID failed. For example, if only space_name_tv is missing, all four
    // earlier lookups succeed and the message names space_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
