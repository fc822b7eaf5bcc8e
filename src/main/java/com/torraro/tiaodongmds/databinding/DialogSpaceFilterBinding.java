/*
 * Binds the dialog_space_filter layout, whose root is a LinearLayout, to five TextView fields:
 * cancel_tv, confirm_tv and three search_key views. Either inflate overload creates the tree and
 * delegates to bind. bind resolves every child by ID in declaration order and throws rather than
 * return a partial object. getRoot returns the same root that bind received.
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

public final class DialogSpaceFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView searchKeyTv01;

  @NonNull
  public final TextView searchKeyTv02;

  @NonNull
  public final TextView searchKeyTv03;

  private DialogSpaceFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull TextView searchKeyTv01,
      @NonNull TextView searchKeyTv02, @NonNull TextView searchKeyTv03) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.searchKeyTv01 = searchKeyTv01;
    this.searchKeyTv02 = searchKeyTv02;
    this.searchKeyTv03 = searchKeyTv03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpaceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for a detached root with no parent, leaving the caller to place the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpaceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_space_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpaceFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stops at the first miss. If search_key_tv02 is absent, id holds
    // R.id.search_key_tv02 when the break jumps to the throw below, and search_key_tv03 is not
    // checked.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.search_key_tv01;
      TextView searchKeyTv01 = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyTv01 == null) {
        break missingId;
      }

      id = R.id.search_key_tv02;
      TextView searchKeyTv02 = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyTv02 == null) {
        break missingId;
      }

      id = R.id.search_key_tv03;
      TextView searchKeyTv03 = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyTv03 == null) {
        break missingId;
      }

      return new DialogSpaceFilterBinding((LinearLayout) rootView, cancelTv, confirmTv,
          searchKeyTv01, searchKeyTv02, searchKeyTv03);
    }
    // The message carries the resource name of the missing view, not its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
