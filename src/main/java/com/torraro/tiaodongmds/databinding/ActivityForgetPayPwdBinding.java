/*
 * Binds the activity_forget_pay_pwd layout and exposes its six required children as final fields.
 * The inflate overloads produce a root and pass it to bind. bind checks each child by id in a
 * fixed order and creates the object only when none is missing, so callers never see a partly
 * filled binding.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.ClearWriteEditText;

public final class ActivityForgetPayPwdBinding implements ViewBinding {
  /**
   * RelativeLayout root, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearWriteEditText cetLogin;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final ClearWriteEditText emailCode;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final ClearWriteEditText pwd1;

  @NonNull
  public final ClearWriteEditText pwd2;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityForgetPayPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearWriteEditText cetLogin, @NonNull TextView commitTv,
      @NonNull ClearWriteEditText emailCode, @NonNull TextView forgetPwd,
      @NonNull ClearWriteEditText pwd1, @NonNull ClearWriteEditText pwd2) {
    this.rootView = rootView;
    this.cetLogin = cetLogin;
    this.commitTv = commitTv;
    this.emailCode = emailCode;
    this.forgetPwd = forgetPwd;
    this.pwd1 = pwd1;
    this.pwd2 = pwd2;
  }

  /**
   * Returns the exact root passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and attaches nothing.
   */
  @NonNull
  public static ActivityForgetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params to the inflater, but attaching is always done here by hand.
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityForgetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a RelativeLayout. Any other root passes the lookups and then fails
   * on the cast with ClassCastException.
   */
  @NonNull
  public static ActivityForgetPayPwdBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned just before each lookup, so after a break it names the child that was not
    // found. For example, with forget_pwd absent, the lookups stop there and pwd1 is never
    // searched.
    missingId: {
      id = R.id.cet_login;
      ClearWriteEditText cetLogin = ViewBindings.findChildViewById(rootView, id);
      if (cetLogin == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.email_code;
      ClearWriteEditText emailCode = ViewBindings.findChildViewById(rootView, id);
      if (emailCode == null) {
        break missingId;
      }

      id = R.id.forget_pwd;
      TextView forgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwd == null) {
        break missingId;
      }

      id = R.id.pwd1;
      ClearWriteEditText pwd1 = ViewBindings.findChildViewById(rootView, id);
      if (pwd1 == null) {
        break missingId;
      }

      id = R.id.pwd2;
      ClearWriteEditText pwd2 = ViewBindings.findChildViewById(rootView, id);
      if (pwd2 == null) {
        break missingId;
      }

      return new ActivityForgetPayPwdBinding((RelativeLayout) rootView, cetLogin, commitTv,
          emailCode, forgetPwd, pwd1, pwd2);
    }
    // getResourceName yields the full resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
