/*
 * Gives typed references to the activity_update_account layout's image view and
 * ClearWriteEditText, rooted at a LinearLayout. The inflate overloads build the tree and pass it
 * to bind. bind looks up both IDs in order and throws, naming the first one that is absent.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.ClearWriteEditText;

public final class ActivityUpdateAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headImg01;

  @NonNull
  public final ClearWriteEditText userNameCt;

  private ActivityUpdateAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImg01,
      @NonNull ClearWriteEditText userNameCt) {
    this.rootView = rootView;
    this.headImg01 = headImg01;
    this.userNameCt = userNameCt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens separately,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before user_name_ct, so if both are absent the message names head_img01.
      id = R.id.head_img01;
      ImageView headImg01 = ViewBindings.findChildViewById(rootView, id);
      if (headImg01 == null) {
        break missingId;
      }

      id = R.id.user_name_ct;
      // The found view must actually be a ClearWriteEditText; another type under this ID fails
      // with ClassCastException instead of the missing-view message.
      ClearWriteEditText userNameCt = ViewBindings.findChildViewById(rootView, id);
      if (userNameCt == null) {
        break missingId;
      }

      return new ActivityUpdateAccountBinding((LinearLayout) rootView, headImg01, userNameCt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
