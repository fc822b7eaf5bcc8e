/*
 * Gives typed access to the children of the activity_upload_goods_num layout, holding each one in
 * a final field. Both inflate overloads create the layout and hand its root to bind. bind looks
 * each required child up by id in a fixed order and calls the private constructor only when every
 * lookup returns a view. If any child is absent, bind throws a NullPointerException naming the
 * resource of the first id that was not found, and no binding is returned. The root must be a
 * LinearLayout, because bind casts it to one.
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
import com.torraro.tiaodongmds.view.ClearWriteEditText;
import com.torraro.tiaodongmds.view.RoundedImageView;

/**
 * Instances exist only through bind, so holding one means all nineteen child fields were found and
 * are non-null.
 */
public final class ActivityUploadGoodsNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final ImageView autoCheckIcon;

  @NonNull
  public final TextView autorunNumTv;

  @NonNull
  public final LinearLayout bottomBtnLl;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsPriceHelpTv;

  @NonNull
  public final TextView goodsPriceTv;

  /**
   * Declared with the project's ClearWriteEditText type, so the element under goods_stock_ct in
   * the layout must be that class or a subclass; otherwise the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ClearWriteEditText goodsStockCt;

  @NonNull
  public final TextView goodsStockTv;

  @NonNull
  public final TextView goodsTabTv01;

  @NonNull
  public final TextView goodsTabTv011;

  @NonNull
  public final TextView goodsTabTv03;

  @NonNull
  public final TextView goodsTabTv033;

  @NonNull
  public final TextView goodsTabTv04;

  @NonNull
  public final RoundedImageView logoUrlImg;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView tagsNameTv;

  @NonNull
  public final TextView titleNameTv;

  /**
   * Private and free of checks: it simply stores what bind passes, in the same order as the
   * lookups there.
   */
  private ActivityUploadGoodsNumBinding(@NonNull LinearLayout rootView, @NonNull TextView addTimeTv,
      @NonNull ImageView autoCheckIcon, @NonNull TextView autorunNumTv,
      @NonNull LinearLayout bottomBtnLl, @NonNull TextView commitTv,
      @NonNull TextView goodsNameTv, @NonNull TextView goodsPriceHelpTv,
      @NonNull TextView goodsPriceTv, @NonNull ClearWriteEditText goodsStockCt,
      @NonNull TextView goodsStockTv, @NonNull TextView goodsTabTv01,
      @NonNull TextView goodsTabTv011, @NonNull TextView goodsTabTv03, @NonNull TextView goodsTabTv033,
      @NonNull TextView goodsTabTv04, @NonNull RoundedImageView logoUrlImg,
      @NonNull TextView stateTv, @NonNull TextView tagsNameTv, @NonNull TextView titleNameTv) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.autoCheckIcon = autoCheckIcon;
    this.autorunNumTv = autorunNumTv;
    this.bottomBtnLl = bottomBtnLl;
    this.commitTv = commitTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsPriceHelpTv = goodsPriceHelpTv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsStockCt = goodsStockCt;
    this.goodsStockTv = goodsStockTv;
    this.goodsTabTv01 = goodsTabTv01;
    this.goodsTabTv011 = goodsTabTv011;
    this.goodsTabTv03 = goodsTabTv03;
    this.goodsTabTv033 = goodsTabTv033;
    this.goodsTabTv04 = goodsTabTv04;
    this.logoUrlImg = logoUrlImg;
    this.stateTv = stateTv;
    this.tagsNameTv = tagsNameTv;
    this.titleNameTv = titleNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadGoodsNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root element are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView without a check.
   */
  @NonNull
  public static ActivityUploadGoodsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so it returns the layout's own root rather than parent,
    // which is what bind needs; parent, if given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_upload_goods_num, parent, false);
    if (attachToParent) {
      // Attached only after inflation, so root already carries the layout params generated from
      // parent and stays the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadGoodsNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Since id is set before each search, a break leaves it naming the failed lookup. For example,
    // if add_time_tv and auto_check_icon are found but autorun_num_tv is not, the exception names
    // autorun_num_tv and the later ids are never searched.
    missingId: {
      id = R.id.add_time_tv;
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.auto_check_icon;
      ImageView autoCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoCheckIcon == null) {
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

      id = R.id.commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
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

      id = R.id.goods_stock_ct;
      ClearWriteEditText goodsStockCt = ViewBindings.findChildViewById(rootView, id);
      if (goodsStockCt == null) {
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

      id = R.id.title_name_tv;
      TextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityUploadGoodsNumBinding((LinearLayout) rootView, addTimeTv, autoCheckIcon,
          autorunNumTv, bottomBtnLl, commitTv, goodsNameTv, goodsPriceHelpTv, goodsPriceTv,
          goodsStockCt, goodsStockTv, goodsTabTv01, goodsTabTv011, goodsTabTv03, goodsTabTv033,
          goodsTabTv04, logoUrlImg, stateTv, tagsNameTv, titleNameTv);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to handle a layout
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
