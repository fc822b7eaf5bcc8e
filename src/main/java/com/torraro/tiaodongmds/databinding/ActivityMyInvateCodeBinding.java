/*
 * Wraps the activity_my_invate_code layout in typed references to its views. inflate builds the
 * tree and hands the root to bind. bind resolves six children by id: one ImageView, four TextViews
 * and a TwinklingRefreshLayout. The binding is returned only when every lookup succeeds; the first
 * missing id aborts with an exception carrying its resource name. Unlike the other list screens,
 * this layout has no included empty layout, so every field is a plain view.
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

/**
 * bind is the only caller of the private constructor, so a binding never holds a null view.
 */
public final class ActivityMyInvateCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; taken from bind's argument and cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView erqIv;

  @NonNull
  public final TextView invateCodeCopy;

  @NonNull
  public final TextView invateCodeTv;

  @NonNull
  public final TextView invateCodeUrl;

  @NonNull
  public final TextView invateCodeUrlCopy;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  private ActivityMyInvateCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView erqIv,
      @NonNull TextView invateCodeCopy, @NonNull TextView invateCodeTv,
      @NonNull TextView invateCodeUrl, @NonNull TextView invateCodeUrlCopy,
      @NonNull TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.erqIv = erqIv;
    this.invateCodeCopy = invateCodeCopy;
    this.invateCodeTv = invateCodeTv;
    this.invateCodeUrl = invateCodeUrl;
    this.invateCodeUrlCopy = invateCodeUrlCopy;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInvateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInvateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root; parent only informs the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_my_invate_code, parent, false);
    // Manual attachment requires a non-null parent whenever attachToParent is true; otherwise
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInvateCodeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup underway, so it identifies the missing view once the block is
    // left early.
    int id;
    // Each failed lookup breaks here, bypassing the return; the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.erq_iv;
      ImageView erqIv = ViewBindings.findChildViewById(rootView, id);
      if (erqIv == null) {
        break missingId;
      }

      // The two copy TextViews and the two value TextViews are separate ids, and all four must
      // exist in the layout.
      id = R.id.invate_code_copy;
      TextView invateCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (invateCodeCopy == null) {
        break missingId;
      }

      id = R.id.invate_code_tv;
      TextView invateCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (invateCodeTv == null) {
        break missingId;
      }

      id = R.id.invate_code_url;
      TextView invateCodeUrl = ViewBindings.findChildViewById(rootView, id);
      if (invateCodeUrl == null) {
        break missingId;
      }

      id = R.id.invate_code_url_copy;
      TextView invateCodeUrlCopy = ViewBindings.findChildViewById(rootView, id);
      if (invateCodeUrlCopy == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Runs only after all six views were found. A root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ActivityMyInvateCodeBinding((LinearLayout) rootView, erqIv, invateCodeCopy,
          invateCodeTv, invateCodeUrl, invateCodeUrlCopy, refresh);
    }
    // Maps the failing id to its resource name, e.g. one ending in erq_iv when the very first
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view appears in the message, since later lookups are never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
