/*
 * Binds the activity_create_account layout to typed references, so callers reach its views without
 * their own id lookups. Either inflate overload builds the view tree from that layout and hands
 * its root to bind. bind finds six required views by id and passes them, with the root, to the
 * private constructor. Each view is then held in a final field, and getRoot exposes the root.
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

public final class ActivityCreateAccountBinding implements ViewBinding {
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

  private ActivityCreateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ClearWriteEditText cetLogin, @NonNull TextView commitTv,
      @NonNull ClearWriteEditText emailCode, @NonNull LinearLayout emailCodeLl,
      @NonNull TextView forgetPwd, @NonNull ClearWriteEditText pwd1) {
    this.rootView = rootView;
    this.cetLogin = cetLogin;
    this.commitTv = commitTv;
    this.emailCode = emailCode;
    this.emailCodeLl = emailCodeLl;
    this.forgetPwd = forgetPwd;
    this.pwd1 = pwd1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent's type
    // without adding it, so the returned view is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block past the constructor call, leaving id set to
    // the first view not found; later lookups are not attempted.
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

      // The cast requires the root given to bind to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new ActivityCreateAccountBinding((LinearLayout) rootView, cetLogin, commitTv,
          emailCode, emailCodeLl, forgetPwd, pwd1);
    }
    // For example, if cet_login is found but commit_tv is not, id still equals R.id.commit_tv,
    // getResourceName gives a name of the form package:id/commit_tv, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
