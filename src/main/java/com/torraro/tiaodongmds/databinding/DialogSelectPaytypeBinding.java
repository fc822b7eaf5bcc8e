/*
 * Binds the views of the dialog_select_paytype layout under a LinearLayout root. These are three
 * LinearLayout rows and three ImageViews named alipay, wxpay and yue, the texts agentPriceTv and
 * yueNumTv, inputInvateCommit and a btnCancel row. The inflate overloads end in bind, which
 * requires all ten children and throws naming the first it cannot find. Only then does it call the
 * private constructor, so callers can read every field without null checks.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;

public final class DialogSelectPaytypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentPriceTv;

  @NonNull
  public final ImageView alipayIv;

  @NonNull
  public final LinearLayout alipayLl;

  /**
   * btnCancel is a LinearLayout rather than a Button; the btn_cancel view in the layout must be
   * that type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final TextView inputInvateCommit;

  @NonNull
  public final ImageView wxpayIv;

  @NonNull
  public final LinearLayout wxpayLl;

  @NonNull
  public final ImageView yueIv;

  @NonNull
  public final LinearLayout yueLl;

  @NonNull
  public final TextView yueNumTv;

  /**
   * Private; bind is the only caller, passing views it has already null-checked.
   */
  private DialogSelectPaytypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agentPriceTv, @NonNull ImageView alipayIv, @NonNull LinearLayout alipayLl,
      @NonNull LinearLayout btnCancel, @NonNull TextView inputInvateCommit,
      @NonNull ImageView wxpayIv, @NonNull LinearLayout wxpayLl, @NonNull ImageView yueIv,
      @NonNull LinearLayout yueLl, @NonNull TextView yueNumTv) {
    this.rootView = rootView;
    this.agentPriceTv = agentPriceTv;
    this.alipayIv = alipayIv;
    this.alipayLl = alipayLl;
    this.btnCancel = btnCancel;
    this.inputInvateCommit = inputInvateCommit;
    this.wxpayIv = wxpayIv;
    this.wxpayLl = wxpayLl;
    this.yueIv = yueIv;
    this.yueLl = yueLl;
    this.yueNumTv = yueNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root for bind, whereas true would return
    // parent. The manual add below throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_select_paytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPaytypeBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order, each setting id first, so a break leaves id on the first
    // absent view; with agent_price_tv present and alipay_iv absent, the message names alipay_iv.
    missingId: {
      id = R.id.agent_price_tv;
      TextView agentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (agentPriceTv == null) {
        break missingId;
      }

      id = R.id.alipay_iv;
      ImageView alipayIv = ViewBindings.findChildViewById(rootView, id);
      if (alipayIv == null) {
        break missingId;
      }

      id = R.id.alipay_ll;
      LinearLayout alipayLl = ViewBindings.findChildViewById(rootView, id);
      if (alipayLl == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.input_invate_commit;
      TextView inputInvateCommit = ViewBindings.findChildViewById(rootView, id);
      if (inputInvateCommit == null) {
        break missingId;
      }

      id = R.id.wxpay_iv;
      ImageView wxpayIv = ViewBindings.findChildViewById(rootView, id);
      if (wxpayIv == null) {
        break missingId;
      }

      id = R.id.wxpay_ll;
      LinearLayout wxpayLl = ViewBindings.findChildViewById(rootView, id);
      if (wxpayLl == null) {
        break missingId;
      }

      id = R.id.yue_iv;
      ImageView yueIv = ViewBindings.findChildViewById(rootView, id);
      if (yueIv == null) {
        break missingId;
      }

      id = R.id.yue_ll;
      LinearLayout yueLl = ViewBindings.findChildViewById(rootView, id);
      if (yueLl == null) {
        break missingId;
      }

      id = R.id.yue_num_tv;
      TextView yueNumTv = ViewBindings.findChildViewById(rootView, id);
      if (yueNumTv == null) {
        break missingId;
      }

      return new DialogSelectPaytypeBinding((LinearLayout) rootView, agentPriceTv, alipayIv,
          alipayLl, btnCancel, inputInvateCommit, wxpayIv, wxpayLl, yueIv, yueLl, yueNumTv);
    }
    // getResourceName turns the int into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
