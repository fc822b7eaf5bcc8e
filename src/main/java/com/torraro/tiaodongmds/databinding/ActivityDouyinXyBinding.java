/*
 * Gives typed access to the views of the activity_douyin_xy layout: a WebView, an ImageView, a
 * LinearLayout and three TextViews beneath a LinearLayout root. inflate only creates the view tree
 * and optionally attaches it, then delegates to bind, which resolves each required id in a fixed
 * order. The constructor is private, so every instance comes from bind and carries non-null views.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;

public final class ActivityDouyinXyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentPriceTv;

  @NonNull
  public final TextView inputInvateCommit;

  @NonNull
  public final ImageView readAgreementIv;

  @NonNull
  public final LinearLayout readAgreementLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView webView1;

  private ActivityDouyinXyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agentPriceTv, @NonNull TextView inputInvateCommit,
      @NonNull ImageView readAgreementIv, @NonNull LinearLayout readAgreementLl,
      @NonNull TextView titleTv, @NonNull WebView webView1) {
    this.rootView = rootView;
    this.agentPriceTv = agentPriceTv;
    this.inputInvateCommit = inputInvateCommit;
    this.readAgreementIv = readAgreementIv;
    this.readAgreementLl = readAgreementLl;
    this.titleTv = titleTv;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDouyinXyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDouyinXyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent supplies layout params only, and
    // attachment is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_douyin_xy, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDouyinXyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in field order, and the first one returning null breaks out with id naming
    // that view, so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.agent_price_tv;
      TextView agentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (agentPriceTv == null) {
        break missingId;
      }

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

      id = R.id.read_agreement_ll;
      LinearLayout readAgreementLl = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.webView1;
      // The generic lookup casts to the declared type on assignment, so a view with this id that
      // is not a WebView throws ClassCastException here instead of breaking out.
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new ActivityDouyinXyBinding((LinearLayout) rootView, agentPriceTv, inputInvateCommit,
          readAgreementIv, readAgreementLl, titleTv, webView1);
    }
    // Example: in a layout lacking read_agreement_iv, the lookups stop after input_invate_commit
    // is found; id then holds R.id.read_agreement_iv and the message reports its resource name,
    // package:id/read_agreement_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
