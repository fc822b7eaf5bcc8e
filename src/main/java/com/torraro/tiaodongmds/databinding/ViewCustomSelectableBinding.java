/*
 * Gives typed access to the view_custom_selectable layout, whose root is a RelativeLayout holding
 * the ImageView indicatorIv and the TextView nameTv. bind finds indicatorIv, then nameTv, and
 * throws on the first one missing. The inflate overloads only create and optionally attach the
 * tree.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;

public final class ViewCustomSelectableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView indicatorIv;

  @NonNull
  public final TextView nameTv;

  private ViewCustomSelectableBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView indicatorIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.indicatorIv = indicatorIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. Attaching is done by the addView below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_custom_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomSelectableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If indicator_iv is missing, the message names it even when name_tv is also missing,
      // because the break happens before id changes.
      id = R.id.indicator_iv;
      ImageView indicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, the type getRoot returns, so a root of another type
      // fails here with ClassCastException.
      return new ViewCustomSelectableBinding((RelativeLayout) rootView, indicatorIv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
