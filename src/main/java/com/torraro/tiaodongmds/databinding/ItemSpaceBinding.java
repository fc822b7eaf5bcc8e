/*
 * Binds the item_space layout to nineteen typed references: the LinearLayout root plus eighteen
 * child views, namely TextViews, ImageViews, nested LinearLayouts, a RelativeLayout, a
 * RoundedImageView and a BGANinePhotoLayout2. inflate turns the layout resource into a view tree
 * and gives its root to bind. bind searches for each child id under that root in a fixed order and
 * builds the immutable binding only when all eighteen exist. getRoot returns the LinearLayout that
 * bind cast from its argument.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.RoundedImageView;
import com.torraro.tiaodongmds.view.photopicker.widget.BGANinePhotoLayout2;

public final class ItemSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  /**
   * Like the other LinearLayout fields, this is a container bound by its own id. Every lookup in
   * bind starts from rootView, so views nested inside such containers are found the same way as
   * direct children.
   */
  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final TextView constellationTv;

  @NonNull
  public final TextView contextTv;

  /**
   * Typed ImageView even though the id ends in _tv. The field type follows the view declared in
   * the layout, not the id's suffix.
   */
  @NonNull
  public final ImageView dynamicAdTv;

  @NonNull
  public final RoundedImageView dynamicAvatarIv;

  @NonNull
  public final TextView dynamicComment;

  @NonNull
  public final TextView dynamicGift;

  @NonNull
  public final TextView dynamicNameTv;

  @NonNull
  public final LinearLayout dynamicNoLl;

  @NonNull
  public final TextView dynamicNoTv;

  @NonNull
  public final LinearLayout giftZsLl;

  @NonNull
  public final RelativeLayout imagesRl;

  @NonNull
  public final LinearLayout metauMoreiconLl;

  /**
   * Typed as the project's BGANinePhotoLayout2. If the view with this id is of another class, bind
   * fails with ClassCastException at the assignment, not with the missing-view error.
   */
  @NonNull
  public final BGANinePhotoLayout2 nplItemMomentPhotos;

  @NonNull
  public final LinearLayout personInfoLl;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final TextView telescopicTv;

  /**
   * Takes all the views by position, and many share a type. Swapping two TextView arguments in
   * bind's call would still compile but bind the wrong views to the fields.
   */
  private ItemSpaceBinding(@NonNull LinearLayout rootView, @NonNull TextView addTimeTv,
      @NonNull LinearLayout commentLl, @NonNull TextView constellationTv,
      @NonNull TextView contextTv, @NonNull ImageView dynamicAdTv,
      @NonNull RoundedImageView dynamicAvatarIv, @NonNull TextView dynamicComment,
      @NonNull TextView dynamicGift, @NonNull TextView dynamicNameTv,
      @NonNull LinearLayout dynamicNoLl, @NonNull TextView dynamicNoTv,
      @NonNull LinearLayout giftZsLl, @NonNull RelativeLayout imagesRl,
      @NonNull LinearLayout metauMoreiconLl, @NonNull BGANinePhotoLayout2 nplItemMomentPhotos,
      @NonNull LinearLayout personInfoLl, @NonNull ImageView sexIv,
      @NonNull TextView telescopicTv) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.commentLl = commentLl;
    this.constellationTv = constellationTv;
    this.contextTv = contextTv;
    this.dynamicAdTv = dynamicAdTv;
    this.dynamicAvatarIv = dynamicAvatarIv;
    this.dynamicComment = dynamicComment;
    this.dynamicGift = dynamicGift;
    this.dynamicNameTv = dynamicNameTv;
    this.dynamicNoLl = dynamicNoLl;
    this.dynamicNoTv = dynamicNoTv;
    this.giftZsLl = giftZsLl;
    this.imagesRl = imagesRl;
    this.metauMoreiconLl = metauMoreiconLl;
    this.nplItemMomentPhotos = nplItemMomentPhotos;
    this.personInfoLl = personInfoLl;
    this.sexIv = sexIv;
    this.telescopicTv = telescopicTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no parent-derived layout params; it suits
   * callers that add the view themselves.
   */
  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so layout params are built from parent's type. The
    // addView below is the only place the view joins parent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // The eighteen lookups run in alphabetical id order, from add_time_tv to telescopic_tv. Each
    // failure breaks to the throw, so only the first missing id in that order is reported.
    missingId: {
      id = R.id.add_time_tv;
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.comment_ll;
      LinearLayout commentLl = ViewBindings.findChildViewById(rootView, id);
      if (commentLl == null) {
        break missingId;
      }

      id = R.id.constellation_tv;
      TextView constellationTv = ViewBindings.findChildViewById(rootView, id);
      if (constellationTv == null) {
        break missingId;
      }

      id = R.id.context_tv;
      TextView contextTv = ViewBindings.findChildViewById(rootView, id);
      if (contextTv == null) {
        break missingId;
      }

      id = R.id.dynamic_ad_tv;
      ImageView dynamicAdTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAdTv == null) {
        break missingId;
      }

      id = R.id.dynamic_avatar_iv;
      RoundedImageView dynamicAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAvatarIv == null) {
        break missingId;
      }

      id = R.id.dynamic_comment;
      TextView dynamicComment = ViewBindings.findChildViewById(rootView, id);
      if (dynamicComment == null) {
        break missingId;
      }

      id = R.id.dynamic_gift;
      TextView dynamicGift = ViewBindings.findChildViewById(rootView, id);
      if (dynamicGift == null) {
        break missingId;
      }

      id = R.id.dynamic_name_tv;
      TextView dynamicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicNameTv == null) {
        break missingId;
      }

      id = R.id.dynamic_no_ll;
      LinearLayout dynamicNoLl = ViewBindings.findChildViewById(rootView, id);
      if (dynamicNoLl == null) {
        break missingId;
      }

      id = R.id.dynamic_no_tv;
      TextView dynamicNoTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicNoTv == null) {
        break missingId;
      }

      id = R.id.gift_zs_ll;
      LinearLayout giftZsLl = ViewBindings.findChildViewById(rootView, id);
      if (giftZsLl == null) {
        break missingId;
      }

      id = R.id.images_rl;
      RelativeLayout imagesRl = ViewBindings.findChildViewById(rootView, id);
      if (imagesRl == null) {
        break missingId;
      }

      id = R.id.metau_moreicon_ll;
      LinearLayout metauMoreiconLl = ViewBindings.findChildViewById(rootView, id);
      if (metauMoreiconLl == null) {
        break missingId;
      }

      id = R.id.npl_item_moment_photos;
      BGANinePhotoLayout2 nplItemMomentPhotos = ViewBindings.findChildViewById(rootView, id);
      if (nplItemMomentPhotos == null) {
        break missingId;
      }

      id = R.id.person_info_ll;
      LinearLayout personInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (personInfoLl == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      ImageView sexIv = ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      id = R.id.telescopic_tv;
      TextView telescopicTv = ViewBindings.findChildViewById(rootView, id);
      if (telescopicTv == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing child is reported
      // before any root type mismatch.
      return new ItemSpaceBinding((LinearLayout) rootView, addTimeTv, commentLl, constellationTv,
          contextTv, dynamicAdTv, dynamicAvatarIv, dynamicComment, dynamicGift, dynamicNameTv,
          dynamicNoLl, dynamicNoTv, giftZsLl, imagesRl, metauMoreiconLl, nplItemMomentPhotos,
          personInfoLl, sexIv, telescopicTv);
    }
    // For example, a layout missing both sex_iv and telescopic_tv leaves id at R.id.sex_iv, the
    // earlier of the two, and the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
