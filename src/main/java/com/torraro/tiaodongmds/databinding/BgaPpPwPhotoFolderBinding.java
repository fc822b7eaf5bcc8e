/*
 * Wraps a layout whose LinearLayout root also serves as the llPhotoFolderRoot field, and holds it
 * alongside a required RecyclerView child. The inflate overloads hand the new root to bind, which
 * either returns the holder or throws naming the RecyclerView's id.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;

public final class BgaPpPwPhotoFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPhotoFolderRoot;

  @NonNull
  public final RecyclerView rvPhotoFolderContent;

  private BgaPpPwPhotoFolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPhotoFolderRoot, @NonNull RecyclerView rvPhotoFolderContent) {
    this.rootView = rootView;
    this.llPhotoFolderRoot = llPhotoFolderRoot;
    this.rvPhotoFolderContent = rvPhotoFolderContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgaPpPwPhotoFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgaPpPwPhotoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. Attaching happens below through addView, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.bga_pp_pw_photo_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgaPpPwPhotoFolderBinding bind(@NonNull View rootView) {
    // The root layout itself is the llPhotoFolderRoot view.
    LinearLayout llPhotoFolderRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the root's descendants, not the root itself,
      // so the root is cast above rather than looked up. That cast throws ClassCastException
      // before any lookup if the root is not a LinearLayout.
      id = R.id.rv_photo_folder_content;
      RecyclerView rvPhotoFolderContent = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoFolderContent == null) {
        break missingId;
      }

      // rootView and llPhotoFolderRoot are the same object, so both fields point at one view.
      return new BgaPpPwPhotoFolderBinding((LinearLayout) rootView, llPhotoFolderRoot,
          rvPhotoFolderContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
