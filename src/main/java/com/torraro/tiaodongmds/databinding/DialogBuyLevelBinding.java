/*
 * Wraps a CardView-rooted layout with six required views: an ImageView, two TextViews, two
 * LinearLayouts and a ClearWriteEditText, each exposed to callers as a typed field. Inflation goes
 * through bind, which resolves the ids in declaration order and returns the holder only when every
 * lookup succeeds; otherwise it throws with the first missing id's resource name.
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

public final class DialogBuyLevelBinding implements ViewBinding {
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

  @NonNull
  public final ClearWriteEditText pwdCt;

  @NonNull
  public final LinearLayout pwdLl;

  /**
   * Takes views already checked by bind, and every field is final and assigned exactly once here.
   */
  private DialogBuyLevelBinding(@NonNull CardView rootView, @NonNull ImageView cancelIv,
      @NonNull TextView coinTv, @NonNull TextView confirmTv, @NonNull LinearLayout contextLl,
      @NonNull ClearWriteEditText pwdCt, @NonNull LinearLayout pwdLl) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.coinTv = coinTv;
    this.confirmTv = confirmTv;
    this.contextLl = contextLl;
    this.pwdCt = pwdCt;
    this.pwdLl = pwdLl;
  }

  /**
   * Covariant return: callers get the CardView itself without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout parameters here, and attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.dialog_buy_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // A view with this id that is not a ClearWriteEditText fails at the assignment with
      // ClassCastException rather than reaching the missing-id path.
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

      // Reached only after all six lookups returned non-null, and the root must be a CardView for
      // the cast to succeed.
      return new DialogBuyLevelBinding((CardView) rootView, cancelIv, coinTv, confirmTv, contextLl,
          pwdCt, pwdLl);
    }
    // Example: a layout lacking pwd_ct and pwd_ll exits at pwd_ct, so the message carries that
    // id's name and pwd_ll is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
