/*
 * Wraps the activity_my_baoxiang layout in typed references to its views. inflate creates the view
 * tree and passes it to bind. bind resolves six children by id in a fixed order: the included
 * empty layout, a RecyclerView, a TwinklingRefreshLayout and three CustomSelectableView instances.
 * If any one is absent, it throws with that id's resource name instead of returning a partly
 * filled binding.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.CustomSelectableView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Only bind constructs instances, so once a caller has one, none of its view fields is null.
 */
public final class ActivityMyBaoxiangBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the empty_i view, so the included layout's own views are reached
   * through it.
   */
  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final CustomSelectableView selectable1;

  @NonNull
  public final CustomSelectableView selectable2;

  @NonNull
  public final CustomSelectableView selectable3;

  private ActivityMyBaoxiangBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyI, @NonNull RecyclerView lifeLrv,
      @NonNull TwinklingRefreshLayout refresh, @NonNull CustomSelectableView selectable1,
      @NonNull CustomSelectableView selectable2, @NonNull CustomSelectableView selectable3) {
    this.rootView = rootView;
    this.emptyI = emptyI;
    this.lifeLrv = lifeLrv;
    this.refresh = refresh;
    this.selectable1 = selectable1;
    this.selectable2 = selectable2;
    this.selectable3 = selectable3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBaoxiangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBaoxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. The parent is
    // only used to build layout params for that root.
    View root = inflater.inflate(R.layout.activity_my_baoxiang, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers must
    // pair true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBaoxiangBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id that came back null.
    int id;
    // A null result at any step breaks out of this block and skips the return, which leaves only
    // the error path below.
    missingId: {
      id = R.id.empty_i;
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // The wrapper is created as soon as empty_i is found, before the other five views are
      // checked.
      EmptyLayoutBinding binding_emptyI = EmptyLayoutBinding.bind(emptyI);

      id = R.id.life_lrv;
      RecyclerView lifeLrv = ViewBindings.findChildViewById(rootView, id);
      if (lifeLrv == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The three selectable views are looked up separately by distinct ids, and each must be
      // present for bind to succeed.
      id = R.id.selectable_1;
      CustomSelectableView selectable1 = ViewBindings.findChildViewById(rootView, id);
      if (selectable1 == null) {
        break missingId;
      }

      id = R.id.selectable_2;
      CustomSelectableView selectable2 = ViewBindings.findChildViewById(rootView, id);
      if (selectable2 == null) {
        break missingId;
      }

      id = R.id.selectable_3;
      CustomSelectableView selectable3 = ViewBindings.findChildViewById(rootView, id);
      if (selectable3 == null) {
        break missingId;
      }

      // Runs only after all six lookups found their views. The cast fails with ClassCastException
      // if the root is some other view type.
      return new ActivityMyBaoxiangBinding((LinearLayout) rootView, binding_emptyI, lifeLrv,
          refresh, selectable1, selectable2, selectable3);
    }
    // Resolves the failing id to its resource name so the exception names the view, e.g. one
    // ending in selectable_3 when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named, because no lookup runs after the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
