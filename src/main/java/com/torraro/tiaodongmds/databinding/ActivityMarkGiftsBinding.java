/*
 * Binds the activity_mark_gifts layout: a LinearLayout root holding an included empty-state
 * layout, a RecyclerView, a TwinklingRefreshLayout and two TextViews. Both inflate overloads end
 * in bind. bind checks the ids in the order empty_i, life_lrv, refresh, title_tv, total_tv and
 * throws on the first one not found. When all five are found, the private constructor stores the
 * results.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityMarkGiftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding, not a raw view. bind finds the view with id empty_i and passes it to
   * EmptyLayoutBinding.bind.
   */
  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalTv;

  private ActivityMarkGiftsBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayoutBinding emptyI,
      @NonNull RecyclerView lifeLrv, @NonNull TwinklingRefreshLayout refresh,
      @NonNull TextView titleTv, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.emptyI = emptyI;
    this.lifeLrv = lifeLrv;
    this.refresh = refresh;
    this.titleTv = titleTv;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the new root is returned rather than the parent. addView attaches
    // it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mark_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkGiftsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_i;
      // The view is looked up as a plain View because it is handed to EmptyLayoutBinding.bind
      // instead of being stored directly.
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // This runs before life_lrv is checked. The nested binding is therefore built even if a
      // later lookup fails and bind throws.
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityMarkGiftsBinding((LinearLayout) rootView, binding_emptyI, lifeLrv, refresh,
          titleTv, totalTv);
    }
    // id still holds the id that failed, so the message names it. For example, if only title_tv is
    // absent, the message names title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
