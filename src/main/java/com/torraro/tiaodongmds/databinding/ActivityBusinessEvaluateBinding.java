/*
 * Wraps the inflated activity_business_evaluate layout and holds typed references to six of its
 * views, one of which is a nested binding for the included empty_i layout. Both inflate methods
 * end in bind, and bind can also be called directly on a view tree that already exists. bind looks
 * up every view once, in a fixed order, and either returns a fully populated instance or throws,
 * so a constructed instance never has a null field.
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
import com.torraro.tiaodongmds.view.ratingbar.CustomAnimRatingBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityBusinessEvaluateBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object for the included empty_i layout rather than the raw view, so that
   * layout's children are reached through it.
   */
  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final CustomAnimRatingBar rbStar;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView startTxtTv;

  @NonNull
  public final TextView titleTv;

  private ActivityBusinessEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyI, @NonNull RecyclerView lifeLrv,
      @NonNull CustomAnimRatingBar rbStar, @NonNull TwinklingRefreshLayout refresh,
      @NonNull TextView startTxtTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.emptyI = emptyI;
    this.lifeLrv = lifeLrv;
    this.rbStar = rbStar;
    this.refresh = refresh;
    this.startTxtTv = startTxtTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false even when attaching is wanted; the parent is passed only
    // so layout params fit it, and the addView call below does the attaching.
    View root = inflater.inflate(R.layout.activity_business_evaluate, parent, false);
    // A true attachToParent needs a non-null parent, or this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessEvaluateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if both life_lrv and title_tv are absent the exception names
      // life_lrv, the first one reached.
      id = R.id.empty_i;
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_emptyI = EmptyLayoutBinding.bind(emptyI);

      id = R.id.life_lrv;
      RecyclerView lifeLrv = ViewBindings.findChildViewById(rootView, id);
      if (lifeLrv == null) {
        break missingId;
      }

      id = R.id.rb_star;
      CustomAnimRatingBar rbStar = ViewBindings.findChildViewById(rootView, id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.start_txt_tv;
      TextView startTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (startTxtTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ActivityBusinessEvaluateBinding((LinearLayout) rootView, binding_emptyI, lifeLrv,
          rbStar, refresh, startTxtTv, titleTv);
    }
    // Turns the numeric id of the first missing view into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
