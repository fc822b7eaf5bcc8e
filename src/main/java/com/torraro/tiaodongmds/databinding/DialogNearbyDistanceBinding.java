/*
 * Maps the dialog_nearby_distance layout onto four TextView fields, searchKeyTv01 to
 * searchKeyTv04, under a LinearLayout root. inflate creates the views from the layout and then
 * hands the root to bind, which resolves each id in turn and builds the binding only if every view
 * exists. A missing view ends the process with a NullPointerException naming that id. The fields
 * are final, so a binding keeps pointing at the same views for its whole lifetime.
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

public final class DialogNearbyDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchKeyTv01;

  @NonNull
  public final TextView searchKeyTv02;

  @NonNull
  public final TextView searchKeyTv03;

  @NonNull
  public final TextView searchKeyTv04;

  private DialogNearbyDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchKeyTv01, @NonNull TextView searchKeyTv02,
      @NonNull TextView searchKeyTv03, @NonNull TextView searchKeyTv04) {
    this.rootView = rootView;
    this.searchKeyTv01 = searchKeyTv01;
    this.searchKeyTv02 = searchKeyTv02;
    this.searchKeyTv03 = searchKeyTv03;
    this.searchKeyTv04 = searchKeyTv04;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: equivalent to inflating with no parent and without attaching.
   */
  @NonNull
  public static DialogNearbyDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNearbyDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested; the add happens on the next
    // lines instead. Passing attachToParent true with a null parent throws a NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.dialog_nearby_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNearbyDistanceBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the search. On a miss, the break leaves id pointing at the
    // failing view, e.g. an absent search_key_tv03 yields an error for search_key_tv03 and
    // search_key_tv04 is skipped.
    missingId: {
      id = R.id.search_key_tv01;
      TextView searchKeyTv01 = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyTv01 == null) {
        break missingId;
      }

      id = R.id.search_key_tv02;
      TextView searchKeyTv02 = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyTv02 == null) {
        break missingId;
      }

      id = R.id.search_key_tv03;
      TextView searchKeyTv03 = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyTv03 == null) {
        break missingId;
      }

      id = R.id.search_key_tv04;
      TextView searchKeyTv04 = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyTv04 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails here with ClassCastException.
      return new DialogNearbyDistanceBinding((LinearLayout) rootView, searchKeyTv01, searchKeyTv02,
          searchKeyTv03, searchKeyTv04);
    }
    // The message holds the resource name rather than the raw integer, which makes the missing
    // view readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
