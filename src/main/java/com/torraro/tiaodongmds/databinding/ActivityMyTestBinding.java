/*
 * Binds the three views of the activity_my_test layout: the included empty layout, the refresh
 * container and the title text. inflate creates the tree and delegates to bind, which checks each
 * id in turn. The first id that is not found is reported by name in a NullPointerException.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Each field is set once in the private constructor, and only bind reaches that constructor.
 */
public final class ActivityMyTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView titleTv;

  private ActivityMyTestBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayoutBinding emptyI,
      @NonNull TwinklingRefreshLayout refresh, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.emptyI = emptyI;
    this.refresh = refresh;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must not
   * be null then.
   */
  @NonNull
  public static ActivityMyTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block by break means id names the view that was missing.
    missingId: {
      id = R.id.empty_i;
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // Stores a nested binding for the include instead of the raw view, so callers reach its
      // children through emptyI.
      EmptyLayoutBinding binding_emptyI = EmptyLayoutBinding.bind(emptyI);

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

      // A root that is not a LinearLayout fails at this cast.
      return new ActivityMyTestBinding((LinearLayout) rootView, binding_emptyI, refresh, titleTv);
    }
    // Example: if title_tv is missing, the break leaves id equal to R.id.title_tv, and that name
    // is turned into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
