/*
 * Gives typed access to the fifteen views of the activity_vip_center layout, for example the text
 * views, the ClearWriteEditText input, the RoundedImageView and the refresh layout. The inflate
 * overloads build the tree and hand its root to bind. bind looks up every child by id in a fixed
 * order and stops at the first one that is absent. Once built, the holder's fields stay fixed, so
 * callers can keep it for the life of the screen and reach each view without further searches.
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
import com.torraro.tiaodongmds.view.ClearWriteEditText;
import com.torraro.tiaodongmds.view.RoundedImageView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityVipCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaTv1;

  @NonNull
  public final TextView areaTv2;

  @NonNull
  public final TextView buyVipCommit;

  @NonNull
  public final LinearLayout contextLl;

  @NonNull
  public final ClearWriteEditText inputVipNum;

  @NonNull
  public final ImageView isVipIv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final ImageView readAgreementIv;

  @NonNull
  public final TextView readAgreementLine;

  @NonNull
  public final LinearLayout readAgreementLl;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView vipCodeTv;

  @NonNull
  public final TextView vipStatusHelpTv;

  @NonNull
  public final TextView vipStatusTv;

  /**
   * Private, so an instance exists only after bind has found every one of these views.
   */
  private ActivityVipCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv1,
      @NonNull TextView areaTv2, @NonNull TextView buyVipCommit, @NonNull LinearLayout contextLl,
      @NonNull ClearWriteEditText inputVipNum, @NonNull ImageView isVipIv,
      @NonNull TextView mobileTv, @NonNull ImageView readAgreementIv,
      @NonNull TextView readAgreementLine, @NonNull LinearLayout readAgreementLl,
      @NonNull TwinklingRefreshLayout refresh, @NonNull RoundedImageView userAvatar,
      @NonNull TextView vipCodeTv, @NonNull TextView vipStatusHelpTv,
      @NonNull TextView vipStatusTv) {
    this.rootView = rootView;
    this.areaTv1 = areaTv1;
    this.areaTv2 = areaTv2;
    this.buyVipCommit = buyVipCommit;
    this.contextLl = contextLl;
    this.inputVipNum = inputVipNum;
    this.isVipIv = isVipIv;
    this.mobileTv = mobileTv;
    this.readAgreementIv = readAgreementIv;
    this.readAgreementLine = readAgreementLine;
    this.readAgreementLl = readAgreementLl;
    this.refresh = refresh;
    this.userAvatar = userAvatar;
    this.vipCodeTv = vipCodeTv;
    this.vipStatusHelpTv = vipStatusHelpTv;
    this.vipStatusTv = vipStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached tree: the root gets no container's layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when asked, the code below adds the root itself, so root
    // stays the layout's top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // The lookups go in alphabetical order of the field names, so when several views are absent
    // the message names the earliest of them in that order, not every one.
    missingId: {
      id = R.id.area_tv1;
      TextView areaTv1 = ViewBindings.findChildViewById(rootView, id);
      if (areaTv1 == null) {
        break missingId;
      }

      id = R.id.area_tv2;
      TextView areaTv2 = ViewBindings.findChildViewById(rootView, id);
      if (areaTv2 == null) {
        break missingId;
      }

      id = R.id.buy_vip_commit;
      TextView buyVipCommit = ViewBindings.findChildViewById(rootView, id);
      if (buyVipCommit == null) {
        break missingId;
      }

      id = R.id.context_ll;
      LinearLayout contextLl = ViewBindings.findChildViewById(rootView, id);
      if (contextLl == null) {
        break missingId;
      }

      id = R.id.input_vip_num;
      // findChildViewById is generic, so the result is cast to ClassCastException's target type at
      // this assignment: a view with this id that is not a ClearWriteEditText throws here instead
      // of returning null.
      ClearWriteEditText inputVipNum = ViewBindings.findChildViewById(rootView, id);
      if (inputVipNum == null) {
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

      id = R.id.user_avatar;
      // As with the input field, a view with this id of another class fails the cast here rather
      // than being reported as missing.
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.vip_code_tv;
      TextView vipCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (vipCodeTv == null) {
        break missingId;
      }

      id = R.id.vip_status_help_tv;
      TextView vipStatusHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusHelpTv == null) {
        break missingId;
      }

      id = R.id.vip_status_tv;
      TextView vipStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast throws ClassCastException
      // if the bound tree is not topped by a LinearLayout.
      return new ActivityVipCenterBinding((LinearLayout) rootView, areaTv1, areaTv2, buyVipCommit,
          contextLl, inputVipNum, isVipIv, mobileTv, readAgreementIv, readAgreementLine,
          readAgreementLl, refresh, userAvatar, vipCodeTv, vipStatusHelpTv, vipStatusTv);
    }
    // Example: with area_tv1 and area_tv2 present but buy_vip_commit absent, id holds
    // R.id.buy_vip_commit, the remaining twelve lookups are skipped, and that id's qualified
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
