/*
 * Wraps the activity_my_employee layout in typed references to its views. inflate builds the tree
 * and hands its root to bind. bind looks up four children by id: a LinearLayout, the included
 * empty layout, a RecyclerView and a TwinklingRefreshLayout. It returns the binding only if every
 * one is found; otherwise it throws naming the first absent id.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Instances come only from bind via the private constructor, so all four public fields are always
 * filled.
 */
public final class ActivityMyEmployeeBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view given to bind after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addEmployeeLl;

  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  private ActivityMyEmployeeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addEmployeeLl, @NonNull EmptyLayoutBinding emptyI,
      @NonNull RecyclerView lifeLrv, @NonNull TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.addEmployeeLl = addEmployeeLl;
    this.emptyI = emptyI;
    this.lifeLrv = lifeLrv;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated root; the parent only shapes that root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_my_employee, parent, false);
    // Attaching is done manually afterwards; true with a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEmployeeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a break leaves it pointing at the missing view.
    int id;
    // Any null lookup jumps past the return at the end of this block straight to the exception.
    missingId: {
      id = R.id.add_employee_ll;
      LinearLayout addEmployeeLl = ViewBindings.findChildViewById(rootView, id);
      if (addEmployeeLl == null) {
        break missingId;
      }

      id = R.id.empty_i;
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // The view under empty_i is replaced by its own binding before being stored.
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

      // Reached only if all four lookups succeeded; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ActivityMyEmployeeBinding((LinearLayout) rootView, addEmployeeLl, binding_emptyI,
          lifeLrv, refresh);
    }
    // Converts the failing id to its resource name, e.g. the name ending in add_employee_ll if the
    // first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
