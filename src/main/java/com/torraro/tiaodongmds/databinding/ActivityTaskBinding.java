/*
 * Binds the activity_task layout, a LinearLayout root with a task type label, four sort controls,
 * a RecyclerView list, a refresh container and an included empty-state layout. inflate creates the
 * tree and delegates to bind. bind verifies fourteen ids one by one and builds the instance only
 * when all are present. The sort controls come as numbered rows sortLl01 to sortLl04, each with a
 * TextView. Only rows 02 and 03 also have an ImageView field, so code that treats the rows
 * uniformly must not expect an icon for rows 01 and 04.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included empty-state layout, wrapped in its own binding instead of being stored as a View.
   */
  @NonNull
  public final EmptyLayoutBinding emptyI;

  /**
   * Typed as the plain RecyclerView, unlike the SlideRecyclerView used under the same life_lrv id
   * in activity_space_white. Each layout defines its own view type for that id.
   */
  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  /**
   * There is no sortIv01 or sortIv04. The numbering follows the matching sortLl and sortTv rows.
   */
  @NonNull
  public final ImageView sortIv02;

  @NonNull
  public final ImageView sortIv03;

  @NonNull
  public final LinearLayout sortLl01;

  @NonNull
  public final LinearLayout sortLl02;

  @NonNull
  public final LinearLayout sortLl03;

  @NonNull
  public final LinearLayout sortLl04;

  @NonNull
  public final TextView sortTv01;

  @NonNull
  public final TextView sortTv02;

  @NonNull
  public final TextView sortTv03;

  @NonNull
  public final TextView sortTv04;

  @NonNull
  public final TextView taskTypenameTv;

  private ActivityTaskBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayoutBinding emptyI,
      @NonNull RecyclerView lifeLrv, @NonNull TwinklingRefreshLayout refresh,
      @NonNull ImageView sortIv02, @NonNull ImageView sortIv03, @NonNull LinearLayout sortLl01,
      @NonNull LinearLayout sortLl02, @NonNull LinearLayout sortLl03, @NonNull LinearLayout sortLl04,
      @NonNull TextView sortTv01, @NonNull TextView sortTv02, @NonNull TextView sortTv03,
      @NonNull TextView sortTv04, @NonNull TextView taskTypenameTv) {
    this.rootView = rootView;
    this.emptyI = emptyI;
    this.lifeLrv = lifeLrv;
    this.refresh = refresh;
    this.sortIv02 = sortIv02;
    this.sortIv03 = sortIv03;
    this.sortLl01 = sortLl01;
    this.sortLl02 = sortLl02;
    this.sortLl03 = sortLl03;
    this.sortLl04 = sortLl04;
    this.sortTv01 = sortTv01;
    this.sortTv02 = sortTv02;
    this.sortTv03 = sortTv03;
    this.sortTv04 = sortTv04;
    this.taskTypenameTv = taskTypenameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed; this class always inflates activity_task regardless of the
    // parent passed.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of an activity_task tree and must itself be a
   * LinearLayout. Each id is searched among the views below rootView.
   */
  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_i;
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // Wrapping happens right after the include is found. Subsequent lookups still run against
      // the outer rootView, not inside the include.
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

      id = R.id.sort_iv02;
      ImageView sortIv02 = ViewBindings.findChildViewById(rootView, id);
      if (sortIv02 == null) {
        break missingId;
      }

      id = R.id.sort_iv03;
      ImageView sortIv03 = ViewBindings.findChildViewById(rootView, id);
      if (sortIv03 == null) {
        break missingId;
      }

      // The four sort rows are checked as all LinearLayouts first, then all TextViews. A tree
      // missing sort_tv01 and sort_ll04 reports sort_ll04, because the LinearLayouts are checked
      // earlier.
      id = R.id.sort_ll01;
      LinearLayout sortLl01 = ViewBindings.findChildViewById(rootView, id);
      if (sortLl01 == null) {
        break missingId;
      }

      id = R.id.sort_ll02;
      LinearLayout sortLl02 = ViewBindings.findChildViewById(rootView, id);
      if (sortLl02 == null) {
        break missingId;
      }

      id = R.id.sort_ll03;
      LinearLayout sortLl03 = ViewBindings.findChildViewById(rootView, id);
      if (sortLl03 == null) {
        break missingId;
      }

      id = R.id.sort_ll04;
      LinearLayout sortLl04 = ViewBindings.findChildViewById(rootView, id);
      if (sortLl04 == null) {
        break missingId;
      }

      id = R.id.sort_tv01;
      TextView sortTv01 = ViewBindings.findChildViewById(rootView, id);
      if (sortTv01 == null) {
        break missingId;
      }

      id = R.id.sort_tv02;
      TextView sortTv02 = ViewBindings.findChildViewById(rootView, id);
      if (sortTv02 == null) {
        break missingId;
      }

      id = R.id.sort_tv03;
      TextView sortTv03 = ViewBindings.findChildViewById(rootView, id);
      if (sortTv03 == null) {
        break missingId;
      }

      id = R.id.sort_tv04;
      TextView sortTv04 = ViewBindings.findChildViewById(rootView, id);
      if (sortTv04 == null) {
        break missingId;
      }

      id = R.id.task_typename_tv;
      TextView taskTypenameTv = ViewBindings.findChildViewById(rootView, id);
      if (taskTypenameTv == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several neighbours share a
      // type, for example four LinearLayouts and four TextViews, so swapping two of them compiles
      // but binds the wrong view to a field.
      return new ActivityTaskBinding((LinearLayout) rootView, binding_emptyI, lifeLrv, refresh,
          sortIv02, sortIv03, sortLl01, sortLl02, sortLl03, sortLl04, sortTv01, sortTv02, sortTv03,
          sortTv04, taskTypenameTv);
    }
    // id still holds the last value assigned before the break. For example, a missing
    // task_typename_tv yields a message ending in id/task_typename_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
