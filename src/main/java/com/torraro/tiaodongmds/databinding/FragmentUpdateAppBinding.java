/*
 * Wraps the fragment_update_app layout, whose six required children are a ProgressBar, an
 * ImageView and four TextViews. inflate builds the tree and defers to bind, which finds each child
 * and constructs the holder only when all six exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;

public final class FragmentUpdateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView topImgIv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView versionTv;

  /**
   * Private, so fields are set once by bind after every lookup has returned non-null.
   */
  private FragmentUpdateAppBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull ImageView topImgIv, @NonNull TextView tvCancel, @NonNull TextView tvDesc,
      @NonNull TextView tvOk, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.progress = progress;
    this.topImgIv = topImgIv;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only if attachToParent is false; when present, it supplies layout params
   * during inflation even if the view is not attached.
   */
  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAppBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A null lookup jumps past the constructor with id holding the id that failed, which the code
    // below turns into a name.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.top_img_iv;
      ImageView topImgIv = ViewBindings.findChildViewById(rootView, id);
      if (topImgIv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout, or it throws
      // ClassCastException.
      return new FragmentUpdateAppBinding((LinearLayout) rootView, progress, topImgIv, tvCancel,
          tvDesc, tvOk, versionTv);
    }
    // For example, with tv_ok missing and the ids before it present, the message ends with
    // ":id/tv_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
