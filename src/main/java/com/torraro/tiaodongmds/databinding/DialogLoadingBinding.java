/*
 * Binds the dialog_loading layout's LinearLayout root together with its commonDialogTvInformation
 * TextView and loadingIv ImageView, so callers can set them without lookups. inflate builds the
 * tree detached and optionally attaches it before calling bind. bind either finds both views or
 * throws naming the missing one.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonDialogTvInformation;

  @NonNull
  public final ImageView loadingIv;

  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonDialogTvInformation, @NonNull ImageView loadingIv) {
    this.rootView = rootView;
    this.commonDialogTvInformation = commonDialogTvInformation;
    this.loadingIv = loadingIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays unattached and without LayoutParams.
   */
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's root, which bind expects. The manual
    // addView attaches only when asked and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If common_dialog_tv_information is absent, the block exits before loading_iv is checked, so
    // the error names common_dialog_tv_information.
    missingId: {
      id = R.id.common_dialog_tv_information;
      TextView commonDialogTvInformation = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogTvInformation == null) {
        break missingId;
      }

      id = R.id.loading_iv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new DialogLoadingBinding((LinearLayout) rootView, commonDialogTvInformation,
          loadingIv);
    }
    // Turns the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
