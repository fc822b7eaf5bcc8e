/*
 * Gives typed access to the activity_withdrawal_manager layout. It holds two matching groups of
 * four views, alipay* and wxpay*, each with an account-name label, an add label, a delete icon and
 * a containing row, plus a refresh layout. The inflate overloads create the tree and pass its root
 * to bind. bind finds each of the nine views by id in order and builds the holder only when none
 * is absent. Both groups are held side by side, so code using one group can use the same field
 * names with the other prefix.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityWithdrawalManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alipayAccountName;

  @NonNull
  public final TextView alipayAdd;

  @NonNull
  public final ImageView alipayDel;

  @NonNull
  public final LinearLayout alipayLl;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView wxpayAccountName;

  @NonNull
  public final TextView wxpayAdd;

  @NonNull
  public final ImageView wxpayDel;

  @NonNull
  public final LinearLayout wxpayLl;

  /**
   * Private, so every instance comes from bind with all nine views resolved.
   */
  private ActivityWithdrawalManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alipayAccountName, @NonNull TextView alipayAdd, @NonNull ImageView alipayDel,
      @NonNull LinearLayout alipayLl, @NonNull TwinklingRefreshLayout refresh,
      @NonNull TextView wxpayAccountName, @NonNull TextView wxpayAdd, @NonNull ImageView wxpayDel,
      @NonNull LinearLayout wxpayLl) {
    this.rootView = rootView;
    this.alipayAccountName = alipayAccountName;
    this.alipayAdd = alipayAdd;
    this.alipayDel = alipayDel;
    this.alipayLl = alipayLl;
    this.refresh = refresh;
    this.wxpayAccountName = wxpayAccountName;
    this.wxpayAdd = wxpayAdd;
    this.wxpayDel = wxpayDel;
    this.wxpayLl = wxpayLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: detached, and no container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the check below attaches, so bind always receives
    // the layout's top view. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_withdrawal_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Lookups follow alphabetical field order, so refresh falls between the two groups, and with
    // several views absent only the first in this order is reported.
    missingId: {
      id = R.id.alipay_account_name;
      TextView alipayAccountName = ViewBindings.findChildViewById(rootView, id);
      if (alipayAccountName == null) {
        break missingId;
      }

      id = R.id.alipay_add;
      TextView alipayAdd = ViewBindings.findChildViewById(rootView, id);
      if (alipayAdd == null) {
        break missingId;
      }

      id = R.id.alipay_del;
      // The lookup result is cast to ImageView on assignment; a view with this id of another class
      // throws ClassCastException instead of reaching the missing-id report.
      ImageView alipayDel = ViewBindings.findChildViewById(rootView, id);
      if (alipayDel == null) {
        break missingId;
      }

      id = R.id.alipay_ll;
      LinearLayout alipayLl = ViewBindings.findChildViewById(rootView, id);
      if (alipayLl == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.wxpay_account_name;
      TextView wxpayAccountName = ViewBindings.findChildViewById(rootView, id);
      if (wxpayAccountName == null) {
        break missingId;
      }

      id = R.id.wxpay_add;
      TextView wxpayAdd = ViewBindings.findChildViewById(rootView, id);
      if (wxpayAdd == null) {
        break missingId;
      }

      id = R.id.wxpay_del;
      ImageView wxpayDel = ViewBindings.findChildViewById(rootView, id);
      if (wxpayDel == null) {
        break missingId;
      }

      id = R.id.wxpay_ll;
      LinearLayout wxpayLl = ViewBindings.findChildViewById(rootView, id);
      if (wxpayLl == null) {
        break missingId;
      }

      // All nine views were found; the root cast throws ClassCastException if the bound tree's top
      // view is not a LinearLayout.
      return new ActivityWithdrawalManagerBinding((LinearLayout) rootView, alipayAccountName,
          alipayAdd, alipayDel, alipayLl, refresh, wxpayAccountName, wxpayAdd, wxpayDel, wxpayLl);
    }
    // Example: with the alipay group and refresh present but wxpay_account_name absent, id holds
    // R.id.wxpay_account_name, the last three lookups are skipped, and that qualified name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
