/*
 * Maps the activity_login_bind layout, rooted in a LinearLayout, onto nine typed child fields plus
 * the root. inflate creates the view tree and defers to bind. bind resolves the nine descendants
 * by id in a fixed order and builds the instance only when every one of them is present. Fields
 * are final and set once in the private constructor, so a binding keeps the views it found at bind
 * time and does not follow views added or replaced later.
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

public final class ActivityLoginBindBinding implements ViewBinding {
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

  /**
   * Unlike the language binding, this refresh layout is a descendant found by id rather than the
   * root, so the layout needs a view with id refresh below its LinearLayout.
   */
  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final RelativeLayout wechatLoginRl;

  private ActivityLoginBindBinding(@NonNull LinearLayout rootView,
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
  public static ActivityLoginBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: there is no parent, so the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view. When attachToParent is true, the view is added
    // here instead, which requires parent to be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_login_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run from alipay_login_rl to wechat_login_rl, and id always holds the view being
    // checked. If read_agreement_line2 and refresh are both missing, read_agreement_line2 is
    // reported because it is checked first.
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

      // The root is cast to LinearLayout without a check, so binding a view with another root type
      // throws ClassCastException, but only after all nine lookups have succeeded.
      return new ActivityLoginBindBinding((LinearLayout) rootView, alipayLoginRl, inputPhoneCommit,
          inputPhoneText, readAgreementIv, readAgreementLine, readAgreementLine2, readAgreementLl,
          refresh, wechatLoginRl);
    }
    // Only the first missing id is reported, even when several views are absent; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
