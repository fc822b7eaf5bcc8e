/*
 * Turns a layout with two required children, a flag ImageView and a BGAImageView under a
 * RelativeLayout root, into an object holding typed references to them. Both inflate overloads
 * finish in bind, which looks each child up by id and either builds the holder or throws naming an
 * absent id, so every field is set once and never null.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.photopicker.widget.BGAImageView;

public final class BgaPpItemPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemPhotoPickerFlag;

  @NonNull
  public final BGAImageView ivItemPhotoPickerPhoto;

  private BgaPpItemPhotoPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemPhotoPickerFlag, @NonNull BGAImageView ivItemPhotoPickerPhoto) {
    this.rootView = rootView;
    this.ivItemPhotoPickerFlag = ivItemPhotoPickerFlag;
    this.ivItemPhotoPickerPhoto = ivItemPhotoPickerPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgaPpItemPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgaPpItemPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching the view, and parent only supplies layout
    // parameters. Parent must be non-null when attachToParent is true, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.bga_pp_item_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgaPpItemPhotoPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The flag lookup runs first, so when both ids are missing the message names only the flag's
    // id.
    missingId: {
      id = R.id.iv_item_photo_picker_flag;
      ImageView ivItemPhotoPickerFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPhotoPickerFlag == null) {
        break missingId;
      }

      id = R.id.iv_item_photo_picker_photo;
      BGAImageView ivItemPhotoPickerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPhotoPickerPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new BgaPpItemPhotoPickerBinding((RelativeLayout) rootView, ivItemPhotoPickerFlag,
          ivItemPhotoPickerPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
