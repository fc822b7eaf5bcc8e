/*
 * Gives typed access to the seven views of the activity_my_traffic layout. The views include a
 * balance row, a list, a recharge text and a history fee text. inflate creates the tree and calls
 * bind, which looks up each id in a fixed order and wraps the empty_i include in its own
 * EmptyLayoutBinding. A lookup that finds nothing stops bind with a NullPointerException naming
 * that id, so callers never see a partly filled instance.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * All public fields are final and non-null once bind returns; getRoot exposes the LinearLayout
 * root.
 */
public final class ActivityMyTrafficBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout balanceLl;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final TextView historyTrafficFeeTv;

  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  /**
   * Receives views that bind has already checked, so no null checks are needed here.
   */
  private ActivityMyTrafficBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout balanceLl,
      @NonNull TextView balanceTv, @NonNull EmptyLayoutBinding emptyI,
      @NonNull TextView historyTrafficFeeTv, @NonNull RecyclerView lifeLrv,
      @NonNull TextView rechargeTv, @NonNull TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.balanceLl = balanceLl;
    this.balanceTv = balanceTv;
    this.emptyI = emptyI;
    this.historyTrafficFeeTv = historyTrafficFeeTv;
    this.lifeLrv = lifeLrv;
    this.rechargeTv = rechargeTv;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the return value is the layout root, which bind needs. Manual
    // adding follows only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_traffic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTrafficBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The id variable is updated before each lookup, which is how the code after the block knows
    // what failed.
    missingId: {
      id = R.id.balance_ll;
      LinearLayout balanceLl = ViewBindings.findChildViewById(rootView, id);
      if (balanceLl == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.empty_i;
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // Wraps the include right after it is found; later lookups such as history_traffic_fee_tv
      // run only after this returns.
      EmptyLayoutBinding binding_emptyI = EmptyLayoutBinding.bind(emptyI);

      id = R.id.history_traffic_fee_tv;
      TextView historyTrafficFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (historyTrafficFeeTv == null) {
        break missingId;
      }

      id = R.id.life_lrv;
      RecyclerView lifeLrv = ViewBindings.findChildViewById(rootView, id);
      if (lifeLrv == null) {
        break missingId;
      }

      id = R.id.recharge_tv;
      TextView rechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Casting requires the root view to be a LinearLayout.
      return new ActivityMyTrafficBinding((LinearLayout) rootView, balanceLl, balanceTv,
          binding_emptyI, historyTrafficFeeTv, lifeLrv, rechargeTv, refresh);
    }
    // Example: with recharge_tv absent, id is R.id.recharge_tv at the break, and its resource name
    // becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
