/*
 * Wraps the item_home_tab3_top layout in a binding that keeps the RelativeLayout root and its
 * user_avatar RoundedImageView. inflate and bind follow the same path as the other bindings, and
 * aiGoPage and getRoot refer to one view. A binding is returned only after the avatar is found.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.RoundedImageView;

public final class ItemHomeTab3TopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aiGoPage;

  @NonNull
  public final RoundedImageView userAvatar;

  private ItemHomeTab3TopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aiGoPage, @NonNull RoundedImageView userAvatar) {
    this.rootView = rootView;
    this.aiGoPage = aiGoPage;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTab3TopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTab3TopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. The inflater then returns the root, not the parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.item_home_tab3_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTab3TopBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException even when the avatar is present. The same reference later fills both
    // rootView and aiGoPage.
    RelativeLayout aiGoPage = (RelativeLayout) rootView;

    int id = R.id.user_avatar;
    RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
    if (userAvatar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemHomeTab3TopBinding((RelativeLayout) rootView, aiGoPage, userAvatar);
  }
}
