/*
 * Binds the item_mark_comment layout, a LinearLayout root with nine required children: four
 * TextViews, two ImageViews, two nested LinearLayouts and a RoundedImageView. Both inflate
 * overloads inflate the layout unattached, add it to the parent when asked, and pass it to bind.
 * bind resolves each id in order, throwing on the first miss, and builds the binding only when all
 * nine are found.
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

public final class ItemMarkCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTimeTv;

  @NonNull
  public final TextView constellationTv;

  @NonNull
  public final LinearLayout contextAllDataLl;

  @NonNull
  public final TextView contextTv;

  @NonNull
  public final RoundedImageView dynamicAvatarIv;

  @NonNull
  public final TextView dynamicNameTv;

  @NonNull
  public final ImageView metauMoreiconLl;

  @NonNull
  public final LinearLayout personInfoLl;

  @NonNull
  public final ImageView sexIv;

  /**
   * Private, so bind's null checks are the only route in, and every public field is non-null once
   * constructed.
   */
  private ItemMarkCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView addTimeTv,
      @NonNull TextView constellationTv, @NonNull LinearLayout contextAllDataLl,
      @NonNull TextView contextTv, @NonNull RoundedImageView dynamicAvatarIv,
      @NonNull TextView dynamicNameTv, @NonNull ImageView metauMoreiconLl,
      @NonNull LinearLayout personInfoLl, @NonNull ImageView sexIv) {
    this.rootView = rootView;
    this.addTimeTv = addTimeTv;
    this.constellationTv = constellationTv;
    this.contextAllDataLl = contextAllDataLl;
    this.contextTv = contextTv;
    this.dynamicAvatarIv = dynamicAvatarIv;
    this.dynamicNameTv = dynamicNameTv;
    this.metauMoreiconLl = metauMoreiconLl;
    this.personInfoLl = personInfoLl;
    this.sexIv = sexIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params, but the inflater returns the item root because
    // attachToParent is applied by addView afterwards.
    View root = inflater.inflate(R.layout.item_mark_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups run in id-name order. If person_info_ll is missing, the seven views already
    // found are discarded, sex_iv is never searched, and only person_info_ll is named.
    missingId: {
      id = R.id.add_time_tv;
      TextView addTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTv == null) {
        break missingId;
      }

      id = R.id.constellation_tv;
      TextView constellationTv = ViewBindings.findChildViewById(rootView, id);
      if (constellationTv == null) {
        break missingId;
      }

      id = R.id.context_all_data_ll;
      LinearLayout contextAllDataLl = ViewBindings.findChildViewById(rootView, id);
      if (contextAllDataLl == null) {
        break missingId;
      }

      id = R.id.context_tv;
      TextView contextTv = ViewBindings.findChildViewById(rootView, id);
      if (contextTv == null) {
        break missingId;
      }

      id = R.id.dynamic_avatar_iv;
      RoundedImageView dynamicAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAvatarIv == null) {
        break missingId;
      }

      id = R.id.dynamic_name_tv;
      TextView dynamicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicNameTv == null) {
        break missingId;
      }

      id = R.id.metau_moreicon_ll;
      // The view is typed as ImageView by the local variable, whatever its name suggests. A
      // different class under this id throws ClassCastException on assignment.
      ImageView metauMoreiconLl = ViewBindings.findChildViewById(rootView, id);
      if (metauMoreiconLl == null) {
        break missingId;
      }

      id = R.id.person_info_ll;
      LinearLayout personInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (personInfoLl == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      ImageView sexIv = ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a wrong root type
      // surfaces after the missing-view checks.
      return new ItemMarkCommentBinding((LinearLayout) rootView, addTimeTv, constellationTv,
          contextAllDataLl, contextTv, dynamicAvatarIv, dynamicNameTv, metauMoreiconLl,
          personInfoLl, sexIv);
    }
    // For example, a missing sex_iv produces "Missing required view with ID: <package>:id/sex_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
