/*
 * Holds typed references to the fifteen views of the dialog_goods_share layout so callers can fill
 * and wire them without repeated lookups. Callers get an instance from one of the inflate
 * overloads, which build the view tree and hand it to bind, or by calling bind directly on a tree
 * that is already inflated. bind resolves every id before the constructor runs, so an instance
 * exists only when all fifteen views are present. Otherwise it throws an exception naming the
 * first id it could not find. The views belong to the tree whose root getRoot returns.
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
import com.torraro.tiaodongmds.view.RoundedImageView;
import com.torraro.tiaodongmds.view.ratingbar.CustomAnimRatingBar;

public final class DialogGoodsShareBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the root to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException rather than with the missing-id error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView codeInviteIv;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final LinearLayout imgRl;

  @NonNull
  public final RoundedImageView logoUrlRi;

  @NonNull
  public final TextView originalPriceTv;

  /**
   * Typed as the app's CustomAnimRatingBar, so the view with id rb_star must be of that class. A
   * view of another class makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final CustomAnimRatingBar rbStar;

  @NonNull
  public final TextView replaceTv;

  @NonNull
  public final LinearLayout saveImgLl;

  @NonNull
  public final ImageView shareTxtIv;

  @NonNull
  public final LinearLayout shareWxLl;

  @NonNull
  public final TextView startTxtTv;

  @NonNull
  public final TextView storeAddressTv;

  @NonNull
  public final TextView storeNameTv;

  /**
   * Private, so only bind can create an instance, and only after it has found every view; the
   * constructor stores the references without further checks.
   */
  private DialogGoodsShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView codeInviteIv,
      @NonNull TextView commentCountTv, @NonNull TextView goodsNameTv,
      @NonNull TextView goodsPriceTv, @NonNull LinearLayout imgRl,
      @NonNull RoundedImageView logoUrlRi, @NonNull TextView originalPriceTv,
      @NonNull CustomAnimRatingBar rbStar, @NonNull TextView replaceTv,
      @NonNull LinearLayout saveImgLl, @NonNull ImageView shareTxtIv,
      @NonNull LinearLayout shareWxLl, @NonNull TextView startTxtTv,
      @NonNull TextView storeAddressTv, @NonNull TextView storeNameTv) {
    this.rootView = rootView;
    this.codeInviteIv = codeInviteIv;
    this.commentCountTv = commentCountTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsPriceTv = goodsPriceTv;
    this.imgRl = imgRl;
    this.logoUrlRi = logoUrlRi;
    this.originalPriceTv = originalPriceTv;
    this.rbStar = rbStar;
    this.replaceTv = replaceTv;
    this.saveImgLl = saveImgLl;
    this.shareTxtIv = shareTxtIv;
    this.shareWxLl = shareWxLl;
    this.startTxtTv = startTxtTv;
    this.storeAddressTv = storeAddressTv;
    this.storeNameTv = storeNameTv;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, narrowed from ViewBinding's View return
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams; whoever adds the root later decides its sizing.
   */
  @NonNull
  public static DialogGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so LayoutInflater can build LayoutParams, always with attachToRoot false,
   * then adds the root by hand when asked. If attachToParent is true and parent is null, addView
   * throws NullPointerException.
   */
  @NonNull
  public static DialogGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_goods_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a lookup fails the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and wraps the results; the first absent id stops
   * the search.
   */
  @NonNull
  public static DialogGoodsShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below, leaving id set
    // to the view that was missing. For example, if goods_name_tv is absent, goods_price_tv is
    // never checked and the message names goods_name_tv.
    missingId: {
      id = R.id.code_invite_iv;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      ImageView codeInviteIv = ViewBindings.findChildViewById(rootView, id);
      if (codeInviteIv == null) {
        break missingId;
      }

      id = R.id.comment_count_tv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      TextView goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.img_rl;
      LinearLayout imgRl = ViewBindings.findChildViewById(rootView, id);
      if (imgRl == null) {
        break missingId;
      }

      id = R.id.logo_url_ri;
      RoundedImageView logoUrlRi = ViewBindings.findChildViewById(rootView, id);
      if (logoUrlRi == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.rb_star;
      CustomAnimRatingBar rbStar = ViewBindings.findChildViewById(rootView, id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.replace_tv;
      TextView replaceTv = ViewBindings.findChildViewById(rootView, id);
      if (replaceTv == null) {
        break missingId;
      }

      id = R.id.save_img_ll;
      LinearLayout saveImgLl = ViewBindings.findChildViewById(rootView, id);
      if (saveImgLl == null) {
        break missingId;
      }

      id = R.id.share_txt_iv;
      ImageView shareTxtIv = ViewBindings.findChildViewById(rootView, id);
      if (shareTxtIv == null) {
        break missingId;
      }

      id = R.id.share_wx_ll;
      LinearLayout shareWxLl = ViewBindings.findChildViewById(rootView, id);
      if (shareWxLl == null) {
        break missingId;
      }

      id = R.id.start_txt_tv;
      TextView startTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (startTxtTv == null) {
        break missingId;
      }

      id = R.id.store_address_tv;
      TextView storeAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressTv == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new DialogGoodsShareBinding((LinearLayout) rootView, codeInviteIv, commentCountTv,
          goodsNameTv, goodsPriceTv, imgRl, logoUrlRi, originalPriceTv, rbStar, replaceTv,
          saveImgLl, shareTxtIv, shareWxLl, startTxtTv, storeAddressTv, storeNameTv);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, which a caller would have to catch to recover from a layout
    // that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
