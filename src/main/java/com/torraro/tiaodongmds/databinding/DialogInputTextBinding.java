/*
 * Binds the dialog_input_text layout, whose root is a CardView, to typed fields for codeCt, the
 * title TextView and its RelativeLayout, the content container, the positive-button TextView and
 * the close ImageView. inflate creates the tree without attaching it, optionally adds it to a
 * parent, then hands it to bind. bind finds the six views in order and constructs the binding only
 * when every one exists; otherwise it throws naming the first missing id.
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

public final class DialogInputTextBinding implements ViewBinding {
  /**
   * Held as a CardView because bind casts the root to that type; getRoot returns this same object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as the app's ClearWriteEditText, so the view with id code_ct must be of that class for
   * bind's assignment to succeed.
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

  private DialogInputTextBinding(@NonNull CardView rootView, @NonNull ClearWriteEditText codeCt,
      @NonNull TextView dialogBtnPositive, @NonNull ImageView dialogCloseIv,
      @NonNull RelativeLayout dialogContentContainer, @NonNull TextView dialogTvTitle,
      @NonNull RelativeLayout dialogTvTitleRl) {
    this.rootView = rootView;
    this.codeCt = codeCt;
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

  /**
   * With no parent, the CardView root gets no LayoutParams from its XML layout_ attributes.
   */
  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The optional attach happens at addView below, after
    // LayoutParams have been built from parent.
    View root = inflater.inflate(R.layout.dialog_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks here with id left at that view's id, and the error
    // reports only that first missing view. For example, a layout lacking both dialog_tv_title and
    // dialog_tv_title_rl is reported as dialog_tv_title.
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

      // Reached only after all six lookups succeed; a root that is not a CardView throws
      // ClassCastException at the cast.
      return new DialogInputTextBinding((CardView) rootView, codeCt, dialogBtnPositive,
          dialogCloseIv, dialogContentContainer, dialogTvTitle, dialogTvTitleRl);
    }
    // Converts the id integer to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
