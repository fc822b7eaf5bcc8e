/*
 * Binds the item_space_white layout to its two referenced child views, dynamic_name_tv and
 * message_disable_ll, plus its LinearLayout root. The inflate overloads build the view tree and
 * pass it to bind, which looks up both ids and only then constructs the binding, throwing if
 * either is absent.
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

public final class ItemSpaceWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dynamicNameTv;

  @NonNull
  public final LinearLayout messageDisableLl;

  private ItemSpaceWhiteBinding(@NonNull LinearLayout rootView, @NonNull TextView dynamicNameTv,
      @NonNull LinearLayout messageDisableLl) {
    this.rootView = rootView;
    this.dynamicNameTv = dynamicNameTv;
    this.messageDisableLl = messageDisableLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters here. Attaching is done separately below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_space_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceWhiteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // dynamic_name_tv is checked first, so if both views are missing, the error reports this id.
      id = R.id.dynamic_name_tv;
      TextView dynamicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicNameTv == null) {
        break missingId;
      }

      id = R.id.message_disable_ll;
      LinearLayout messageDisableLl = ViewBindings.findChildViewById(rootView, id);
      if (messageDisableLl == null) {
        break missingId;
      }

      return new ItemSpaceWhiteBinding((LinearLayout) rootView, dynamicNameTv, messageDisableLl);
    }
    // The full resource name, in package:id/entry form, goes into the exception message instead of
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
