/*
 * Binds the activity_mark_photos layout to three typed fields under a LinearLayout root:
 * mark_photos_ll, refresh and user_name_tv. Either inflate overload hands the new tree to bind.
 * bind looks up the three ids in that order and builds the binding only when all are found.
 * Otherwise it throws, naming the first absent id.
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

public final class ActivityMarkPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout markPhotosLl;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView userNameTv;

  /**
   * The constructor is private, so only bind creates an instance, and only after checking every
   * argument against null.
   */
  private ActivityMarkPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout markPhotosLl, @NonNull TwinklingRefreshLayout refresh,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.markPhotosLl = markPhotosLl;
    this.refresh = refresh;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the new root as the return value, while the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_mark_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkPhotosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step records its id before the search so the error path can name the missing view.
      id = R.id.mark_photos_ll;
      LinearLayout markPhotosLl = ViewBindings.findChildViewById(rootView, id);
      if (markPhotosLl == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // This fails with a ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityMarkPhotosBinding((LinearLayout) rootView, markPhotosLl, refresh,
          userNameTv);
    }
    // This code is reached only through a break. For example, if refresh is absent, id is
    // R.id.refresh and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
