/*
 * Binds the activity_chat layout, exposing eight views: two images, a name label, a text input,
 * the send row and its button, a message list and a refresh layout. Both inflate methods pass the
 * new view tree to bind, which can also be called on an existing tree. bind resolves each view in
 * declaration order and builds the binding only when every lookup succeeds. A failed lookup throws
 * a NullPointerException naming that id, so a returned instance always has all of its fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.ClearWriteEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; typed LinearLayout because bind casts the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView blackIv;

  @NonNull
  public final TextView groupName;

  /**
   * Held as ClearWriteEditText, so the view under group_send_msg_ct must be of that type for the
   * returned reference to be usable as one.
   */
  @NonNull
  public final ClearWriteEditText groupSendMsgCt;

  @NonNull
  public final LinearLayout groupSendMsgLl;

  @NonNull
  public final TextView groupSendTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarIv,
      @NonNull ImageView blackIv, @NonNull TextView groupName,
      @NonNull ClearWriteEditText groupSendMsgCt, @NonNull LinearLayout groupSendMsgLl,
      @NonNull TextView groupSendTv, @NonNull RecyclerView recyclerView,
      @NonNull TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.blackIv = blackIv;
    this.groupName = groupName;
    this.groupSendMsgCt = groupSendMsgCt;
    this.groupSendMsgLl = groupSendMsgLl;
    this.groupSendTv = groupSendTv;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent only shapes the root's layout params, and addView below
    // performs the attach when requested.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // When this flag is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow this order, so if both avatar_iv and refresh are absent the message names
      // avatar_iv.
      id = R.id.avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.black_iv;
      ImageView blackIv = ViewBindings.findChildViewById(rootView, id);
      if (blackIv == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_send_msg_ct;
      ClearWriteEditText groupSendMsgCt = ViewBindings.findChildViewById(rootView, id);
      if (groupSendMsgCt == null) {
        break missingId;
      }

      id = R.id.group_send_msg_ll;
      LinearLayout groupSendMsgLl = ViewBindings.findChildViewById(rootView, id);
      if (groupSendMsgLl == null) {
        break missingId;
      }

      id = R.id.group_send_tv;
      TextView groupSendTv = ViewBindings.findChildViewById(rootView, id);
      if (groupSendTv == null) {
        break missingId;
      }

      // This id's resource name is recyclerView, matching the field name, so a rename in the
      // layout must use that exact id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with a ClassCastException
      // instead of the missing-view error.
      return new ActivityChatBinding((LinearLayout) rootView, avatarIv, blackIv, groupName,
          groupSendMsgCt, groupSendMsgLl, groupSendTv, recyclerView, refresh);
    }
    // Looks up the resource name of the id that failed, which is the value left in id when the
    // block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
