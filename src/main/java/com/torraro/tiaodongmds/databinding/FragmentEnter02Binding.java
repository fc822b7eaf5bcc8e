/*
 * Maps the views of layout fragment_enter_02 onto typed final fields, with a LinearLayout as the
 * root. Both inflate overloads inflate the layout and pass the root to bind. bind resolves each
 * required id beneath that root in the written order and turns the included empty_i view into an
 * EmptyLayoutBinding. Only then does it call the private constructor. If an id is absent, the walk
 * stops there and a NullPointerException names that id, so every view field of a returned binding
 * is non-null.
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

public final class FragmentEnter02Binding implements ViewBinding {
  /**
   * The inflated top view, exposed through getRoot; bind casts the root to LinearLayout, so the
   * layout must use that class at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaTv1;

  @NonNull
  public final TextView areaTv2;

  @NonNull
  public final TextView districtTv;

  /**
   * A nested binding for the included empty layout, whose root is the view with id empty_i; its
   * children are reached through its own fields.
   */
  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final TextView groupSendTv;

  @NonNull
  public final LinearLayout horizontalMenu;

  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView searchPoiCe;

  @NonNull
  public final ImageView sortIv02;

  @NonNull
  public final ImageView sortIv03;

  @NonNull
  public final LinearLayout sortLl02;

  @NonNull
  public final LinearLayout sortLl03;

  @NonNull
  public final LinearLayout sortLl04;

  @NonNull
  public final TextView sortTv02;

  @NonNull
  public final TextView sortTv03;

  @NonNull
  public final TextView sortTv04;

  /**
   * Only bind calls this, once every lookup has passed; parameters of the same type sit side by
   * side, so the call in bind must keep this order.
   */
  private FragmentEnter02Binding(@NonNull LinearLayout rootView, @NonNull TextView areaTv1,
      @NonNull TextView areaTv2, @NonNull TextView districtTv, @NonNull EmptyLayoutBinding emptyI,
      @NonNull TextView groupSendTv, @NonNull LinearLayout horizontalMenu,
      @NonNull RecyclerView lifeLrv, @NonNull TwinklingRefreshLayout refresh,
      @NonNull ImageView searchIv, @NonNull LinearLayout searchLl, @NonNull TextView searchPoiCe,
      @NonNull ImageView sortIv02, @NonNull ImageView sortIv03, @NonNull LinearLayout sortLl02,
      @NonNull LinearLayout sortLl03, @NonNull LinearLayout sortLl04, @NonNull TextView sortTv02,
      @NonNull TextView sortTv03, @NonNull TextView sortTv04) {
    this.rootView = rootView;
    this.areaTv1 = areaTv1;
    this.areaTv2 = areaTv2;
    this.districtTv = districtTv;
    this.emptyI = emptyI;
    this.groupSendTv = groupSendTv;
    this.horizontalMenu = horizontalMenu;
    this.lifeLrv = lifeLrv;
    this.refresh = refresh;
    this.searchIv = searchIv;
    this.searchLl = searchLl;
    this.searchPoiCe = searchPoiCe;
    this.sortIv02 = sortIv02;
    this.sortIv03 = sortIv03;
    this.sortLl02 = sortLl02;
    this.sortLl03 = sortLl03;
    this.sortLl04 = sortLl04;
    this.sortTv02 = sortTv02;
    this.sortTv03 = sortTv03;
    this.sortTv04 = sortTv04;
  }

  /**
   * Returns the view bind was given, ready to be placed in a hierarchy or returned to a host.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * parent-built layout params.
   */
  @NonNull
  public static FragmentEnter02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnter02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: attaching inside the inflater would return parent rather than
    // the layout root that bind needs, while parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_enter_02, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnter02Binding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path below can name the id that was not found.
    int id;
    // Any break leaves this block and reaches the throw; success leaves only through the return at
    // its end.
    missingId: {
      id = R.id.area_tv1;
      // The lookup result is cast to TextView here, so a view with this id but another class
      // throws ClassCastException.
      TextView areaTv1 = ViewBindings.findChildViewById(rootView, id);
      if (areaTv1 == null) {
        break missingId;
      }

      id = R.id.area_tv2;
      TextView areaTv2 = ViewBindings.findChildViewById(rootView, id);
      if (areaTv2 == null) {
        break missingId;
      }

      id = R.id.district_tv;
      TextView districtTv = ViewBindings.findChildViewById(rootView, id);
      if (districtTv == null) {
        break missingId;
      }

      id = R.id.empty_i;
      // Taken as a plain View since it is an included layout's root; it is bound into its own
      // binding on the next line.
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_emptyI = EmptyLayoutBinding.bind(emptyI);

      id = R.id.group_send_tv;
      TextView groupSendTv = ViewBindings.findChildViewById(rootView, id);
      if (groupSendTv == null) {
        break missingId;
      }

      id = R.id.horizontal_menu;
      LinearLayout horizontalMenu = ViewBindings.findChildViewById(rootView, id);
      if (horizontalMenu == null) {
        break missingId;
      }

      id = R.id.life_lrv;
      RecyclerView lifeLrv = ViewBindings.findChildViewById(rootView, id);
      if (lifeLrv == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.search_poi_ce;
      TextView searchPoiCe = ViewBindings.findChildViewById(rootView, id);
      if (searchPoiCe == null) {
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

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when all
      // children were found.
      return new FragmentEnter02Binding((LinearLayout) rootView, areaTv1, areaTv2, districtTv,
          binding_emptyI, groupSendTv, horizontalMenu, lifeLrv, refresh, searchIv, searchLl,
          searchPoiCe, sortIv02, sortIv03, sortLl02, sortLl03, sortLl04, sortTv02, sortTv03,
          sortTv04);
    }
    // The message carries the full resource name, for example one ending in id/area_tv2 if
    // area_tv1 was found and area_tv2 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
