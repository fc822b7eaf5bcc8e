/*
 * Binds the dialog_hint layout's LinearLayout root and its three ImageViews, dialogBg, dialogBtn
 * and dialogCloseIv, so callers can set images and click handlers directly. Instances come from
 * inflate, which always defers attaching and then calls bind, or from bind on an existing tree.
 * bind returns only when all three views are found.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;

public final class DialogHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView dialogBtn;

  @NonNull
  public final ImageView dialogCloseIv;

  private DialogHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogBg,
      @NonNull ImageView dialogBtn, @NonNull ImageView dialogCloseIv) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.dialogBtn = dialogBtn;
    this.dialogCloseIv = dialogCloseIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied and it is returned unattached.
   */
  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent, when given, only supplies LayoutParams.
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block with id still naming it, so the error reports
    // dialog_bg, dialog_btn or dialog_close_iv, checked in that order.
    missingId: {
      id = R.id.dialog_bg;
      ImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.dialog_btn;
      ImageView dialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtn == null) {
        break missingId;
      }

      id = R.id.dialog_close_iv;
      ImageView dialogCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogHintBinding((LinearLayout) rootView, dialogBg, dialogBtn, dialogCloseIv);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
