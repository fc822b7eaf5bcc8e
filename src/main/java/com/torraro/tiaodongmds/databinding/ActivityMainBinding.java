/*
 * Binds the activity_main layout, a LinearLayout root holding a FrameLayout, a RadioGroup, four
 * RadioButtons and a further LinearLayout, to typed fields. Creation goes through inflate, which
 * inflates and then calls bind, or straight through bind on an existing tree. bind checks seven
 * ids in order and throws on the first one that is absent, so a returned binding has every field
 * set.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout diandianFragment;

  /**
   * The group and each RadioButton are bound as separate fields. bind checks only that each id
   * exists somewhere under the root, not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup diandianTab;

  @NonNull
  public final RadioButton diandianTab01;

  @NonNull
  public final RadioButton diandianTab02;

  @NonNull
  public final RadioButton diandianTab04;

  @NonNull
  public final RadioButton diandianTab05;

  @NonNull
  public final LinearLayout diandianTabLayout;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout diandianFragment, @NonNull RadioGroup diandianTab,
      @NonNull RadioButton diandianTab01, @NonNull RadioButton diandianTab02,
      @NonNull RadioButton diandianTab04, @NonNull RadioButton diandianTab05,
      @NonNull LinearLayout diandianTabLayout) {
    this.rootView = rootView;
    this.diandianFragment = diandianFragment;
    this.diandianTab = diandianTab;
    this.diandianTab01 = diandianTab01;
    this.diandianTab02 = diandianTab02;
    this.diandianTab04 = diandianTab04;
    this.diandianTab05 = diandianTab05;
    this.diandianTabLayout = diandianTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is told not to attach; addView below attaches only on
    // request, and fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order runs from diandian_fragment through the four buttons to diandian_tab_layout. If
    // diandian_tab_02 and diandian_tab_layout are both missing, the message names diandian_tab_02.
    missingId: {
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

      id = R.id.diandian_tab_01;
      RadioButton diandianTab01 = ViewBindings.findChildViewById(rootView, id);
      if (diandianTab01 == null) {
        break missingId;
      }

      id = R.id.diandian_tab_02;
      RadioButton diandianTab02 = ViewBindings.findChildViewById(rootView, id);
      if (diandianTab02 == null) {
        break missingId;
      }

      id = R.id.diandian_tab_04;
      RadioButton diandianTab04 = ViewBindings.findChildViewById(rootView, id);
      if (diandianTab04 == null) {
        break missingId;
      }

      id = R.id.diandian_tab_05;
      RadioButton diandianTab05 = ViewBindings.findChildViewById(rootView, id);
      if (diandianTab05 == null) {
        break missingId;
      }

      id = R.id.diandian_tab_layout;
      LinearLayout diandianTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (diandianTabLayout == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the unchecked cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, diandianFragment, diandianTab,
          diandianTab01, diandianTab02, diandianTab04, diandianTab05, diandianTabLayout);
    }
    // Reached through a break, and it reports just the first missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
