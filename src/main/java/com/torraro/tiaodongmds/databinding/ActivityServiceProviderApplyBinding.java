/*
 * Wraps the service provider apply layout, holding seven required views and the root in final
 * fields. Either inflate overload produces the view tree and calls bind. bind fetches each id in
 * declared order and stops at the first missing one, throwing an exception that names it. A
 * returned instance therefore has every field set, and its root is a LinearLayout.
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

public final class ActivityServiceProviderApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv1;

  @NonNull
  public final TextView amountTv2;

  @NonNull
  public final TextView applyComitTv;

  @NonNull
  public final TextView goodsDescTv;

  @NonNull
  public final TextView goodsNameTv;

  /**
   * The only container among the fields. If the view under mark_photos_ll is not a LinearLayout,
   * the assignment in bind fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LinearLayout markPhotosLl;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  /**
   * Reachable only from bind, which passes views it has already null-checked.
   */
  private ActivityServiceProviderApplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTv1, @NonNull TextView amountTv2, @NonNull TextView applyComitTv,
      @NonNull TextView goodsDescTv, @NonNull TextView goodsNameTv,
      @NonNull LinearLayout markPhotosLl, @NonNull TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.amountTv1 = amountTv1;
    this.amountTv2 = amountTv2;
    this.applyComitTv = applyComitTv;
    this.goodsDescTv = goodsDescTv;
    this.goodsNameTv = goodsNameTv;
    this.markPhotosLl = markPhotosLl;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceProviderApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceProviderApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root, not parent, before bind casts
    // it. The manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_provider_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceProviderApplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Example: with amount_tv1 and amount_tv2 found but apply_comit_tv absent, the third check
    // breaks out. The remaining four ids are never looked up, and id names apply_comit_tv.
    missingId: {
      id = R.id.amount_tv1;
      TextView amountTv1 = ViewBindings.findChildViewById(rootView, id);
      if (amountTv1 == null) {
        break missingId;
      }

      id = R.id.amount_tv2;
      TextView amountTv2 = ViewBindings.findChildViewById(rootView, id);
      if (amountTv2 == null) {
        break missingId;
      }

      id = R.id.apply_comit_tv;
      TextView applyComitTv = ViewBindings.findChildViewById(rootView, id);
      if (applyComitTv == null) {
        break missingId;
      }

      id = R.id.goods_desc_tv;
      TextView goodsDescTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDescTv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.mark_photos_ll;
      LinearLayout markPhotosLl = ViewBindings.findChildViewById(rootView, id);
      if (markPhotosLl == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed; the argument order must match the
      // constructor's parameter list.
      return new ActivityServiceProviderApplyBinding((LinearLayout) rootView, amountTv1, amountTv2,
          applyComitTv, goodsDescTv, goodsNameTv, markPhotosLl, refresh);
    }
    // getResourceName turns the failed numeric id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
