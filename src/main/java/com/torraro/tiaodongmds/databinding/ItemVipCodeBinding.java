/*
 * Binds the item_vip_code layout to its root LinearLayout, four text views and an inner
 * LinearLayout. inflate turns the layout into a view tree and passes its root to bind. bind looks
 * up each id in declared order and either constructs the binding or throws a NullPointerException
 * naming the first id it failed to find. All fields are final, so a binding stays tied to the one
 * view tree it was built from.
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

public final class ItemVipCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final TextView orderSnTv;

  /**
   * Declared as LinearLayout, so the lookup for vip_code_ll casts. A view of another type under
   * that id fails with ClassCastException, not the missing-view message.
   */
  @NonNull
  public final LinearLayout vipCodeLl;

  @NonNull
  public final TextView vipNumTv;

  @NonNull
  public final TextView vipPriceTv;

  private ItemVipCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView addTimeTv,
      @NonNull TextView orderSnTv, @NonNull LinearLayout vipCodeLl, @NonNull TextView vipNumTv,
      @NonNull TextView vipPriceTv) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.orderSnTv = orderSnTv;
    this.vipCodeLl = vipCodeLl;
    this.vipNumTv = vipNumTv;
    this.vipPriceTv = vipPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while still
    // returning the item root for bind.
    View root = inflater.inflate(R.layout.item_vip_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCodeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_time_tv;
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.order_sn_tv;
      TextView orderSnTv = ViewBindings.findChildViewById(rootView, id);
      if (orderSnTv == null) {
        break missingId;
      }

      id = R.id.vip_code_ll;
      LinearLayout vipCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (vipCodeLl == null) {
        break missingId;
      }

      id = R.id.vip_num_tv;
      TextView vipNumTv = ViewBindings.findChildViewById(rootView, id);
      if (vipNumTv == null) {
        break missingId;
      }

      id = R.id.vip_price_tv;
      TextView vipPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceTv == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The argument order must match the constructor,
      // since the four TextView parameters would accept each other's views silently.
      return new ItemVipCodeBinding((LinearLayout) rootView, addTimeTv, orderSnTv, vipCodeLl,
          vipNumTv, vipPriceTv);
    }
    // If, say, order_sn_tv and vip_num_tv are both absent, only order_sn_tv appears in the
    // message, because the block is left at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
