/*
 * Binds the dialog_pay_type layout: a CardView root containing two LinearLayouts (alipayType and
 * wxpayType), a close ImageView, a title TextView and two RelativeLayouts. inflate inflates the
 * layout and passes it to bind. bind finds each of the six views by id in alphabetical id order
 * and builds the binding only when every view is present. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

/**
 * The fields are final and always non-null once the binding is built, because bind checks each
 * view before calling the private constructor.
 */
public final class DialogPayTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout alipayType;

  @NonNull
  public final ImageView dialogCloseIv;

  @NonNull
  public final RelativeLayout dialogContentContainer;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final RelativeLayout dialogTvTitleRl;

  @NonNull
  public final LinearLayout wxpayType;

  private DialogPayTypeBinding(@NonNull CardView rootView, @NonNull LinearLayout alipayType,
      @NonNull ImageView dialogCloseIv, @NonNull RelativeLayout dialogContentContainer,
      @NonNull TextView dialogTvTitle, @NonNull RelativeLayout dialogTvTitleRl,
      @NonNull LinearLayout wxpayType) {
    this.rootView = rootView;
    this.alipayType = alipayType;
    this.dialogCloseIv = dialogCloseIv;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogTvTitle = dialogTvTitle;
    this.dialogTvTitleRl = dialogTvTitleRl;
    this.wxpayType = wxpayType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the CardView root gets no container layout params.
   */
  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the optional addView comes afterward. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayTypeBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the id being looked up, so after a break it names the view
    // that was not found.
    missingId: {
      id = R.id.alipay_type;
      // The generic lookup takes its type from the local variable. If the view with this id is not
      // a LinearLayout, the assignment throws ClassCastException instead of returning null.
      LinearLayout alipayType = ViewBindings.findChildViewById(rootView, id);
      if (alipayType == null) {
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

      id = R.id.wxpay_type;
      LinearLayout wxpayType = ViewBindings.findChildViewById(rootView, id);
      if (wxpayType == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast requires the inflated root to be a
      // CardView.
      return new DialogPayTypeBinding((CardView) rootView, alipayType, dialogCloseIv,
          dialogContentContainer, dialogTvTitle, dialogTvTitleRl, wxpayType);
    }
    // Converts the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
