/*
 * Binds the activity_my_order_goods layout to typed, final view references, so callers avoid
 * repeated id lookups. inflate builds the view tree and hands its root to bind, and bind can also
 * be called on a root that is already inflated. bind resolves eleven child views in a fixed order.
 * It either returns an instance with every field filled or throws a NullPointerException naming
 * the first id it could not find. Instances come only from bind, since the constructor is private.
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

public final class ActivityMyOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaTv1;

  @NonNull
  public final TextView areaTv2;

  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final LinearLayout orderTypeLl;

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
   * Private so that bind is the only way to create an instance, which guarantees each argument has
   * already passed a null check.
   */
  private ActivityMyOrderGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv1,
      @NonNull TextView areaTv2, @NonNull EmptyLayoutBinding emptyI,
      @NonNull RecyclerView lifeLrv, @NonNull LinearLayout orderTypeLl,
      @NonNull TwinklingRefreshLayout refresh, @NonNull CustomSelectableView selectable1,
      @NonNull CustomSelectableView selectable2, @NonNull CustomSelectableView selectable3,
      @NonNull CustomSelectableView selectable4, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.areaTv1 = areaTv1;
    this.areaTv2 = areaTv2;
    this.emptyI = emptyI;
    this.lifeLrv = lifeLrv;
    this.orderTypeLl = orderTypeLl;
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
  public static ActivityMyOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater but attachToRoot stays false, so the inflater can build
    // LayoutParams for the parent without attaching. Attaching is done here by hand instead, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderGoodsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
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
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // Binds the included layout right away, so its own lookups run before life_lrv is checked.
      EmptyLayoutBinding binding_emptyI = EmptyLayoutBinding.bind(emptyI);

      id = R.id.life_lrv;
      RecyclerView lifeLrv = ViewBindings.findChildViewById(rootView, id);
      if (lifeLrv == null) {
        break missingId;
      }

      id = R.id.order_type_ll;
      LinearLayout orderTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLl == null) {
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

      // Reached only when all eleven lookups returned a view, so no field of the new instance is
      // null.
      return new ActivityMyOrderGoodsBinding((LinearLayout) rootView, areaTv1, areaTv2,
          binding_emptyI, lifeLrv, orderTypeLl, refresh, selectable1, selectable2, selectable3,
          selectable4, titleTv);
    }
    // The id still holds the failing lookup's resource id. If selectable_3 were absent, the
    // message would read "Missing required view with ID: " followed by a name such as
    // package:id/selectable_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
