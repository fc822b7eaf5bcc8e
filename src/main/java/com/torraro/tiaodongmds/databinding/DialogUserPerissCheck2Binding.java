/*
 * Gives typed access to the three views of the dialog_user_periss_check2 layout inside a CardView
 * root. The inflate overloads create the tree and pass it to bind, which finds the negative
 * button, the positive button and the title text by id, in that order. It fails with a
 * NullPointerException naming the first one absent.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;

public final class DialogUserPerissCheck2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dialogBtnNegative;

  @NonNull
  public final TextView dialogBtnPositive;

  @NonNull
  public final TextView perisTitleTv;

  private DialogUserPerissCheck2Binding(@NonNull CardView rootView,
      @NonNull TextView dialogBtnNegative, @NonNull TextView dialogBtnPositive,
      @NonNull TextView perisTitleTv) {
    this.rootView = rootView;
    this.dialogBtnNegative = dialogBtnNegative;
    this.dialogBtnPositive = dialogBtnPositive;
    this.perisTitleTv = perisTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPerissCheck2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPerissCheck2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it happens below and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_periss_check2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPerissCheck2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the block leaves the id of the view that
    // was not found for the message below.
    missingId: {
      id = R.id.dialog_btn_negative;
      TextView dialogBtnNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNegative == null) {
        break missingId;
      }

      id = R.id.dialog_btn_positive;
      TextView dialogBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnPositive == null) {
        break missingId;
      }

      id = R.id.peris_title_tv;
      TextView perisTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (perisTitleTv == null) {
        break missingId;
      }

      // Only reached when all three views exist; a root that is not a CardView throws
      // ClassCastException at the cast.
      return new DialogUserPerissCheck2Binding((CardView) rootView, dialogBtnNegative,
          dialogBtnPositive, perisTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
