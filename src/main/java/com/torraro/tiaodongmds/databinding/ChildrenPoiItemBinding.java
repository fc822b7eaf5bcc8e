/*
 * Wraps the children_poi_item layout, a LinearLayout root with one required TextView, reached
 * through the inflate overloads, which both end in bind.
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

public final class ChildrenPoiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childrenPoiName;

  private ChildrenPoiItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView childrenPoiName) {
    this.rootView = rootView;
    this.childrenPoiName = childrenPoiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenPoiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout parameters from its XML attributes
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.children_poi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenPoiItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.children_poi_name;
      // The lookup searches the root's descendants. If childrenPoiName is absent, bind fails with
      // the missing-id message; if the view found is not a TextView, the assignment throws
      // ClassCastException.
      TextView childrenPoiName = ViewBindings.findChildViewById(rootView, id);
      if (childrenPoiName == null) {
        break missingId;
      }

      return new ChildrenPoiItemBinding((LinearLayout) rootView, childrenPoiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised, so callers see an unchecked failure that carries the
    // missing id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
