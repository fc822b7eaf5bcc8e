/*
 * Holds the six child views of the item_business_provider row, five TextViews and a
 * RoundedImageView, under a LinearLayout root. inflate and bind both produce the binding. The
 * inflate overloads simply feed their inflated root into bind, which looks up each child in order.
 * bind calls the private constructor only when none is missing. The first absent child ends the
 * process with a NullPointerException carrying that id's resource name.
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

/**
 * Immutable after construction: every field is final and set once from views that bind has already
 * found, so none is null.
 */
public final class ItemBusinessProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView titleTv;

  private ItemBusinessProviderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addTimeTv, @NonNull RoundedImageView headImg, @NonNull TextView helpTv,
      @NonNull TextView phoneTv, @NonNull TextView tagTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.headImg = headImg;
    this.helpTv = helpTv;
    this.phoneTv = phoneTv;
    this.tagTv = tagTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached, so the caller
    // must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means parent is used for layout params
    // first. A true attachToParent then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_business_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessProviderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.add_time_tv;
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      // head_img must be a RoundedImageView. Another view type under that id fails with
      // ClassCastException at this assignment.
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      // Last of the six checks. With only title_tv missing, the block is left here and title_tv is
      // the name reported.
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The five TextView arguments share one type, so their
      // order has to match the constructor's parameters.
      return new ItemBusinessProviderBinding((LinearLayout) rootView, addTimeTv, headImg, helpTv,
          phoneTv, tagTv, titleTv);
    }
    // For example, a missing phone_tv leaves id at that value, and the message ends in
    // com.torraro.tiaodongmds:id/phone_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
