/*
 * Gives typed access to the dialog_reset_pay_pwd layout: a CardView root with a cancel ImageView,
 * a confirm TextView, a LinearLayout and three ClearWriteEditText fields. inflate builds the view
 * tree and calls bind. bind looks up each id in alphabetical order and stops at the first one that
 * is missing, so a returned binding has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.ClearWriteEditText;

public final class DialogResetPayPwdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout contextLl;

  /**
   * loginPwdCt, onceMoreCt and securePwdCt are the project's ClearWriteEditText type. bind only
   * accepts those ids if the views are of that class.
   */
  @NonNull
  public final ClearWriteEditText loginPwdCt;

  @NonNull
  public final ClearWriteEditText onceMoreCt;

  @NonNull
  public final ClearWriteEditText securePwdCt;

  private DialogResetPayPwdBinding(@NonNull CardView rootView, @NonNull ImageView cancelIv,
      @NonNull TextView confirmTv, @NonNull LinearLayout contextLl,
      @NonNull ClearWriteEditText loginPwdCt, @NonNull ClearWriteEditText onceMoreCt,
      @NonNull ClearWriteEditText securePwdCt) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.confirmTv = confirmTv;
    this.contextLl = contextLl;
    this.loginPwdCt = loginPwdCt;
    this.onceMoreCt = onceMoreCt;
    this.securePwdCt = securePwdCt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: no layout params are taken from a container, and the root is left
   * unattached.
   */
  @NonNull
  public static DialogResetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added explicitly when requested. If
    // attachToParent is true, a null parent fails inside addView.
    View root = inflater.inflate(R.layout.dialog_reset_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetPayPwdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared failure path. The break jumps to the code
    // after the block, where id still holds the last id assigned, which is the one that was
    // missing.
    missingId: {
      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.context_ll;
      LinearLayout contextLl = ViewBindings.findChildViewById(rootView, id);
      if (contextLl == null) {
        break missingId;
      }

      id = R.id.login_pwd_ct;
      // If a view with this id exists but is not a ClearWriteEditText, the implicit cast on
      // assignment throws ClassCastException.
      ClearWriteEditText loginPwdCt = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdCt == null) {
        break missingId;
      }

      id = R.id.once_more_ct;
      ClearWriteEditText onceMoreCt = ViewBindings.findChildViewById(rootView, id);
      if (onceMoreCt == null) {
        break missingId;
      }

      id = R.id.secure_pwd_ct;
      ClearWriteEditText securePwdCt = ViewBindings.findChildViewById(rootView, id);
      if (securePwdCt == null) {
        break missingId;
      }

      // Reached only when all six views are found. A root that is not a CardView fails the cast.
      return new DialogResetPayPwdBinding((CardView) rootView, cancelIv, confirmTv, contextLl,
          loginPwdCt, onceMoreCt, securePwdCt);
    }
    // The thrown message contains the resource name, for example the name of once_more_ct if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
