/*
 * Binds the activity_forget_password layout and exposes its seven required children as final
 * fields, all of them non-null. Both inflate overloads delegate to bind. bind resolves each child
 * by id in declaration order, builds the object only when all of them are present, and otherwise
 * throws using the resource name of the first id not found.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.ClearWriteEditText;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * LinearLayout root of the tree, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearWriteEditText cetLogin;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final ClearWriteEditText emailCode;

  @NonNull
  public final LinearLayout emailCodeLl;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final ClearWriteEditText pwd1;

  @NonNull
  public final ClearWriteEditText pwd2;

  /**
   * Reachable only from bind, so every argument here has already passed a null check.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ClearWriteEditText cetLogin, @NonNull TextView commitTv,
      @NonNull ClearWriteEditText emailCode, @NonNull LinearLayout emailCodeLl,
      @NonNull TextView forgetPwd, @NonNull ClearWriteEditText pwd1,
      @NonNull ClearWriteEditText pwd2) {
    this.rootView = rootView;
    this.cetLogin = cetLogin;
    this.commitTv = commitTv;
    this.emailCode = emailCode;
    this.emailCodeLl = emailCodeLl;
    this.forgetPwd = forgetPwd;
    this.pwd1 = pwd1;
    this.pwd2 = pwd2;
  }

  /**
   * Same view bind received, typed as LinearLayout through the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a parentless, unattached inflation.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params; attaching is done here by addView when asked.
   * Passing true with a null parent throws NullPointerException at addView, before any binding
   * happens.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at the end throws ClassCastException after all
   * seven lookups succeed.
   */
  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Any break lands after this block with id left at the lookup that failed. Since pwd1 is
    // checked before pwd2, a layout missing both reports pwd1.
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

      id = R.id.email_code_ll;
      LinearLayout emailCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (emailCodeLl == null) {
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

      return new ActivityForgetPasswordBinding((LinearLayout) rootView, cetLogin, commitTv,
          emailCode, emailCodeLl, forgetPwd, pwd1, pwd2);
    }
    // Converts the numeric id to its package:type/entry resource name, so the message identifies
    // the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
