/*
 * Binds a CardView-rooted layout with seven required children: four TextViews, an ImageView and
 * two RelativeLayouts. Both inflate overloads inflate the layout and delegate to bind, which
 * searches the ids one by one and either builds the holder with all seven or throws naming the
 * first id not found. Nothing is cached between calls, so each bind runs the full search again,
 * and binding the same root twice yields two holders that point at the same views.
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

public final class DialogCheckInvateHelpBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contextTv;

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
   * Private: instances come only from bind, after each argument has been found non-null.
   */
  private DialogCheckInvateHelpBinding(@NonNull CardView rootView, @NonNull TextView contextTv,
      @NonNull TextView dialogBtnNegative, @NonNull TextView dialogBtnPositive,
      @NonNull ImageView dialogCloseIv, @NonNull RelativeLayout dialogContentContainer,
      @NonNull TextView dialogTvTitle, @NonNull RelativeLayout dialogTvTitleRl) {
    this.rootView = rootView;
    this.contextTv = contextTv;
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
  public static DialogCheckInvateHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps no layout parameters from the XML until some container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInvateHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the root is added at most once, by the addView call
    // below. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_check_invate_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInvateHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.context_tv;
      TextView contextTv = ViewBindings.findChildViewById(rootView, id);
      if (contextTv == null) {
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

      // Nested views are found too, since the search covers all descendants and not only direct
      // children.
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

      // The cast requires the layout root to be a CardView; otherwise it throws ClassCastException
      // after all lookups have succeeded.
      return new DialogCheckInvateHelpBinding((CardView) rootView, contextTv, dialogBtnNegative,
          dialogBtnPositive, dialogCloseIv, dialogContentContainer, dialogTvTitle, dialogTvTitleRl);
    }
    // Example: if only dialog_tv_title_rl is missing, six lookups succeed and the message names
    // that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
