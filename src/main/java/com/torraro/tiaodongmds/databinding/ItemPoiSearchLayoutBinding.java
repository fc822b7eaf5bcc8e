/*
 * Binds the item_poi_search_layout layout to typed references. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up the three TextView children by id
 * and either builds the binding or throws. The instance is immutable and holds only the root and
 * the three views, which callers read straight from the public fields.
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

public final class ItemPoiSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sugCity;

  @NonNull
  public final TextView sugDis;

  @NonNull
  public final TextView sugKey;

  private ItemPoiSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView sugCity,
      @NonNull TextView sugDis, @NonNull TextView sugKey) {
    this.rootView = rootView;
    this.sugCity = sugCity;
    this.sugDis = sugDis;
    this.sugKey = sugKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent used only to build the root's layout
    // params. Attaching is left to the addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_poi_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiSearchLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order and the first null breaks out. For example, if sug_city and
    // sug_dis are found but sug_key is not, id is left at R.id.sug_key and the message ends with
    // its full name, in the form package:id/sug_key.
    missingId: {
      id = R.id.sug_city;
      TextView sugCity = ViewBindings.findChildViewById(rootView, id);
      if (sugCity == null) {
        break missingId;
      }

      id = R.id.sug_dis;
      TextView sugDis = ViewBindings.findChildViewById(rootView, id);
      if (sugDis == null) {
        break missingId;
      }

      id = R.id.sug_key;
      TextView sugKey = ViewBindings.findChildViewById(rootView, id);
      if (sugKey == null) {
        break missingId;
      }

      return new ItemPoiSearchLayoutBinding((LinearLayout) rootView, sugCity, sugDis, sugKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
