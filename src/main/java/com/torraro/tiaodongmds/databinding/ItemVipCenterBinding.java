/*
 * Binds the item_vip_center layout to its root LinearLayout, four text views and an inner
 * LinearLayout. inflate creates the tree from the layout and passes its root to bind. bind fetches
 * each id in order and builds the binding when all five exist; on the first absent id it throws a
 * NullPointerException with that id's resource name.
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

public final class ItemVipCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headTextTv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final TextView priceTv;

  /**
   * Typed as LinearLayout, so the view under vip_config_ll must be that class or a subclass.
   * Otherwise bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout vipConfigLl;

  private ItemVipCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView headTextTv,
      @NonNull TextView labelTv, @NonNull TextView oldPriceTv, @NonNull TextView priceTv,
      @NonNull LinearLayout vipConfigLl) {
    this.rootView = rootView;
    this.headTextTv = headTextTv;
    this.labelTv = labelTv;
    this.oldPriceTv = oldPriceTv;
    this.priceTv = priceTv;
    this.vipConfigLl = vipConfigLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item view itself; the optional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.item_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCenterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.head_text_tv;
      TextView headTextTv = ViewBindings.findChildViewById(rootView, id);
      if (headTextTv == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.old_price_tv;
      TextView oldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.vip_config_ll;
      LinearLayout vipConfigLl = ViewBindings.findChildViewById(rootView, id);
      if (vipConfigLl == null) {
        break missingId;
      }

      // Returned only after every lookup passed. The cast of rootView fails if the layout's root
      // is not a LinearLayout.
      return new ItemVipCenterBinding((LinearLayout) rootView, headTextTv, labelTv, oldPriceTv,
          priceTv, vipConfigLl);
    }
    // id holds whichever of the five lookups failed first; later ids are never checked once one is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
