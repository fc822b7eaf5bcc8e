/*
 * Binds the dialog_reset_pwd layout, whose CardView root contains a cancel ImageView, a confirm
 * TextView, a LinearLayout and two ClearWriteEditText fields, newPwdCt and oldPwdCt. inflate
 * creates the views and defers to bind. bind resolves the five ids one after another and builds
 * the binding only if none is null. The first missing id is reported through a
 * NullPointerException.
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

/**
 * Each public field is final and non-null, since construction happens only after every lookup in
 * bind has succeeded.
 */
public final class DialogResetPwdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout contextLl;

  @NonNull
  public final ClearWriteEditText newPwdCt;

  @NonNull
  public final ClearWriteEditText oldPwdCt;

  private DialogResetPwdBinding(@NonNull CardView rootView, @NonNull ImageView cancelIv,
      @NonNull TextView confirmTv, @NonNull LinearLayout contextLl,
      @NonNull ClearWriteEditText newPwdCt, @NonNull ClearWriteEditText oldPwdCt) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.confirmTv = confirmTv;
    this.contextLl = contextLl;
    this.newPwdCt = newPwdCt;
    this.oldPwdCt = oldPwdCt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  @NonNull
  public static DialogResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. parent only provides layout params unless attachToParent
    // asks for the addView below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetPwdBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each search, a break leaves it naming the failed view. For
    // example, an absent new_pwd_ct is reported and old_pwd_ct is never searched.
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

      id = R.id.new_pwd_ct;
      ClearWriteEditText newPwdCt = ViewBindings.findChildViewById(rootView, id);
      if (newPwdCt == null) {
        break missingId;
      }

      id = R.id.old_pwd_ct;
      ClearWriteEditText oldPwdCt = ViewBindings.findChildViewById(rootView, id);
      if (oldPwdCt == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new DialogResetPwdBinding((CardView) rootView, cancelIv, confirmTv, contextLl,
          newPwdCt, oldPwdCt);
    }
    // The missing id is turned into its resource name for the message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
