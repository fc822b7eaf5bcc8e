/*
 * Binds the activity_my_order_goods_free layout to typed final view references. inflate creates
 * the view tree and delegates to bind, which can also be called on a root inflated elsewhere. bind
 * checks eight child ids in order and builds the binding only when all are present, or throws a
 * NullPointerException naming the first absent id. The included layout at empty_i is wrapped in
 * its own EmptyLayoutBinding.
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

public final class ActivityMyOrderGoodsFreeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind stores its argument here after casting it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the included layout's children are reached
   * through EmptyLayoutBinding's fields.
   */
  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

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
   * Private; bind is the only caller, and it passes only views that have been checked for null.
   */
  private ActivityMyOrderGoodsFreeBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyI, @NonNull RecyclerView lifeLrv,
      @NonNull TwinklingRefreshLayout refresh, @NonNull CustomSelectableView selectable1,
      @NonNull CustomSelectableView selectable2, @NonNull CustomSelectableView selectable3,
      @NonNull CustomSelectableView selectable4, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.emptyI = emptyI;
    this.lifeLrv = lifeLrv;
    this.refresh = refresh;
    this.selectable1 = selectable1;
    this.selectable2 = selectable2;
    this.selectable3 = selectable3;
    this.selectable4 = selectable4;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderGoodsFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderGoodsFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for LayoutParams. Attaching is done explicitly
    // afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_order_goods_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderGoodsFreeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_i;
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // Binding the included layout here means its own checks run before life_lrv is looked up.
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

      // Reached only when all eight lookups found their views.
      return new ActivityMyOrderGoodsFreeBinding((LinearLayout) rootView, binding_emptyI, lifeLrv,
          refresh, selectable1, selectable2, selectable3, selectable4, titleTv);
    }
    // id still holds the id whose lookup failed. For example, if title_tv were absent, the message
    // would end with package:id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
