/*
 * Gives typed access to the views of the item_service_comment layout, including a
 * CustomAnimRatingBar and a RoundedImageView from the app's own view package. Both inflate
 * overloads end in bind. bind resolves the six child views by id in turn and wraps them, with the
 * root cast to LinearLayout, in an immutable instance; a missing view stops the process with an
 * exception naming it. Callers then use the public final fields directly, and getRoot for the view
 * to place in a parent.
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

public final class ItemServiceCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final ImageView isVipIv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final CustomAnimRatingBar rbStar;

  @NonNull
  public final TextView startTxtTv;

  @NonNull
  public final RoundedImageView userAvatar;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ItemServiceCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView addTimeTv,
      @NonNull ImageView isVipIv, @NonNull TextView mobileTv, @NonNull CustomAnimRatingBar rbStar,
      @NonNull TextView startTxtTv, @NonNull RoundedImageView userAvatar) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.isVipIv = isVipIv;
    this.mobileTv = mobileTv;
    this.rbStar = rbStar;
    this.startTxtTv = startTxtTv;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the root's layout
    // attributes are not turned into layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent's type without adding it. The add happens below, and only when asked.
    View root = inflater.inflate(R.layout.item_service_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCommentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_time_tv;
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.is_vip_iv;
      ImageView isVipIv = ViewBindings.findChildViewById(rootView, id);
      if (isVipIv == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.rb_star;
      CustomAnimRatingBar rbStar = ViewBindings.findChildViewById(rootView, id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.start_txt_tv;
      TextView startTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (startTxtTv == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type would throw
      // ClassCastException here rather than a missing-view error.
      return new ItemServiceCommentBinding((LinearLayout) rootView, addTimeTv, isVipIv, mobileTv,
          rbStar, startTxtTv, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
