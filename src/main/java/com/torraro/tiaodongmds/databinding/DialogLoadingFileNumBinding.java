/*
 * Binds the dialog_loading_file_num layout with the same two view ids as DialogLoadingBinding,
 * common_dialog_tv_information and loading_iv, under a LinearLayout root; only the inflated layout
 * differs. inflate creates the tree detached, adds it to parent on request and passes it to bind.
 * bind returns a binding only when both views exist.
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

public final class DialogLoadingFileNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonDialogTvInformation;

  @NonNull
  public final ImageView loadingIv;

  private DialogLoadingFileNumBinding(@NonNull LinearLayout rootView,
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
   * Inflates without a parent, leaving the root's LayoutParams unset for whoever adds it later.
   */
  @NonNull
  public static DialogLoadingFileNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingFileNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root. Passing
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_loading_file_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingFileNumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out here, so id names exactly that view in the exception below.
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

      // Reached only when both lookups succeed; a root that is not a LinearLayout fails this cast.
      return new DialogLoadingFileNumBinding((LinearLayout) rootView, commonDialogTvInformation,
          loadingIv);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
