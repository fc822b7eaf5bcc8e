/*
 * Binds the dialog_menu_select layout, whose LinearLayout root holds four TextViews looked up by
 * id. inflate builds the view tree and defers to bind, and bind can also take a tree that was
 * inflated elsewhere. Lookups run sortTv01 through sortTv04 in that order, and the first one that
 * is absent ends binding with an exception, so every public field of a returned binding is set.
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

public final class DialogMenuSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sortTv01;

  @NonNull
  public final TextView sortTv02;

  @NonNull
  public final TextView sortTv03;

  @NonNull
  public final TextView sortTv04;

  private DialogMenuSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView sortTv01,
      @NonNull TextView sortTv02, @NonNull TextView sortTv03, @NonNull TextView sortTv04) {
    this.rootView = rootView;
    this.sortTv01 = sortTv01;
    this.sortTv02 = sortTv02;
    this.sortTv03 = sortTv03;
    this.sortTv04 = sortTv04;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container: the root carries no parent layout params and stays detached.
   */
  @NonNull
  public static DialogMenuSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, only added below when asked. This lets parent
    // shape the layout params even when it is not attached. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.dialog_menu_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out with id still
    // set to the view that was missing.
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

      id = R.id.sort_tv04;
      TextView sortTv04 = ViewBindings.findChildViewById(rootView, id);
      if (sortTv04 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new DialogMenuSelectBinding((LinearLayout) rootView, sortTv01, sortTv02, sortTv03,
          sortTv04);
    }
    // getResourceName maps the int id back to its resource name, which is appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
