/*
 * Binds the dialog_context layout, a LinearLayout root with four TextView children, to typed final
 * fields. inflate inflates the layout and defers to bind, which finds the four children by ID in
 * order. bind throws on the first child that is missing; otherwise it builds the instance through
 * the private constructor.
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

public final class DialogContextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitContextTv;

  @NonNull
  public final TextView commitTitleTv;

  @NonNull
  public final TextView commonCancelTv;

  @NonNull
  public final TextView commonConfirmTv;

  private DialogContextBinding(@NonNull LinearLayout rootView, @NonNull TextView commitContextTv,
      @NonNull TextView commitTitleTv, @NonNull TextView commonCancelTv,
      @NonNull TextView commonConfirmTv) {
    this.rootView = rootView;
    this.commitContextTv = commitContextTv;
    this.commitTitleTv = commitTitleTv;
    this.commonCancelTv = commonCancelTv;
    this.commonConfirmTv = commonConfirmTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToParent false. The result is
    // detached, and its root carries no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_context, parent, false);
    // Attaching happens here rather than inside inflate, so bind is handed the layout root itself.
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the only failure path. Any null lookup breaks out with id still set to
    // the ID just searched.
    missingId: {
      id = R.id.commit_context_tv;
      TextView commitContextTv = ViewBindings.findChildViewById(rootView, id);
      if (commitContextTv == null) {
        break missingId;
      }

      id = R.id.commit_title_tv;
      TextView commitTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTitleTv == null) {
        break missingId;
      }

      id = R.id.common_cancel_tv;
      TextView commonCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (commonCancelTv == null) {
        break missingId;
      }

      id = R.id.common_confirm_tv;
      TextView commonConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (commonConfirmTv == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogContextBinding((LinearLayout) rootView, commitContextTv, commitTitleTv,
          commonCancelTv, commonConfirmTv);
    }
    // getResourceName turns the failing int ID into a readable name. For example, a missing
    // common_confirm_tv is reported by its package:id/common_confirm_tv name instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
