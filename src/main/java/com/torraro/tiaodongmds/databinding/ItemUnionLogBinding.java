/*
 * Gives typed access to the item_union_log layout: its LinearLayout root and the two text views
 * with ids add_time_tv and lg_av_amount_tv. bind looks both up under the root and constructs the
 * binding only if both exist, otherwise it throws. The inflate overloads are thin wrappers that
 * inflate the layout and then call bind.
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

public final class ItemUnionLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final TextView lgAvAmountTv;

  private ItemUnionLogBinding(@NonNull LinearLayout rootView, @NonNull TextView addTimeTv,
      @NonNull TextView lgAvAmountTv) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.lgAvAmountTv = lgAvAmountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_union_log, parent, false);
    // parent is dereferenced here, so callers passing true must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionLogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_time_tv;
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.lg_av_amount_tv;
      TextView lgAvAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (lgAvAmountTv == null) {
        break missingId;
      }

      return new ItemUnionLogBinding((LinearLayout) rootView, addTimeTv, lgAvAmountTv);
    }
    // Reached only through a break, with id holding the first id that was not found; its resource
    // name makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
