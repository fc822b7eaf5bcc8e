/*
 * Wraps the fragment_enter_04 layout. Both inflate overloads build the view tree and hand its root
 * to bind, which finds each id'd child under that root and stores it in a final field, so callers
 * reach the row, sort, refresh, list and empty-state views without repeated lookups. bind either
 * returns a fully populated instance or throws, so every field of a constructed object is
 * non-null. The root must be a LinearLayout, because bind casts it to one before construction.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class FragmentEnter04Binding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns this same object, the one every child was searched
   * under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout catsContextLl;

  @NonNull
  public final TextView createActivityTv;

  @NonNull
  public final TextView districtTv;

  /**
   * Holds the binding of a nested layout rather than a plain view, so that layout's own children
   * are reached through emptyI, not through this class.
   */
  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final LinearLayout mineTaskLl;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final ImageView sortIv02;

  @NonNull
  public final ImageView sortIv03;

  @NonNull
  public final LinearLayout sortLl01;

  @NonNull
  public final LinearLayout sortLl02;

  @NonNull
  public final LinearLayout sortLl03;

  @NonNull
  public final LinearLayout sortLl04;

  @NonNull
  public final TextView sortTv01;

  @NonNull
  public final TextView sortTv02;

  @NonNull
  public final TextView sortTv03;

  @NonNull
  public final TextView sortTv04;

  /**
   * Private, so an instance comes only from bind, which passes each argument after its null check;
   * the constructor itself stores them without checking.
   */
  private FragmentEnter04Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout catsContextLl, @NonNull TextView createActivityTv,
      @NonNull TextView districtTv, @NonNull EmptyLayoutBinding emptyI,
      @NonNull RecyclerView lifeLrv, @NonNull LinearLayout mineTaskLl,
      @NonNull TwinklingRefreshLayout refresh, @NonNull ImageView sortIv02,
      @NonNull ImageView sortIv03, @NonNull LinearLayout sortLl01, @NonNull LinearLayout sortLl02,
      @NonNull LinearLayout sortLl03, @NonNull LinearLayout sortLl04, @NonNull TextView sortTv01,
      @NonNull TextView sortTv02, @NonNull TextView sortTv03, @NonNull TextView sortTv04) {
    this.rootView = rootView;
    this.catsContextLl = catsContextLl;
    this.createActivityTv = createActivityTv;
    this.districtTv = districtTv;
    this.emptyI = emptyI;
    this.lifeLrv = lifeLrv;
    this.mineTaskLl = mineTaskLl;
    this.refresh = refresh;
    this.sortIv02 = sortIv02;
    this.sortIv03 = sortIv03;
    this.sortLl01 = sortLl01;
    this.sortLl02 = sortLl02;
    this.sortLl03 = sortLl03;
    this.sortLl04 = sortLl04;
    this.sortTv01 = sortTv01;
    this.sortTv02 = sortTv02;
    this.sortTv03 = sortTv03;
    this.sortTv04 = sortTv04;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root element has no parent to build its layout params
   * against, and the result is left detached.
   */
  @NonNull
  public static FragmentEnter04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static FragmentEnter04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting a non-null
    // parent supply layout params; any attaching is done by the explicit addView that follows.
    View root = inflater.inflate(R.layout.fragment_enter_04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a layout lacking a required id
    // throws here.
    return bind(root);
  }

  @NonNull
  public static FragmentEnter04Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried,
    // skipping the constructor and falling through to the exception below.
    missingId: {
      id = R.id.cats_context_ll;
      LinearLayout catsContextLl = ViewBindings.findChildViewById(rootView, id);
      if (catsContextLl == null) {
        break missingId;
      }

      id = R.id.create_activity_tv;
      TextView createActivityTv = ViewBindings.findChildViewById(rootView, id);
      if (createActivityTv == null) {
        break missingId;
      }

      id = R.id.district_tv;
      TextView districtTv = ViewBindings.findChildViewById(rootView, id);
      if (districtTv == null) {
        break missingId;
      }

      id = R.id.empty_i;
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // The found view is passed to EmptyLayoutBinding.bind before the later lookups, so anything
      // that call throws surfaces before the remaining children here are checked.
      EmptyLayoutBinding binding_emptyI = EmptyLayoutBinding.bind(emptyI);

      id = R.id.life_lrv;
      RecyclerView lifeLrv = ViewBindings.findChildViewById(rootView, id);
      if (lifeLrv == null) {
        break missingId;
      }

      id = R.id.mine_task_ll;
      LinearLayout mineTaskLl = ViewBindings.findChildViewById(rootView, id);
      if (mineTaskLl == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.sort_iv02;
      ImageView sortIv02 = ViewBindings.findChildViewById(rootView, id);
      if (sortIv02 == null) {
        break missingId;
      }

      id = R.id.sort_iv03;
      ImageView sortIv03 = ViewBindings.findChildViewById(rootView, id);
      if (sortIv03 == null) {
        break missingId;
      }

      id = R.id.sort_ll01;
      LinearLayout sortLl01 = ViewBindings.findChildViewById(rootView, id);
      if (sortLl01 == null) {
        break missingId;
      }

      id = R.id.sort_ll02;
      LinearLayout sortLl02 = ViewBindings.findChildViewById(rootView, id);
      if (sortLl02 == null) {
        break missingId;
      }

      id = R.id.sort_ll03;
      LinearLayout sortLl03 = ViewBindings.findChildViewById(rootView, id);
      if (sortLl03 == null) {
        break missingId;
      }

      id = R.id.sort_ll04;
      LinearLayout sortLl04 = ViewBindings.findChildViewById(rootView, id);
      if (sortLl04 == null) {
        break missingId;
      }

      id = R.id.sort_tv01;
      TextView sortTv01 = ViewBindings.findChildViewById(rootView, id);
      if (sortTv01 == null) {
        break missingId;
      }

      id = R.id.sort_tv02;
      TextView sortTv02 = ViewBindings.findChildViewById(rootView, id);
      if (sortTv02 == null) {
        break missingId;
      }

      id = R.id.sort_tv03;
      TextView sortTv03 = ViewBindings.findChildViewById(rootView, id);
      if (sortTv03 == null) {
        break missingId;
      }

      id = R.id.sort_tv04;
      TextView sortTv04 = ViewBindings.findChildViewById(rootView, id);
      if (sortTv04 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the view given to bind is not a LinearLayout.
      return new FragmentEnter04Binding((LinearLayout) rootView, catsContextLl, createActivityTv,
          districtTv, binding_emptyI, lifeLrv, mineTaskLl, refresh, sortIv02, sortIv03, sortLl01,
          sortLl02, sortLl03, sortLl04, sortTv01, sortTv02, sortTv03, sortTv04);
    }
    // getResourceName turns the numeric id into "package:id/name" form; for example, if sort_tv03
    // is absent while every earlier id is found, the message ends with ":id/sort_tv03", even if
    // later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
