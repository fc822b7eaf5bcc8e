/*
 * Binds the empty_layout layout, a LinearLayout root holding a hint text. bind looks up only
 * empty_hint; the emptyViews field is the root itself, cast rather than looked up.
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

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyHint;

  /**
   * Refers to the same object as rootView and getRoot(), because bind assigns the root to it.
   */
  @NonNull
  public final LinearLayout emptyViews;

  private EmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyHint,
      @NonNull LinearLayout emptyViews) {
    this.rootView = rootView;
    this.emptyHint = emptyHint;
    this.emptyViews = emptyViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_hint;
      TextView emptyHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyHint == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a LinearLayout throws ClassCastException
      // here, before construction.
      LinearLayout emptyViews = (LinearLayout) rootView;

      return new EmptyLayoutBinding((LinearLayout) rootView, emptyHint, emptyViews);
    }
    // Reached only when empty_hint is absent, the sole id checked, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
