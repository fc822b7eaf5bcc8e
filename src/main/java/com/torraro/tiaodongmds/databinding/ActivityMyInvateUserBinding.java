/*
 * Wraps the activity_my_invate_user layout in typed references to its views. inflate builds the
 * tree and passes its root to bind. bind locates four children by id: a TextView, a
 * ClearWriteEditText, a TwinklingRefreshLayout and an ImageView. It builds the binding only when
 * all four are found; otherwise it throws naming the first absent id. This layout has no included
 * empty layout, so every field is a direct view reference.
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
import com.torraro.tiaodongmds.view.ClearWriteEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Only bind can construct this class, so every instance has all four view fields set.
 */
public final class ActivityMyInvateUserBinding implements ViewBinding {
  /**
   * Exposed by getRoot; bind sets it by casting its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputInvateCommit;

  @NonNull
  public final ClearWriteEditText inputInvateText;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final ImageView scanInvateIv;

  private ActivityMyInvateUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inputInvateCommit, @NonNull ClearWriteEditText inputInvateText,
      @NonNull TwinklingRefreshLayout refresh, @NonNull ImageView scanInvateIv) {
    this.rootView = rootView;
    this.inputInvateCommit = inputInvateCommit;
    this.inputInvateText = inputInvateText;
    this.refresh = refresh;
    this.scanInvateIv = scanInvateIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInvateUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInvateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.activity_my_invate_user, parent, false);
    // Attachment is manual; passing true with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInvateUserBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    // Any null lookup leaves this block early and skips the return, which sends control to the
    // exception.
    missingId: {
      id = R.id.input_invate_commit;
      TextView inputInvateCommit = ViewBindings.findChildViewById(rootView, id);
      if (inputInvateCommit == null) {
        break missingId;
      }

      id = R.id.input_invate_text;
      // The found view must be a ClearWriteEditText; the generic lookup returns it as that type.
      ClearWriteEditText inputInvateText = ViewBindings.findChildViewById(rootView, id);
      if (inputInvateText == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scan_invate_iv;
      ImageView scanInvateIv = ViewBindings.findChildViewById(rootView, id);
      if (scanInvateIv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new ActivityMyInvateUserBinding((LinearLayout) rootView, inputInvateCommit,
          inputInvateText, refresh, scanInvateIv);
    }
    // Converts the failing id into its resource name, e.g. one ending in scan_invate_iv if only
    // the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The search stops at the first null, so just that one id is named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
