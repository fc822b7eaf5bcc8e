/*
 * Binds the item_business_fans row, a LinearLayout holding three TextViews, a RoundedImageView and
 * an ImageView. Each inflate overload inflates the layout and hands the root to bind. bind checks
 * the five children in a fixed order and constructs the object through the private constructor
 * only when all are present. Otherwise it throws, naming the first absent id, so the public fields
 * are never null on a returned instance.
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
import com.torraro.tiaodongmds.view.RoundedImageView;

public final class ItemBusinessFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView startTxtTv;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final ImageView userSexIv;

  private ItemBusinessFansBinding(@NonNull LinearLayout rootView, @NonNull TextView addTimeTv,
      @NonNull TextView mobileTv, @NonNull TextView startTxtTv, @NonNull RoundedImageView userAvatar,
      @NonNull ImageView userSexIv) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.mobileTv = mobileTv;
    this.startTxtTv = startTxtTv;
    this.userAvatar = userAvatar;
    this.userSexIv = userSexIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false. The root comes back detached and
    // without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params during inflation. When attachToParent is true the
    // root is added after, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_business_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessFansBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.add_time_tv;
      // Lookups cover the descendants of rootView. Since add_time_tv is checked first, its absence
      // is reported even if later children are missing too.
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.start_txt_tv;
      TextView startTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (startTxtTv == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // The variable type makes the lookup expect a RoundedImageView. A different view under
      // user_avatar throws ClassCastException here.
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_sex_iv;
      ImageView userSexIv = ViewBindings.findChildViewById(rootView, id);
      if (userSexIv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The arguments follow the constructor's parameter
      // order, several of which share the TextView type.
      return new ItemBusinessFansBinding((LinearLayout) rootView, addTimeTv, mobileTv, startTxtTv,
          userAvatar, userSexIv);
    }
    // id holds the lookup that failed. A missing user_sex_iv, say, gives a message ending in
    // com.torraro.tiaodongmds:id/user_sex_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
