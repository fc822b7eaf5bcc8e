/*
 * Binds the same ten view ids as DialogSelectPaytypeBinding, with the same types and lookup order,
 * but inflates the dialog_select_paytype_black layout instead. A caller gets an instance from
 * either inflate overload, or from bind on a view that is already inflated. Each path checks every
 * required child and throws NullPointerException naming the first absent one, so the public fields
 * are never null.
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

public final class DialogSelectPaytypeBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentPriceTv;

  @NonNull
  public final ImageView alipayIv;

  @NonNull
  public final LinearLayout alipayLl;

  /**
   * Typed as LinearLayout, as in DialogSelectPaytypeBinding; a btn_cancel of another class in this
   * layout fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final TextView inputInvateCommit;

  @NonNull
  public final ImageView wxpayIv;

  @NonNull
  public final LinearLayout wxpayLl;

  @NonNull
  public final ImageView yueIv;

  @NonNull
  public final LinearLayout yueLl;

  @NonNull
  public final TextView yueNumTv;

  /**
   * Only bind constructs this, after checking each argument.
   */
  private DialogSelectPaytypeBlackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agentPriceTv, @NonNull ImageView alipayIv, @NonNull LinearLayout alipayLl,
      @NonNull LinearLayout btnCancel, @NonNull TextView inputInvateCommit,
      @NonNull ImageView wxpayIv, @NonNull LinearLayout wxpayLl, @NonNull ImageView yueIv,
      @NonNull LinearLayout yueLl, @NonNull TextView yueNumTv) {
    this.rootView = rootView;
    this.agentPriceTv = agentPriceTv;
    this.alipayIv = alipayIv;
    this.alipayLl = alipayLl;
    this.btnCancel = btnCancel;
    this.inputInvateCommit = inputInvateCommit;
    this.wxpayIv = wxpayIv;
    this.wxpayLl = wxpayLl;
    this.yueIv = yueIv;
    this.yueLl = yueLl;
    this.yueNumTv = yueNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPaytypeBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and the caller adds it where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPaytypeBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs;
    // attaching happens below only when asked, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_select_paytype_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPaytypeBlackBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id still set to the view just searched, so only the
    // first absent view in field order is reported; for example, if yue_ll is the one reported,
    // the eight lookups before it all succeeded.
    missingId: {
      id = R.id.agent_price_tv;
      TextView agentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (agentPriceTv == null) {
        break missingId;
      }

      id = R.id.alipay_iv;
      ImageView alipayIv = ViewBindings.findChildViewById(rootView, id);
      if (alipayIv == null) {
        break missingId;
      }

      id = R.id.alipay_ll;
      LinearLayout alipayLl = ViewBindings.findChildViewById(rootView, id);
      if (alipayLl == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.input_invate_commit;
      TextView inputInvateCommit = ViewBindings.findChildViewById(rootView, id);
      if (inputInvateCommit == null) {
        break missingId;
      }

      id = R.id.wxpay_iv;
      ImageView wxpayIv = ViewBindings.findChildViewById(rootView, id);
      if (wxpayIv == null) {
        break missingId;
      }

      id = R.id.wxpay_ll;
      LinearLayout wxpayLl = ViewBindings.findChildViewById(rootView, id);
      if (wxpayLl == null) {
        break missingId;
      }

      id = R.id.yue_iv;
      ImageView yueIv = ViewBindings.findChildViewById(rootView, id);
      if (yueIv == null) {
        break missingId;
      }

      id = R.id.yue_ll;
      LinearLayout yueLl = ViewBindings.findChildViewById(rootView, id);
      if (yueLl == null) {
        break missingId;
      }

      id = R.id.yue_num_tv;
      TextView yueNumTv = ViewBindings.findChildViewById(rootView, id);
      if (yueNumTv == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new DialogSelectPaytypeBlackBinding((LinearLayout) rootView, agentPriceTv, alipayIv,
          alipayLl, btnCancel, inputInvateCommit, wxpayIv, wxpayLl, yueIv, yueLl, yueNumTv);
    }
    // Reached only via break; getResourceName turns id into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
