/*
 * Binds the activity_business_tgoods layout, exposing a TextView, a list, a refresh layout and a
 * nested binding for the included empty_i layout. The inflate methods build the view tree and pass
 * it to bind, which finds the four views in a fixed order. bind returns an instance only when all
 * four are present; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityBusinessTgoodsBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; its type matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addGoodsTv;

  /**
   * A binding object for the included layout, not a plain View.
   */
  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  private ActivityBusinessTgoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addGoodsTv, @NonNull EmptyLayoutBinding emptyI,
      @NonNull RecyclerView lifeLrv, @NonNull TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.addGoodsTv = addGoodsTv;
    this.emptyI = emptyI;
    this.lifeLrv = lifeLrv;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessTgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessTgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching turned off; the parent only fits layout params, and addView below
    // attaches the tree on request.
    View root = inflater.inflate(R.layout.activity_business_tgoods, parent, false);
    // The parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessTgoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks stop at the first failure, so with add_goods_tv and refresh both absent the error
      // names add_goods_tv.
      id = R.id.add_goods_tv;
      TextView addGoodsTv = ViewBindings.findChildViewById(rootView, id);
      if (addGoodsTv == null) {
        break missingId;
      }

      id = R.id.empty_i;
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // The nested bind has already run by the time life_lrv and refresh are checked, so its
      // result is dropped if either of those is missing.
      EmptyLayoutBinding binding_emptyI = EmptyLayoutBinding.bind(emptyI);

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

      // Needs a LinearLayout root; any other root type throws a ClassCastException here.
      return new ActivityBusinessTgoodsBinding((LinearLayout) rootView, addGoodsTv, binding_emptyI,
          lifeLrv, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
