/*
 * Binds the activity_login_smscode layout: a LinearLayout root holding a refresh layout, a
 * VerificationCodeView and three text views. inflate builds the tree and passes it to bind, which
 * finds the five views by id and stores them with the root through the private constructor. The
 * binding holds nothing beyond these references.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tuo.customview.VerificationCodeView;

public final class ActivityLoginSmscodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputPhoneCommit;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView sendReport;

  @NonNull
  public final TextView userPhoneText;

  @NonNull
  public final VerificationCodeView verificationCode;

  private ActivityLoginSmscodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inputPhoneCommit, @NonNull TwinklingRefreshLayout refresh,
      @NonNull TextView sendReport, @NonNull TextView userPhoneText,
      @NonNull VerificationCodeView verificationCode) {
    this.rootView = rootView;
    this.inputPhoneCommit = inputPhoneCommit;
    this.refresh = refresh;
    this.sendReport = sendReport;
    this.userPhoneText = userPhoneText;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSmscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSmscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, and only when asked. attachToParent set to true
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_login_smscode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSmscodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Five lookups run in order from input_phone_commit to verification_code. The first one that
    // returns null leaves the block with its id, so later views are not checked.
    missingId: {
      id = R.id.input_phone_commit;
      TextView inputPhoneCommit = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneCommit == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.send_report;
      TextView sendReport = ViewBindings.findChildViewById(rootView, id);
      if (sendReport == null) {
        break missingId;
      }

      id = R.id.user_phone_text;
      TextView userPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneText == null) {
        break missingId;
      }

      id = R.id.verification_code;
      VerificationCodeView verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      // Only reached with all five views found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityLoginSmscodeBinding((LinearLayout) rootView, inputPhoneCommit, refresh,
          sendReport, userPhoneText, verificationCode);
    }
    // Builds the error message from the full resource name of the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
