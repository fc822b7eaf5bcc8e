/*
 * Binds the map_mark_layout layout to its root LinearLayout, a TextView and an ImageView. inflate
 * builds the tree and passes the root to bind. bind finds both children by id or throws, naming
 * the first one missing.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;

public final class MapMarkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyHint;

  /**
   * Cast to ImageView at its lookup, so a view under test_ivx22 must be an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView testIvx22;

  private MapMarkLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyHint,
      @NonNull ImageView testIvx22) {
    this.rootView = rootView;
    this.emptyHint = emptyHint;
    this.testIvx22 = testIvx22;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root, so bind sees its
    // own tree; any attaching happens below.
    View root = inflater.inflate(R.layout.map_mark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_hint;
      TextView emptyHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyHint == null) {
        break missingId;
      }

      id = R.id.test_ivx22;
      ImageView testIvx22 = ViewBindings.findChildViewById(rootView, id);
      if (testIvx22 == null) {
        break missingId;
      }

      // Reached only when both children were found. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new MapMarkLayoutBinding((LinearLayout) rootView, emptyHint, testIvx22);
    }
    // empty_hint is looked up before test_ivx22, so it is the id reported when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
