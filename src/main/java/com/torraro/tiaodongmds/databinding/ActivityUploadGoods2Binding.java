/*
 * Binds the views of the activity_upload_goods2 layout to typed final fields, so callers reach
 * them without their own id lookups. Both inflate methods load the layout and end in bind, and
 * bind can also be given a tree that is already inflated. bind resolves every field by id before
 * the private constructor runs, so an instance never holds a null view; a single absent id makes
 * it throw instead. Nothing changes after construction.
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

public final class ActivityUploadGoods2Binding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts its argument to LinearLayout only after every child lookup
   * succeeds, so a top view of a different type fails late, with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final ClearWriteEditText goodsSalePriceTv;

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
  public final LinearLayout selectCatsLl;

  @NonNull
  public final ImageView selectVoiceVodeoL;

  /**
   * Found by id snpl_moment_add_photos. The layout must declare this class or a subclass there,
   * because bind casts the lookup result to the field type when it assigns it.
   */
  @NonNull
  public final BGASortableNinePhotoLayout snplMomentAddPhotos;

  @NonNull
  public final TextView titleNameTv;

  @NonNull
  public final ClearWriteEditText yongjinTv;

  private ActivityUploadGoods2Binding(@NonNull LinearLayout rootView, @NonNull TextView catsNameTv,
      @NonNull TextView commitTv, @NonNull ClearWriteEditText goodsDescCt,
      @NonNull ClearWriteEditText goodsNameCt, @NonNull ClearWriteEditText goodsPriceTv,
      @NonNull ClearWriteEditText goodsSalePriceTv, @NonNull ClearWriteEditText goodsStockCt,
      @NonNull LinearLayout goodsTagsLl, @NonNull ImageView headImg01,
      @NonNull ImageView headImg02, @NonNull ImageView headImg03, @NonNull RecyclerView lifeLrv,
      @NonNull LinearLayout selectCatsLl, @NonNull ImageView selectVoiceVodeoL,
      @NonNull BGASortableNinePhotoLayout snplMomentAddPhotos, @NonNull TextView titleNameTv,
      @NonNull ClearWriteEditText yongjinTv) {
    this.rootView = rootView;
    this.catsNameTv = catsNameTv;
    this.commitTv = commitTv;
    this.goodsDescCt = goodsDescCt;
    this.goodsNameCt = goodsNameCt;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsSalePriceTv = goodsSalePriceTv;
    this.goodsStockCt = goodsStockCt;
    this.goodsTagsLl = goodsTagsLl;
    this.headImg01 = headImg01;
    this.headImg02 = headImg02;
    this.headImg03 = headImg03;
    this.lifeLrv = lifeLrv;
    this.selectCatsLl = selectCatsLl;
    this.selectVoiceVodeoL = selectVoiceVodeoL;
    this.snplMomentAddPhotos = snplMomentAddPhotos;
    this.titleNameTv = titleNameTv;
    this.yongjinTv = yongjinTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout attributes then have no parent to build layout
   * params for, and the view stays detached.
   */
  @NonNull
  public static ActivityUploadGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityUploadGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attach set to true
    // returns the parent, while bind needs the layout's own root. Passing parent still lets the
    // root's layout attributes become layout params for that parent.
    View root = inflater.inflate(R.layout.activity_upload_goods2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in alphabetical order of their names and builds a binding only when all are
   * found. Example: if cats_name_tv exists but commit_tv does not, the second lookup returns null,
   * id still holds R.id.commit_tv, and control jumps past the block to the throw.
   */
  @NonNull
  public static ActivityUploadGoods2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, not after, so at any break it already names the view that
    // failed.
    missingId: {
      id = R.id.cats_name_tv;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the id. A view of another class under that id throws ClassCastException at this assignment
      // instead of breaking out.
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

      id = R.id.goods_sale_price_tv;
      ClearWriteEditText goodsSalePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsSalePriceTv == null) {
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

      id = R.id.select_cats_ll;
      LinearLayout selectCatsLl = ViewBindings.findChildViewById(rootView, id);
      if (selectCatsLl == null) {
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

      id = R.id.yongjin_tv;
      ClearWriteEditText yongjinTv = ViewBindings.findChildViewById(rootView, id);
      if (yongjinTv == null) {
        break missingId;
      }

      return new ActivityUploadGoods2Binding((LinearLayout) rootView, catsNameTv, commitTv,
          goodsDescCt, goodsNameCt, goodsPriceTv, goodsSalePriceTv, goodsStockCt, goodsTagsLl,
          headImg01, headImg02, headImg03, lifeLrv, selectCatsLl, selectVoiceVodeoL,
          snplMomentAddPhotos, titleNameTv, yongjinTv);
    }
    // Turns the numeric id into its name, of the form package:id/entry, giving for example
    // 'Missing required view with ID: <package>:id/commit_tv'. An id these resources do not know
    // throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
