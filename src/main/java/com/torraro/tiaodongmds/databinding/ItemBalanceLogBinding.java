/*
 * Binds the five child views of the item_balance_log row: four TextViews and one ImageView, all
 * under a LinearLayout root. inflate always routes through bind. bind looks up the children one
 * after another and stops at the first absent one, turning its id into the exception message.
 * Because the constructor is private and reached only after every lookup succeeds, each public
 * field is non-null for the life of the object.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;

public final class ItemBalanceLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView lgAvAmountTv;

  @NonNull
  public final TextView lgBalanceTv;

  @NonNull
  public final TextView lgTypeDescTv;

  private ItemBalanceLogBinding(@NonNull LinearLayout rootView, @NonNull TextView addTimeTv,
      @NonNull ImageView iconIv, @NonNull TextView lgAvAmountTv, @NonNull TextView lgBalanceTv,
      @NonNull TextView lgTypeDescTv) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.iconIv = iconIv;
    this.lgAvAmountTv = lgAvAmountTv;
    this.lgBalanceTv = lgBalanceTv;
    this.lgTypeDescTv = lgTypeDescTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the returned root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. When attachToParent is true it is added to
    // parent afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_balance_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups search beneath rootView and run in this fixed order. For example, if both
      // lg_balance_tv and lg_type_desc_tv are absent, the block is left at lg_balance_tv, and only
      // that name is reported.
      id = R.id.add_time_tv;
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      // The declared variable type fixes the expected view class, so a view with this id that is
      // not an ImageView throws ClassCastException instead of yielding null.
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.lg_av_amount_tv;
      TextView lgAvAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (lgAvAmountTv == null) {
        break missingId;
      }

      id = R.id.lg_balance_tv;
      TextView lgBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (lgBalanceTv == null) {
        break missingId;
      }

      id = R.id.lg_type_desc_tv;
      TextView lgTypeDescTv = ViewBindings.findChildViewById(rootView, id);
      if (lgTypeDescTv == null) {
        break missingId;
      }

      // The root cast assumes item_balance_log is rooted in a LinearLayout.
      return new ItemBalanceLogBinding((LinearLayout) rootView, addTimeTv, iconIv, lgAvAmountTv,
          lgBalanceTv, lgTypeDescTv);
    }
    // id still holds the failed lookup. A missing icon_iv, for instance, gives a message ending in
    // com.torraro.tiaodongmds:id/icon_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
