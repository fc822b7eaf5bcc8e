/*
 * Holds typed references to the views of the dialog_menu_select2 layout: a LinearLayout root and
 * three TextViews found by id. Callers either call inflate, which inflates the layout and passes
 * it to bind, or hand an already inflated view straight to bind. bind throws before construction
 * if any view is absent, so a built instance never holds a null field.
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

public final class DialogMenuSelect2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sortTv01;

  @NonNull
  public final TextView sortTv02;

  @NonNull
  public final TextView sortTv03;

  private DialogMenuSelect2Binding(@NonNull LinearLayout rootView, @NonNull TextView sortTv01,
      @NonNull TextView sortTv02, @NonNull TextView sortTv03) {
    this.rootView = rootView;
    this.sortTv01 = sortTv01;
    this.sortTv02 = sortTv02;
    this.sortTv03 = sortTv03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static DialogMenuSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params here, and attachToParent true
    // needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_menu_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuSelect2Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it still names the view not found;
    // lookups run in field order, so a missing sort_tv02 is reported and sort_tv03 is never
    // checked.
    missingId: {
      id = R.id.sort_tv01;
      TextView sortTv01 = ViewBindings.findChildViewById(rootView, id);
      if (sortTv01 == null) {
        break missingId;
      }

      id = R.id.sort_tv02;
      TextView sortTv02 = ViewBindings.findChildViewById(rootView, id);
      if (sortTv02 == null) {
        break missingId;
      }

      id = R.id.sort_tv03;
      TextView sortTv03 = ViewBindings.findChildViewById(rootView, id);
      if (sortTv03 == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new DialogMenuSelect2Binding((LinearLayout) rootView, sortTv01, sortTv02, sortTv03);
    }
    // Converts the numeric id into its package:type/name text so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
