/*
 * Binds the dialog_treasure_chest layout, rooted in a RelativeLayout, to the ImageView held in
 * dialogBtnNegative and the TextView held in dialogBtnPositive. bind resolves both by ID before
 * the private constructor runs, and inflate always ends by calling bind.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;

public final class DialogTreasureChestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The negative control is an ImageView while the positive one is a TextView, and bind looks each
   * up with that type.
   */
  @NonNull
  public final ImageView dialogBtnNegative;

  @NonNull
  public final TextView dialogBtnPositive;

  private DialogTreasureChestBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogBtnNegative, @NonNull TextView dialogBtnPositive) {
    this.rootView = rootView;
    this.dialogBtnNegative = dialogBtnNegative;
    this.dialogBtnPositive = dialogBtnPositive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTreasureChestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTreasureChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the new root rather than the parent, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_treasure_chest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTreasureChestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing dialog_btn_negative stops the block before dialog_btn_positive is searched, so the
    // exception reports only the first absent ID.
    missingId: {
      id = R.id.dialog_btn_negative;
      ImageView dialogBtnNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNegative == null) {
        break missingId;
      }

      id = R.id.dialog_btn_positive;
      TextView dialogBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnPositive == null) {
        break missingId;
      }

      // This requires the layout root to be a RelativeLayout, matching the type of rootView.
      return new DialogTreasureChestBinding((RelativeLayout) rootView, dialogBtnNegative,
          dialogBtnPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
