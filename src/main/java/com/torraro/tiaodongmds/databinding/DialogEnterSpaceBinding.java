/*
 * Binds the dialog_enter_space layout: a CardView root and six required children, two of them
 * ClearWriteEditText and LinearLayout views. The inflate methods delegate to bind after inflating
 * and optional attaching. bind searches for each child ID in turn and throws on the first one
 * absent, so no instance exists with a missing view.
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

public final class DialogEnterSpaceBinding implements ViewBinding {
  /**
   * Returned by getRoot with its CardView type, so callers need no cast.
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
  public final ClearWriteEditText pwdCt;

  @NonNull
  public final LinearLayout pwdLl;

  @NonNull
  public final TextView spaceCoinTv;

  private DialogEnterSpaceBinding(@NonNull CardView rootView, @NonNull ImageView cancelIv,
      @NonNull TextView coinTv, @NonNull TextView confirmTv, @NonNull ClearWriteEditText pwdCt,
      @NonNull LinearLayout pwdLl, @NonNull TextView spaceCoinTv) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.coinTv = coinTv;
    this.confirmTv = confirmTv;
    this.pwdCt = pwdCt;
    this.pwdLl = pwdLl;
    this.spaceCoinTv = spaceCoinTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false. The inflated tree stays detached until the caller places getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; with true and a parent, the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_enter_space, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if asked to attach without a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterSpaceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared exit. break jumps to the exception code
    // below with id naming the failing view.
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

      id = R.id.pwd_ct;
      ClearWriteEditText pwdCt = ViewBindings.findChildViewById(rootView, id);
      if (pwdCt == null) {
        break missingId;
      }

      id = R.id.pwd_ll;
      LinearLayout pwdLl = ViewBindings.findChildViewById(rootView, id);
      if (pwdLl == null) {
        break missingId;
      }

      id = R.id.space_coin_tv;
      TextView spaceCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceCoinTv == null) {
        break missingId;
      }

      // Reached only when all six views exist. A root that is not a CardView throws
      // ClassCastException.
      return new DialogEnterSpaceBinding((CardView) rootView, cancelIv, coinTv, confirmTv, pwdCt,
          pwdLl, spaceCoinTv);
    }
    // Example: if pwd_ll is absent but the three IDs before it are present, id equals R.id.pwd_ll,
    // and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
