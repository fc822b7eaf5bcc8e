/*
 * Collects the nine named views of the item_user_business layout, among them a CustomAnimRatingBar
 * and a RoundedImageView, into one object alongside the LinearLayout root. inflate creates the
 * layout and delegates to bind; bind can also be called with any root already inflated from this
 * layout. bind checks each id in declaration order and builds the binding only when every lookup
 * returns a view, so a caller never sees a partly filled binding. Otherwise it throws, naming the
 * first missing id.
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

public final class ItemUserBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout goodsNameLl;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsPointTv;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final ImageView isFwsIv;

  /**
   * Typed as the app's CustomAnimRatingBar, so the rb_star element in the layout must be that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final CustomAnimRatingBar rbStar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView txtStar;

  private ItemUserBusinessBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull LinearLayout goodsNameLl, @NonNull TextView goodsNameTv,
      @NonNull TextView goodsPointTv, @NonNull RoundedImageView headImg, @NonNull ImageView isFwsIv,
      @NonNull CustomAnimRatingBar rbStar, @NonNull TextView titleTv, @NonNull TextView txtStar) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.goodsNameLl = goodsNameLl;
    this.goodsNameTv = goodsNameTv;
    this.goodsPointTv = goodsPointTv;
    this.headImg = headImg;
    this.isFwsIv = isFwsIv;
    this.rbStar = rbStar;
    this.titleTv = titleTv;
    this.txtStar = txtStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps whatever layout parameters the inflater assigns
    // without a container, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still uses the parent to build fitting
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.item_user_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBusinessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for error reporting: if both address_tv and txt_star were absent, the
      // message would name address_tv.
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.goods_name_ll;
      LinearLayout goodsNameLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameLl == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goods_point_tv;
      TextView goodsPointTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPointTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.is_fws_iv;
      ImageView isFwsIv = ViewBindings.findChildViewById(rootView, id);
      if (isFwsIv == null) {
        break missingId;
      }

      id = R.id.rb_star;
      // findChildViewById does not check the view's class, so a view with this id of another type
      // fails with a ClassCastException when assigned to the CustomAnimRatingBar variable.
      CustomAnimRatingBar rbStar = ViewBindings.findChildViewById(rootView, id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.txt_star;
      TextView txtStar = ViewBindings.findChildViewById(rootView, id);
      if (txtStar == null) {
        break missingId;
      }

      // All nine lookups have succeeded by this point; the unchecked cast requires the root to be
      // a LinearLayout.
      return new ItemUserBusinessBinding((LinearLayout) rootView, addressTv, goodsNameLl,
          goodsNameTv, goodsPointTv, headImg, isFwsIv, rbStar, titleTv, txtStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
