/*
 * Exposes the four TextViews of the dialog_space_menu layout, menu_tv01 through menu_tv04, under a
 * LinearLayout root. Construction runs only through bind, reached directly or from inflate, which
 * checks that all four exist before building the object.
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

public final class DialogSpaceMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuTv01;

  @NonNull
  public final TextView menuTv02;

  @NonNull
  public final TextView menuTv03;

  @NonNull
  public final TextView menuTv04;

  private DialogSpaceMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView menuTv01,
      @NonNull TextView menuTv02, @NonNull TextView menuTv03, @NonNull TextView menuTv04) {
    this.rootView = rootView;
    this.menuTv01 = menuTv01;
    this.menuTv02 = menuTv02;
    this.menuTv03 = menuTv03;
    this.menuTv04 = menuTv04;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, which is the inflated view itself.
    return rootView;
  }

  @NonNull
  public static DialogSpaceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpaceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same tree as letting
    // the inflater attach. It also keeps the inflated root, not the parent, as the value passed to
    // bind.
    View root = inflater.inflate(R.layout.dialog_space_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpaceMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump to the single error path with id still set to
    // the failed ID. When all four are found, the return inside the block skips that path.
    missingId: {
      id = R.id.menu_tv01;
      TextView menuTv01 = ViewBindings.findChildViewById(rootView, id);
      if (menuTv01 == null) {
        break missingId;
      }

      id = R.id.menu_tv02;
      TextView menuTv02 = ViewBindings.findChildViewById(rootView, id);
      if (menuTv02 == null) {
        break missingId;
      }

      id = R.id.menu_tv03;
      TextView menuTv03 = ViewBindings.findChildViewById(rootView, id);
      if (menuTv03 == null) {
        break missingId;
      }

      id = R.id.menu_tv04;
      TextView menuTv04 = ViewBindings.findChildViewById(rootView, id);
      if (menuTv04 == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be a LinearLayout.
      return new DialogSpaceMenuBinding((LinearLayout) rootView, menuTv01, menuTv02, menuTv03,
          menuTv04);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
