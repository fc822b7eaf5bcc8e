/*
 * Holds typed references to the views of the dialog_check_pwd layout, whose root is a CardView.
 * Both inflate overloads inflate the layout and pass the result to bind. bind looks up seven child
 * views by ID in a fixed order and hands them, with the root, to the private constructor, so every
 * instance comes from bind and every field is non-null. If an ID is absent, bind stops at the
 * first missing one and throws with its resource name.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.ClearWriteEditText;

public final class DialogCheckPwdBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as CardView rather than
   * plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ClearWriteEditText codeCt;

  @NonNull
  public final TextView dialogBtnNegative;

  @NonNull
  public final TextView dialogBtnPositive;

  @NonNull
  public final ImageView dialogCloseIv;

  @NonNull
  public final RelativeLayout dialogContentContainer;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final RelativeLayout dialogTvTitleRl;

  private DialogCheckPwdBinding(@NonNull CardView rootView, @NonNull ClearWriteEditText codeCt,
      @NonNull TextView dialogBtnNegative, @NonNull TextView dialogBtnPositive,
      @NonNull ImageView dialogCloseIv, @NonNull RelativeLayout dialogContentContainer,
      @NonNull TextView dialogTvTitle, @NonNull RelativeLayout dialogTvTitleRl) {
    this.rootView = rootView;
    this.codeCt = codeCt;
    this.dialogBtnNegative = dialogBtnNegative;
    this.dialogBtnPositive = dialogBtnPositive;
    this.dialogCloseIv = dialogCloseIv;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogTvTitle = dialogTvTitle;
    this.dialogTvTitleRl = dialogTvTitleRl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is never attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given it only supplies layout params,
    // and the addView below does the attaching, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_check_pwd, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. A break out of this labeled block therefore
    // leaves id naming the view that was not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.code_ct;
      ClearWriteEditText codeCt = ViewBindings.findChildViewById(rootView, id);
      if (codeCt == null) {
        break missingId;
      }

      id = R.id.dialog_btn_negative;
      TextView dialogBtnNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNegative == null) {
        break missingId;
      }

      id = R.id.dialog_btn_positive;
      TextView dialogBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnPositive == null) {
        break missingId;
      }

      id = R.id.dialog_close_iv;
      ImageView dialogCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseIv == null) {
        break missingId;
      }

      id = R.id.dialog_content_container;
      RelativeLayout dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title_rl;
      RelativeLayout dialogTvTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitleRl == null) {
        break missingId;
      }

      // If the view passed to bind is not a CardView, this throws ClassCastException, even when
      // all seven children were found.
      return new DialogCheckPwdBinding((CardView) rootView, codeCt, dialogBtnNegative,
          dialogBtnPositive, dialogCloseIv, dialogContentContainer, dialogTvTitle, dialogTvTitleRl);
    }
    // Example: if code_ct is found but dialog_btn_negative is not, id still holds
    // R.id.dialog_btn_negative, and the message ends with that ID's full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
