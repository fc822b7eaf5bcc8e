/*
 * Provides the views of the dialog_give layout: a CardView root with seven required children,
 * three of which are ClearWriteEditText fields. inflate inflates the layout, attaches it only on
 * request, and passes it to bind. bind looks up the children in declaration order and builds the
 * instance only when all are found; otherwise it throws with the first missing ID's name.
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

public final class DialogGiveBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout contextLl;

  /**
   * One of three ClearWriteEditText fields, alongside pwdCt and uuidCt, each bound from its own
   * ID.
   */
  @NonNull
  public final ClearWriteEditText numCt;

  @NonNull
  public final ClearWriteEditText pwdCt;

  @NonNull
  public final ClearWriteEditText uuidCt;

  private DialogGiveBinding(@NonNull CardView rootView, @NonNull ImageView cancelIv,
      @NonNull TextView coinTv, @NonNull TextView confirmTv, @NonNull LinearLayout contextLl,
      @NonNull ClearWriteEditText numCt, @NonNull ClearWriteEditText pwdCt,
      @NonNull ClearWriteEditText uuidCt) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.coinTv = coinTv;
    this.confirmTv = confirmTv;
    this.contextLl = contextLl;
    this.numCt = numCt;
    this.pwdCt = pwdCt;
    this.uuidCt = uuidCt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root; the parent, if present, only
    // informs layout params.
    View root = inflater.inflate(R.layout.dialog_give, parent, false);
    if (attachToParent) {
      // Attaching without a parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: cancel_iv, coin_tv, confirm_tv, context_ll, num_ct, pwd_ct, uuid_ct. The
    // first null ends the search.
    missingId: {
      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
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

      id = R.id.num_ct;
      ClearWriteEditText numCt = ViewBindings.findChildViewById(rootView, id);
      if (numCt == null) {
        break missingId;
      }

      id = R.id.pwd_ct;
      ClearWriteEditText pwdCt = ViewBindings.findChildViewById(rootView, id);
      if (pwdCt == null) {
        break missingId;
      }

      id = R.id.uuid_ct;
      ClearWriteEditText uuidCt = ViewBindings.findChildViewById(rootView, id);
      if (uuidCt == null) {
        break missingId;
      }

      // All seven views were found. A root that is not a CardView still throws ClassCastException
      // here.
      return new DialogGiveBinding((CardView) rootView, cancelIv, coinTv, confirmTv, contextLl,
          numCt, pwdCt, uuidCt);
    }
    // Example: if num_ct and uuid_ct are both missing, num_ct fails first, so only its name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
