/*
 * Binds the activity_business_main layout, which holds four radio buttons, the radio group, a
 * frame container and the tab bar layout. Both inflate methods produce the view tree and pass it
 * to bind; bind can also be used on a tree that was inflated elsewhere. bind looks up the seven
 * views one after another, builds the binding only when every lookup succeeds, and otherwise
 * throws with the name of the first id it could not find. No nested bindings are involved, so
 * every field refers directly to a view in this layout.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;

public final class ActivityBusinessMainBinding implements ViewBinding {
  /**
   * Only readable through getRoot; typed LinearLayout because bind casts the root view to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton businessTab01;

  @NonNull
  public final RadioButton businessTab02;

  @NonNull
  public final RadioButton businessTab03;

  @NonNull
  public final RadioButton businessTab04;

  @NonNull
  public final FrameLayout diandianFragment;

  @NonNull
  public final RadioGroup diandianTab;

  @NonNull
  public final LinearLayout diandianTabLayout;

  private ActivityBusinessMainBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton businessTab01, @NonNull RadioButton businessTab02,
      @NonNull RadioButton businessTab03, @NonNull RadioButton businessTab04,
      @NonNull FrameLayout diandianFragment, @NonNull RadioGroup diandianTab,
      @NonNull LinearLayout diandianTabLayout) {
    this.rootView = rootView;
    this.businessTab01 = businessTab01;
    this.businessTab02 = businessTab02;
    this.businessTab03 = businessTab03;
    this.businessTab04 = businessTab04;
    this.diandianFragment = diandianFragment;
    this.diandianTab = diandianTab;
    this.diandianTabLayout = diandianTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching turned off; the parent only shapes the root's layout params,
    // and the explicit addView below is what actually attaches.
    View root = inflater.inflate(R.layout.activity_business_main, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required whenever attaching
    // is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The four tab buttons are checked first, then the container and the group; if
      // business_tab_03 and diandian_tab are both absent, the message names business_tab_03.
      id = R.id.business_tab_01;
      RadioButton businessTab01 = ViewBindings.findChildViewById(rootView, id);
      if (businessTab01 == null) {
        break missingId;
      }

      id = R.id.business_tab_02;
      RadioButton businessTab02 = ViewBindings.findChildViewById(rootView, id);
      if (businessTab02 == null) {
        break missingId;
      }

      id = R.id.business_tab_03;
      RadioButton businessTab03 = ViewBindings.findChildViewById(rootView, id);
      if (businessTab03 == null) {
        break missingId;
      }

      id = R.id.business_tab_04;
      RadioButton businessTab04 = ViewBindings.findChildViewById(rootView, id);
      if (businessTab04 == null) {
        break missingId;
      }

      id = R.id.diandian_fragment;
      FrameLayout diandianFragment = ViewBindings.findChildViewById(rootView, id);
      if (diandianFragment == null) {
        break missingId;
      }

      id = R.id.diandian_tab;
      RadioGroup diandianTab = ViewBindings.findChildViewById(rootView, id);
      if (diandianTab == null) {
        break missingId;
      }

      id = R.id.diandian_tab_layout;
      LinearLayout diandianTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (diandianTabLayout == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws a ClassCastException here
      // instead of the missing-view message.
      return new ActivityBusinessMainBinding((LinearLayout) rootView, businessTab01, businessTab02,
          businessTab03, businessTab04, diandianFragment, diandianTab, diandianTabLayout);
    }
    // The id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
