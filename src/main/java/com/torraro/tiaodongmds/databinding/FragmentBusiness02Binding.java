/*
 * Holds typed references to the views of the fragment_business_02 layout, so callers reach them
 * without repeated id lookups. Either inflate method builds the view tree and hands it to bind.
 * bind finds each required child by id and passes them all to the private constructor, and it can
 * also be called directly on a tree inflated elsewhere. Every field is final and set once, so a
 * binding always points at the tree it was built from. When a required id cannot be found, bind
 * throws a NullPointerException that names that id instead of returning a binding.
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

/**
 * There are no setters, so binding a different tree means calling bind or inflate again and using
 * the new instance.
 */
public final class FragmentBusiness02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addGoodsLl;

  /**
   * This is not a view but the binding of the included subtree. bind builds it with
   * EmptyLayoutBinding.bind from the view it finds under empty_i.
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

  private FragmentBusiness02Binding(@NonNull LinearLayout rootView,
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
  public static FragmentBusiness02Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusiness02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so the root's layout attributes are resolved against
    // it. attachToRoot stays false and attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_business_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusiness02Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup and leaves this block on a null result.
    // After a break, id therefore holds the first missing id in the order listed, and the later
    // lookups never run.
    missingId: {
      id = R.id.add_goods_ll;
      LinearLayout addGoodsLl = ViewBindings.findChildViewById(rootView, id);
      if (addGoodsLl == null) {
        break missingId;
      }

      id = R.id.empty_i;
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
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

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new FragmentBusiness02Binding((LinearLayout) rootView, addGoodsLl, binding_emptyI,
          lifeLrv, numTv01, numTv02, refresh, scanLl, selectable1, selectable2, selectable3,
          selectable4);
    }
    // Converts the numeric id into its resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
