/*
 * Wraps item_activity_cats, a LinearLayout holding a name TextView and a top ImageView. inflate
 * defers to bind, which throws and names the first of the two ids it fails to find.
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

public final class ItemActivityCatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catsNameTv;

  @NonNull
  public final ImageView catsTopIv;

  private ItemActivityCatsBinding(@NonNull LinearLayout rootView, @NonNull TextView catsNameTv,
      @NonNull ImageView catsTopIv) {
    this.rootView = rootView;
    this.catsNameTv = catsNameTv;
    this.catsTopIv = catsTopIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityCatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; otherwise it only lends layout params to
   * the inflated root.
   */
  @NonNull
  public static ItemActivityCatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_cats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCatsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cats_name_tv;
      TextView catsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (catsNameTv == null) {
        break missingId;
      }

      id = R.id.cats_top_iv;
      ImageView catsTopIv = ViewBindings.findChildViewById(rootView, id);
      if (catsTopIv == null) {
        break missingId;
      }

      // Reached only when both children were found; the cast requires a LinearLayout root.
      return new ItemActivityCatsBinding((LinearLayout) rootView, catsNameTv, catsTopIv);
    }
    // For example, if cats_name_tv is present but cats_top_iv is absent, the message ends with
    // ":id/cats_top_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
