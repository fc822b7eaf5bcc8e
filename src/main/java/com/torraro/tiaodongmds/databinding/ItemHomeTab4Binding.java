/*
 * Holds typed references to the twelve named views of the item_home_tab4 layout under its
 * LinearLayout root: nine TextViews, two RoundedImageViews and a nested LinearLayout. The inflate
 * overloads produce the root and hand it to bind. bind resolves every id in turn and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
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
import com.torraro.tiaodongmds.view.RoundedImageView;

public final class ItemHomeTab4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTime;

  @NonNull
  public final TextView catsName;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView taskCommit;

  @NonNull
  public final LinearLayout taskDetailsLl;

  @NonNull
  public final RoundedImageView taskImgRi;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskPeopleNum;

  @NonNull
  public final TextView taskPrice;

  @NonNull
  public final TextView taskTime;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView xianzhiTv;

  private ItemHomeTab4Binding(@NonNull LinearLayout rootView, @NonNull TextView addTime,
      @NonNull TextView catsName, @NonNull TextView nickName, @NonNull TextView taskCommit,
      @NonNull LinearLayout taskDetailsLl, @NonNull RoundedImageView taskImgRi,
      @NonNull TextView taskName, @NonNull TextView taskPeopleNum, @NonNull TextView taskPrice,
      @NonNull TextView taskTime, @NonNull RoundedImageView userAvatar,
      @NonNull TextView xianzhiTv) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.catsName = catsName;
    this.nickName = nickName;
    this.taskCommit = taskCommit;
    this.taskDetailsLl = taskDetailsLl;
    this.taskImgRi = taskImgRi;
    this.taskName = taskName;
    this.taskPeopleNum = taskPeopleNum;
    this.taskPrice = taskPrice;
    this.taskTime = taskTime;
    this.userAvatar = userAvatar;
    this.xianzhiTv = xianzhiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTab4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root's layout_ attributes. This form suits
    // callers that set params or attach the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here. The inflater therefore
    // returns the item root for bind, and addView attaches it when asked.
    View root = inflater.inflate(R.layout.item_home_tab4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTab4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in id-name order, and only the first miss is reported. If task_price and
    // xianzhi_tv are both absent, the message names task_price alone, and xianzhi_tv shows up only
    // after task_price is restored.
    missingId: {
      id = R.id.add_time;
      TextView addTime = ViewBindings.findChildViewById(rootView, id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.cats_name;
      TextView catsName = ViewBindings.findChildViewById(rootView, id);
      if (catsName == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.task_commit;
      TextView taskCommit = ViewBindings.findChildViewById(rootView, id);
      if (taskCommit == null) {
        break missingId;
      }

      id = R.id.task_details_ll;
      // findChildViewById is generic, so the cast to the local's type happens on assignment. A
      // view with this id but of another class throws ClassCastException here rather than the
      // missing-view error.
      LinearLayout taskDetailsLl = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsLl == null) {
        break missingId;
      }

      id = R.id.task_img_ri;
      RoundedImageView taskImgRi = ViewBindings.findChildViewById(rootView, id);
      if (taskImgRi == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_people_num;
      TextView taskPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (taskPeopleNum == null) {
        break missingId;
      }

      id = R.id.task_price;
      TextView taskPrice = ViewBindings.findChildViewById(rootView, id);
      if (taskPrice == null) {
        break missingId;
      }

      id = R.id.task_time;
      TextView taskTime = ViewBindings.findChildViewById(rootView, id);
      if (taskTime == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.xianzhi_tv;
      TextView xianzhiTv = ViewBindings.findChildViewById(rootView, id);
      if (xianzhiTv == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found. A root of the wrong type that
      // also lacks a child therefore reports the missing child first.
      return new ItemHomeTab4Binding((LinearLayout) rootView, addTime, catsName, nickName,
          taskCommit, taskDetailsLl, taskImgRi, taskName, taskPeopleNum, taskPrice, taskTime,
          userAvatar, xianzhiTv);
    }
    // id holds the lookup that broke out of the block, and its resource name ends the message, for
    // example <package>:id/task_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
