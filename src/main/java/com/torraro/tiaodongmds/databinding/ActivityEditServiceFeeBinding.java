/*
 * Binds the activity_edit_service_fee layout: a LinearLayout root holding a TwinklingRefreshLayout
 * from the tkrefreshlayout library, two ClearWriteEditText views and three TextViews. The inflate
 * overloads create the tree and pass its root to bind. bind resolves those six ids in order and
 * constructs the binding only when all are found; otherwise it throws, naming the first absent id.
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
import com.torraro.tiaodongmds.view.ClearWriteEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityEditServiceFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final ClearWriteEditText newServiceFeeCt;

  @NonNull
  public final TextView newServiceFeeTv;

  @NonNull
  public final TextView oldServiceFeeTv;

  /**
   * Bound as TwinklingRefreshLayout, so the layout's refresh entry must be that class or a
   * subclass.
   */
  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final ClearWriteEditText serviceDescTv;

  private ActivityEditServiceFeeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitTv, @NonNull ClearWriteEditText newServiceFeeCt,
      @NonNull TextView newServiceFeeTv, @NonNull TextView oldServiceFeeTv,
      @NonNull TwinklingRefreshLayout refresh, @NonNull ClearWriteEditText serviceDescTv) {
    this.rootView = rootView;
    this.commitTv = commitTv;
    this.newServiceFeeCt = newServiceFeeCt;
    this.newServiceFeeTv = newServiceFeeTv;
    this.oldServiceFeeTv = oldServiceFeeTv;
    this.refresh = refresh;
    this.serviceDescTv = serviceDescTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditServiceFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditServiceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when parent is set, so the returned view is this
    // layout's root and parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_edit_service_fee, parent, false);
    // Requires parent to be non-null when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditServiceFeeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failed lookup and skips every id after it, so supplying one
    // missing view may reveal the next.
    missingId: {
      id = R.id.commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.new_service_fee_ct;
      ClearWriteEditText newServiceFeeCt = ViewBindings.findChildViewById(rootView, id);
      if (newServiceFeeCt == null) {
        break missingId;
      }

      id = R.id.new_service_fee_tv;
      TextView newServiceFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (newServiceFeeTv == null) {
        break missingId;
      }

      id = R.id.old_service_fee_tv;
      TextView oldServiceFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (oldServiceFeeTv == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.service_desc_tv;
      ClearWriteEditText serviceDescTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescTv == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException if the root passed to bind
      // is any other view type.
      return new ActivityEditServiceFeeBinding((LinearLayout) rootView, commitTv, newServiceFeeCt,
          newServiceFeeTv, oldServiceFeeTv, refresh, serviceDescTv);
    }
    // Example: if refresh is absent, the four earlier lookups succeed, id holds R.id.refresh, and
    // the message ends with package:id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
