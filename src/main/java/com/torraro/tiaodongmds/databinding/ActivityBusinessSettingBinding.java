/*
 * Binds the activity_business_setting layout to two LinearLayouts and a refresh layout, exposing
 * them as final fields. The inflate methods create the tree and pass it on to bind, which finds
 * the three views in order and returns an instance only when all three exist; otherwise it throws,
 * naming the first missing id.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityBusinessSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so this type is fixed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountInfoLl;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final LinearLayout updateAccountLl;

  private ActivityBusinessSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountInfoLl, @NonNull TwinklingRefreshLayout refresh,
      @NonNull LinearLayout updateAccountLl) {
    this.rootView = rootView;
    this.accountInfoLl = accountInfoLl;
    this.refresh = refresh;
    this.updateAccountLl = updateAccountLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not fitted to any container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent only shapes layout params, and addView below attaches the tree
    // when asked to.
    View root = inflater.inflate(R.layout.activity_business_setting, parent, false);
    // A true attachToParent requires a non-null parent for this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Looked up first, so if account_info_ll and update_account_ll are both absent only
      // account_info_ll is reported.
      id = R.id.account_info_ll;
      LinearLayout accountInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoLl == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.update_account_ll;
      LinearLayout updateAccountLl = ViewBindings.findChildViewById(rootView, id);
      if (updateAccountLl == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or this line throws a ClassCastException.
      return new ActivityBusinessSettingBinding((LinearLayout) rootView, accountInfoLl, refresh,
          updateAccountLl);
    }
    // Converts the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
