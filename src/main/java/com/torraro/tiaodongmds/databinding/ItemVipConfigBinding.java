/*
 * Binds the item_vip_config layout to its root LinearLayout, an inner LinearLayout, three text
 * views and a plain View. inflate creates the tree from the layout and hands the root to bind.
 * bind looks up each id in turn and returns the binding only when all five are present; otherwise
 * it throws with the resource name of the first absent id.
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

public final class ItemVipConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vipConfigLl;

  @NonNull
  public final TextView vipTv01;

  @NonNull
  public final TextView vipTv02;

  @NonNull
  public final TextView vipTv03;

  /**
   * Typed as plain View, so vip_v1 can be any view class without a cast failure; only its absence
   * makes bind throw.
   */
  @NonNull
  public final View vipV1;

  private ItemVipConfigBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vipConfigLl, @NonNull TextView vipTv01, @NonNull TextView vipTv02,
      @NonNull TextView vipTv03, @NonNull View vipV1) {
    this.rootView = rootView;
    this.vipConfigLl = vipConfigLl;
    this.vipTv01 = vipTv01;
    this.vipTv02 = vipTv02;
    this.vipTv03 = vipTv03;
    this.vipV1 = vipV1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, not parent. attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_vip_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipConfigBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.vip_config_ll;
      LinearLayout vipConfigLl = ViewBindings.findChildViewById(rootView, id);
      if (vipConfigLl == null) {
        break missingId;
      }

      id = R.id.vip_tv01;
      TextView vipTv01 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv01 == null) {
        break missingId;
      }

      id = R.id.vip_tv02;
      TextView vipTv02 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv02 == null) {
        break missingId;
      }

      id = R.id.vip_tv03;
      TextView vipTv03 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv03 == null) {
        break missingId;
      }

      id = R.id.vip_v1;
      View vipV1 = ViewBindings.findChildViewById(rootView, id);
      if (vipV1 == null) {
        break missingId;
      }

      // Only reached with all five views found; the root must be a LinearLayout for the cast to
      // succeed.
      return new ItemVipConfigBinding((LinearLayout) rootView, vipConfigLl, vipTv01, vipTv02,
          vipTv03, vipV1);
    }
    // Lookups stop at the first miss. With vip_tv02 and vip_v1 both absent, the message names
    // vip_tv02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
