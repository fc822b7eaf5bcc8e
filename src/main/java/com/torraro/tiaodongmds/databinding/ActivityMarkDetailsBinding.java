/*
 * Holds typed references to the views of the activity_mark_details layout that carry the ids
 * listed here, so callers read fields instead of searching the tree. Callers either inflate the
 * layout through one of the inflate overloads or pass an already inflated tree to bind. Both paths
 * end in bind, which resolves all twenty-eight child views in a fixed order and only then calls
 * the private constructor. If any lookup returns null, no binding is built and bind throws, naming
 * the first id that was not found. The root must itself be a LinearLayout, because bind casts it
 * before construction.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.MyLLAddViewOnLayoutView;
import com.torraro.tiaodongmds.view.RoundedImageView;
import com.torraro.tiaodongmds.view.marqueue.MarqueeHTextView;
import com.torraro.tiaodongmds.view.photopicker.widget.BGANinePhotoLayout2;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityMarkDetailsBinding implements ViewBinding {
  /**
   * The top-level view of the bound tree. It is kept private and exposed only through getRoot,
   * which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContentLl;

  @NonNull
  public final MarqueeHTextView adContentTv;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final TextView commentCountTv;

  /**
   * This field uses the app's own view type. bind asks findChildViewById for exactly this type, so
   * the view with id comment_item_ll must be an instance of it, or the assignment fails with a
   * ClassCastException instead of yielding null.
   */
  @NonNull
  public final MyLLAddViewOnLayoutView commentItemLl;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TextView constellationTv;

  @NonNull
  public final TextView contextTv;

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
  public final LinearLayout groupSendMsgLl;

  @NonNull
  public final LinearLayout groupSendMsgLl2;

  @NonNull
  public final RelativeLayout imagesRl;

  @NonNull
  public final LinearLayout metauMoreiconLl;

  @NonNull
  public final BGANinePhotoLayout2 nplItemMomentPhotos;

  @NonNull
  public final LinearLayout personInfoLl;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final LinearLayout rewardLl;

  @NonNull
  public final ScrollView scrollViewMoments;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final TextView spaceNameTv;

  /**
   * The constructor is private, so bind is the only way to get an instance. It only stores views
   * that bind has already checked against null, so every public field is non-null once an object
   * exists.
   */
  private ActivityMarkDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContentLl, @NonNull MarqueeHTextView adContentTv,
      @NonNull TextView addTimeTv, @NonNull TextView commentCountTv,
      @NonNull MyLLAddViewOnLayoutView commentItemLl, @NonNull LinearLayout commentLl,
      @NonNull TextView commitTv, @NonNull TextView constellationTv, @NonNull TextView contextTv,
      @NonNull ImageView dynamicAdTv, @NonNull RoundedImageView dynamicAvatarIv,
      @NonNull TextView dynamicComment, @NonNull TextView dynamicGift,
      @NonNull TextView dynamicNameTv, @NonNull LinearLayout dynamicNoLl,
      @NonNull TextView dynamicNoTv, @NonNull LinearLayout giftZsLl,
      @NonNull LinearLayout groupSendMsgLl, @NonNull LinearLayout groupSendMsgLl2,
      @NonNull RelativeLayout imagesRl, @NonNull LinearLayout metauMoreiconLl,
      @NonNull BGANinePhotoLayout2 nplItemMomentPhotos, @NonNull LinearLayout personInfoLl,
      @NonNull TwinklingRefreshLayout refresh, @NonNull LinearLayout rewardLl,
      @NonNull ScrollView scrollViewMoments, @NonNull ImageView sexIv,
      @NonNull TextView spaceNameTv) {
    this.rootView = rootView;
    this.adContentLl = adContentLl;
    this.adContentTv = adContentTv;
    this.addTimeTv = addTimeTv;
    this.commentCountTv = commentCountTv;
    this.commentItemLl = commentItemLl;
    this.commentLl = commentLl;
    this.commitTv = commitTv;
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
    this.groupSendMsgLl = groupSendMsgLl;
    this.groupSendMsgLl2 = groupSendMsgLl2;
    this.imagesRl = imagesRl;
    this.metauMoreiconLl = metauMoreiconLl;
    this.nplItemMomentPhotos = nplItemMomentPhotos;
    this.personInfoLl = personInfoLl;
    this.refresh = refresh;
    this.rewardLl = rewardLl;
    this.scrollViewMoments = scrollViewMoments;
    this.sexIv = sexIv;
    this.spaceNameTv = spaceNameTv;
  }

  /**
   * This overrides the ViewBinding method with the narrower LinearLayout return type. It returns
   * the same view that was given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent and no attachment means the layout params of the XML root are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityMarkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent is used only to build layout params
    // for the root. The explicit addView below does the attaching, and this call returns the new
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_mark_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through the same checks as any other view, so a layout that lacks any
    // bound id makes this call throw.
    return bind(root);
  }

  /**
   * bind works on any view tree whose root is a LinearLayout containing these ids, including trees
   * inflated elsewhere. Each step writes its id into id before searching, so when the labeled
   * block is left early the variable still names the view that was not found.
   */
  @NonNull
  public static ActivityMarkDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block, skips the constructor and falls through to the error path. The
    // block can't complete normally, because it ends in a return.
    missingId: {
      id = R.id.ad_content_ll;
      // findChildViewById searches below rootView and returns null when nothing matches. The
      // result is cast to the declared local type, so a view of another class under this id fails
      // with a ClassCastException rather than a null.
      LinearLayout adContentLl = ViewBindings.findChildViewById(rootView, id);
      if (adContentLl == null) {
        break missingId;
      }

      // Example: if ad_content_ll is found but ad_content_tv is not, id holds R.id.ad_content_tv
      // at the break. That is the name reported, and the later ids are never checked.
      id = R.id.ad_content_tv;
      MarqueeHTextView adContentTv = ViewBindings.findChildViewById(rootView, id);
      if (adContentTv == null) {
        break missingId;
      }

      id = R.id.add_time_tv;
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.comment_count_tv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.comment_item_ll;
      MyLLAddViewOnLayoutView commentItemLl = ViewBindings.findChildViewById(rootView, id);
      if (commentItemLl == null) {
        break missingId;
      }

      id = R.id.comment_ll;
      LinearLayout commentLl = ViewBindings.findChildViewById(rootView, id);
      if (commentLl == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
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

      id = R.id.group_send_msg_ll;
      LinearLayout groupSendMsgLl = ViewBindings.findChildViewById(rootView, id);
      if (groupSendMsgLl == null) {
        break missingId;
      }

      id = R.id.group_send_msg_ll2;
      LinearLayout groupSendMsgLl2 = ViewBindings.findChildViewById(rootView, id);
      if (groupSendMsgLl2 == null) {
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

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.reward_ll;
      LinearLayout rewardLl = ViewBindings.findChildViewById(rootView, id);
      if (rewardLl == null) {
        break missingId;
      }

      id = R.id.scrollView_moments;
      ScrollView scrollViewMoments = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMoments == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      ImageView sexIv = ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      id = R.id.space_name_tv;
      TextView spaceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameTv == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout. Otherwise bind fails with a
      // ClassCastException even after every lookup has succeeded.
      return new ActivityMarkDetailsBinding((LinearLayout) rootView, adContentLl, adContentTv,
          addTimeTv, commentCountTv, commentItemLl, commentLl, commitTv, constellationTv, contextTv,
          dynamicAdTv, dynamicAvatarIv, dynamicComment, dynamicGift, dynamicNameTv, dynamicNoLl,
          dynamicNoTv, giftZsLl, groupSendMsgLl, groupSendMsgLl2, imagesRl, metauMoreiconLl,
          nplItemMomentPhotos, personInfoLl, refresh, rewardLl, scrollViewMoments, sexIv,
          spaceNameTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message. It throws Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown whichever id is absent, so callers see one exception type.
    // The message is the fixed prefix joined with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
