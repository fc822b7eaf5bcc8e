/*
 * Gives typed access to the two TextViews, chat01_tv and chat02_tv, in the dialog_translate_select
 * layout, whose root is a LinearLayout. Either inflate overload inflates the layout and passes it
 * to bind, which checks both IDs before creating the binding.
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

public final class DialogTranslateSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chat01Tv;

  @NonNull
  public final TextView chat02Tv;

  private DialogTranslateSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView chat01Tv,
      @NonNull TextView chat02Tv) {
    this.rootView = rootView;
    this.chat01Tv = chat01Tv;
    this.chat02Tv = chat02Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTranslateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTranslateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_translate_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTranslateSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If chat01_tv is missing, the first break fires with id = R.id.chat01_tv and chat02_tv is
    // never looked up. If only chat02_tv is missing, id holds R.id.chat02_tv.
    missingId: {
      id = R.id.chat01_tv;
      TextView chat01Tv = ViewBindings.findChildViewById(rootView, id);
      if (chat01Tv == null) {
        break missingId;
      }

      id = R.id.chat02_tv;
      TextView chat02Tv = ViewBindings.findChildViewById(rootView, id);
      if (chat02Tv == null) {
        break missingId;
      }

      return new DialogTranslateSelectBinding((LinearLayout) rootView, chat01Tv, chat02Tv);
    }
    // Reaching here means a required view was not found, so a NullPointerException is thrown
    // instead of returning a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
