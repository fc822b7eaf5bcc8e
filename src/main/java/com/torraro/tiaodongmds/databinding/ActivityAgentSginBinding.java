/*
 * Ties the single refresh child of the activity_agent_sgin layout to a typed field, using the same
 * inflate-then-bind flow as the other bindings. bind constructs the object only if that child
 * exists under the root, and otherwise throws with its resource name.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityAgentSginBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TwinklingRefreshLayout refresh;

  private ActivityAgentSginBinding(LinearLayout rootView, TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.refresh = refresh;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAgentSginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAgentSginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agent_sgin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, a failure always names refresh. If it is found, the root is cast to
   * LinearLayout, which throws ClassCastException for any other root type.
   */
  public static ActivityAgentSginBinding bind(View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new ActivityAgentSginBinding((LinearLayout) rootView, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
