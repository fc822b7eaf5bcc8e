/*
 * Wraps the dialog_sex layout: inflate builds the view tree and passes its root to bind, which
 * finds the cancel_iv ImageView and both LinearLayouts by ID before the private constructor stores
 * them, so a returned instance never has a missing child.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;

public final class DialogSexBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final LinearLayout sexLl1;

  @NonNull
  public final LinearLayout sexLl2;

  private DialogSexBinding(@NonNull CardView rootView, @NonNull ImageView cancelIv,
      @NonNull LinearLayout sexLl1, @NonNull LinearLayout sexLl2) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.sexLl1 = sexLl1;
    this.sexLl2 = sexLl2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. Parent only supplies layout params, and
    // attaching happens in addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the child that failed; with
    // sex_ll1 absent, id stays R.id.sex_ll1 and sex_ll2 is never searched.
    missingId: {
      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.sex_ll1;
      LinearLayout sexLl1 = ViewBindings.findChildViewById(rootView, id);
      if (sexLl1 == null) {
        break missingId;
      }

      id = R.id.sex_ll2;
      LinearLayout sexLl2 = ViewBindings.findChildViewById(rootView, id);
      if (sexLl2 == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new DialogSexBinding((CardView) rootView, cancelIv, sexLl1, sexLl2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
