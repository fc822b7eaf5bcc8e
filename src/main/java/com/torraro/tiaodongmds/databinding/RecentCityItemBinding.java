/*
 * Gives typed access to the recent_city_item layout: a LinearLayout root wrapping recentCityGv, a
 * ScrollWithGridView. bind resolves that one child and throws if it is absent. Both inflate
 * overloads return bind's result, so callers get either a complete binding or an exception.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.city.ScrollWithGridView;

public final class RecentCityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollWithGridView recentCityGv;

  private RecentCityItemBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollWithGridView recentCityGv) {
    this.rootView = rootView;
    this.recentCityGv = recentCityGv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The conditional addView below does the
    // attach, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.recent_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentCityItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A missing recent_city_gv sends control past the return to the throw, which turns this id
      // into its resource name for the message.
      id = R.id.recent_city_gv;
      ScrollWithGridView recentCityGv = ViewBindings.findChildViewById(rootView, id);
      if (recentCityGv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new RecentCityItemBinding((LinearLayout) rootView, recentCityGv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
