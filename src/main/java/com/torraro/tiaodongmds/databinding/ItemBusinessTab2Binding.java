/*
 * Binds the 15 child views of the item_business_tab2 layout, which is rooted at a LinearLayout, to
 * final typed fields of one object. inflate creates the view tree, optionally adds it to a parent,
 * then passes it to bind. bind resolves the ids in a fixed order and constructs the object only
 * when all 15 are present, so a returned binding never holds a null field.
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
 * Fields are public and final, so callers read them directly, and the same view objects stay bound
 * for the instance's lifetime.
 */
public final class ItemBusinessTab2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final TextView autorunNumTv;

  @NonNull
  public final LinearLayout bottomBtnLl;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsPriceHelpTv;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final TextView goodsStockTv;

  @NonNull
  public final TextView goodsTabTv01;

  /**
   * A separate field from goodsTabTv01, bound to its own id goods_tab_tv011. goodsTabTv033
   * likewise is separate from goodsTabTv03.
   */
  @NonNull
  public final TextView goodsTabTv011;

  @NonNull
  public final TextView goodsTabTv03;

  @NonNull
  public final TextView goodsTabTv033;

  @NonNull
  public final TextView goodsTabTv04;

  /**
   * Uses the app's RoundedImageView class, so the view with id logo_url_img must be of that class
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView logoUrlImg;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView tagsNameTv;

  /**
   * Called only from bind, with arguments in field order. Adding a view means changing the field
   * block, this list and the bind call together.
   */
  private ItemBusinessTab2Binding(@NonNull LinearLayout rootView, @NonNull TextView addTimeTv,
      @NonNull TextView autorunNumTv, @NonNull LinearLayout bottomBtnLl,
      @NonNull TextView goodsNameTv, @NonNull TextView goodsPriceHelpTv,
      @NonNull TextView goodsPriceTv, @NonNull TextView goodsStockTv, @NonNull TextView goodsTabTv01,
      @NonNull TextView goodsTabTv011, @NonNull TextView goodsTabTv03,
      @NonNull TextView goodsTabTv033, @NonNull TextView goodsTabTv04,
      @NonNull RoundedImageView logoUrlImg, @NonNull TextView stateTv,
      @NonNull TextView tagsNameTv) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.autorunNumTv = autorunNumTv;
    this.bottomBtnLl = bottomBtnLl;
    this.goodsNameTv = goodsNameTv;
    this.goodsPriceHelpTv = goodsPriceHelpTv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsStockTv = goodsStockTv;
    this.goodsTabTv01 = goodsTabTv01;
    this.goodsTabTv011 = goodsTabTv011;
    this.goodsTabTv03 = goodsTabTv03;
    this.goodsTabTv033 = goodsTabTv033;
    this.goodsTabTv04 = goodsTabTv04;
    this.logoUrlImg = logoUrlImg;
    this.stateTv = stateTv;
    this.tagsNameTv = tagsNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its layout attributes have no container
    // to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches the view. parent only shapes the layout params, and addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.item_business_tab2, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root inflated elsewhere. It must be a LinearLayout, and each id is looked up beneath
   * it, never on the root itself.
   */
  @NonNull
  public static ItemBusinessTab2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps past the return to the error path with id fixed at the failed lookup. For
    // example, if goods_tab_tv01 is missing, id equals R.id.goods_tab_tv01 and the later ids are
    // never checked.
    missingId: {
      id = R.id.add_time_tv;
      // findChildViewById yields null for a missing id. Its generic result is cast to the declared
      // variable type, so a view of the wrong class fails here with a ClassCastException.
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.autorun_num_tv;
      TextView autorunNumTv = ViewBindings.findChildViewById(rootView, id);
      if (autorunNumTv == null) {
        break missingId;
      }

      id = R.id.bottom_btn_ll;
      LinearLayout bottomBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLl == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goods_price_help_tv;
      TextView goodsPriceHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceHelpTv == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      TextView goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_stock_tv;
      TextView goodsStockTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsStockTv == null) {
        break missingId;
      }

      id = R.id.goods_tab_tv01;
      TextView goodsTabTv01 = ViewBindings.findChildViewById(rootView, id);
      if (goodsTabTv01 == null) {
        break missingId;
      }

      id = R.id.goods_tab_tv011;
      TextView goodsTabTv011 = ViewBindings.findChildViewById(rootView, id);
      if (goodsTabTv011 == null) {
        break missingId;
      }

      id = R.id.goods_tab_tv03;
      TextView goodsTabTv03 = ViewBindings.findChildViewById(rootView, id);
      if (goodsTabTv03 == null) {
        break missingId;
      }

      id = R.id.goods_tab_tv033;
      TextView goodsTabTv033 = ViewBindings.findChildViewById(rootView, id);
      if (goodsTabTv033 == null) {
        break missingId;
      }

      id = R.id.goods_tab_tv04;
      TextView goodsTabTv04 = ViewBindings.findChildViewById(rootView, id);
      if (goodsTabTv04 == null) {
        break missingId;
      }

      id = R.id.logo_url_img;
      RoundedImageView logoUrlImg = ViewBindings.findChildViewById(rootView, id);
      if (logoUrlImg == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.tags_name_tv;
      TextView tagsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tagsNameTv == null) {
        break missingId;
      }

      // Only reached after all 15 lookups succeed. The LinearLayout cast is the final check and
      // throws a ClassCastException for any other root type.
      return new ItemBusinessTab2Binding((LinearLayout) rootView, addTimeTv, autorunNumTv,
          bottomBtnLl, goodsNameTv, goodsPriceHelpTv, goodsPriceTv, goodsStockTv, goodsTabTv01,
          goodsTabTv011, goodsTabTv03, goodsTabTv033, goodsTabTv04, logoUrlImg, stateTv,
          tagsNameTv);
    }
    // The id reaching here always comes from R, so its name resolves to a readable form such as
    // "com.torraro.tiaodongmds:id/state_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return true, and both inflate overloads pass the exception on
    // to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
