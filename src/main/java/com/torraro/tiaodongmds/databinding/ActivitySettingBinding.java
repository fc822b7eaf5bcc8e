/*
 * Wraps the activity_setting layout so callers reach its six named child views as typed fields
 * instead of searching for them. Both inflate overloads end in bind, and bind can also be called
 * on a root inflated elsewhere. bind either finds every id and returns a binding that holds all of
 * them, or throws naming the first id it could not find, so no instance is ever partly filled.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Top element of the layout. bind casts the passed root to LinearLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelAccountLl;

  @NonNull
  public final TextView inputInvateCommit;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final LinearLayout updateAccountLl;

  @NonNull
  public final LinearLayout userXy;

  @NonNull
  public final LinearLayout userYsXy;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelAccountLl, @NonNull TextView inputInvateCommit,
      @NonNull TwinklingRefreshLayout refresh, @NonNull LinearLayout updateAccountLl,
      @NonNull LinearLayout userXy, @NonNull LinearLayout userYsXy) {
    this.rootView = rootView;
    this.cancelAccountLl = cancelAccountLl;
    this.inputInvateCommit = inputInvateCommit;
    this.refresh = refresh;
    this.updateAccountLl = updateAccountLl;
    this.userXy = userXy;
    this.userYsXy = userYsXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params come from the layout alone and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and the root is
    // added by hand so that bind gets the layout's root rather than the parent. When
    // attachToParent is true the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With cancel_account_ll found but input_invate_commit absent, id still holds
    // R.id.input_invate_commit at the break, so that name ends up in the message.
    missingId: {
      id = R.id.cancel_account_ll;
      LinearLayout cancelAccountLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountLl == null) {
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

      id = R.id.update_account_ll;
      LinearLayout updateAccountLl = ViewBindings.findChildViewById(rootView, id);
      if (updateAccountLl == null) {
        break missingId;
      }

      id = R.id.user_xy;
      LinearLayout userXy = ViewBindings.findChildViewById(rootView, id);
      if (userXy == null) {
        break missingId;
      }

      id = R.id.user_ys_xy;
      LinearLayout userYsXy = ViewBindings.findChildViewById(rootView, id);
      if (userYsXy == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, cancelAccountLl, inputInvateCommit,
          refresh, updateAccountLl, userXy, userYsXy);
    }
    // This local shares its name with the label, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
