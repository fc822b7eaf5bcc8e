/*
 * Binds the activity_start layout, exposing five child views under a LinearLayout root: two
 * RelativeLayout entries, a LinearLayout entry, a TextView and a TwinklingRefreshLayout. Callers
 * get an instance only through inflate or bind. bind checks the ids in the order refresh follows
 * alipay_login_rl and precedes sim_phone_txview, and reports only the first absent id.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * alipayLoginRl and wechatLoginRl are both RelativeLayout, while smscodeLoginRl is a
   * LinearLayout. Changing the element type in the layout requires changing the field type too.
   */
  @NonNull
  public final RelativeLayout alipayLoginRl;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView simPhoneTxview;

  @NonNull
  public final LinearLayout smscodeLoginRl;

  @NonNull
  public final RelativeLayout wechatLoginRl;

  private ActivityStartBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout alipayLoginRl, @NonNull TwinklingRefreshLayout refresh,
      @NonNull TextView simPhoneTxview, @NonNull LinearLayout smscodeLoginRl,
      @NonNull RelativeLayout wechatLoginRl) {
    this.rootView = rootView;
    this.alipayLoginRl = alipayLoginRl;
    this.refresh = refresh;
    this.simPhoneTxview = simPhoneTxview;
    this.smscodeLoginRl = smscodeLoginRl;
    this.wechatLoginRl = wechatLoginRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards gives the same tree as
    // attaching during inflation. The difference is that the returned View is always the layout
    // root.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. Example: if both
      // refresh and wechat_login_rl are absent, only refresh appears in the message.
      id = R.id.alipay_login_rl;
      RelativeLayout alipayLoginRl = ViewBindings.findChildViewById(rootView, id);
      if (alipayLoginRl == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.sim_phone_txview;
      TextView simPhoneTxview = ViewBindings.findChildViewById(rootView, id);
      if (simPhoneTxview == null) {
        break missingId;
      }

      id = R.id.smscode_login_rl;
      LinearLayout smscodeLoginRl = ViewBindings.findChildViewById(rootView, id);
      if (smscodeLoginRl == null) {
        break missingId;
      }

      id = R.id.wechat_login_rl;
      RelativeLayout wechatLoginRl = ViewBindings.findChildViewById(rootView, id);
      if (wechatLoginRl == null) {
        break missingId;
      }

      // Reaching this point means all five lookups returned non-null, which is what lets every
      // field carry @NonNull.
      return new ActivityStartBinding((LinearLayout) rootView, alipayLoginRl, refresh,
          simPhoneTxview, smscodeLoginRl, wechatLoginRl);
    }
    // An absent view surfaces as a NullPointerException rather than a later crash when the field
    // is used. The message carries the resource name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
