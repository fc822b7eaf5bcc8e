/*
 * Gives typed access to the views of the activity_login layout, whose root is a LinearLayout. The
 * nine child fields and ids match those of the login bind binding one for one. Each class binds
 * whatever tree it is given, and its own inflate supplies its own layout. inflate produces the
 * tree and calls bind. bind verifies every required id before constructing, and the result exposes
 * the views through public final fields and the root through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.ClearWriteEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout alipayLoginRl;

  @NonNull
  public final TextView inputPhoneCommit;

  @NonNull
  public final ClearWriteEditText inputPhoneText;

  @NonNull
  public final ImageView readAgreementIv;

  @NonNull
  public final TextView readAgreementLine;

  @NonNull
  public final TextView readAgreementLine2;

  @NonNull
  public final LinearLayout readAgreementLl;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final RelativeLayout wechatLoginRl;

  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout alipayLoginRl, @NonNull TextView inputPhoneCommit,
      @NonNull ClearWriteEditText inputPhoneText, @NonNull ImageView readAgreementIv,
      @NonNull TextView readAgreementLine, @NonNull TextView readAgreementLine2,
      @NonNull LinearLayout readAgreementLl, @NonNull TwinklingRefreshLayout refresh,
      @NonNull RelativeLayout wechatLoginRl) {
    this.rootView = rootView;
    this.alipayLoginRl = alipayLoginRl;
    this.inputPhoneCommit = inputPhoneCommit;
    this.inputPhoneText = inputPhoneText;
    this.readAgreementIv = readAgreementIv;
    this.readAgreementLine = readAgreementLine;
    this.readAgreementLine2 = readAgreementLine2;
    this.readAgreementLl = readAgreementLl;
    this.refresh = refresh;
    this.wechatLoginRl = wechatLoginRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout parameters
    // available while leaving attachment to the flag. Passing true with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each required view is checked in turn, and the first null breaks out with id still naming
    // it. With input_phone_text absent, for example, the remaining six lookups never run and that
    // id is reported.
    missingId: {
      id = R.id.alipay_login_rl;
      RelativeLayout alipayLoginRl = ViewBindings.findChildViewById(rootView, id);
      if (alipayLoginRl == null) {
        break missingId;
      }

      id = R.id.input_phone_commit;
      TextView inputPhoneCommit = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneCommit == null) {
        break missingId;
      }

      id = R.id.input_phone_text;
      ClearWriteEditText inputPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneText == null) {
        break missingId;
      }

      id = R.id.read_agreement_iv;
      ImageView readAgreementIv = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementIv == null) {
        break missingId;
      }

      id = R.id.read_agreement_line;
      TextView readAgreementLine = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementLine == null) {
        break missingId;
      }

      id = R.id.read_agreement_line2;
      TextView readAgreementLine2 = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementLine2 == null) {
        break missingId;
      }

      id = R.id.read_agreement_ll;
      LinearLayout readAgreementLl = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementLl == null) {
        break missingId;
      }

      // Found by id as an ordinary child, so unlike the language layout the refresh view here is
      // separate from the root.
      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.wechat_login_rl;
      RelativeLayout wechatLoginRl = ViewBindings.findChildViewById(rootView, id);
      if (wechatLoginRl == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The unchecked cast means a root other than
      // LinearLayout throws ClassCastException at this point.
      return new ActivityLoginBinding((LinearLayout) rootView, alipayLoginRl, inputPhoneCommit,
          inputPhoneText, readAgreementIv, readAgreementLine, readAgreementLine2, readAgreementLl,
          refresh, wechatLoginRl);
    }
    // Only reachable via break, and it reports the single id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
