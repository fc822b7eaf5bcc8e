/*
 * Binds the dialog_searchkey_select layout: a LinearLayout root holding cancel and confirm
 * TextViews plus four TextViews, searchKeyTv01 to searchKeyTv04. Callers use inflate, which
 * inflates the layout and passes it to bind, or call bind directly on a tree they already
 * inflated. bind checks the six ids in order and throws as soon as one cannot be found, so the
 * constructor only ever receives views that exist.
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

/**
 * All six TextView fields are final, so a binding keeps referring to the same view objects for as
 * long as it is used.
 */
public final class DialogSearchkeySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView searchKeyTv01;

  @NonNull
  public final TextView searchKeyTv02;

  @NonNull
  public final TextView searchKeyTv03;

  @NonNull
  public final TextView searchKeyTv04;

  private DialogSearchkeySelectBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull TextView searchKeyTv01,
      @NonNull TextView searchKeyTv02, @NonNull TextView searchKeyTv03,
      @NonNull TextView searchKeyTv04) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.searchKeyTv01 = searchKeyTv01;
    this.searchKeyTv02 = searchKeyTv02;
    this.searchKeyTv03 = searchKeyTv03;
    this.searchKeyTv04 = searchKeyTv04;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, which leaves the root without container layout params and
   * unattached.
   */
  @NonNull
  public static DialogSearchkeySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchkeySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the manual addView below does the attaching if
    // requested. In that case parent cannot be null.
    View root = inflater.inflate(R.layout.dialog_searchkey_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchkeySelectBinding bind(@NonNull View rootView) {
    int id;
    // This block is the single failure exit for all six lookups. id is always assigned just before
    // its search, so a break reports exactly that view.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // The search-key lookups start only after cancel_tv and confirm_tv are found. If either of
      // those is missing, the error names it and the four lookups below never run.
      id = R.id.search_key_tv01;
      TextView searchKeyTv01 = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyTv01 == null) {
        break missingId;
      }

      id = R.id.search_key_tv02;
      TextView searchKeyTv02 = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyTv02 == null) {
        break missingId;
      }

      id = R.id.search_key_tv03;
      TextView searchKeyTv03 = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyTv03 == null) {
        break missingId;
      }

      id = R.id.search_key_tv04;
      TextView searchKeyTv04 = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyTv04 == null) {
        break missingId;
      }

      // All views are present at this point. The cast succeeds only for a LinearLayout root.
      return new DialogSearchkeySelectBinding((LinearLayout) rootView, cancelTv, confirmTv,
          searchKeyTv01, searchKeyTv02, searchKeyTv03, searchKeyTv04);
    }
    // Uses the resource name of the failing id so the exception states which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
