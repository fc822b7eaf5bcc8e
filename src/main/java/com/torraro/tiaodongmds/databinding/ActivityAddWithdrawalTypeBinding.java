/*
 * Ties the eleven child views of the activity_add_withdrawal_type layout to typed public fields,
 * with the same flow as the other bindings here. Either the two-argument or the three-argument
 * inflate creates the layout and passes its root to bind, or a caller passes an existing view to
 * bind directly. bind checks each id in field order and constructs the object only when none is
 * null. Otherwise it throws with the name of the first missing id.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.ClearWriteEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityAddWithdrawalTypeBinding implements ViewBinding {
  /**
   * Same object that bind received, narrowed to LinearLayout after all child lookups pass.
   */
  private final LinearLayout rootView;

  public final ClearWriteEditText accountIdnumberCt;

  public final ClearWriteEditText accountNameCt;

  public final ClearWriteEditText accountNumberCt;

  public final TextView inputInvateCommit;

  public final ImageView payTypeIv;

  public final LinearLayout payTypeLl;

  public final TextView payTypeTv;

  public final ImageView readAgreementIv;

  public final TextView readAgreementLine;

  public final LinearLayout readAgreementLl;

  public final TwinklingRefreshLayout refresh;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ActivityAddWithdrawalTypeBinding(LinearLayout rootView,
      ClearWriteEditText accountIdnumberCt, ClearWriteEditText accountNameCt,
      ClearWriteEditText accountNumberCt, TextView inputInvateCommit, ImageView payTypeIv,
      LinearLayout payTypeLl, TextView payTypeTv, ImageView readAgreementIv,
      TextView readAgreementLine, LinearLayout readAgreementLl, TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.accountIdnumberCt = accountIdnumberCt;
    this.accountNameCt = accountNameCt;
    this.accountNumberCt = accountNumberCt;
    this.inputInvateCommit = inputInvateCommit;
    this.payTypeIv = payTypeIv;
    this.payTypeLl = payTypeLl;
    this.payTypeTv = payTypeTv;
    this.readAgreementIv = readAgreementIv;
    this.readAgreementLine = readAgreementLine;
    this.readAgreementLl = readAgreementLl;
    this.refresh = refresh;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and the root gets no parent-derived LayoutParams.
   */
  public static ActivityAddWithdrawalTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only when attachToParent is false. With true, addView on null throws a
   * NullPointerException.
   */
  public static ActivityAddWithdrawalTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root that bind
    // expects. Attaching to the parent happens separately just below.
    View root = inflater.inflate(R.layout.activity_add_withdrawal_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids such as read_agreement_iv and refresh are also looked up by other bindings. The search is
   * limited to the views under rootView, so views from different layouts are not mixed.
   */
  public static ActivityAddWithdrawalTypeBinding bind(View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.account_idnumber_ct;
      ClearWriteEditText accountIdnumberCt = ViewBindings.findChildViewById(rootView, id);
      if (accountIdnumberCt == null) {
        break missingId;
      }

      id = R.id.account_name_ct;
      ClearWriteEditText accountNameCt = ViewBindings.findChildViewById(rootView, id);
      if (accountNameCt == null) {
        break missingId;
      }

      id = R.id.account_number_ct;
      ClearWriteEditText accountNumberCt = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberCt == null) {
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
      LinearLayout payTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLl == null) {
        break missingId;
      }

      id = R.id.pay_type_tv;
      TextView payTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTv == null) {
        break missingId;
      }

      id = R.id.read_agreement_iv;
      ImageView readAgreementIv = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementIv == null) {
        break missingId;
      }

      id = R.id.read_agreement_line;
      TextView readAgreementLine = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementLine == null) {
        break missingId;
      }

      id = R.id.read_agreement_ll;
      LinearLayout readAgreementLl = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementLl == null) {
        break missingId;
      }

      // refresh is checked last, so if it is the only missing view, all ten earlier lookups
      // succeed and the message names refresh.
      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all eleven checks, so a root of another type causes
      // ClassCastException, not the missing-view error.
      return new ActivityAddWithdrawalTypeBinding((LinearLayout) rootView, accountIdnumberCt,
          accountNameCt, accountNumberCt, inputInvateCommit, payTypeIv, payTypeLl, payTypeTv,
          readAgreementIv, readAgreementLine, readAgreementLl, refresh);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
