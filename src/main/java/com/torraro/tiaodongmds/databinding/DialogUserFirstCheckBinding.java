/*
 * Binds the dialog_user_first_check layout, a CardView root, to five children: two TextView
 * buttons, the read_agreement_ll LinearLayout and the user_xy and ys_xy TextViews. Both inflate
 * overloads end in bind. bind requires every one of those IDs to resolve before creating the
 * object, and otherwise throws with the name of the first missing one.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;

public final class DialogUserFirstCheckBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dialogBtnNegative;

  @NonNull
  public final TextView dialogBtnPositive;

  @NonNull
  public final LinearLayout readAgreementLl;

  @NonNull
  public final TextView userXy;

  @NonNull
  public final TextView ysXy;

  /**
   * Only bind calls this constructor, after confirming all five views exist.
   */
  private DialogUserFirstCheckBinding(@NonNull CardView rootView,
      @NonNull TextView dialogBtnNegative, @NonNull TextView dialogBtnPositive,
      @NonNull LinearLayout readAgreementLl, @NonNull TextView userXy, @NonNull TextView ysXy) {
    this.rootView = rootView;
    this.dialogBtnNegative = dialogBtnNegative;
    this.dialogBtnPositive = dialogBtnPositive;
    this.readAgreementLl = readAgreementLl;
    this.userXy = userXy;
    this.ysXy = ysXy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserFirstCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserFirstCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_first_check, parent, false);
    if (attachToParent) {
      // Attaching here rather than in the inflater keeps root bound to the layout's own view.
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserFirstCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order dialog_btn_negative, dialog_btn_positive, read_agreement_ll,
    // user_xy, ys_xy. If user_xy and ys_xy were both absent, id would hold R.id.user_xy when the
    // break runs.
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

      id = R.id.read_agreement_ll;
      LinearLayout readAgreementLl = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementLl == null) {
        break missingId;
      }

      id = R.id.user_xy;
      TextView userXy = ViewBindings.findChildViewById(rootView, id);
      if (userXy == null) {
        break missingId;
      }

      id = R.id.ys_xy;
      TextView ysXy = ViewBindings.findChildViewById(rootView, id);
      if (ysXy == null) {
        break missingId;
      }

      return new DialogUserFirstCheckBinding((CardView) rootView, dialogBtnNegative,
          dialogBtnPositive, readAgreementLl, userXy, ysXy);
    }
    // Turns the failing ID into a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
