/*
 * Binds the two required views of layout fragment_enter_03, one under ai_go_page and one under
 * refresh, to final fields beneath a LinearLayout root. inflate hands the inflated root to bind,
 * which checks both ids in order and throws a NullPointerException naming the first one absent.
 * Otherwise it builds the binding through the private constructor.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class FragmentEnter03Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aiGoPage;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  private FragmentEnter03Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout aiGoPage,
      @NonNull TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.aiGoPage = aiGoPage;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnter03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnter03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, because attaching would make the inflater return the parent instead of
    // the root; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_enter_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnter03Binding bind(@NonNull View rootView) {
    // Records which lookup is running, so the message names ai_go_page or refresh, whichever
    // failed first.
    int id;
    missingId: {
      id = R.id.ai_go_page;
      LinearLayout aiGoPage = ViewBindings.findChildViewById(rootView, id);
      if (aiGoPage == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentEnter03Binding((LinearLayout) rootView, aiGoPage, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
