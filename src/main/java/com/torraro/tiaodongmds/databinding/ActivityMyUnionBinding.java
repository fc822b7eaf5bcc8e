/*
 * Collects typed references to the nineteen views of the activity_my_union layout. These include a
 * top row, five total texts, a progress bar, a list, and an empty_i include bound as an
 * EmptyLayoutBinding. Callers get an instance from either inflate overload, which inflates the
 * layout and passes its root to bind, or by calling bind on a root they already have. bind
 * resolves the ids one after another in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. Only when all are found does it build the instance through the
 * private constructor.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Holds no state besides the final view references, each set exactly once in the constructor.
 */
public final class ActivityMyUnionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final TextView areaNameTv;

  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final TextView inputInvateCommit;

  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final ImageView limitCurrentIv;

  @NonNull
  public final TextView peopleNumTv;

  /**
   * Typed as ProgressBar, so the view behind the progressBar id must be a ProgressBar; a different
   * type would not match this field.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView todayAmountTv;

  @NonNull
  public final LinearLayout topViewLl;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final TextView totalTv1;

  @NonNull
  public final TextView totalTv2;

  @NonNull
  public final TextView totalTv3;

  @NonNull
  public final TextView totalTv4;

  @NonNull
  public final TextView totalTv5;

  @NonNull
  public final TextView withdrawManagerTv;

  /**
   * Argument order must match the call at the end of bind, because many parameters share the
   * TextView type. Swapping two of them would still type-check but bind the wrong views.
   */
  private ActivityMyUnionBinding(@NonNull LinearLayout rootView, @NonNull TextView addTimeTv,
      @NonNull TextView areaNameTv, @NonNull EmptyLayoutBinding emptyI,
      @NonNull TextView inputInvateCommit, @NonNull RecyclerView lifeLrv,
      @NonNull ImageView limitCurrentIv, @NonNull TextView peopleNumTv,
      @NonNull ProgressBar progressBar, @NonNull TwinklingRefreshLayout refresh,
      @NonNull TextView textView, @NonNull TextView todayAmountTv, @NonNull LinearLayout topViewLl,
      @NonNull TextView totalAmountTv, @NonNull TextView totalTv1, @NonNull TextView totalTv2,
      @NonNull TextView totalTv3, @NonNull TextView totalTv4, @NonNull TextView totalTv5,
      @NonNull TextView withdrawManagerTv) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.areaNameTv = areaNameTv;
    this.emptyI = emptyI;
    this.inputInvateCommit = inputInvateCommit;
    this.lifeLrv = lifeLrv;
    this.limitCurrentIv = limitCurrentIv;
    this.peopleNumTv = peopleNumTv;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.textView = textView;
    this.todayAmountTv = todayAmountTv;
    this.topViewLl = topViewLl;
    this.totalAmountTv = totalAmountTv;
    this.totalTv1 = totalTv1;
    this.totalTv2 = totalTv2;
    this.totalTv3 = totalTv3;
    this.totalTv4 = totalTv4;
    this.totalTv5 = totalTv5;
    this.withdrawManagerTv = withdrawManagerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityMyUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attach set to false, so bind is handed the layout root rather than
   * parent. The view is added by hand only when attachToParent is true, and then parent must be
   * non-null.
   */
  @NonNull
  public static ActivityMyUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyUnionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Exiting this block by break, rather than by the return inside it, always means id holds the
    // view that was not found.
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest one is
      // reported.
      id = R.id.add_time_tv;
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.area_name_tv;
      TextView areaNameTv = ViewBindings.findChildViewById(rootView, id);
      if (areaNameTv == null) {
        break missingId;
      }

      id = R.id.empty_i;
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // The include's root becomes a nested binding immediately after it is found, before
      // input_invate_commit is looked up. EmptyLayoutBinding.bind resolves the include's own
      // children.
      EmptyLayoutBinding binding_emptyI = EmptyLayoutBinding.bind(emptyI);

      id = R.id.input_invate_commit;
      TextView inputInvateCommit = ViewBindings.findChildViewById(rootView, id);
      if (inputInvateCommit == null) {
        break missingId;
      }

      id = R.id.life_lrv;
      RecyclerView lifeLrv = ViewBindings.findChildViewById(rootView, id);
      if (lifeLrv == null) {
        break missingId;
      }

      id = R.id.limit_current_iv;
      ImageView limitCurrentIv = ViewBindings.findChildViewById(rootView, id);
      if (limitCurrentIv == null) {
        break missingId;
      }

      id = R.id.people_num_tv;
      TextView peopleNumTv = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumTv == null) {
        break missingId;
      }

      // Unlike most ids here, this one and textView are written in camelCase; the lookup uses them
      // exactly as written.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.today_amount_tv;
      TextView todayAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (todayAmountTv == null) {
        break missingId;
      }

      id = R.id.top_view_ll;
      LinearLayout topViewLl = ViewBindings.findChildViewById(rootView, id);
      if (topViewLl == null) {
        break missingId;
      }

      id = R.id.total_amount_tv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      // The five total_tv ids are checked one by one in numeric order, so a missing total_tv3 is
      // reported only if total_tv1 and total_tv2 were found.
      id = R.id.total_tv1;
      TextView totalTv1 = ViewBindings.findChildViewById(rootView, id);
      if (totalTv1 == null) {
        break missingId;
      }

      id = R.id.total_tv2;
      TextView totalTv2 = ViewBindings.findChildViewById(rootView, id);
      if (totalTv2 == null) {
        break missingId;
      }

      id = R.id.total_tv3;
      TextView totalTv3 = ViewBindings.findChildViewById(rootView, id);
      if (totalTv3 == null) {
        break missingId;
      }

      id = R.id.total_tv4;
      TextView totalTv4 = ViewBindings.findChildViewById(rootView, id);
      if (totalTv4 == null) {
        break missingId;
      }

      id = R.id.total_tv5;
      TextView totalTv5 = ViewBindings.findChildViewById(rootView, id);
      if (totalTv5 == null) {
        break missingId;
      }

      id = R.id.withdraw_manager_tv;
      TextView withdrawManagerTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawManagerTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all nineteen
      // lookups have passed.
      return new ActivityMyUnionBinding((LinearLayout) rootView, addTimeTv, areaNameTv,
          binding_emptyI, inputInvateCommit, lifeLrv, limitCurrentIv, peopleNumTv, progressBar,
          refresh, textView, todayAmountTv, topViewLl, totalAmountTv, totalTv1, totalTv2, totalTv3,
          totalTv4, totalTv5, withdrawManagerTv);
    }
    // Example: if withdraw_manager_tv is absent, every earlier lookup passes, id is left at
    // R.id.withdraw_manager_tv, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
