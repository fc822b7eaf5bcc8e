/*
 * Turns an item_business_tab3 view tree, rooted at a LinearLayout, into one object whose 15 final
 * fields point at its child views. inflate builds the tree, attaches it to a parent only when
 * asked, and hands it to bind. bind checks the ids one after another and builds the object only if
 * every one is found. Otherwise it throws with the first missing id, so no caller ever sees a
 * binding with a null field.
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
import com.torraro.tiaodongmds.view.RoundedImageView;

/**
 * Holds fixed references; once constructed, a binding always refers to the same views, and the
 * root stays reachable only through getRoot.
 */
public final class ItemBusinessTab3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final LinearLayout bottomBtnLl;

  @NonNull
  public final TextView goodsCommissionTv;

  @NonNull
  public final TextView goodsPriceTv;

  /**
   * Bound to id goods_stock. This field name has no Tv suffix, unlike its neighbours, but bind
   * still requires the view to be a TextView.
   */
  @NonNull
  public final TextView goodsStock;

  @NonNull
  public final TextView goodsTabTv01;

  @NonNull
  public final TextView goodsTabTv03;

  @NonNull
  public final TextView goodsTabTv04;

  @NonNull
  public final TextView goodsTabTv05;

  /**
   * Typed as the app's RoundedImageView, so a head_img view of another class makes bind throw a
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView saleTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView tagNameTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, reached only from bind. The argument order there matches the fields, and both must
   * change together if the layout gains or loses a view.
   */
  private ItemBusinessTab3Binding(@NonNull LinearLayout rootView, @NonNull TextView addTimeTv,
      @NonNull LinearLayout bottomBtnLl, @NonNull TextView goodsCommissionTv,
      @NonNull TextView goodsPriceTv, @NonNull TextView goodsStock, @NonNull TextView goodsTabTv01,
      @NonNull TextView goodsTabTv03, @NonNull TextView goodsTabTv04, @NonNull TextView goodsTabTv05,
      @NonNull RoundedImageView headImg, @NonNull TextView originalPriceTv,
      @NonNull TextView saleTv, @NonNull TextView stateTv, @NonNull TextView tagNameTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.bottomBtnLl = bottomBtnLl;
    this.goodsCommissionTv = goodsCommissionTv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsStock = goodsStock;
    this.goodsTabTv01 = goodsTabTv01;
    this.goodsTabTv03 = goodsTabTv03;
    this.goodsTabTv04 = goodsTabTv04;
    this.goodsTabTv05 = goodsTabTv05;
    this.headImg = headImg;
    this.originalPriceTv = originalPriceTv;
    this.saleTv = saleTv;
    this.stateTv = stateTv;
    this.tagNameTv = tagNameTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessTab3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and inflated without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. A non-null parent only shapes the layout params, and attaching
    // happens in the branch below.
    View root = inflater.inflate(R.layout.item_business_tab3, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView. If it succeeds, the
    // view stays attached even when bind later throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere. The root must be a LinearLayout, and all ids are searched
   * beneath it rather than on the root itself.
   */
  @NonNull
  public static ItemBusinessTab3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_time_tv;
      // findChildViewById returns null for an id it cannot find. Its result is cast to the
      // declared variable type, so a view of the wrong class throws a ClassCastException here.
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.bottom_btn_ll;
      LinearLayout bottomBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLl == null) {
        break missingId;
      }

      id = R.id.goods_commission_tv;
      TextView goodsCommissionTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCommissionTv == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      TextView goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      // Example: if the first four lookups succeed but goods_stock is absent, id stays
      // R.id.goods_stock after the break, and tag_name_tv and the other later ids are never looked
      // up.
      id = R.id.goods_stock;
      TextView goodsStock = ViewBindings.findChildViewById(rootView, id);
      if (goodsStock == null) {
        break missingId;
      }

      id = R.id.goods_tab_tv01;
      TextView goodsTabTv01 = ViewBindings.findChildViewById(rootView, id);
      if (goodsTabTv01 == null) {
        break missingId;
      }

      id = R.id.goods_tab_tv03;
      TextView goodsTabTv03 = ViewBindings.findChildViewById(rootView, id);
      if (goodsTabTv03 == null) {
        break missingId;
      }

      id = R.id.goods_tab_tv04;
      TextView goodsTabTv04 = ViewBindings.findChildViewById(rootView, id);
      if (goodsTabTv04 == null) {
        break missingId;
      }

      id = R.id.goods_tab_tv05;
      TextView goodsTabTv05 = ViewBindings.findChildViewById(rootView, id);
      if (goodsTabTv05 == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.sale_tv;
      TextView saleTv = ViewBindings.findChildViewById(rootView, id);
      if (saleTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.tag_name_tv;
      TextView tagNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tagNameTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Runs only when all 15 lookups succeed. The cast then rejects any non-LinearLayout root
      // with a ClassCastException.
      return new ItemBusinessTab3Binding((LinearLayout) rootView, addTimeTv, bottomBtnLl,
          goodsCommissionTv, goodsPriceTv, goodsStock, goodsTabTv01, goodsTabTv03, goodsTabTv04,
          goodsTabTv05, headImg, originalPriceTv, saleTv, stateTv, tagNameTv, titleTv);
    }
    // The failure surfaces as a NullPointerException carrying the resource name, for example
    // "com.torraro.tiaodongmds:id/sale_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception keeps bind's @NonNull return true, and it passes through both inflate
    // overloads unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
