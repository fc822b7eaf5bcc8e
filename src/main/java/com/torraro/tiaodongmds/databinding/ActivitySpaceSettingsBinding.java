/*
 * Binds the activity_space_settings layout, holding twenty child views as typed fields under a
 * LinearLayout root. Four ImageView and LinearLayout pairs share an allow_ prefix, and
 * LinearLayout and TextView pairs exist for the coin_ad, coin_enter, description and spacename
 * ids. Callers get an instance from either inflate overload or from bind on an existing root, and
 * bind is the only place the constructor is used. bind resolves all twenty ids in turn and either
 * returns a binding holding every one or throws naming the first absent id.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * All fields are final and set once, so a binding stays tied to the root it was built from.
 * Binding a different root needs a new call to bind.
 */
public final class ActivitySpaceSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allowArticleIv;

  @NonNull
  public final LinearLayout allowArticleLl;

  @NonNull
  public final ImageView allowCommentIv;

  @NonNull
  public final LinearLayout allowCommentLl;

  @NonNull
  public final ImageView allowCrossIv;

  @NonNull
  public final LinearLayout allowCrossLl;

  @NonNull
  public final ImageView allowPublicIv;

  @NonNull
  public final LinearLayout allowPublicLl;

  /**
   * Unlike the allow_ pairs above, this LinearLayout has no ImageView partner in this binding.
   */
  @NonNull
  public final LinearLayout allowPublicWhiteLl;

  @NonNull
  public final LinearLayout coinAdLl;

  @NonNull
  public final TextView coinAdTv;

  @NonNull
  public final LinearLayout coinEnterLl;

  @NonNull
  public final TextView coinEnterTv;

  @NonNull
  public final TextView delSpaceTv;

  @NonNull
  public final LinearLayout descriptionLl;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView spaceWhiteNumTv;

  @NonNull
  public final LinearLayout spacenameLl;

  @NonNull
  public final TextView spacenameTv;

  /**
   * Takes twenty-one arguments, many of the same type. Swapping two LinearLayout or TextView
   * arguments still compiles but wires fields to the wrong views, so the order here must match the
   * call in bind exactly.
   */
  private ActivitySpaceSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView allowArticleIv, @NonNull LinearLayout allowArticleLl,
      @NonNull ImageView allowCommentIv, @NonNull LinearLayout allowCommentLl,
      @NonNull ImageView allowCrossIv, @NonNull LinearLayout allowCrossLl,
      @NonNull ImageView allowPublicIv, @NonNull LinearLayout allowPublicLl,
      @NonNull LinearLayout allowPublicWhiteLl, @NonNull LinearLayout coinAdLl,
      @NonNull TextView coinAdTv, @NonNull LinearLayout coinEnterLl,
      @NonNull TextView coinEnterTv, @NonNull TextView delSpaceTv,
      @NonNull LinearLayout descriptionLl, @NonNull TextView descriptionTv,
      @NonNull TwinklingRefreshLayout refresh, @NonNull TextView spaceWhiteNumTv,
      @NonNull LinearLayout spacenameLl, @NonNull TextView spacenameTv) {
    this.rootView = rootView;
    this.allowArticleIv = allowArticleIv;
    this.allowArticleLl = allowArticleLl;
    this.allowCommentIv = allowCommentIv;
    this.allowCommentLl = allowCommentLl;
    this.allowCrossIv = allowCrossIv;
    this.allowCrossLl = allowCrossLl;
    this.allowPublicIv = allowPublicIv;
    this.allowPublicLl = allowPublicLl;
    this.allowPublicWhiteLl = allowPublicWhiteLl;
    this.coinAdLl = coinAdLl;
    this.coinAdTv = coinAdTv;
    this.coinEnterLl = coinEnterLl;
    this.coinEnterTv = coinEnterTv;
    this.delSpaceTv = delSpaceTv;
    this.descriptionLl = descriptionLl;
    this.descriptionTv = descriptionTv;
    this.refresh = refresh;
    this.spaceWhiteNumTv = spaceWhiteNumTv;
    this.spacenameLl = spacenameLl;
    this.spacenameTv = spacenameTv;
  }

  /**
   * Narrows the root type so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done separately below, so
    // bind always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.activity_space_settings, parent, false);
    // A non-null parent is required when this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The ids are checked in alphabetical order of their names, so when several views are missing
    // only the alphabetically first is reported. For example, if only spacename_tv is absent,
    // nineteen lookups succeed before the last one breaks out.
    missingId: {
      id = R.id.allow_article_iv;
      ImageView allowArticleIv = ViewBindings.findChildViewById(rootView, id);
      if (allowArticleIv == null) {
        break missingId;
      }

      id = R.id.allow_article_ll;
      LinearLayout allowArticleLl = ViewBindings.findChildViewById(rootView, id);
      if (allowArticleLl == null) {
        break missingId;
      }

      id = R.id.allow_comment_iv;
      ImageView allowCommentIv = ViewBindings.findChildViewById(rootView, id);
      if (allowCommentIv == null) {
        break missingId;
      }

      id = R.id.allow_comment_ll;
      LinearLayout allowCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (allowCommentLl == null) {
        break missingId;
      }

      id = R.id.allow_cross_iv;
      ImageView allowCrossIv = ViewBindings.findChildViewById(rootView, id);
      if (allowCrossIv == null) {
        break missingId;
      }

      id = R.id.allow_cross_ll;
      LinearLayout allowCrossLl = ViewBindings.findChildViewById(rootView, id);
      if (allowCrossLl == null) {
        break missingId;
      }

      id = R.id.allow_public_iv;
      ImageView allowPublicIv = ViewBindings.findChildViewById(rootView, id);
      if (allowPublicIv == null) {
        break missingId;
      }

      id = R.id.allow_public_ll;
      LinearLayout allowPublicLl = ViewBindings.findChildViewById(rootView, id);
      if (allowPublicLl == null) {
        break missingId;
      }

      id = R.id.allow_public_white_ll;
      LinearLayout allowPublicWhiteLl = ViewBindings.findChildViewById(rootView, id);
      if (allowPublicWhiteLl == null) {
        break missingId;
      }

      id = R.id.coin_ad_ll;
      LinearLayout coinAdLl = ViewBindings.findChildViewById(rootView, id);
      if (coinAdLl == null) {
        break missingId;
      }

      id = R.id.coin_ad_tv;
      TextView coinAdTv = ViewBindings.findChildViewById(rootView, id);
      if (coinAdTv == null) {
        break missingId;
      }

      id = R.id.coin_enter_ll;
      LinearLayout coinEnterLl = ViewBindings.findChildViewById(rootView, id);
      if (coinEnterLl == null) {
        break missingId;
      }

      id = R.id.coin_enter_tv;
      TextView coinEnterTv = ViewBindings.findChildViewById(rootView, id);
      if (coinEnterTv == null) {
        break missingId;
      }

      id = R.id.del_space_tv;
      TextView delSpaceTv = ViewBindings.findChildViewById(rootView, id);
      if (delSpaceTv == null) {
        break missingId;
      }

      id = R.id.description_ll;
      LinearLayout descriptionLl = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLl == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      // The lookup searches only beneath this root, so another layout using the same refresh name
      // does not interfere with it.
      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.space_white_num_tv;
      TextView spaceWhiteNumTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceWhiteNumTv == null) {
        break missingId;
      }

      id = R.id.spacename_ll;
      LinearLayout spacenameLl = ViewBindings.findChildViewById(rootView, id);
      if (spacenameLl == null) {
        break missingId;
      }

      id = R.id.spacename_tv;
      TextView spacenameTv = ViewBindings.findChildViewById(rootView, id);
      if (spacenameTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is also the lookup order above.
      // Each one is known to be non-null at this point.
      return new ActivitySpaceSettingsBinding((LinearLayout) rootView, allowArticleIv,
          allowArticleLl, allowCommentIv, allowCommentLl, allowCrossIv, allowCrossLl, allowPublicIv,
          allowPublicLl, allowPublicWhiteLl, coinAdLl, coinAdTv, coinEnterLl, coinEnterTv, delSpaceTv,
          descriptionLl, descriptionTv, refresh, spaceWhiteNumTv, spacenameLl, spacenameTv);
    }
    // Reached only through a break, since the block ends in a return. At this point id names the
    // missing view, and the message appends its package:type/entry resource name to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
