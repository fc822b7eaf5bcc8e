/*
 * Wraps the dialog_description layout, a CardView holding eight required children, in an object
 * with one public final field per child. Both inflate overloads inflate the layout without
 * attaching it through the inflater, optionally add it to the parent, and call bind. bind finds
 * each child by ID in a fixed order and calls the private constructor only after all eight are
 * found. A missing ID ends the search immediately and raises NullPointerException naming that ID.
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

public final class DialogDescriptionBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot.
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

  /**
   * Set from R.id.tv_nums. It is the last child bind checks.
   */
  @NonNull
  public final TextView tvNums;

  /**
   * Private, so bind is the only place that builds an instance, and it does so only after all
   * eight views are non-null.
   */
  private DialogDescriptionBinding(@NonNull CardView rootView, @NonNull ClearWriteEditText codeCt,
      @NonNull TextView dialogBtnNegative, @NonNull TextView dialogBtnPositive,
      @NonNull ImageView dialogCloseIv, @NonNull RelativeLayout dialogContentContainer,
      @NonNull TextView dialogTvTitle, @NonNull RelativeLayout dialogTvTitleRl,
      @NonNull TextView tvNums) {
    this.rootView = rootView;
    this.codeCt = codeCt;
    this.dialogBtnNegative = dialogBtnNegative;
    this.dialogBtnPositive = dialogBtnPositive;
    this.dialogCloseIv = dialogCloseIv;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogTvTitle = dialogTvTitle;
    this.dialogTvTitleRl = dialogTvTitleRl;
    this.tvNums = tvNums;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root is left unattached and without
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.dialog_description, parent, false);
    if (attachToParent) {
      // NullPointerException results if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id happens before its lookup. After a break, id therefore identifies the
    // failed view and no later view is searched.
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

      // Checked last, so a missing tv_nums is reported only when the seven views before it are all
      // present.
      id = R.id.tv_nums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all lookups have
      // succeeded.
      return new DialogDescriptionBinding((CardView) rootView, codeCt, dialogBtnNegative,
          dialogBtnPositive, dialogCloseIv, dialogContentContainer, dialogTvTitle, dialogTvTitleRl,
          tvNums);
    }
    // Converts the failing ID to its package:id/entry name for the exception message. For example,
    // a missing dialog_close_iv yields a message ending in its id/dialog_close_iv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
