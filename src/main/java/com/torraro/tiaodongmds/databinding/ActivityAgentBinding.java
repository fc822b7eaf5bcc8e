/*
 * Ties the nine child views of the activity_agent layout to typed public fields. The inflate
 * methods create the layout and pass its root to bind, while callers that already hold the
 * inflated view may call bind directly. bind finds each child by id in field order and creates the
 * object only if every one is present. Otherwise it throws with the first missing id's resource
 * name.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityAgentBinding implements ViewBinding {
  /**
   * Root of the layout, narrowed to LinearLayout by bind after all lookups succeed.
   */
  private final LinearLayout rootView;

  public final TextView agentPriceTv;

  public final LinearLayout areaLl1;

  public final TextView areaTv1;

  public final TextView areaTv2;

  public final TextView cityTv1;

  public final TextView cityTv2;

  public final TextView cityTv3;

  public final TextView inputInvateCommit;

  public final TwinklingRefreshLayout refresh;

  /**
   * Private and reached only through bind, so every stored reference is non-null.
   */
  private ActivityAgentBinding(LinearLayout rootView, TextView agentPriceTv, LinearLayout areaLl1,
      TextView areaTv1, TextView areaTv2, TextView cityTv1, TextView cityTv2, TextView cityTv3,
      TextView inputInvateCommit, TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.agentPriceTv = agentPriceTv;
    this.areaLl1 = areaLl1;
    this.areaTv1 = areaTv1;
    this.areaTv2 = areaTv2;
    this.cityTv1 = cityTv1;
    this.cityTv2 = cityTv2;
    this.cityTv3 = cityTv3;
    this.inputInvateCommit = inputInvateCommit;
    this.refresh = refresh;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAgentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. With false, parent only informs the root's
   * LayoutParams and may be null.
   */
  public static ActivityAgentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first absent view is ever reported. Example: if city_tv2, sixth of nine, and refresh,
   * ninth, are both absent, the search stops at city_tv2, so refresh is never looked up.
   */
  public static ActivityAgentBinding bind(View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agent_price_tv;
      TextView agentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (agentPriceTv == null) {
        break missingId;
      }

      id = R.id.area_ll1;
      LinearLayout areaLl1 = ViewBindings.findChildViewById(rootView, id);
      if (areaLl1 == null) {
        break missingId;
      }

      id = R.id.area_tv1;
      TextView areaTv1 = ViewBindings.findChildViewById(rootView, id);
      if (areaTv1 == null) {
        break missingId;
      }

      id = R.id.area_tv2;
      TextView areaTv2 = ViewBindings.findChildViewById(rootView, id);
      if (areaTv2 == null) {
        break missingId;
      }

      id = R.id.city_tv1;
      TextView cityTv1 = ViewBindings.findChildViewById(rootView, id);
      if (cityTv1 == null) {
        break missingId;
      }

      id = R.id.city_tv2;
      TextView cityTv2 = ViewBindings.findChildViewById(rootView, id);
      if (cityTv2 == null) {
        break missingId;
      }

      id = R.id.city_tv3;
      TextView cityTv3 = ViewBindings.findChildViewById(rootView, id);
      if (cityTv3 == null) {
        break missingId;
      }

      id = R.id.input_invate_commit;
      TextView inputInvateCommit = ViewBindings.findChildViewById(rootView, id);
      if (inputInvateCommit == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only after all nine lookups return views. The LinearLayout cast here is the last
      // point where bind can fail.
      return new ActivityAgentBinding((LinearLayout) rootView, agentPriceTv, areaLl1, areaTv1,
          areaTv2, cityTv1, cityTv2, cityTv3, inputInvateCommit, refresh);
    }
    // The name comes from the id recorded just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
