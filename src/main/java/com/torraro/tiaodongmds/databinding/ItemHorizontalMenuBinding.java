/*
 * Binds item_horizontal_menu, whose whole layout is a single CustomSelectableView. No child
 * lookups are made, so bind only checks for null and casts, and the one public field, selectable,
 * is the root itself.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.CustomSelectableView;

public final class ItemHorizontalMenuBinding implements ViewBinding {
  @NonNull
  private final CustomSelectableView rootView;

  @NonNull
  public final CustomSelectableView selectable;

  private ItemHorizontalMenuBinding(@NonNull CustomSelectableView rootView,
      @NonNull CustomSelectableView selectable) {
    this.rootView = rootView;
    this.selectable = selectable;
  }

  @Override
  @NonNull
  public CustomSelectableView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horizontal_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalMenuBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the cast, and casting null succeeds in Java. This check is
    // what stops a null root from becoming a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // selectable and getRoot() return the same object. A root of another type throws
    // ClassCastException here.
    CustomSelectableView selectable = (CustomSelectableView) rootView;

    return new ItemHorizontalMenuBinding((CustomSelectableView) rootView, selectable);
  }
}
