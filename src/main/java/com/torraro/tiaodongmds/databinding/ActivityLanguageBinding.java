/*
 * Maps the activity_language layout, whose root is a TwinklingRefreshLayout, onto typed final
 * fields so screens reach its views without repeated lookups. Either inflate overload inflates the
 * layout and passes the root to bind, or a caller hands bind a view that is already inflated. bind
 * finds six child views by id and passes them with the root to the private constructor. The
 * instance holds no other state, and its refresh field and getRoot return the same root object.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final TwinklingRefreshLayout rootView;

  @NonNull
  public final ImageView languageCnIv;

  @NonNull
  public final LinearLayout languageCnLl;

  @NonNull
  public final ImageView languageEnIv;

  @NonNull
  public final LinearLayout languageEnLl;

  @NonNull
  public final ImageView languageJaJp;

  @NonNull
  public final LinearLayout languageJpLl;

  /**
   * Unlike the other fields, this one is not found by id: bind fills it with the root itself,
   * cast, so it and getRoot always refer to one view.
   */
  @NonNull
  public final TwinklingRefreshLayout refresh;

  private ActivityLanguageBinding(@NonNull TwinklingRefreshLayout rootView,
      @NonNull ImageView languageCnIv, @NonNull LinearLayout languageCnLl,
      @NonNull ImageView languageEnIv, @NonNull LinearLayout languageEnLl,
      @NonNull ImageView languageJaJp, @NonNull LinearLayout languageJpLl,
      @NonNull TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.languageCnIv = languageCnIv;
    this.languageCnLl = languageCnLl;
    this.languageEnIv = languageEnIv;
    this.languageEnLl = languageEnLl;
    this.languageJaJp = languageJaJp;
    this.languageJpLl = languageJpLl;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public TwinklingRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root takes no layout parameters from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters, and
    // addView below attaches on request. A true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and each stores its id first. If both language_cn_iv and
    // language_en_iv are absent, the error names language_cn_iv, the first one checked.
    missingId: {
      id = R.id.language_cn_iv;
      ImageView languageCnIv = ViewBindings.findChildViewById(rootView, id);
      if (languageCnIv == null) {
        break missingId;
      }

      id = R.id.language_cn_ll;
      LinearLayout languageCnLl = ViewBindings.findChildViewById(rootView, id);
      if (languageCnLl == null) {
        break missingId;
      }

      id = R.id.language_en_iv;
      ImageView languageEnIv = ViewBindings.findChildViewById(rootView, id);
      if (languageEnIv == null) {
        break missingId;
      }

      id = R.id.language_en_ll;
      LinearLayout languageEnLl = ViewBindings.findChildViewById(rootView, id);
      if (languageEnLl == null) {
        break missingId;
      }

      id = R.id.language_ja_jp;
      ImageView languageJaJp = ViewBindings.findChildViewById(rootView, id);
      if (languageJaJp == null) {
        break missingId;
      }

      id = R.id.language_jp_ll;
      LinearLayout languageJpLl = ViewBindings.findChildViewById(rootView, id);
      if (languageJpLl == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a TwinklingRefreshLayout throws
      // ClassCastException here instead of the missing-view error below.
      TwinklingRefreshLayout refresh = (TwinklingRefreshLayout) rootView;

      return new ActivityLanguageBinding((TwinklingRefreshLayout) rootView, languageCnIv,
          languageCnLl, languageEnIv, languageEnLl, languageJaJp, languageJpLl, refresh);
    }
    // Reached only through a break; the numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
