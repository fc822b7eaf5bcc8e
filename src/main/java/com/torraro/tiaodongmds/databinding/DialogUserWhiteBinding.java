/*
 * Holds typed references to the dialog_user_white layout: a CardView root containing a cancel
 * image, a ClearWriteEditText input, a confirm text and a LinearLayout container. inflate builds
 * the tree and defers to bind. bind checks the four children in the order cancel_iv, code_ct,
 * confirm_tv, context_ll and throws on the first one missing.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.ClearWriteEditText;

public final class DialogUserWhiteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final ClearWriteEditText codeCt;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout contextLl;

  private DialogUserWhiteBinding(@NonNull CardView rootView, @NonNull ImageView cancelIv,
      @NonNull ClearWriteEditText codeCt, @NonNull TextView confirmTv,
      @NonNull LinearLayout contextLl) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.codeCt = codeCt;
    this.confirmTv = confirmTv;
    this.contextLl = contextLl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form equal to inflate(inflater, null, false); the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always the layout's root
    // and can be passed to bind.
    View root = inflater.inflate(R.layout.dialog_user_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserWhiteBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and falls through to the exception, with id
    // left at the lookup that returned null.
    missingId: {
      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.code_ct;
      ClearWriteEditText codeCt = ViewBindings.findChildViewById(rootView, id);
      if (codeCt == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.context_ll;
      LinearLayout contextLl = ViewBindings.findChildViewById(rootView, id);
      if (contextLl == null) {
        break missingId;
      }

      // All four children were found; the root must be a CardView or the cast throws
      // ClassCastException.
      return new DialogUserWhiteBinding((CardView) rootView, cancelIv, codeCt, confirmTv,
          contextLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message carries the resource name,
    // not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
