/*
 * Binds the item_vip_code2 layout to its root LinearLayout and two text views, code_tv and
 * code_status_tv. inflate loads the layout and hands it to bind. bind returns a binding only if
 * both ids are found and throws otherwise.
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

public final class ItemVipCode2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeStatusTv;

  @NonNull
  public final TextView codeTv;

  private ItemVipCode2Binding(@NonNull LinearLayout rootView, @NonNull TextView codeStatusTv,
      @NonNull TextView codeTv) {
    this.rootView = rootView;
    this.codeStatusTv = codeStatusTv;
    this.codeTv = codeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCode2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the item root, so bind receives the right tree
    // even when a parent is given.
    View root = inflater.inflate(R.layout.item_vip_code2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCode2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.code_status_tv;
      TextView codeStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (codeStatusTv == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      // Reached only when both views exist, so neither field of the binding is ever null.
      return new ItemVipCode2Binding((LinearLayout) rootView, codeStatusTv, codeTv);
    }
    // code_status_tv is looked up first, so if both views are missing, it is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
