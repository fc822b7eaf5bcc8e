/*
 * Binds six children of one RelativeLayout-rooted layout, including an included layout wrapped in
 * EmptyLayoutBinding and a ClearWriteEditText input. inflate produces the tree and forwards it to
 * bind; bind also works on an existing view. bind checks each child in order and throws at the
 * first missing ID, so a returned binding is fully populated.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.ClearWriteEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityUserTgoodsBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, unlike the other bindings in this package; bind casts to
   * that type, so any other root fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final TextView groupSendTv;

  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final ImageView searchIv;

  /**
   * Custom text input from the app's view package, bound by type like the standard widgets.
   */
  @NonNull
  public final ClearWriteEditText searchKeyCt;

  /**
   * Private, so instances only come from bind once all six lookups have passed.
   */
  private ActivityUserTgoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayoutBinding emptyI, @NonNull TextView groupSendTv,
      @NonNull RecyclerView lifeLrv, @NonNull TwinklingRefreshLayout refresh,
      @NonNull ImageView searchIv, @NonNull ClearWriteEditText searchKeyCt) {
    this.rootView = rootView;
    this.emptyI = emptyI;
    this.groupSendTv = groupSendTv;
    this.lifeLrv = lifeLrv;
    this.refresh = refresh;
    this.searchIv = searchIv;
    this.searchKeyCt = searchKeyCt;
  }

  /**
   * Returns the root as RelativeLayout so callers can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at the addView call.
   */
  @NonNull
  public static ActivityUserTgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to resolve the root's layout_ attributes; attaching
    // is a separate step.
    View root = inflater.inflate(R.layout.activity_user_tgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserTgoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.empty_i;
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // Wrapping happens right after the include is found, before the later lookups.
      EmptyLayoutBinding binding_emptyI = EmptyLayoutBinding.bind(emptyI);

      id = R.id.group_send_tv;
      TextView groupSendTv = ViewBindings.findChildViewById(rootView, id);
      if (groupSendTv == null) {
        break missingId;
      }

      id = R.id.life_lrv;
      RecyclerView lifeLrv = ViewBindings.findChildViewById(rootView, id);
      if (lifeLrv == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_key_ct;
      ClearWriteEditText searchKeyCt = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyCt == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other type.
      return new ActivityUserTgoodsBinding((RelativeLayout) rootView, binding_emptyI, groupSendTv,
          lifeLrv, refresh, searchIv, searchKeyCt);
    }
    // Example: with empty_i and group_send_tv found but life_lrv missing, id is R.id.life_lrv, and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
