/*
 * Gives typed access to the fourteen child views under the item_mine_task layout's LinearLayout
 * root: twelve TextViews, a RoundedImageView and a nested LinearLayout. Callers either inflate the
 * layout or pass an already inflated row to bind. bind resolves the ids one by one from cats_name
 * to xianzhi_tv and stops at the first one not found, throwing a NullPointerException that names
 * it. Once an instance is returned, every field is set and non-null and never changes, since the
 * fields are final and the constructor is private.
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

public final class ItemMineTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catsName;

  @NonNull
  public final TextView mineTaskTv01;

  @NonNull
  public final TextView mineTaskTv02;

  @NonNull
  public final TextView mineTaskTv03;

  @NonNull
  public final TextView mineTaskTv04;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView taskCommit;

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

  /**
   * A LinearLayout inside the root, separate from rootView; bind finds it by id like the other
   * children.
   */
  @NonNull
  public final LinearLayout taskUpInfoLl;

  @NonNull
  public final TextView xianzhiTv;

  /**
   * Only bind calls this, after all fourteen lookups succeed, so the order of arguments here must
   * match the order bind passes them. Most of them are TextViews, so a swapped pair would still
   * compile.
   */
  private ItemMineTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView catsName,
      @NonNull TextView mineTaskTv01, @NonNull TextView mineTaskTv02,
      @NonNull TextView mineTaskTv03, @NonNull TextView mineTaskTv04, @NonNull TextView stateTv,
      @NonNull TextView taskCommit, @NonNull RoundedImageView taskImgRi, @NonNull TextView taskName,
      @NonNull TextView taskPeopleNum, @NonNull TextView taskPrice, @NonNull TextView taskTime,
      @NonNull LinearLayout taskUpInfoLl, @NonNull TextView xianzhiTv) {
    this.rootView = rootView;
    this.catsName = catsName;
    this.mineTaskTv01 = mineTaskTv01;
    this.mineTaskTv02 = mineTaskTv02;
    this.mineTaskTv03 = mineTaskTv03;
    this.mineTaskTv04 = mineTaskTv04;
    this.stateTv = stateTv;
    this.taskCommit = taskCommit;
    this.taskImgRi = taskImgRi;
    this.taskName = taskName;
    this.taskPeopleNum = taskPeopleNum;
    this.taskPrice = taskPrice;
    this.taskTime = taskTime;
    this.taskUpInfoLl = taskUpInfoLl;
    this.xianzhiTv = xianzhiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a view with no parent; with a null parent the inflater has no container to derive
   * the root's layout params from.
   */
  @NonNull
  public static ItemMineTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the row root rather than parent.
    // Attaching happens by hand below, which is why parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_mine_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTaskBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so on a break it holds the first missing one. For
    // example, a layout lacking task_time passes the first eleven checks and the message names
    // task_time.
    missingId: {
      id = R.id.cats_name;
      TextView catsName = ViewBindings.findChildViewById(rootView, id);
      if (catsName == null) {
        break missingId;
      }

      id = R.id.mine_task_tv01;
      TextView mineTaskTv01 = ViewBindings.findChildViewById(rootView, id);
      if (mineTaskTv01 == null) {
        break missingId;
      }

      id = R.id.mine_task_tv02;
      TextView mineTaskTv02 = ViewBindings.findChildViewById(rootView, id);
      if (mineTaskTv02 == null) {
        break missingId;
      }

      id = R.id.mine_task_tv03;
      TextView mineTaskTv03 = ViewBindings.findChildViewById(rootView, id);
      if (mineTaskTv03 == null) {
        break missingId;
      }

      id = R.id.mine_task_tv04;
      TextView mineTaskTv04 = ViewBindings.findChildViewById(rootView, id);
      if (mineTaskTv04 == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.task_commit;
      TextView taskCommit = ViewBindings.findChildViewById(rootView, id);
      if (taskCommit == null) {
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

      id = R.id.task_up_info_ll;
      // Typed as LinearLayout; if the view with this id is another class, the cast on assignment
      // throws ClassCastException instead of yielding null.
      LinearLayout taskUpInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (taskUpInfoLl == null) {
        break missingId;
      }

      id = R.id.xianzhi_tv;
      TextView xianzhiTv = ViewBindings.findChildViewById(rootView, id);
      if (xianzhiTv == null) {
        break missingId;
      }

      return new ItemMineTaskBinding((LinearLayout) rootView, catsName, mineTaskTv01, mineTaskTv02,
          mineTaskTv03, mineTaskTv04, stateTv, taskCommit, taskImgRi, taskName, taskPeopleNum,
          taskPrice, taskTime, taskUpInfoLl, xianzhiTv);
    }
    // Turns the numeric id into its resource name, giving package, type and entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
