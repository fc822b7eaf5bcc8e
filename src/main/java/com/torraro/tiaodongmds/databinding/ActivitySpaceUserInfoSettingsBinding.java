/*
 * Wraps the inflated activity_space_user_info_settings layout and holds a typed reference to each
 * of its ten id-bearing child views, so callers read fields instead of searching the tree. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up every id in a fixed
 * order and either returns a fully populated instance or throws, naming the first id it could not
 * find. Every field is final and set once by the private constructor, so an instance never holds a
 * null view.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivitySpaceUserInfoSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allowArticleLl;

  @NonNull
  public final ImageView collectSpaceIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout nicekNameLl;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final RelativeLayout userAvatarRl;

  @NonNull
  public final RoundedImageView vipAvatarIv;

  @NonNull
  public final LinearLayout vipUpLl;

  private ActivitySpaceUserInfoSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allowArticleLl, @NonNull ImageView collectSpaceIv,
      @NonNull TextView confirmTv, @NonNull LinearLayout nicekNameLl,
      @NonNull TextView nickNameTv, @NonNull TwinklingRefreshLayout refresh,
      @NonNull RoundedImageView userAvatar, @NonNull RelativeLayout userAvatarRl,
      @NonNull RoundedImageView vipAvatarIv, @NonNull LinearLayout vipUpLl) {
    this.rootView = rootView;
    this.allowArticleLl = allowArticleLl;
    this.collectSpaceIv = collectSpaceIv;
    this.confirmTv = confirmTv;
    this.nicekNameLl = nicekNameLl;
    this.nickNameTv = nickNameTv;
    this.refresh = refresh;
    this.userAvatar = userAvatar;
    this.userAvatarRl = userAvatarRl;
    this.vipAvatarIv = vipAvatarIv;
    this.vipUpLl = vipUpLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceUserInfoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_* sizing attributes are not applied and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceUserInfoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is always false here and done separately below, so inflate returns the layout root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_space_user_info_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceUserInfoSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each findChildViewById, so
    // after a break it still names the view that was missing.
    int id;
    // The labeled block works as a forward jump: any failed lookup breaks out to the error path
    // after the block. Only the path where every view is found reaches the return.
    missingId: {
      id = R.id.allow_article_ll;
      LinearLayout allowArticleLl = ViewBindings.findChildViewById(rootView, id);
      if (allowArticleLl == null) {
        break missingId;
      }

      id = R.id.collect_space_iv;
      ImageView collectSpaceIv = ViewBindings.findChildViewById(rootView, id);
      if (collectSpaceIv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.nicek_name_ll;
      LinearLayout nicekNameLl = ViewBindings.findChildViewById(rootView, id);
      if (nicekNameLl == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar_rl;
      RelativeLayout userAvatarRl = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarRl == null) {
        break missingId;
      }

      id = R.id.vip_avatar_iv;
      RoundedImageView vipAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (vipAvatarIv == null) {
        break missingId;
      }

      id = R.id.vip_up_ll;
      LinearLayout vipUpLl = ViewBindings.findChildViewById(rootView, id);
      if (vipUpLl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type makes this
      // throw ClassCastException.
      return new ActivitySpaceUserInfoSettingsBinding((LinearLayout) rootView, allowArticleLl,
          collectSpaceIv, confirmTv, nicekNameLl, nickNameTv, refresh, userAvatar, userAvatarRl,
          vipAvatarIv, vipUpLl);
    }
    // Example: if nick_name_tv is absent, the earlier lookups succeed and id still holds
    // R.id.nick_name_tv. The message then ends with a name of the form package:id/nick_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
