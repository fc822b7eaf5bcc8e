/*
 * Holds typed references to the views of the item_mark_gifts layout: a LinearLayout root with
 * three TextViews, two ImageViews, a RatingBar and a CustomAnimRatingBar. Both inflate overloads
 * lead into bind. bind looks up each child by id in a fixed order, then either builds the holder
 * or throws naming the first id it could not find. The constructor is private and only bind calls
 * it, so every public field is non-null once an instance exists.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.ratingbar.CustomAnimRatingBar;

public final class ItemMarkGiftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final TextView dynamicGiftsNumTv;

  @NonNull
  public final TextView dynamicNameTv;

  @NonNull
  public final ImageView isFwsIv;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final CustomAnimRatingBar rbStar;

  @NonNull
  public final ImageView userAvatar;

  private ItemMarkGiftsBinding(@NonNull LinearLayout rootView, @NonNull TextView addTimeTv,
      @NonNull TextView dynamicGiftsNumTv, @NonNull TextView dynamicNameTv,
      @NonNull ImageView isFwsIv, @NonNull RatingBar ratingBar,
      @NonNull CustomAnimRatingBar rbStar, @NonNull ImageView userAvatar) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.dynamicGiftsNumTv = dynamicGiftsNumTv;
    this.dynamicNameTv = dynamicNameTv;
    this.isFwsIv = isFwsIv;
    this.ratingBar = ratingBar;
    this.rbStar = rbStar;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, but the root is never
    // attached here, because attaching would make inflate return parent instead of the item root
    // that bind needs. Adding it by hand afterwards keeps the returned view the item itself. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_mark_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkGiftsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in the order below and id always holds the one just tried, so after a break it
    // names the missing view. For example, with no dynamic_name_tv in the layout, the first two
    // lookups succeed and the message names dynamic_name_tv.
    missingId: {
      id = R.id.add_time_tv;
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.dynamic_gifts_num_tv;
      TextView dynamicGiftsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicGiftsNumTv == null) {
        break missingId;
      }

      id = R.id.dynamic_name_tv;
      TextView dynamicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicNameTv == null) {
        break missingId;
      }

      id = R.id.is_fws_iv;
      ImageView isFwsIv = ViewBindings.findChildViewById(rootView, id);
      if (isFwsIv == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rb_star;
      CustomAnimRatingBar rbStar = ViewBindings.findChildViewById(rootView, id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemMarkGiftsBinding((LinearLayout) rootView, addTimeTv, dynamicGiftsNumTv,
          dynamicNameTv, isFwsIv, ratingBar, rbStar, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
