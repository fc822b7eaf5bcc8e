/*
 * Wraps the views of the dialog_select_gifts layout, rooted in a LinearLayout, including two
 * ClearWriteEditText inputs, numCt and uuidCt. Inflating goes through bind, which looks up the six
 * required children in a fixed order and throws on the first one it cannot find. Because of that
 * check, a constructed binding never holds a null view.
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
import com.torraro.tiaodongmds.view.ClearWriteEditText;

public final class DialogSelectGiftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout contextLl;

  /**
   * ClearWriteEditText comes from the app's view package; findChildViewById returns its result
   * typed by inference, so a view with this id of another class fails with ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final ClearWriteEditText numCt;

  @NonNull
  public final ClearWriteEditText uuidCt;

  private DialogSelectGiftsBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelIv,
      @NonNull TextView coinTv, @NonNull TextView confirmTv, @NonNull LinearLayout contextLl,
      @NonNull ClearWriteEditText numCt, @NonNull ClearWriteEditText uuidCt) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.coinTv = coinTv;
    this.confirmTv = confirmTv;
    this.contextLl = contextLl;
    this.numCt = numCt;
    this.uuidCt = uuidCt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which bind needs; it is then
    // added to parent only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGiftsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so after a break it names the missing view; cancel_iv
    // is checked first and uuid_ct last.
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

      id = R.id.uuid_ct;
      ClearWriteEditText uuidCt = ViewBindings.findChildViewById(rootView, id);
      if (uuidCt == null) {
        break missingId;
      }

      return new DialogSelectGiftsBinding((LinearLayout) rootView, cancelIv, coinTv, confirmTv,
          contextLl, numCt, uuidCt);
    }
    // Turns the int id into its resource name for the message, so a missing num_ct is reported by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
