/*
 * Ties the item_user_comment layout to typed fields for six descendants, including a
 * CustomAnimRatingBar and a RoundedImageView, and its LinearLayout root. Creation goes through
 * bind, either directly or via the inflate overloads, which only inflate and optionally attach
 * first. bind finds add_time_tv, commit_tv, mobile_tv, rb_star, start_txt_tv and user_avatar in
 * that order. It returns a binding only if all are present; otherwise it throws, naming the first
 * id not found.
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
import com.torraro.tiaodongmds.view.ratingbar.CustomAnimRatingBar;

public final class ItemUserCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final CustomAnimRatingBar rbStar;

  @NonNull
  public final TextView startTxtTv;

  @NonNull
  public final RoundedImageView userAvatar;

  private ItemUserCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView addTimeTv,
      @NonNull TextView commitTv, @NonNull TextView mobileTv, @NonNull CustomAnimRatingBar rbStar,
      @NonNull TextView startTxtTv, @NonNull RoundedImageView userAvatar) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.commitTv = commitTv;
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
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_comment, parent, false);
    // Attaching happens here, after the view tree exists, rather than through the inflater. A true
    // flag with a null parent throws a NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCommentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_time_tv;
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.rb_star;
      // Lookups are by id only, and the result is cast to CustomAnimRatingBar on assignment, so a
      // differently typed view with this id throws a ClassCastException.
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

      return new ItemUserCommentBinding((LinearLayout) rootView, addTimeTv, commitTv, mobileTv,
          rbStar, startTxtTv, userAvatar);
    }
    // Turns the failing numeric id into its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
