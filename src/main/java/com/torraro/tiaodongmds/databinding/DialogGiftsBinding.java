/*
 * Maps the dialog_gifts layout to a binding object holding its CardView root and eight required
 * child views, including two ClearWriteEditText fields. Inflation goes through inflate, which
 * always defers to bind. bind resolves code_ct, dialog_btn_positive, dialog_close_iv,
 * dialog_content_container, dialog_tv_title, dialog_tv_title_rl, pwd_ct and pwd_ll in that order.
 * It throws on the first missing view; otherwise it constructs the binding privately.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.ClearWriteEditText;

public final class DialogGiftsBinding implements ViewBinding {
  /**
   * Private root. getRoot is the only accessor.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Public and final, assigned once from the view found under R.id.code_ct.
   */
  @NonNull
  public final ClearWriteEditText codeCt;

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

  /**
   * A second ClearWriteEditText, distinct from codeCt, found under R.id.pwd_ct.
   */
  @NonNull
  public final ClearWriteEditText pwdCt;

  @NonNull
  public final LinearLayout pwdLl;

  /**
   * Only bind calls this, after verifying each argument is non-null.
   */
  private DialogGiftsBinding(@NonNull CardView rootView, @NonNull ClearWriteEditText codeCt,
      @NonNull TextView dialogBtnPositive, @NonNull ImageView dialogCloseIv,
      @NonNull RelativeLayout dialogContentContainer, @NonNull TextView dialogTvTitle,
      @NonNull RelativeLayout dialogTvTitleRl, @NonNull ClearWriteEditText pwdCt,
      @NonNull LinearLayout pwdLl) {
    this.rootView = rootView;
    this.codeCt = codeCt;
    this.dialogBtnPositive = dialogBtnPositive;
    this.dialogCloseIv = dialogCloseIv;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogTvTitle = dialogTvTitle;
    this.dialogTvTitleRl = dialogTvTitleRl;
    this.pwdCt = pwdCt;
    this.pwdLl = pwdLl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below handles that, so the value passed to
    // bind is always the CardView root.
    View root = inflater.inflate(R.layout.dialog_gifts, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftsBinding bind(@NonNull View rootView) {
    int id;
    // Searching stops at the first missing view. With id assigned before each lookup, the break
    // carries that view's ID to the error code.
    missingId: {
      id = R.id.code_ct;
      ClearWriteEditText codeCt = ViewBindings.findChildViewById(rootView, id);
      if (codeCt == null) {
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

      id = R.id.pwd_ct;
      ClearWriteEditText pwdCt = ViewBindings.findChildViewById(rootView, id);
      if (pwdCt == null) {
        break missingId;
      }

      id = R.id.pwd_ll;
      LinearLayout pwdLl = ViewBindings.findChildViewById(rootView, id);
      if (pwdLl == null) {
        break missingId;
      }

      // Needs the bound view to be a CardView; any other type throws ClassCastException.
      return new DialogGiftsBinding((CardView) rootView, codeCt, dialogBtnPositive, dialogCloseIv,
          dialogContentContainer, dialogTvTitle, dialogTvTitleRl, pwdCt, pwdLl);
    }
    // The int ID becomes a package:id/entry string. For example, a missing pwd_ll, checked last,
    // is reported only when the seven earlier views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
