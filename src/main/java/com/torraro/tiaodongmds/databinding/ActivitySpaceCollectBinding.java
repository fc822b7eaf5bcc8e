/*
 * Binds the activity_space_collect layout: a title TextView, a SlideRecyclerView, a
 * TwinklingRefreshLayout and an included layout found under empty_i. The included layout is
 * exposed as its own EmptyLayoutBinding rather than as a view. Both inflate overloads end in bind,
 * which checks the four ids in order and throws for the first one absent.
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
import com.torraro.tiaodongmds.view.ref.SlideRecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivitySpaceCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the view found under empty_i, not the view itself, so the included
   * layout's children are reached through it.
   */
  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final SlideRecyclerView lifeLrv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView titleTv;

  private ActivitySpaceCollectBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyI, @NonNull SlideRecyclerView lifeLrv,
      @NonNull TwinklingRefreshLayout refresh, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.emptyI = emptyI;
    this.lifeLrv = lifeLrv;
    this.refresh = refresh;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_space_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.empty_i;
      // Looked up as a plain View, because only its children are bound, by EmptyLayoutBinding.bind
      // below.
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // Runs as soon as the include is found and before the remaining lookups, so it is built even
      // when a later id is missing and the method throws.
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout or a subclass of it.
      return new ActivitySpaceCollectBinding((LinearLayout) rootView, binding_emptyI, lifeLrv,
          refresh, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
