/*
 * Binds the about-screen layout to typed view fields. inflate loads the layout and passes it to
 * bind, which looks up the refresh layout, the version text and the wechat_no row by ID. bind
 * builds the holder only when all three exist.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final LinearLayout wechatNo;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull TwinklingRefreshLayout refresh, @NonNull TextView versionTv,
      @NonNull LinearLayout wechatNo) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.versionTv = versionTv;
    this.wechatNo = wechatNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the parent resolve layout
    // params, while bind still receives the layout's own root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, if version_tv is absent, refresh is found and the message names version_tv.
    missingId: {
      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.wechat_no;
      LinearLayout wechatNo = ViewBindings.findChildViewById(rootView, id);
      if (wechatNo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, refresh, versionTv, wechatNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
