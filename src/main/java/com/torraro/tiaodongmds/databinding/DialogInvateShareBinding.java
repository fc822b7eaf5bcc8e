/*
 * Binds the ten views of the dialog_invate_share layout, from codeInviteIv through userNameTv,
 * under a LinearLayout root. The two inflate overloads build the tree detached, optionally add it
 * to a parent and pass it to bind; bind can also be called on a tree built elsewhere. bind looks
 * up the ten ids in a fixed order and either returns a fully filled binding or throws for the
 * first id that is absent.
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

public final class DialogInvateShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same R.id.code_invite_iv constant as DialogGoodsShareBinding. Ids are shared
   * app-wide, but each binding searches only under its own root, so the two never collide; the
   * same holds for img_rl, replace_tv, save_img_ll and share_wx_ll.
   */
  @NonNull
  public final ImageView codeInviteIv;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout imgRl;

  @NonNull
  public final TextView invateCodeTv;

  @NonNull
  public final ImageView isVipIv;

  @NonNull
  public final TextView replaceTv;

  @NonNull
  public final LinearLayout saveImgLl;

  @NonNull
  public final LinearLayout shareWxLl;

  /**
   * Must be a RoundedImageView in the layout; another view class under user_avatar fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView userNameTv;

  private DialogInvateShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView codeInviteIv, @NonNull ImageView imgBg, @NonNull LinearLayout imgRl,
      @NonNull TextView invateCodeTv, @NonNull ImageView isVipIv, @NonNull TextView replaceTv,
      @NonNull LinearLayout saveImgLl, @NonNull LinearLayout shareWxLl,
      @NonNull RoundedImageView userAvatar, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.codeInviteIv = codeInviteIv;
    this.imgBg = imgBg;
    this.imgRl = imgRl;
    this.invateCodeTv = invateCodeTv;
    this.isVipIv = isVipIv;
    this.replaceTv = replaceTv;
    this.saveImgLl = saveImgLl;
    this.shareWxLl = shareWxLl;
    this.userAvatar = userAvatar;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is returned unattached and without
   * parent-derived LayoutParams.
   */
  @NonNull
  public static DialogInvateShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps LayoutInflater from attaching, so the returned view is the layout's
    // own root, not the parent, and that root is what bind receives. addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invate_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvateShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor and reaches the throw, with id holding the
    // lookup that failed. For example, an absent is_vip_iv is reported even if user_avatar is also
    // absent, since is_vip_iv is checked first.
    missingId: {
      id = R.id.code_invite_iv;
      ImageView codeInviteIv = ViewBindings.findChildViewById(rootView, id);
      if (codeInviteIv == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_rl;
      LinearLayout imgRl = ViewBindings.findChildViewById(rootView, id);
      if (imgRl == null) {
        break missingId;
      }

      id = R.id.invate_code_tv;
      TextView invateCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (invateCodeTv == null) {
        break missingId;
      }

      id = R.id.is_vip_iv;
      ImageView isVipIv = ViewBindings.findChildViewById(rootView, id);
      if (isVipIv == null) {
        break missingId;
      }

      id = R.id.replace_tv;
      TextView replaceTv = ViewBindings.findChildViewById(rootView, id);
      if (replaceTv == null) {
        break missingId;
      }

      id = R.id.save_img_ll;
      LinearLayout saveImgLl = ViewBindings.findChildViewById(rootView, id);
      if (saveImgLl == null) {
        break missingId;
      }

      id = R.id.share_wx_ll;
      LinearLayout shareWxLl = ViewBindings.findChildViewById(rootView, id);
      if (shareWxLl == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only with all ten references non-null; the cast assumes the layout's root is a
      // LinearLayout.
      return new DialogInvateShareBinding((LinearLayout) rootView, codeInviteIv, imgBg, imgRl,
          invateCodeTv, isVipIv, replaceTv, saveImgLl, shareWxLl, userAvatar, userNameTv);
    }
    // Resolves the failing id to its resource name so the NullPointerException text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
