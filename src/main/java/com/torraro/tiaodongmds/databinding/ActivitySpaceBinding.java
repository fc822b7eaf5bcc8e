/*
 * Gives typed access to six views of the activity_space layout, among them a
 * TwinklingRefreshLayout and a MyLLAddViewOnLayoutView, under a RelativeLayout root. A caller
 * inflates through either inflate overload or hands an existing root to bind. Every path ends in
 * bind, which resolves the ids one by one and builds the object only after all six are found.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.MyLLAddViewOnLayoutView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Holds no state beyond the view references that the private constructor sets once, and only bind
 * calls that constructor.
 */
public final class ActivitySpaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addMarkIv;

  @NonNull
  public final MyLLAddViewOnLayoutView dynamicItemLl;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final ImageView spaceFilterIv;

  @NonNull
  public final ImageView spaceMenuIv;

  @NonNull
  public final TextView spaceNameTv;

  private ActivitySpaceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addMarkIv,
      @NonNull MyLLAddViewOnLayoutView dynamicItemLl, @NonNull TwinklingRefreshLayout refresh,
      @NonNull ImageView spaceFilterIv, @NonNull ImageView spaceMenuIv,
      @NonNull TextView spaceNameTv) {
    this.rootView = rootView;
    this.addMarkIv = addMarkIv;
    this.dynamicItemLl = dynamicItemLl;
    this.refresh = refresh;
    this.spaceFilterIv = spaceFilterIv;
    this.spaceMenuIv = spaceMenuIv;
    this.spaceNameTv = spaceNameTv;
  }

  /**
   * Returns the root typed as RelativeLayout, narrowing ViewBinding's View return type, so callers
   * can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Passing true would return
    // the parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_space, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If add_mark_iv and dynamic_item_ll are found but refresh is not, id equals R.id.refresh when
    // the block is left, and the later lookups never run.
    missingId: {
      id = R.id.add_mark_iv;
      ImageView addMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (addMarkIv == null) {
        break missingId;
      }

      id = R.id.dynamic_item_ll;
      MyLLAddViewOnLayoutView dynamicItemLl = ViewBindings.findChildViewById(rootView, id);
      if (dynamicItemLl == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.space_filter_iv;
      ImageView spaceFilterIv = ViewBindings.findChildViewById(rootView, id);
      if (spaceFilterIv == null) {
        break missingId;
      }

      id = R.id.space_menu_iv;
      ImageView spaceMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (spaceMenuIv == null) {
        break missingId;
      }

      id = R.id.space_name_tv;
      TextView spaceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameTv == null) {
        break missingId;
      }

      return new ActivitySpaceBinding((RelativeLayout) rootView, addMarkIv, dynamicItemLl, refresh,
          spaceFilterIv, spaceMenuIv, spaceNameTv);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
