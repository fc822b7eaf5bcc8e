/*
 * Binds the item_invate_log layout: a LinearLayout root with three TextViews, two ImageViews and a
 * RoundedImageView. The inflate overloads inflate the layout without attaching, optionally add it
 * to the parent, then call bind. bind resolves the six ids in a fixed order and stops at the first
 * missing one with a NullPointerException naming it. Only a fully resolved tree yields a binding.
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

public final class ItemInvateLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final TextView areaNameTv;

  @NonNull
  public final ImageView isFwsIv;

  @NonNull
  public final ImageView isVipIv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final RoundedImageView userAvatar;

  /**
   * Reachable only from bind, after every argument has been checked for null.
   */
  private ItemInvateLogBinding(@NonNull LinearLayout rootView, @NonNull TextView addTimeTv,
      @NonNull TextView areaNameTv, @NonNull ImageView isFwsIv, @NonNull ImageView isVipIv,
      @NonNull TextView mobileTv, @NonNull RoundedImageView userAvatar) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.areaNameTv = areaNameTv;
    this.isFwsIv = isFwsIv;
    this.isVipIv = isVipIv;
    this.mobileTv = mobileTv;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvateLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvateLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView rather than by the inflater, so bind always receives the
    // LinearLayout root and not the parent.
    View root = inflater.inflate(R.layout.item_invate_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvateLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_time_tv;
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.area_name_tv;
      TextView areaNameTv = ViewBindings.findChildViewById(rootView, id);
      if (areaNameTv == null) {
        break missingId;
      }

      // Both flag images are required. A layout that drops either makes bind throw rather than
      // return a binding with a null field.
      id = R.id.is_fws_iv;
      ImageView isFwsIv = ViewBindings.findChildViewById(rootView, id);
      if (isFwsIv == null) {
        break missingId;
      }

      id = R.id.is_vip_iv;
      ImageView isVipIv = ViewBindings.findChildViewById(rootView, id);
      if (isVipIv == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      // user_avatar is also used by other layouts, but findChildViewById searches only this root's
      // subtree, so only this item's view is matched.
      id = R.id.user_avatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new ItemInvateLogBinding((LinearLayout) rootView, addTimeTv, areaNameTv, isFwsIv,
          isVipIv, mobileTv, userAvatar);
    }
    // Names the id that broke out of the block. If mobile_tv is missing, the message ends in
    // id/mobile_tv and user_avatar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
