/*
 * Binds the account-settings layout to sixteen typed view fields. These cover the account text,
 * the birthday, sex, avatar, uuid and VIP rows, the two forget-password rows, the refresh layout
 * and the exit_tv image. Both inflate overloads load the layout and hand its root to bind. bind
 * looks up each view by ID in a fixed order and builds the holder only when every one is present.
 * A missing view ends binding with a NullPointerException naming its resource, so the layout and
 * these fields must agree.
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

public final class ActivityAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final LinearLayout birthdayLl;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final ImageView exitTv;

  @NonNull
  public final LinearLayout forgetPasswordLl;

  @NonNull
  public final LinearLayout forgetPayPwdLl;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final LinearLayout sexLl;

  @NonNull
  public final TextView sexTv;

  /**
   * Typed as the app's own RoundedImageView, so the layout must declare user_avatar with that
   * class. A different class would fail with ClassCastException when bind assigns it.
   */
  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final RelativeLayout userAvatarRl;

  @NonNull
  public final LinearLayout uuidCopyLl;

  @NonNull
  public final TextView uuidTv;

  @NonNull
  public final ImageView vipAvatarIv;

  @NonNull
  public final TextView vipExpireTv;

  @NonNull
  public final LinearLayout vipUpLl;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAccountSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountTv, @NonNull LinearLayout birthdayLl, @NonNull TextView birthdayTv,
      @NonNull ImageView exitTv, @NonNull LinearLayout forgetPasswordLl,
      @NonNull LinearLayout forgetPayPwdLl, @NonNull TwinklingRefreshLayout refresh,
      @NonNull LinearLayout sexLl, @NonNull TextView sexTv, @NonNull RoundedImageView userAvatar,
      @NonNull RelativeLayout userAvatarRl, @NonNull LinearLayout uuidCopyLl,
      @NonNull TextView uuidTv, @NonNull ImageView vipAvatarIv, @NonNull TextView vipExpireTv,
      @NonNull LinearLayout vipUpLl) {
    this.rootView = rootView;
    this.accountTv = accountTv;
    this.birthdayLl = birthdayLl;
    this.birthdayTv = birthdayTv;
    this.exitTv = exitTv;
    this.forgetPasswordLl = forgetPasswordLl;
    this.forgetPayPwdLl = forgetPayPwdLl;
    this.refresh = refresh;
    this.sexLl = sexLl;
    this.sexTv = sexTv;
    this.userAvatar = userAvatar;
    this.userAvatarRl = userAvatarRl;
    this.uuidCopyLl = uuidCopyLl;
    this.uuidTv = uuidTv;
    this.vipAvatarIv = vipAvatarIv;
    this.vipExpireTv = vipExpireTv;
    this.vipUpLl = vipUpLl;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps root as the layout's own top
    // view, which bind needs. If attachToParent is true with a null parent, the call to addView
    // throws.
    View root = inflater.inflate(R.layout.activity_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id first, so breaking out leaves id naming the first absent
    // view. For example, with birthday_tv missing, account_tv and birthday_ll resolve, id becomes
    // R.id.birthday_tv, and the code after the block reports it.
    missingId: {
      // Lookups follow the field names in alphabetical order, which decides which ID is reported
      // when several views are missing.
      id = R.id.account_tv;
      TextView accountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.birthday_ll;
      LinearLayout birthdayLl = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLl == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.exit_tv;
      ImageView exitTv = ViewBindings.findChildViewById(rootView, id);
      if (exitTv == null) {
        break missingId;
      }

      id = R.id.forget_password_ll;
      LinearLayout forgetPasswordLl = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordLl == null) {
        break missingId;
      }

      id = R.id.forget_pay_pwd_ll;
      LinearLayout forgetPayPwdLl = ViewBindings.findChildViewById(rootView, id);
      if (forgetPayPwdLl == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.sex_ll;
      LinearLayout sexLl = ViewBindings.findChildViewById(rootView, id);
      if (sexLl == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = ViewBindings.findChildViewById(rootView, id);
      if (sexTv == null) {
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

      id = R.id.uuid_copy_ll;
      LinearLayout uuidCopyLl = ViewBindings.findChildViewById(rootView, id);
      if (uuidCopyLl == null) {
        break missingId;
      }

      id = R.id.uuid_tv;
      TextView uuidTv = ViewBindings.findChildViewById(rootView, id);
      if (uuidTv == null) {
        break missingId;
      }

      id = R.id.vip_avatar_iv;
      ImageView vipAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (vipAvatarIv == null) {
        break missingId;
      }

      id = R.id.vip_expire_tv;
      TextView vipExpireTv = ViewBindings.findChildViewById(rootView, id);
      if (vipExpireTv == null) {
        break missingId;
      }

      id = R.id.vip_up_ll;
      LinearLayout vipUpLl = ViewBindings.findChildViewById(rootView, id);
      if (vipUpLl == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. rootView must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ActivityAccountSettingsBinding((LinearLayout) rootView, accountTv, birthdayLl,
          birthdayTv, exitTv, forgetPasswordLl, forgetPayPwdLl, refresh, sexLl, sexTv, userAvatar,
          userAvatarRl, uuidCopyLl, uuidTv, vipAvatarIv, vipExpireTv, vipUpLl);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
