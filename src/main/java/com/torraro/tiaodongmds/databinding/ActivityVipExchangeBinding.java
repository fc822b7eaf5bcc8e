/*
 * Gives typed access to the activity_vip_exchange layout: a commit text view, a ClearWriteEditText
 * for input and a refresh layout. The inflate overloads produce the tree and pass the root to
 * bind. bind checks each id in turn and fails on the first absent view. The finished holder keeps
 * the same three views and the root LinearLayout for its whole life.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityVipExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputInvateCommit;

  @NonNull
  public final ClearWriteEditText inputInvateText;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  private ActivityVipExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inputInvateCommit, @NonNull ClearWriteEditText inputInvateText,
      @NonNull TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.inputInvateCommit = inputInvateCommit;
    this.inputInvateText = inputInvateText;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and so no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; doing it below keeps root as the layout's own top
    // view for bind. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_vip_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipExchangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.input_invate_commit;
      TextView inputInvateCommit = ViewBindings.findChildViewById(rootView, id);
      if (inputInvateCommit == null) {
        break missingId;
      }

      id = R.id.input_invate_text;
      // The generic lookup is cast to ClearWriteEditText on assignment, so a view with this id of
      // another class throws ClassCastException here.
      ClearWriteEditText inputInvateText = ViewBindings.findChildViewById(rootView, id);
      if (inputInvateText == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // All three views were found; the cast fails if the root of the bound tree is not a
      // LinearLayout.
      return new ActivityVipExchangeBinding((LinearLayout) rootView, inputInvateCommit,
          inputInvateText, refresh);
    }
    // Example: if input_invate_commit is absent, id is still R.id.input_invate_commit, nothing
    // else is searched, and its qualified name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
