/*
 * Wraps the item_home_tab3_top1 layout, whose root is a RelativeLayout, together with the
 * RoundedImageView found by the user_avatar id. Both inflate overloads go through bind, which is
 * the only place the view tree is checked. The root is exposed twice: through getRoot and through
 * the aiGoPage field.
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

public final class ItemHomeTab3Top1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aiGoPage;

  @NonNull
  public final RoundedImageView userAvatar;

  private ItemHomeTab3Top1Binding(@NonNull RelativeLayout rootView,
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
  public static ItemHomeTab3Top1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTab3Top1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_tab3_top1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTab3Top1Binding bind(@NonNull View rootView) {
    // aiGoPage is the root itself, not a looked-up child, so it and getRoot() return the same
    // object. A root of any other type fails here with ClassCastException before the avatar is
    // searched.
    RelativeLayout aiGoPage = (RelativeLayout) rootView;

    int id = R.id.user_avatar;
    RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
    // The avatar is the only required child, so it is checked directly, without the labelled block
    // used when there are several lookups.
    if (userAvatar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemHomeTab3Top1Binding((RelativeLayout) rootView, aiGoPage, userAvatar);
  }
}
