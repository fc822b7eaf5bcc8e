/*
 * Binds the fragment_business_01 layout: a LinearLayout root with two LinearLayout rows, a
 * RecyclerView, a TwinklingRefreshLayout, two count texts, four CustomSelectableView items and an
 * included empty-state block. bind resolves each child by id in a fixed order. For the include it
 * delegates to EmptyLayoutBinding.bind, so emptyI is a nested binding rather than a raw view. Any
 * absent view stops binding with a NullPointerException that names it.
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

public final class FragmentBusiness01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addGoodsLl;

  /**
   * A nested binding over the included empty_layout tree; its root is the view found under id
   * empty_i.
   */
  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final TextView numTv01;

  @NonNull
  public final TextView numTv02;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final LinearLayout scanLl;

  @NonNull
  public final CustomSelectableView selectable1;

  @NonNull
  public final CustomSelectableView selectable2;

  @NonNull
  public final CustomSelectableView selectable3;

  @NonNull
  public final CustomSelectableView selectable4;

  /**
   * Private so each instance comes from bind, with all eleven references already checked for null.
   */
  private FragmentBusiness01Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addGoodsLl, @NonNull EmptyLayoutBinding emptyI,
      @NonNull RecyclerView lifeLrv, @NonNull TextView numTv01, @NonNull TextView numTv02,
      @NonNull TwinklingRefreshLayout refresh, @NonNull LinearLayout scanLl,
      @NonNull CustomSelectableView selectable1, @NonNull CustomSelectableView selectable2,
      @NonNull CustomSelectableView selectable3, @NonNull CustomSelectableView selectable4) {
    this.rootView = rootView;
    this.addGoodsLl = addGoodsLl;
    this.emptyI = emptyI;
    this.lifeLrv = lifeLrv;
    this.numTv01 = numTv01;
    this.numTv02 = numTv02;
    this.refresh = refresh;
    this.scanLl = scanLl;
    this.selectable1 = selectable1;
    this.selectable2 = selectable2;
    this.selectable3 = selectable3;
    this.selectable4 = selectable4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusiness01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusiness01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the view is added by addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_business_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusiness01Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves the failing id for the message after the
    // block.
    missingId: {
      id = R.id.add_goods_ll;
      LinearLayout addGoodsLl = ViewBindings.findChildViewById(rootView, id);
      if (addGoodsLl == null) {
        break missingId;
      }

      id = R.id.empty_i;
      // Looked up as a plain View because the include's root is handed to EmptyLayoutBinding.bind,
      // which does its own typing.
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for a missing empty_hint. It can
      // also throw ClassCastException if the include root is not a LinearLayout. Either one
      // happens before the remaining lookups run.
      EmptyLayoutBinding binding_emptyI = EmptyLayoutBinding.bind(emptyI);

      id = R.id.life_lrv;
      RecyclerView lifeLrv = ViewBindings.findChildViewById(rootView, id);
      if (lifeLrv == null) {
        break missingId;
      }

      id = R.id.num_tv01;
      TextView numTv01 = ViewBindings.findChildViewById(rootView, id);
      if (numTv01 == null) {
        break missingId;
      }

      id = R.id.num_tv02;
      TextView numTv02 = ViewBindings.findChildViewById(rootView, id);
      if (numTv02 == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scan_ll;
      LinearLayout scanLl = ViewBindings.findChildViewById(rootView, id);
      if (scanLl == null) {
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

      // Reached only after all eleven lookups succeed; the root must be a LinearLayout for the
      // cast to hold.
      return new FragmentBusiness01Binding((LinearLayout) rootView, addGoodsLl, binding_emptyI,
          lifeLrv, numTv01, numTv02, refresh, scanLl, selectable1, selectable2, selectable3,
          selectable4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking only selectable_3 passes the first nine lookups and fails here
    // with selectable_3 in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
