/*
 * Gives typed access to the children of the activity_upload_goodst layout. The inflate overloads
 * create the layout and pass its root to bind. bind looks up seven required children in a fixed
 * order and builds the binding only if all are found; otherwise it throws a NullPointerException
 * naming the first missing id.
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
import com.torraro.tiaodongmds.view.photopicker.widget.BGASortableNinePhotoLayout;

public final class ActivityUploadGoodstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final ClearWriteEditText goodsDescCt;

  @NonNull
  public final ClearWriteEditText goodsNameCt;

  @NonNull
  public final ImageView headImg01;

  @NonNull
  public final ImageView selectVoiceVodeoL;

  /**
   * Typed as the project's BGASortableNinePhotoLayout, so the view with id snpl_moment_add_photos
   * must be that class or a subclass, or bind fails with a ClassCastException at this lookup.
   */
  @NonNull
  public final BGASortableNinePhotoLayout snplMomentAddPhotos;

  @NonNull
  public final TextView titleNameTv;

  /**
   * Only bind calls this; it stores the looked-up views without checking them.
   */
  private ActivityUploadGoodstBinding(@NonNull LinearLayout rootView, @NonNull TextView commitTv,
      @NonNull ClearWriteEditText goodsDescCt, @NonNull ClearWriteEditText goodsNameCt,
      @NonNull ImageView headImg01, @NonNull ImageView selectVoiceVodeoL,
      @NonNull BGASortableNinePhotoLayout snplMomentAddPhotos, @NonNull TextView titleNameTv) {
    this.rootView = rootView;
    this.commitTv = commitTv;
    this.goodsDescCt = goodsDescCt;
    this.goodsNameCt = goodsNameCt;
    this.headImg01 = headImg01;
    this.selectVoiceVodeoL = selectVoiceVodeoL;
    this.snplMomentAddPhotos = snplMomentAddPhotos;
    this.titleNameTv = titleNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadGoodstBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadGoodstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so it returns the layout root for bind.
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_upload_goodst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadGoodstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // For example, if commit_tv and goods_desc_ct are present but goods_name_ct is missing, id
    // still equals R.id.goods_name_ct when the break leaves the block, and the remaining four ids
    // are not searched.
    missingId: {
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

      id = R.id.head_img01;
      ImageView headImg01 = ViewBindings.findChildViewById(rootView, id);
      if (headImg01 == null) {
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

      // The root is cast to LinearLayout only after every child was found, so a wrong root type
      // shows up as a ClassCastException, not as a missing-view error.
      return new ActivityUploadGoodstBinding((LinearLayout) rootView, commitTv, goodsDescCt,
          goodsNameCt, headImg01, selectVoiceVodeoL, snplMomentAddPhotos, titleNameTv);
    }
    // The resource name, not the integer id, goes into the message so the missing view can be
    // matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
