/*
 * Binds a RelativeLayout-rooted layout that holds a Toolbar and a ViewStubCompat, both required.
 * Either inflate overload inflates the layout and passes the root to bind, which resolves the two
 * ids in order and returns the holder or throws naming the first one absent.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ViewStubCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;

public final class BgaPpToolbarViewstubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewStubCompat viewStub;

  private BgaPpToolbarViewstubBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ViewStubCompat viewStub) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgaPpToolbarViewstubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgaPpToolbarViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root's layout attributes are resolved against it. Attachment is
    // left to the addView call, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bga_pp_toolbar_viewstub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgaPpToolbarViewstubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only once the toolbar has been found, so a missing stub alone makes the message
      // name the viewStub id.
      id = R.id.viewStub;
      ViewStubCompat viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new BgaPpToolbarViewstubBinding((RelativeLayout) rootView, toolbar, viewStub);
    }
    // Resolves the failing id to its package:type/entry resource name. An id unknown to the
    // resources makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
