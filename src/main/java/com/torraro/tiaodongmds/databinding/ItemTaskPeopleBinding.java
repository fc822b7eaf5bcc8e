/*
 * Wraps an inflated item_task_people view tree and exposes five of its descendants as typed fields
 * next to the LinearLayout root. Callers either use one of the two inflate overloads, which both
 * end in bind, or call bind on a root they already have. bind resolves the ids in the order
 * add_time_tv, task_state_tv, user_avatar, user_name_tv, user_sex_iv. It throws on the first one
 * it cannot find, so a returned binding always has all five fields set.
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
import com.torraro.tiaodongmds.view.RoundedImageView;

public final class ItemTaskPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final TextView taskStateTv;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userSexIv;

  private ItemTaskPeopleBinding(@NonNull LinearLayout rootView, @NonNull TextView addTimeTv,
      @NonNull TextView taskStateTv, @NonNull RoundedImageView userAvatar,
      @NonNull TextView userNameTv, @NonNull ImageView userSexIv) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.taskStateTv = taskStateTv;
    this.userAvatar = userAvatar;
    this.userNameTv = userNameTv;
    this.userSexIv = userSexIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent-derived layout parameters and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the explicit addView below is the only path by which
    // the root gets attached.
    View root = inflater.inflate(R.layout.item_task_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskPeopleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_time_tv;
      // Searches below the root only; an id placed on the root element itself would not be found
      // and would cause the exception.
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.task_state_tv;
      TextView taskStateTv = ViewBindings.findChildViewById(rootView, id);
      if (taskStateTv == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_sex_iv;
      ImageView userSexIv = ViewBindings.findChildViewById(rootView, id);
      if (userSexIv == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a LinearLayout
      // fails here with a ClassCastException.
      return new ItemTaskPeopleBinding((LinearLayout) rootView, addTimeTv, taskStateTv, userAvatar,
          userNameTv, userSexIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
