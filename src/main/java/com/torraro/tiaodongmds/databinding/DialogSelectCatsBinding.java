/*
 * Binds the dialog_select_cats layout, whose CardView root holds a close ImageView, two
 * RelativeLayouts, a title TextView and a RecyclerView named lifeLrv. inflate inflates the layout
 * and defers to bind, which looks up the five ids in alphabetical id order. The binding is
 * constructed only when all five views exist; otherwise bind throws a NullPointerException naming
 * the first one missing. Callers get the RecyclerView and the other views from the public final
 * fields and the CardView from getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;

public final class DialogSelectCatsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView dialogCloseIv;

  @NonNull
  public final RelativeLayout dialogContentContainer;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final RelativeLayout dialogTvTitleRl;

  /**
   * The RecyclerView is only looked up here; its adapter and layout manager are not set by this
   * binding.
   */
  @NonNull
  public final RecyclerView lifeLrv;

  private DialogSelectCatsBinding(@NonNull CardView rootView, @NonNull ImageView dialogCloseIv,
      @NonNull RelativeLayout dialogContentContainer, @NonNull TextView dialogTvTitle,
      @NonNull RelativeLayout dialogTvTitleRl, @NonNull RecyclerView lifeLrv) {
    this.rootView = rootView;
    this.dialogCloseIv = dialogCloseIv;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogTvTitle = dialogTvTitle;
    this.dialogTvTitleRl = dialogTvTitleRl;
    this.lifeLrv = lifeLrv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated detached and without container layout params.
   */
  @NonNull
  public static DialogSelectCatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, and addView runs only when attachToParent is true. That case requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_cats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCatsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break id names the missing view. For
    // example, if only life_lrv is absent, the four earlier lookups succeed and the error names
    // life_lrv.
    missingId: {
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

      id = R.id.life_lrv;
      // The local variable's type drives the generic lookup. A view under this id that is not a
      // RecyclerView throws ClassCastException here rather than returning null.
      RecyclerView lifeLrv = ViewBindings.findChildViewById(rootView, id);
      if (lifeLrv == null) {
        break missingId;
      }

      // Constructs the binding after all five lookups succeed. A root that is not a CardView fails
      // this cast.
      return new DialogSelectCatsBinding((CardView) rootView, dialogCloseIv, dialogContentContainer,
          dialogTvTitle, dialogTvTitleRl, lifeLrv);
    }
    // Converts the failing int id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
