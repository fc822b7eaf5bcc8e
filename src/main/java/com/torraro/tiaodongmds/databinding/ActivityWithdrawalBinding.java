/*
 * Gives typed access to the seven views of the activity_withdrawal layout, among them an
 * account-number input, a pay-type row with its icon and label, and a refresh layout. The inflate
 * overloads build the tree and hand the root to bind. bind resolves every view by id in order,
 * throwing at the first gap, and passes them to the private constructor. The fields are final, so
 * the holder always points at the same views as its root LinearLayout.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearWriteEditText accountNumberCt;

  @NonNull
  public final TextView fwAmountTv;

  @NonNull
  public final TextView inputInvateCommit;

  @NonNull
  public final ImageView payTypeIv;

  @NonNull
  public final LinearLayout payTypeLl;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  /**
   * Private: only bind creates instances, after every view below was found.
   */
  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull ClearWriteEditText accountNumberCt, @NonNull TextView fwAmountTv,
      @NonNull TextView inputInvateCommit, @NonNull ImageView payTypeIv,
      @NonNull LinearLayout payTypeLl, @NonNull TextView payTypeTv,
      @NonNull TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.accountNumberCt = accountNumberCt;
    this.fwAmountTv = fwAmountTv;
    this.inputInvateCommit = inputInvateCommit;
    this.payTypeIv = payTypeIv;
    this.payTypeLl = payTypeLl;
    this.payTypeTv = payTypeTv;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the check below, not by the inflater, so the root handed to bind is the
    // layout's top view. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.account_number_ct;
      // The generic lookup casts on assignment, so a view with this id that is not a
      // ClearWriteEditText throws ClassCastException here rather than counting as missing.
      ClearWriteEditText accountNumberCt = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberCt == null) {
        break missingId;
      }

      id = R.id.fw_amount_tv;
      TextView fwAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (fwAmountTv == null) {
        break missingId;
      }

      id = R.id.input_invate_commit;
      TextView inputInvateCommit = ViewBindings.findChildViewById(rootView, id);
      if (inputInvateCommit == null) {
        break missingId;
      }

      id = R.id.pay_type_iv;
      ImageView payTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeIv == null) {
        break missingId;
      }

      id = R.id.pay_type_ll;
      // pay_type_ll must resolve to a LinearLayout; its child icon and label are looked up
      // separately by their own ids.
      LinearLayout payTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLl == null) {
        break missingId;
      }

      id = R.id.pay_type_tv;
      TextView payTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTv == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast throws if the tree is not
      // topped by a LinearLayout.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, accountNumberCt, fwAmountTv,
          inputInvateCommit, payTypeIv, payTypeLl, payTypeTv, refresh);
    }
    // Example: with account_number_ct and fw_amount_tv found but input_invate_commit absent, id
    // holds R.id.input_invate_commit, the last four lookups are skipped, and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
