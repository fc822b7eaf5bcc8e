/*
 * Binds the activity_space_user layout: a title, a ClearWriteEditText, an ImageView under
 * space_search_tv, a SlideRecyclerView, a TwinklingRefreshLayout and an included layout exposed as
 * an EmptyLayoutBinding. Both inflate overloads end in bind. bind finds the six ids in order,
 * binds the include as soon as it is found, and throws naming the first id it cannot find.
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
import com.torraro.tiaodongmds.view.ref.SlideRecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivitySpaceUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final SlideRecyclerView lifeLrv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  /**
   * Held as an ImageView, so the layout element under space_search_tv has to be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView spaceSearchTv;

  @NonNull
  public final ClearWriteEditText spaceUserNameCt;

  @NonNull
  public final TextView titleTv;

  private ActivitySpaceUserBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayoutBinding emptyI,
      @NonNull SlideRecyclerView lifeLrv, @NonNull TwinklingRefreshLayout refresh,
      @NonNull ImageView spaceSearchTv, @NonNull ClearWriteEditText spaceUserNameCt,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.emptyI = emptyI;
    this.lifeLrv = lifeLrv;
    this.refresh = refresh;
    this.spaceSearchTv = spaceSearchTv;
    this.spaceUserNameCt = spaceUserNameCt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root. The optional
    // attach happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_space_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.empty_i;
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // Built before the later lookups run, so it exists even when a later id is missing and bind
      // throws.
      EmptyLayoutBinding binding_emptyI = EmptyLayoutBinding.bind(emptyI);

      id = R.id.life_lrv;
      SlideRecyclerView lifeLrv = ViewBindings.findChildViewById(rootView, id);
      if (lifeLrv == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.space_search_tv;
      // findChildViewById returns whatever type the variable asks for. A mismatch between the
      // layout element and the declared type therefore surfaces as a ClassCastException here, not
      // as the missing-view exception below.
      ImageView spaceSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceSearchTv == null) {
        break missingId;
      }

      id = R.id.space_user_name_ct;
      ClearWriteEditText spaceUserNameCt = ViewBindings.findChildViewById(rootView, id);
      if (spaceUserNameCt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout or a subclass of it.
      return new ActivitySpaceUserBinding((LinearLayout) rootView, binding_emptyI, lifeLrv, refresh,
          spaceSearchTv, spaceUserNameCt, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
