/*
 * Gives typed references to the child views of the activity_task_mine layout, with the included
 * empty-state section wrapped in its own EmptyLayoutBinding. The inflate overloads build the tree
 * and pass its root to bind. bind resolves each required ID in order and throws with the first
 * missing one's resource name. Otherwise it hands the views to the private constructor. getRoot
 * returns the LinearLayout at the top of the tree.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.CustomSelectableView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityTaskMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaTv1;

  @NonNull
  public final TextView areaTv2;

  @NonNull
  public final LinearLayout createTaskLl;

  /**
   * Held as a binding object rather than a raw View, so callers reach the included section through
   * that object.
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

  @NonNull
  public final CustomSelectableView selectable4;

  private ActivityTaskMineBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv1,
      @NonNull TextView areaTv2, @NonNull LinearLayout createTaskLl,
      @NonNull EmptyLayoutBinding emptyI, @NonNull RecyclerView lifeLrv,
      @NonNull TwinklingRefreshLayout refresh, @NonNull CustomSelectableView selectable1,
      @NonNull CustomSelectableView selectable2, @NonNull CustomSelectableView selectable3,
      @NonNull CustomSelectableView selectable4) {
    this.rootView = rootView;
    this.areaTv1 = areaTv1;
    this.areaTv2 = areaTv2;
    this.createTaskLl = createTaskLl;
    this.emptyI = emptyI;
    this.lifeLrv = lifeLrv;
    this.refresh = refresh;
    this.selectable1 = selectable1;
    this.selectable2 = selectable2;
    this.selectable3 = selectable3;
    this.selectable4 = selectable4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so root layout attributes that need a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the parent must be non-null, since
    // the root is added by addView below, before bind can fail.
    View root = inflater.inflate(R.layout.activity_task_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskMineBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.create_task_ll;
      LinearLayout createTaskLl = ViewBindings.findChildViewById(rootView, id);
      if (createTaskLl == null) {
        break missingId;
      }

      // The included section is found as a plain View first and only then wrapped, so its absence
      // is reported by this block with the empty_i name.
      id = R.id.empty_i;
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so EmptyLayoutBinding.bind runs even when a
      // later view turns out to be missing.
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

      // The four selectable views are checked in numeric order; if selectable_1 and selectable_2
      // exist but selectable_3 does not, the message names selectable_3 and selectable_4 is never
      // looked up.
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

      id = R.id.selectable_4;
      CustomSelectableView selectable4 = ViewBindings.findChildViewById(rootView, id);
      if (selectable4 == null) {
        break missingId;
      }

      // The wrapped binding, not the raw included View, is passed on; the root cast needs rootView
      // to be a LinearLayout.
      return new ActivityTaskMineBinding((LinearLayout) rootView, areaTv1, areaTv2, createTaskLl,
          binding_emptyI, lifeLrv, refresh, selectable1, selectable2, selectable3, selectable4);
    }
    // Reached only through a break, with id still holding the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
