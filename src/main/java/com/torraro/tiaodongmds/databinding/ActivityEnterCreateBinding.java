/*
 * Holds the inflated activity_enter_create tree and exposes its eleven required child views as
 * final fields, so callers do not need repeated findViewById calls. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and calls the private constructor only
 * after all of them are found, so an instance never holds a null field. getRoot hands back the
 * RelativeLayout that bind received, so callers reach the whole tree and its named children
 * through one object.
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
import com.torraro.tiaodongmds.view.ClearWriteEditText;

public final class ActivityEnterCreateBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearWriteEditText applyContextMs;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView enterCommitTv;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final ScrollView promptSc;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final ScrollView ruleSc;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final LinearLayout spaceDescLl;

  @NonNull
  public final ClearWriteEditText spaceNameCt;

  @NonNull
  public final TextView tvNums;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null before this runs.
   */
  private ActivityEnterCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearWriteEditText applyContextMs, @NonNull TextView descTv,
      @NonNull TextView enterCommitTv, @NonNull ImageView ivLoginBg, @NonNull ScrollView promptSc,
      @NonNull TextView promptTv, @NonNull ScrollView ruleSc, @NonNull TextView ruleTv,
      @NonNull LinearLayout spaceDescLl, @NonNull ClearWriteEditText spaceNameCt,
      @NonNull TextView tvNums) {
    this.rootView = rootView;
    this.applyContextMs = applyContextMs;
    this.descTv = descTv;
    this.enterCommitTv = enterCommitTv;
    this.ivLoginBg = ivLoginBg;
    this.promptSc = promptSc;
    this.promptTv = promptTv;
    this.ruleSc = ruleSc;
    this.ruleTv = ruleTv;
    this.spaceDescLl = spaceDescLl;
    this.spaceNameCt = spaceNameCt;
    this.tvNums = tvNums;
  }

  /**
   * Returns the same view that was passed to bind, already narrowed to RelativeLayout by the cast
   * made there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere until the caller places it.
   */
  @NonNull
  public static ActivityEnterCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are built for that container;
   * the inflater is always told not to attach. If attachToParent is true and parent is null,
   * addView throws NullPointerException.
   */
  @NonNull
  public static ActivityEnterCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enter_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the manual attach, so a layout missing a required child leaves the root
    // already added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout. Otherwise the final cast throws
   * ClassCastException, even after every lookup has succeeded.
   */
  @NonNull
  public static ActivityEnterCreateBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block and skips the constructor. At that point id still
    // holds the id that was not found, because each assignment comes just before its own lookup.
    missingId: {
      id = R.id.apply_context_ms;
      ClearWriteEditText applyContextMs = ViewBindings.findChildViewById(rootView, id);
      if (applyContextMs == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.enter_commit_tv;
      TextView enterCommitTv = ViewBindings.findChildViewById(rootView, id);
      if (enterCommitTv == null) {
        break missingId;
      }

      id = R.id.iv_login_bg;
      ImageView ivLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBg == null) {
        break missingId;
      }

      id = R.id.prompt_sc;
      ScrollView promptSc = ViewBindings.findChildViewById(rootView, id);
      if (promptSc == null) {
        break missingId;
      }

      id = R.id.prompt_tv;
      TextView promptTv = ViewBindings.findChildViewById(rootView, id);
      if (promptTv == null) {
        break missingId;
      }

      id = R.id.rule_sc;
      ScrollView ruleSc = ViewBindings.findChildViewById(rootView, id);
      if (ruleSc == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.space_desc_ll;
      LinearLayout spaceDescLl = ViewBindings.findChildViewById(rootView, id);
      if (spaceDescLl == null) {
        break missingId;
      }

      id = R.id.space_name_ct;
      ClearWriteEditText spaceNameCt = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameCt == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      return new ActivityEnterCreateBinding((RelativeLayout) rootView, applyContextMs, descTv,
          enterCommitTv, ivLoginBg, promptSc, promptTv, ruleSc, ruleTv, spaceDescLl, spaceNameCt,
          tvNums);
    }
    // getResourceName turns the int into the full package:type/entry name, so the error names the
    // view rather than a raw number. For example, if desc_tv is absent, id was last set to
    // R.id.desc_tv and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
