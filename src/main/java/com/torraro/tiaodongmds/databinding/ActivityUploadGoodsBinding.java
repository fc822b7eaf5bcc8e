/*
 * Binds the views of the activity_upload_goods layout to typed final fields. Compared with the
 * activity_upload_goods2 binding, it lacks goodsSalePriceTv and yongjinTv and adds ageCheckIcon,
 * ageLl, autoCheckIcon, longTimeLl, longTimeTv, maxAgeCt, minAgeCt, selectNameTv and selectSexLl;
 * the fields both share use the same ids and types. Control runs the same way: either inflate
 * method loads the layout and passes its root to bind, bind resolves every id before constructing,
 * and the first missing id aborts with an exception that names it. No field changes after
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.ClearWriteEditText;
import com.torraro.tiaodongmds.view.photopicker.widget.BGASortableNinePhotoLayout;

/**
 * Holds the 24 child views plus the root. Callers read the public fields directly, and a new tree
 * needs a new instance, since no field can be reassigned.
 */
public final class ActivityUploadGoodsBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts to LinearLayout last, after all lookups, so a root of
   * another type fails with ClassCastException only once every id has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ageCheckIcon;

  @NonNull
  public final LinearLayout ageLl;

  @NonNull
  public final ImageView autoCheckIcon;

  @NonNull
  public final TextView catsNameTv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final ClearWriteEditText goodsDescCt;

  @NonNull
  public final ClearWriteEditText goodsNameCt;

  @NonNull
  public final ClearWriteEditText goodsPriceTv;

  @NonNull
  public final ClearWriteEditText goodsStockCt;

  @NonNull
  public final LinearLayout goodsTagsLl;

  @NonNull
  public final ImageView headImg01;

  @NonNull
  public final ImageView headImg02;

  @NonNull
  public final ImageView headImg03;

  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final LinearLayout longTimeLl;

  @NonNull
  public final TextView longTimeTv;

  /**
   * maxAgeCt and minAgeCt are two separate inputs. Nothing in this binding compares or limits
   * their contents; it only supplies the views.
   */
  @NonNull
  public final ClearWriteEditText maxAgeCt;

  @NonNull
  public final ClearWriteEditText minAgeCt;

  @NonNull
  public final LinearLayout selectCatsLl;

  @NonNull
  public final TextView selectNameTv;

  @NonNull
  public final LinearLayout selectSexLl;

  @NonNull
  public final ImageView selectVoiceVodeoL;

  @NonNull
  public final BGASortableNinePhotoLayout snplMomentAddPhotos;

  @NonNull
  public final TextView titleNameTv;

  private ActivityUploadGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ageCheckIcon, @NonNull LinearLayout ageLl, @NonNull ImageView autoCheckIcon,
      @NonNull TextView catsNameTv, @NonNull TextView commitTv, @NonNull ClearWriteEditText goodsDescCt,
      @NonNull ClearWriteEditText goodsNameCt, @NonNull ClearWriteEditText goodsPriceTv,
      @NonNull ClearWriteEditText goodsStockCt, @NonNull LinearLayout goodsTagsLl,
      @NonNull ImageView headImg01, @NonNull ImageView headImg02, @NonNull ImageView headImg03,
      @NonNull RecyclerView lifeLrv, @NonNull LinearLayout longTimeLl, @NonNull TextView longTimeTv,
      @NonNull ClearWriteEditText maxAgeCt, @NonNull ClearWriteEditText minAgeCt,
      @NonNull LinearLayout selectCatsLl, @NonNull TextView selectNameTv,
      @NonNull LinearLayout selectSexLl, @NonNull ImageView selectVoiceVodeoL,
      @NonNull BGASortableNinePhotoLayout snplMomentAddPhotos, @NonNull TextView titleNameTv) {
    this.rootView = rootView;
    this.ageCheckIcon = ageCheckIcon;
    this.ageLl = ageLl;
    this.autoCheckIcon = autoCheckIcon;
    this.catsNameTv = catsNameTv;
    this.commitTv = commitTv;
    this.goodsDescCt = goodsDescCt;
    this.goodsNameCt = goodsNameCt;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsStockCt = goodsStockCt;
    this.goodsTagsLl = goodsTagsLl;
    this.headImg01 = headImg01;
    this.headImg02 = headImg02;
    this.headImg03 = headImg03;
    this.lifeLrv = lifeLrv;
    this.longTimeLl = longTimeLl;
    this.longTimeTv = longTimeTv;
    this.maxAgeCt = maxAgeCt;
    this.minAgeCt = minAgeCt;
    this.selectCatsLl = selectCatsLl;
    this.selectNameTv = selectNameTv;
    this.selectSexLl = selectSexLl;
    this.selectVoiceVodeoL = selectVoiceVodeoL;
    this.snplMomentAddPhotos = snplMomentAddPhotos;
    this.titleNameTv = titleNameTv;
  }

  /**
   * Returns the LinearLayout that bind was given, narrowed from View so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). Without a parent, the root's layout attributes build
   * no layout params and the view stays unattached.
   */
  @NonNull
  public static ActivityUploadGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null.
   */
  @NonNull
  public static ActivityUploadGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here on purpose: with true, LayoutInflater.inflate would return parent
    // rather than the new root, and bind would search the wrong tree. parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_upload_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the ids up in alphabetical order of their names, so the reported id is the first missing
   * one in that order. Example: if both age_ll and min_age_ct are absent, age_check_icon passes
   * and age_ll returns null. The block is left with id = R.id.age_ll, and min_age_ct is never
   * checked.
   */
  @NonNull
  public static ActivityUploadGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each id is stored before its lookup, so the value left at a break is the failing one, not
    // the previous success.
    missingId: {
      id = R.id.age_check_icon;
      // findChildViewById walks the descendants of rootView, not rootView itself, and returns null
      // when none has the id. If one does but has another class, the cast on this assignment
      // throws ClassCastException rather than breaking out.
      ImageView ageCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (ageCheckIcon == null) {
        break missingId;
      }

      id = R.id.age_ll;
      LinearLayout ageLl = ViewBindings.findChildViewById(rootView, id);
      if (ageLl == null) {
        break missingId;
      }

      id = R.id.auto_check_icon;
      ImageView autoCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoCheckIcon == null) {
        break missingId;
      }

      id = R.id.cats_name_tv;
      TextView catsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (catsNameTv == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.goods_desc_ct;
      ClearWriteEditText goodsDescCt = ViewBindings.findChildViewById(rootView, id);
      if (goodsDescCt == null) {
        break missingId;
      }

      id = R.id.goods_name_ct;
      ClearWriteEditText goodsNameCt = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameCt == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      ClearWriteEditText goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_stock_ct;
      ClearWriteEditText goodsStockCt = ViewBindings.findChildViewById(rootView, id);
      if (goodsStockCt == null) {
        break missingId;
      }

      id = R.id.goods_tags_ll;
      LinearLayout goodsTagsLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsTagsLl == null) {
        break missingId;
      }

      id = R.id.head_img01;
      ImageView headImg01 = ViewBindings.findChildViewById(rootView, id);
      if (headImg01 == null) {
        break missingId;
      }

      id = R.id.head_img02;
      ImageView headImg02 = ViewBindings.findChildViewById(rootView, id);
      if (headImg02 == null) {
        break missingId;
      }

      id = R.id.head_img03;
      ImageView headImg03 = ViewBindings.findChildViewById(rootView, id);
      if (headImg03 == null) {
        break missingId;
      }

      id = R.id.life_lrv;
      RecyclerView lifeLrv = ViewBindings.findChildViewById(rootView, id);
      if (lifeLrv == null) {
        break missingId;
      }

      id = R.id.long_time_ll;
      LinearLayout longTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (longTimeLl == null) {
        break missingId;
      }

      id = R.id.long_time_tv;
      TextView longTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (longTimeTv == null) {
        break missingId;
      }

      id = R.id.max_age_ct;
      ClearWriteEditText maxAgeCt = ViewBindings.findChildViewById(rootView, id);
      if (maxAgeCt == null) {
        break missingId;
      }

      id = R.id.min_age_ct;
      ClearWriteEditText minAgeCt = ViewBindings.findChildViewById(rootView, id);
      if (minAgeCt == null) {
        break missingId;
      }

      id = R.id.select_cats_ll;
      LinearLayout selectCatsLl = ViewBindings.findChildViewById(rootView, id);
      if (selectCatsLl == null) {
        break missingId;
      }

      id = R.id.select_name_tv;
      TextView selectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (selectNameTv == null) {
        break missingId;
      }

      id = R.id.select_sex_ll;
      LinearLayout selectSexLl = ViewBindings.findChildViewById(rootView, id);
      if (selectSexLl == null) {
        break missingId;
      }

      id = R.id.select_voice_vodeo_l;
      ImageView selectVoiceVodeoL = ViewBindings.findChildViewById(rootView, id);
      if (selectVoiceVodeoL == null) {
        break missingId;
      }

      id = R.id.snpl_moment_add_photos;
      BGASortableNinePhotoLayout snplMomentAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (snplMomentAddPhotos == null) {
        break missingId;
      }

      id = R.id.title_name_tv;
      TextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      // Runs only when no break happened, so every local passed here is non-null.
      return new ActivityUploadGoodsBinding((LinearLayout) rootView, ageCheckIcon, ageLl,
          autoCheckIcon, catsNameTv, commitTv, goodsDescCt, goodsNameCt, goodsPriceTv, goodsStockCt,
          goodsTagsLl, headImg01, headImg02, headImg03, lifeLrv, longTimeLl, longTimeTv, maxAgeCt,
          minAgeCt, selectCatsLl, selectNameTv, selectSexLl, selectVoiceVodeoL, snplMomentAddPhotos,
          titleNameTv);
    }
    // getResourceName yields package:id/entry, so a missing age_ll produces 'Missing required view
    // with ID: <package>:id/age_ll'. An id these resources do not know makes this call throw
    // Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
