/*
 * Wraps the item_images layout, a LinearLayout root with one required ImageView found by the
 * mark_img_ri id. The inflate overloads create the root and pass it to bind. bind returns the
 * binding when the image is present and otherwise throws with that id's resource name.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;

public final class ItemImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView markImgRi;

  private ItemImagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView markImgRi) {
    this.rootView = rootView;
    this.markImgRi = markImgRi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The single lookup still uses the labelled block, so a miss leaves id set to mark_img_ri. The
    // message then ends in id/mark_img_ri.
    missingId: {
      id = R.id.mark_img_ri;
      ImageView markImgRi = ViewBindings.findChildViewById(rootView, id);
      if (markImgRi == null) {
        break missingId;
      }

      // The root is cast only after the image is found, so a wrong root type with the image
      // present fails with ClassCastException instead.
      return new ItemImagesBinding((LinearLayout) rootView, markImgRi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
