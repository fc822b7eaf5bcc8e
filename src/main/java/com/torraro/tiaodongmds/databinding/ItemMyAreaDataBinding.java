/*
 * Holds the three TextViews of the item_my_area_data layout under its LinearLayout root. bind
 * looks up add_time_tv, area_name_tv and total_amount_tv in that order and builds the holder only
 * when all three exist. Otherwise it throws a NullPointerException naming the first id that was
 * missing. The inflate overloads create the view and then call bind.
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

public final class ItemMyAreaDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final TextView areaNameTv;

  @NonNull
  public final TextView totalAmountTv;

  private ItemMyAreaDataBinding(@NonNull LinearLayout rootView, @NonNull TextView addTimeTv,
      @NonNull TextView areaNameTv, @NonNull TextView totalAmountTv) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.areaNameTv = areaNameTv;
    this.totalAmountTv = totalAmountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAreaDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAreaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the item root for bind. When attachToParent
    // is true the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_area_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAreaDataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.add_time_tv;
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.area_name_tv;
      TextView areaNameTv = ViewBindings.findChildViewById(rootView, id);
      if (areaNameTv == null) {
        break missingId;
      }

      // If only this last lookup fails, id is total_amount_tv and that is the name reported below.
      id = R.id.total_amount_tv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      return new ItemMyAreaDataBinding((LinearLayout) rootView, addTimeTv, areaNameTv,
          totalAmountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
