/*
 * Binds the item_home_tab3 layout to typed fields: a LinearLayout root with two TextViews and one
 * ImageView below it. Both inflate overloads end in bind, and callers can also pass an already
 * inflated root to bind directly. bind looks up each child by id in a fixed order and throws on
 * the first one it cannot find. The constructor is private and called only from bind, so any
 * instance returned holds all three views.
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

public final class ItemHomeTab3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dynamicGiftsNumTv;

  @NonNull
  public final TextView dynamicNameTv;

  @NonNull
  public final ImageView userAvatar;

  private ItemHomeTab3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView dynamicGiftsNumTv, @NonNull TextView dynamicNameTv,
      @NonNull ImageView userAvatar) {
    this.rootView = rootView;
    this.dynamicGiftsNumTv = dynamicGiftsNumTv;
    this.dynamicNameTv = dynamicNameTv;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit it. Attaching is left to the
    // next step so the inflater returns the item root, not the parent, for bind to wrap.
    View root = inflater.inflate(R.layout.item_home_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTab3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dynamic_gifts_num_tv;
      TextView dynamicGiftsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicGiftsNumTv == null) {
        break missingId;
      }

      id = R.id.dynamic_name_tv;
      TextView dynamicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicNameTv == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new ItemHomeTab3Binding((LinearLayout) rootView, dynamicGiftsNumTv, dynamicNameTv,
          userAvatar);
    }
    // Reached only by a break, with id still set to the lookup that failed. getResourceName gives
    // package:type/entry form, so a missing second view yields "Missing required view with ID:
    // <package>:id/dynamic_name_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
