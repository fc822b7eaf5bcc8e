/*
 * Binds the item_space_collect layout, a LinearLayout root with four TextViews and one nested
 * LinearLayout, to typed public fields. inflate builds the tree from the layout resource and, when
 * asked, adds it to a parent before handing the root to bind. bind finds the five ids under the
 * root in a fixed order and returns an immutable binding only if none is missing.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;

public final class ItemSpaceCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectSpaceCrossTv;

  @NonNull
  public final TextView collectSpaceMarkTv;

  @NonNull
  public final TextView collectSpaceUserTv;

  /**
   * The only child here that is not a TextView, typed LinearLayout to match the view bind finds
   * for space_del_ll.
   */
  @NonNull
  public final LinearLayout spaceDelLl;

  @NonNull
  public final TextView spaceNameTv;

  private ItemSpaceCollectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectSpaceCrossTv, @NonNull TextView collectSpaceMarkTv,
      @NonNull TextView collectSpaceUserTv, @NonNull LinearLayout spaceDelLl,
      @NonNull TextView spaceNameTv) {
    this.rootView = rootView;
    this.collectSpaceCrossTv = collectSpaceCrossTv;
    this.collectSpaceMarkTv = collectSpaceMarkTv;
    this.collectSpaceUserTv = collectSpaceUserTv;
    this.spaceDelLl = spaceDelLl;
    this.spaceNameTv = spaceNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, the form for a root the caller will place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_space_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceCollectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Order is collect_space_cross_tv, collect_space_mark_tv, collect_space_user_tv, space_del_ll,
    // space_name_tv. If only space_name_tv were absent, four lookups succeed, the fifth sets id
    // and breaks, and its name is the one reported.
    missingId: {
      id = R.id.collect_space_cross_tv;
      TextView collectSpaceCrossTv = ViewBindings.findChildViewById(rootView, id);
      if (collectSpaceCrossTv == null) {
        break missingId;
      }

      id = R.id.collect_space_mark_tv;
      TextView collectSpaceMarkTv = ViewBindings.findChildViewById(rootView, id);
      if (collectSpaceMarkTv == null) {
        break missingId;
      }

      id = R.id.collect_space_user_tv;
      TextView collectSpaceUserTv = ViewBindings.findChildViewById(rootView, id);
      if (collectSpaceUserTv == null) {
        break missingId;
      }

      id = R.id.space_del_ll;
      LinearLayout spaceDelLl = ViewBindings.findChildViewById(rootView, id);
      if (spaceDelLl == null) {
        break missingId;
      }

      id = R.id.space_name_tv;
      TextView spaceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameTv == null) {
        break missingId;
      }

      return new ItemSpaceCollectBinding((LinearLayout) rootView, collectSpaceCrossTv,
          collectSpaceMarkTv, collectSpaceUserTv, spaceDelLl, spaceNameTv);
    }
    // Reached only via break, so id holds the lookup that returned null. getResourceName gives it
    // in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
