/*
 * Binds the dialog_task_write_off layout: a CardView root holding two ImageViews, a RelativeLayout
 * content container, a title TextView and a title RelativeLayout. inflate creates the tree and
 * bind verifies and collects all five children by ID. The resulting fields give callers direct,
 * cast-free access to those children.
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

public final class DialogTaskWriteOffBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field is typed as ImageView. bind looks up context_tv with that type, so the view in the
   * layout must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView contextTv;

  @NonNull
  public final ImageView dialogCloseIv;

  @NonNull
  public final RelativeLayout dialogContentContainer;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final RelativeLayout dialogTvTitleRl;

  private DialogTaskWriteOffBinding(@NonNull CardView rootView, @NonNull ImageView contextTv,
      @NonNull ImageView dialogCloseIv, @NonNull RelativeLayout dialogContentContainer,
      @NonNull TextView dialogTvTitle, @NonNull RelativeLayout dialogTvTitleRl) {
    this.rootView = rootView;
    this.contextTv = contextTv;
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
  public static DialogTaskWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params from
    // the parent without adding it.
    View root = inflater.inflate(R.layout.dialog_task_write_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskWriteOffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order context_tv, dialog_close_iv, dialog_content_container,
    // dialog_tv_title, dialog_tv_title_rl, so when several are missing the exception reports the
    // earliest of these.
    missingId: {
      id = R.id.context_tv;
      ImageView contextTv = ViewBindings.findChildViewById(rootView, id);
      if (contextTv == null) {
        break missingId;
      }

      id = R.id.dialog_close_iv;
      ImageView dialogCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseIv == null) {
        break missingId;
      }

      id = R.id.dialog_content_container;
      // The generic lookup result is cast to the declared type on assignment. A view with this ID
      // that is not a RelativeLayout throws ClassCastException rather than being skipped.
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

      // The CardView cast fails if the layout root is another type.
      return new DialogTaskWriteOffBinding((CardView) rootView, contextTv, dialogCloseIv,
          dialogContentContainer, dialogTvTitle, dialogTvTitleRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
