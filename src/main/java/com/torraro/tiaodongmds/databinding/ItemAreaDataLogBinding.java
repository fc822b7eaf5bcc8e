/*
 * Holds the two TextViews of the LinearLayout row inflated from item_area_data_log, so callers
 * reach them without further lookups. Both inflate overloads inflate the layout and pass the root
 * to bind. bind finds each required child and only then calls the private constructor, so an
 * instance always has every view.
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

public final class ItemAreaDataLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final TextView lgAvAmountTv;

  private ItemAreaDataLogBinding(@NonNull LinearLayout rootView, @NonNull TextView addTimeTv,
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
  public static ItemAreaDataLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaDataLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The root is added afterwards when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_area_data_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaDataLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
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

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new ItemAreaDataLogBinding((LinearLayout) rootView, addTimeTv, lgAvAmountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
