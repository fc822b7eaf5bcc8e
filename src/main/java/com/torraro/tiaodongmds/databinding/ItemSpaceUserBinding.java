/*
 * Holds typed references to the views of the item_space_user layout, so callers avoid repeated id
 * lookups. Either inflate overload creates the view tree and hands it to bind, or a caller passes
 * an already inflated root straight to bind. bind resolves ten descendant views in a fixed order
 * and only then calls the private constructor, so a binding never exists with a missing reference.
 * A root that lacks any of these ids makes bind throw instead of returning, and the object keeps
 * no state beyond the references themselves.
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

public final class ItemSpaceUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView constellationTv;

  @NonNull
  public final ImageView disableIv;

  @NonNull
  public final LinearLayout disableLl;

  @NonNull
  public final TextView dynamicNameTv;

  @NonNull
  public final LinearLayout messageDisableLl;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final LinearLayout messageLl;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final TextView spaceZTv;

  /**
   * Declared as the app's RoundedImageView, so the user_avatar element in the layout has to be
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView userAvatar;

  private ItemSpaceUserBinding(@NonNull LinearLayout rootView, @NonNull TextView constellationTv,
      @NonNull ImageView disableIv, @NonNull LinearLayout disableLl,
      @NonNull TextView dynamicNameTv, @NonNull LinearLayout messageDisableLl,
      @NonNull ImageView messageIv, @NonNull LinearLayout messageLl, @NonNull ImageView sexIv,
      @NonNull TextView spaceZTv, @NonNull RoundedImageView userAvatar) {
    this.rootView = rootView;
    this.constellationTv = constellationTv;
    this.disableIv = disableIv;
    this.disableLl = disableLl;
    this.dynamicNameTv = dynamicNameTv;
    this.messageDisableLl = messageDisableLl;
    this.messageIv = messageIv;
    this.messageLl = messageLl;
    this.sexIv = sexIv;
    this.spaceZTv = spaceZTv;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // that parent, while the attaching is left to the branch below; a null parent skips both.
    View root = inflater.inflate(R.layout.item_space_user, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceUserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing the exception names the
      // earliest one in the sequence: constellation_tv first and user_avatar last.
      id = R.id.constellation_tv;
      // findChildViewById searches the root's descendants, so the id has to sit under the root,
      // not on the root element itself.
      TextView constellationTv = ViewBindings.findChildViewById(rootView, id);
      if (constellationTv == null) {
        break missingId;
      }

      id = R.id.disable_iv;
      ImageView disableIv = ViewBindings.findChildViewById(rootView, id);
      if (disableIv == null) {
        break missingId;
      }

      id = R.id.disable_ll;
      LinearLayout disableLl = ViewBindings.findChildViewById(rootView, id);
      if (disableLl == null) {
        break missingId;
      }

      id = R.id.dynamic_name_tv;
      TextView dynamicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicNameTv == null) {
        break missingId;
      }

      id = R.id.message_disable_ll;
      LinearLayout messageDisableLl = ViewBindings.findChildViewById(rootView, id);
      if (messageDisableLl == null) {
        break missingId;
      }

      id = R.id.message_iv;
      ImageView messageIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.message_ll;
      LinearLayout messageLl = ViewBindings.findChildViewById(rootView, id);
      if (messageLl == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      ImageView sexIv = ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      id = R.id.space_z_tv;
      TextView spaceZTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceZTv == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only after all ten lookups have succeeded; the cast assumes the root handed to
      // bind is a LinearLayout.
      return new ItemSpaceUserBinding((LinearLayout) rootView, constellationTv, disableIv,
          disableLl, dynamicNameTv, messageDisableLl, messageIv, messageLl, sexIv, spaceZTv,
          userAvatar);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
