/*
 * Binds the activity_goods_write_off layout and exposes its nine required children as final
 * fields, including two RoundedImageView and two LinearLayout children. The inflate overloads
 * build the tree and call bind. bind looks up each id in the order listed and constructs the
 * object only when all of them are present. Any absent child stops binding with an exception
 * naming that id's resource, so each field of a returned instance is non-null.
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

public final class ActivityGoodsWriteOffBinding implements ViewBinding {
  /**
   * LinearLayout root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final RoundedImageView logoUrlRi;

  @NonNull
  public final RoundedImageView orderSnQerRi;

  @NonNull
  public final TextView orderSnTv;

  @NonNull
  public final LinearLayout saveImgLl;

  @NonNull
  public final LinearLayout shareImgLl;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final TextView timeHelpTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private; only bind creates instances, and it has already ensured that no argument is null.
   */
  private ActivityGoodsWriteOffBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsNameTv, @NonNull RoundedImageView logoUrlRi,
      @NonNull RoundedImageView orderSnQerRi, @NonNull TextView orderSnTv,
      @NonNull LinearLayout saveImgLl, @NonNull LinearLayout shareImgLl,
      @NonNull TextView storeNameTv, @NonNull TextView timeHelpTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.goodsNameTv = goodsNameTv;
    this.logoUrlRi = logoUrlRi;
    this.orderSnQerRi = orderSnQerRi;
    this.orderSnTv = orderSnTv;
    this.saveImgLl = saveImgLl;
    this.shareImgLl = shareImgLl;
    this.storeNameTv = storeNameTv;
    this.timeHelpTv = timeHelpTv;
    this.timeTv = timeTv;
  }

  /**
   * Same root passed to bind, narrowed to LinearLayout by the cast made there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ActivityGoodsWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation; attaching is done separately
   * here. A null parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityGoodsWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_write_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child still leaves the root inside parent when the
    // exception propagates.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; otherwise the cast after the nine lookups throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityGoodsWriteOffBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each id assignment precedes its lookup, so the break leaves id at the failing child. For
    // example, a missing order_sn_qer_ri is reported after goods_name_tv and logo_url_ri are
    // found, and no later ids are searched.
    missingId: {
      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.logo_url_ri;
      RoundedImageView logoUrlRi = ViewBindings.findChildViewById(rootView, id);
      if (logoUrlRi == null) {
        break missingId;
      }

      id = R.id.order_sn_qer_ri;
      RoundedImageView orderSnQerRi = ViewBindings.findChildViewById(rootView, id);
      if (orderSnQerRi == null) {
        break missingId;
      }

      id = R.id.order_sn_tv;
      TextView orderSnTv = ViewBindings.findChildViewById(rootView, id);
      if (orderSnTv == null) {
        break missingId;
      }

      id = R.id.save_img_ll;
      LinearLayout saveImgLl = ViewBindings.findChildViewById(rootView, id);
      if (saveImgLl == null) {
        break missingId;
      }

      id = R.id.share_img_ll;
      LinearLayout shareImgLl = ViewBindings.findChildViewById(rootView, id);
      if (shareImgLl == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.time_help_tv;
      TextView timeHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (timeHelpTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ActivityGoodsWriteOffBinding((LinearLayout) rootView, goodsNameTv, logoUrlRi,
          orderSnQerRi, orderSnTv, saveImgLl, shareImgLl, storeNameTv, timeHelpTv, timeTv);
    }
    // getResourceName turns the int into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
