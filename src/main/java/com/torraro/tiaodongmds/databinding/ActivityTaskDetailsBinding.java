/*
 * Gives typed, final references to the child views of the activity_task_details layout so callers
 * look each view up once. Callers either use an inflate overload, which builds the tree and passes
 * its root to bind, or call bind on a tree they already hold. bind resolves the required children
 * by resource ID in a fixed order and throws as soon as one is absent. Otherwise it hands every
 * found view to the private constructor. Instances carry no state beyond these references, and
 * getRoot returns the LinearLayout the tree starts from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.RoundedImageView;
import com.torraro.tiaodongmds.view.photopicker.widget.BGANinePhotoLayout2;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Instances come only from bind, since the constructor is private, so every public field is set
 * exactly once and is non-null whenever a binding exists.
 */
public final class ActivityTaskDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot to satisfy the ViewBinding
   * contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final TextView avatarImageMore;

  @NonNull
  public final RecyclerView avatarImageRc;

  @NonNull
  public final TextView calculateWalkingTimeTv;

  @NonNull
  public final RelativeLayout imagesRl;

  @NonNull
  public final TextView mapTv;

  @NonNull
  public final BGANinePhotoLayout2 nplItemMomentPhotos;

  @NonNull
  public final LinearLayout readAgreementAll;

  @NonNull
  public final ImageView readAgreementIv;

  @NonNull
  public final TextView readAgreementLine;

  @NonNull
  public final LinearLayout readAgreementLl;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView taskAddressTv;

  @NonNull
  public final TextView taskCommitTv;

  @NonNull
  public final TextView taskDescTv;

  @NonNull
  public final LinearLayout taskJoinLl;

  @NonNull
  public final TextView taskJoinNumTv;

  @NonNull
  public final TextView taskNameTv;

  @NonNull
  public final TextView taskPriceTv;

  @NonNull
  public final TextView taskStartTimeTv;

  @NonNull
  public final TextView taskStateTv;

  @NonNull
  public final TextView telTv;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userSexIv;

  @NonNull
  public final TextView xianzhiTv;

  /**
   * Stores the views found by bind without checking them; the non-null annotations rely on bind
   * having rejected any missing view first.
   */
  private ActivityTaskDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView addTimeTv,
      @NonNull TextView avatarImageMore, @NonNull RecyclerView avatarImageRc,
      @NonNull TextView calculateWalkingTimeTv, @NonNull RelativeLayout imagesRl,
      @NonNull TextView mapTv, @NonNull BGANinePhotoLayout2 nplItemMomentPhotos,
      @NonNull LinearLayout readAgreementAll, @NonNull ImageView readAgreementIv,
      @NonNull TextView readAgreementLine, @NonNull LinearLayout readAgreementLl,
      @NonNull TwinklingRefreshLayout refresh, @NonNull TextView taskAddressTv,
      @NonNull TextView taskCommitTv, @NonNull TextView taskDescTv, @NonNull LinearLayout taskJoinLl,
      @NonNull TextView taskJoinNumTv, @NonNull TextView taskNameTv, @NonNull TextView taskPriceTv,
      @NonNull TextView taskStartTimeTv, @NonNull TextView taskStateTv, @NonNull TextView telTv,
      @NonNull RoundedImageView userAvatar, @NonNull TextView userNameTv,
      @NonNull ImageView userSexIv, @NonNull TextView xianzhiTv) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.avatarImageMore = avatarImageMore;
    this.avatarImageRc = avatarImageRc;
    this.calculateWalkingTimeTv = calculateWalkingTimeTv;
    this.imagesRl = imagesRl;
    this.mapTv = mapTv;
    this.nplItemMomentPhotos = nplItemMomentPhotos;
    this.readAgreementAll = readAgreementAll;
    this.readAgreementIv = readAgreementIv;
    this.readAgreementLine = readAgreementLine;
    this.readAgreementLl = readAgreementLl;
    this.refresh = refresh;
    this.taskAddressTv = taskAddressTv;
    this.taskCommitTv = taskCommitTv;
    this.taskDescTv = taskDescTv;
    this.taskJoinLl = taskJoinLl;
    this.taskJoinNumTv = taskJoinNumTv;
    this.taskNameTv = taskNameTv;
    this.taskPriceTv = taskPriceTv;
    this.taskStartTimeTv = taskStartTimeTv;
    this.taskStateTv = taskStateTv;
    this.telTv = telTv;
    this.userAvatar = userAvatar;
    this.userNameTv = userNameTv;
    this.userSexIv = userSexIv;
    this.xianzhiTv = xianzhiTv;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which holds because bind casts the root
   * to that type before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout attributes on the XML root that need a
   * container are not applied; use the three-argument form when a parent is available.
   */
  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; with true and a null parent, the
   * addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false here, so a non-null parent only supplies layout
    // parameters for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_task_details, parent, false);
    if (attachToParent) {
      // Adding before bind runs means that if bind then throws for a missing view, the root has
      // already been placed in parent and stays there.
      parent.addView(root);
    }
    // The same lookup path is used whether the tree was inflated here or supplied by the caller.
    return bind(root);
  }

  /**
   * Resolves every required child under rootView; rootView must itself be a LinearLayout, or the
   * cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityTaskDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // The block ends in a return, so control only leaves it early through a break from a failed
    // lookup, which lands on the exception below.
    missingId: {
      // Each step assigns id before its lookup; for example, if add_time_tv is found but
      // avatar_image_more is not, id equals R.id.avatar_image_more when the break runs and that
      // name ends up in the message.
      id = R.id.add_time_tv;
      // findChildViewById searches below rootView and returns null rather than throwing when
      // nothing matches, which is why each result is checked.
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.avatar_image_more;
      TextView avatarImageMore = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageMore == null) {
        break missingId;
      }

      id = R.id.avatar_image_rc;
      RecyclerView avatarImageRc = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageRc == null) {
        break missingId;
      }

      id = R.id.calculate_walking_time_tv;
      TextView calculateWalkingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (calculateWalkingTimeTv == null) {
        break missingId;
      }

      id = R.id.images_rl;
      RelativeLayout imagesRl = ViewBindings.findChildViewById(rootView, id);
      if (imagesRl == null) {
        break missingId;
      }

      id = R.id.map_tv;
      TextView mapTv = ViewBindings.findChildViewById(rootView, id);
      if (mapTv == null) {
        break missingId;
      }

      id = R.id.npl_item_moment_photos;
      // The found view must be of the declared type; a view with this ID but another class fails
      // with ClassCastException at this assignment instead of taking the missing-view path.
      BGANinePhotoLayout2 nplItemMomentPhotos = ViewBindings.findChildViewById(rootView, id);
      if (nplItemMomentPhotos == null) {
        break missingId;
      }

      id = R.id.read_agreement_all;
      LinearLayout readAgreementAll = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementAll == null) {
        break missingId;
      }

      id = R.id.read_agreement_iv;
      ImageView readAgreementIv = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementIv == null) {
        break missingId;
      }

      id = R.id.read_agreement_line;
      TextView readAgreementLine = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementLine == null) {
        break missingId;
      }

      id = R.id.read_agreement_ll;
      LinearLayout readAgreementLl = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementLl == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.task_address_tv;
      TextView taskAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (taskAddressTv == null) {
        break missingId;
      }

      id = R.id.task_commit_tv;
      TextView taskCommitTv = ViewBindings.findChildViewById(rootView, id);
      if (taskCommitTv == null) {
        break missingId;
      }

      id = R.id.task_desc_tv;
      TextView taskDescTv = ViewBindings.findChildViewById(rootView, id);
      if (taskDescTv == null) {
        break missingId;
      }

      id = R.id.task_join_ll;
      LinearLayout taskJoinLl = ViewBindings.findChildViewById(rootView, id);
      if (taskJoinLl == null) {
        break missingId;
      }

      id = R.id.task_join_num_tv;
      TextView taskJoinNumTv = ViewBindings.findChildViewById(rootView, id);
      if (taskJoinNumTv == null) {
        break missingId;
      }

      id = R.id.task_name_tv;
      TextView taskNameTv = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTv == null) {
        break missingId;
      }

      id = R.id.task_price_tv;
      TextView taskPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (taskPriceTv == null) {
        break missingId;
      }

      id = R.id.task_start_time_tv;
      TextView taskStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (taskStartTimeTv == null) {
        break missingId;
      }

      id = R.id.task_state_tv;
      TextView taskStateTv = ViewBindings.findChildViewById(rootView, id);
      if (taskStateTv == null) {
        break missingId;
      }

      id = R.id.tel_tv;
      TextView telTv = ViewBindings.findChildViewById(rootView, id);
      if (telTv == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_sex_iv;
      ImageView userSexIv = ViewBindings.findChildViewById(rootView, id);
      if (userSexIv == null) {
        break missingId;
      }

      // Last lookup; getting past this check means no required view was absent.
      id = R.id.xianzhi_tv;
      TextView xianzhiTv = ViewBindings.findChildViewById(rootView, id);
      if (xianzhiTv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly; many neighbours share
      // the type TextView, so a swap would still compile but bind the wrong views.
      return new ActivityTaskDetailsBinding((LinearLayout) rootView, addTimeTv, avatarImageMore,
          avatarImageRc, calculateWalkingTimeTv, imagesRl, mapTv, nplItemMomentPhotos,
          readAgreementAll, readAgreementIv, readAgreementLine, readAgreementLl, refresh,
          taskAddressTv, taskCommitTv, taskDescTv, taskJoinLl, taskJoinNumTv, taskNameTv,
          taskPriceTv, taskStartTimeTv, taskStateTv, telTv, userAvatar, userNameTv, userSexIv,
          xianzhiTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message names
    // the missing view; it runs only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
