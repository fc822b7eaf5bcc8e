/*
 * Gives typed access to the activity_web_custom layout: a title text view and a WebView, read as
 * fields after bind. Both inflate overloads build the tree and call bind, which finds the two
 * children by id and throws if either is absent.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;

public final class ActivityWebCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView webView1;

  private ActivityWebCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv,
      @NonNull WebView webView1) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the explicit addView below does the attaching, so bind
    // always sees the layout's top view.
    View root = inflater.inflate(R.layout.activity_web_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This id keeps the layout's own spelling, which is why the field is webView1.
      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the root of the bound tree, otherwise ClassCastException.
      return new ActivityWebCustomBinding((LinearLayout) rootView, titleTv, webView1);
    }
    // If title_tv is absent, id still holds its value and the WebView lookup is skipped, so only
    // title_tv is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
