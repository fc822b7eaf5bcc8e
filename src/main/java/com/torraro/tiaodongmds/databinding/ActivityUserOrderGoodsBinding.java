/*
 * Holds typed references to the ten children of one LinearLayout-rooted layout, one of which is an
 * included sub-layout wrapped in its own EmptyLayoutBinding. inflate builds the tree and passes it
 * to bind, and bind can also be called on an existing view. bind looks up each child in order and
 * throws at the first missing ID, so any instance it returns has every field set.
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
import com.torraro.tiaodongmds.view.CustomSelectableView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityUserOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaTv1;

  @NonNull
  public final TextView areaTv2;

  /**
   * Holds a nested binding for an included layout rather than a View; the included root is reached
   * through this object.
   */
  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  /**
   * One of four separate CustomSelectableView children, each with its own ID from selectable_1 to
   * selectable_4, and each looked up independently.
   */
  @NonNull
  public final CustomSelectableView selectable1;

  @NonNull
  public final CustomSelectableView selectable2;

  @NonNull
  public final CustomSelectableView selectable3;

  @NonNull
  public final CustomSelectableView selectable4;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so an instance can only come from bind after every lookup has passed its null check;
   * the constructor just stores the references.
   */
  private ActivityUserOrderGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv1,
      @NonNull TextView areaTv2, @NonNull EmptyLayoutBinding emptyI,
      @NonNull RecyclerView lifeLrv, @NonNull TwinklingRefreshLayout refresh,
      @NonNull CustomSelectableView selectable1, @NonNull CustomSelectableView selectable2,
      @NonNull CustomSelectableView selectable3, @NonNull CustomSelectableView selectable4,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.areaTv1 = areaTv1;
    this.areaTv2 = areaTv2;
    this.emptyI = emptyI;
    this.lifeLrv = lifeLrv;
    this.refresh = refresh;
    this.selectable1 = selectable1;
    this.selectable2 = selectable2;
    this.selectable3 = selectable3;
    this.selectable4 = selectable4;
    this.titleTv = titleTv;
  }

  /**
   * Returns the root as LinearLayout, narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since a true flag leads to
   * parent.addView.
   */
  @NonNull
  public static ActivityUserOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout_ attributes be resolved
    // for that parent; the attach happens separately below.
    View root = inflater.inflate(R.layout.activity_user_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserOrderGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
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

      id = R.id.empty_i;
      // Looked up as a plain View because it is the root of an included layout; only after the
      // null check is it wrapped.
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, the children after
      // empty_i are never checked.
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

      id = R.id.selectable_1;
      CustomSelectableView selectable1 = ViewBindings.findChildViewById(rootView, id);
      if (selectable1 == null) {
        break missingId;
      }

      id = R.id.selectable_2;
      CustomSelectableView selectable2 = ViewBindings.findChildViewById(rootView, id);
      if (selectable2 == null) {
        break missingId;
      }

      id = R.id.selectable_3;
      CustomSelectableView selectable3 = ViewBindings.findChildViewById(rootView, id);
      if (selectable3 == null) {
        break missingId;
      }

      id = R.id.selectable_4;
      CustomSelectableView selectable4 = ViewBindings.findChildViewById(rootView, id);
      if (selectable4 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUserOrderGoodsBinding((LinearLayout) rootView, areaTv1, areaTv2,
          binding_emptyI, lifeLrv, refresh, selectable1, selectable2, selectable3, selectable4,
          titleTv);
    }
    // Example: with area_tv1 and area_tv2 present but empty_i absent, the break leaves id at
    // R.id.empty_i, so the message names the include's own ID and not any view inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
