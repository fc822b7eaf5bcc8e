/*
 * Binds the item_order_goods_free layout, a LinearLayout root with six TextViews and a
 * RoundedImageView, to typed fields. Either inflate overload builds the view and calls bind. bind
 * resolves add_time_tv through title_tv in order and returns a holder only if every one is found.
 * The first missing id ends the search and is named in a NullPointerException, and because the
 * constructor is private, all fields are non-null whenever an instance exists.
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

public final class ItemOrderGoodsFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final TextView goodsPriceHelpTv;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView tagNameTv;

  @NonNull
  public final TextView titleTv;

  private ItemOrderGoodsFreeBinding(@NonNull LinearLayout rootView, @NonNull TextView addTimeTv,
      @NonNull TextView goodsPriceHelpTv, @NonNull TextView goodsPriceTv,
      @NonNull RoundedImageView headImg, @NonNull TextView stateTv, @NonNull TextView tagNameTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.goodsPriceHelpTv = goodsPriceHelpTv;
    this.goodsPriceTv = goodsPriceTv;
    this.headImg = headImg;
    this.stateTv = stateTv;
    this.tagNameTv = tagNameTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the return value the item root. The addView below
    // runs only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_goods_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsFreeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id tracks the lookup in progress, so if goods_price_tv is absent the first two checks pass
    // and the message names goods_price_tv.
    missingId: {
      id = R.id.add_time_tv;
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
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

      id = R.id.head_img;
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.tag_name_tv;
      TextView tagNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tagNameTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemOrderGoodsFreeBinding((LinearLayout) rootView, addTimeTv, goodsPriceHelpTv,
          goodsPriceTv, headImg, stateTv, tagNameTv, titleTv);
    }
    // Reached only by a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
