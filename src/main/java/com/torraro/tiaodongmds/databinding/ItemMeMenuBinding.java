/*
 * Binds the item_me_menu layout, a LinearLayout holding one ImageView and one TextView, to two
 * typed fields. inflate creates the view and hands it to bind, which finds menu_iv and then
 * menu_name_tv. It either returns the holder or throws a NullPointerException naming the id it
 * failed on.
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

public final class ItemMeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final TextView menuNameTv;

  private ItemMeMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuIv,
      @NonNull TextView menuNameTv) {
    this.rootView = rootView;
    this.menuIv = menuIv;
    this.menuNameTv = menuNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout params while
    // inflate still returns the item root. The root is then added by hand only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_me_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.menu_iv;
      ImageView menuIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.menu_name_tv;
      TextView menuNameTv = ViewBindings.findChildViewById(rootView, id);
      if (menuNameTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout fails this
      // cast.
      return new ItemMeMenuBinding((LinearLayout) rootView, menuIv, menuNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
