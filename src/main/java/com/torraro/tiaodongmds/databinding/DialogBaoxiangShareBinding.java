/*
 * Collects five required views from a layout whose root is a LinearLayout: two ImageViews, a
 * RelativeLayout and two LinearLayouts. The inflate overloads produce the root and defer to bind,
 * which looks the ids up in a fixed order and stops at the first absent one, so a holder exists
 * only when all five are present.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;

public final class DialogBaoxiangShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView codeInviteIv;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RelativeLayout imgRl;

  @NonNull
  public final LinearLayout saveImgLl;

  @NonNull
  public final LinearLayout shareWxLl;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument.
   */
  private DialogBaoxiangShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView codeInviteIv, @NonNull ImageView imgBg, @NonNull RelativeLayout imgRl,
      @NonNull LinearLayout saveImgLl, @NonNull LinearLayout shareWxLl) {
    this.rootView = rootView;
    this.codeInviteIv = codeInviteIv;
    this.imgBg = imgBg;
    this.imgRl = imgRl;
    this.saveImgLl = saveImgLl;
    this.shareWxLl = shareWxLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaoxiangShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaoxiangShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view. With attachToParent true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_baoxiang_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaoxiangShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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
      RelativeLayout imgRl = ViewBindings.findChildViewById(rootView, id);
      if (imgRl == null) {
        break missingId;
      }

      id = R.id.save_img_ll;
      LinearLayout saveImgLl = ViewBindings.findChildViewById(rootView, id);
      if (saveImgLl == null) {
        break missingId;
      }

      // Example: if only img_rl and share_wx_ll are missing, the block exits at img_rl and the
      // message names it; share_wx_ll is never looked up.
      id = R.id.share_wx_ll;
      LinearLayout shareWxLl = ViewBindings.findChildViewById(rootView, id);
      if (shareWxLl == null) {
        break missingId;
      }

      // The final cast needs the layout's root to be a LinearLayout, or it throws
      // ClassCastException.
      return new DialogBaoxiangShareBinding((LinearLayout) rootView, codeInviteIv, imgBg, imgRl,
          saveImgLl, shareWxLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
