/*
 * Gives typed access to the five required views of the service provider layout and its
 * LinearLayout root. The inflate overloads create the view tree and pass it to bind. bind checks
 * input_invate_commit, read_agreement_iv, read_agreement_line, read_agreement_ll and refresh in
 * that order. It throws an exception naming the first one absent, so a returned instance never
 * holds a null view.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityServiceProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputInvateCommit;

  /**
   * Typed ImageView. If the view under read_agreement_iv has another type, the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final ImageView readAgreementIv;

  @NonNull
  public final TextView readAgreementLine;

  @NonNull
  public final LinearLayout readAgreementLl;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  /**
   * Private; bind supplies views it has already checked for null, and this only stores them.
   */
  private ActivityServiceProviderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inputInvateCommit, @NonNull ImageView readAgreementIv,
      @NonNull TextView readAgreementLine, @NonNull LinearLayout readAgreementLl,
      @NonNull TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.inputInvateCommit = inputInvateCommit;
    this.readAgreementIv = readAgreementIv;
    this.readAgreementLine = readAgreementLine;
    this.readAgreementLl = readAgreementLl;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent, so the root comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself, which bind needs for its
    // cast. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_service_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceProviderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Example: if the first three ids are found but read_agreement_ll is not, id holds
    // R.id.read_agreement_ll when the block exits, and refresh is never checked.
    missingId: {
      id = R.id.input_invate_commit;
      TextView inputInvateCommit = ViewBindings.findChildViewById(rootView, id);
      if (inputInvateCommit == null) {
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

      // Reached only when all five lookups returned views; the root must be a LinearLayout for the
      // cast to succeed.
      return new ActivityServiceProviderBinding((LinearLayout) rootView, inputInvateCommit,
          readAgreementIv, readAgreementLine, readAgreementLl, refresh);
    }
    // The resource name of the last id tried becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
