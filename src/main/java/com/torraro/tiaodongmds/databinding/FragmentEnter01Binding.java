/*
 * Maps the views of layout fragment_enter_01 onto typed final fields so callers can reach them
 * without their own id lookups. Callers go through inflate, which inflates the layout and hands
 * its root to bind. bind looks up each required id under that root in a fixed order and wraps the
 * included empty_i view in its own EmptyLayoutBinding. Only when every lookup succeeds does it
 * call the private constructor, so every view field of an instance is non-null. The first missing
 * id stops the walk and is reported by resource name in a NullPointerException, and the layout's
 * root must be a RelativeLayout because bind casts it to one.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.torraro.tiaodongmds.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class FragmentEnter01Binding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached through getRoot; its type is RelativeLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baiduKeyTv;

  @NonNull
  public final LinearLayout baoxiangLl;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final TextView districtTv;

  /**
   * Holds a binding for an included layout rather than a view, so that layout's children are
   * reached as emptyI's own fields; its root is the view found under empty_i.
   */
  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final LinearLayout exploreStoreLl;

  @NonNull
  public final ImageView homeTabIv1;

  @NonNull
  public final ImageView homeTabIv2;

  @NonNull
  public final RelativeLayout homeTabRl1;

  @NonNull
  public final RelativeLayout homeTabRl2;

  @NonNull
  public final TextView homeTabTv1;

  @NonNull
  public final TextView homeTabTv2;

  @NonNull
  public final LinearLayout horizontalMenu;

  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final ImageView locationCenterIv;

  @NonNull
  public final LinearLayout mianfeiLl;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final ImageView sortIv02;

  @NonNull
  public final LinearLayout sortLl02;

  @NonNull
  public final LinearLayout sortLl04;

  @NonNull
  public final TextView sortTv02;

  @NonNull
  public final TextView sortTv04;

  @NonNull
  public final LinearLayout treasureHuntLl1;

  @NonNull
  public final LinearLayout treasureHuntLl2;

  /**
   * Private so instances come only from bind, after all lookups have passed; many parameters share
   * a type, so the argument order in bind must match this list exactly, since a swap would still
   * compile.
   */
  private FragmentEnter01Binding(@NonNull RelativeLayout rootView, @NonNull TextView baiduKeyTv,
      @NonNull LinearLayout baoxiangLl, @NonNull MapView bmapView, @NonNull TextView districtTv,
      @NonNull EmptyLayoutBinding emptyI, @NonNull LinearLayout exploreStoreLl,
      @NonNull ImageView homeTabIv1, @NonNull ImageView homeTabIv2,
      @NonNull RelativeLayout homeTabRl1, @NonNull RelativeLayout homeTabRl2,
      @NonNull TextView homeTabTv1, @NonNull TextView homeTabTv2,
      @NonNull LinearLayout horizontalMenu, @NonNull RecyclerView lifeLrv,
      @NonNull ImageView locationCenterIv, @NonNull LinearLayout mianfeiLl,
      @NonNull TwinklingRefreshLayout refresh, @NonNull ImageView searchIv,
      @NonNull LinearLayout searchView, @NonNull ImageView sortIv02,
      @NonNull LinearLayout sortLl02, @NonNull LinearLayout sortLl04, @NonNull TextView sortTv02,
      @NonNull TextView sortTv04, @NonNull LinearLayout treasureHuntLl1,
      @NonNull LinearLayout treasureHuntLl2) {
    this.rootView = rootView;
    this.baiduKeyTv = baiduKeyTv;
    this.baoxiangLl = baoxiangLl;
    this.bmapView = bmapView;
    this.districtTv = districtTv;
    this.emptyI = emptyI;
    this.exploreStoreLl = exploreStoreLl;
    this.homeTabIv1 = homeTabIv1;
    this.homeTabIv2 = homeTabIv2;
    this.homeTabRl1 = homeTabRl1;
    this.homeTabRl2 = homeTabRl2;
    this.homeTabTv1 = homeTabTv1;
    this.homeTabTv2 = homeTabTv2;
    this.horizontalMenu = horizontalMenu;
    this.lifeLrv = lifeLrv;
    this.locationCenterIv = locationCenterIv;
    this.mianfeiLl = mianfeiLl;
    this.refresh = refresh;
    this.searchIv = searchIv;
    this.searchView = searchView;
    this.sortIv02 = sortIv02;
    this.sortLl02 = sortLl02;
    this.sortLl04 = sortLl04;
    this.sortTv02 = sortTv02;
    this.sortTv04 = sortTv04;
    this.treasureHuntLl1 = treasureHuntLl1;
    this.treasureHuntLl2 = treasureHuntLl2;
  }

  /**
   * Returns the same object bind received, which is the view to attach to a hierarchy or hand back
   * to a host.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout_* attributes have no
   * parent to build layout params from.
   */
  @NonNull
  public static FragmentEnter01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnter01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand, because inflating with attachToRoot true returns
    // the parent instead of the layout's root, and bind needs the root; passing parent still lets
    // the inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_enter_01, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnter01Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // absent.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below;
    // the block can only end normally through its return.
    missingId: {
      id = R.id.baidu_key_tv;
      // The found view is cast to the declared type, so a view with this id but another class
      // raises ClassCastException instead of giving null.
      TextView baiduKeyTv = ViewBindings.findChildViewById(rootView, id);
      if (baiduKeyTv == null) {
        break missingId;
      }

      // Lookups run in the written order, so only the first absent id is reported; if baoxiang_ll
      // and district_tv are both missing, id is still R.id.baoxiang_ll when the break happens.
      id = R.id.baoxiang_ll;
      LinearLayout baoxiangLl = ViewBindings.findChildViewById(rootView, id);
      if (baoxiangLl == null) {
        break missingId;
      }

      id = R.id.bmap_view;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.district_tv;
      TextView districtTv = ViewBindings.findChildViewById(rootView, id);
      if (districtTv == null) {
        break missingId;
      }

      id = R.id.empty_i;
      // Fetched as a plain View because it is the root of an included layout; the next step wraps
      // it in the nested binding.
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_emptyI = EmptyLayoutBinding.bind(emptyI);

      id = R.id.explore_store_ll;
      LinearLayout exploreStoreLl = ViewBindings.findChildViewById(rootView, id);
      if (exploreStoreLl == null) {
        break missingId;
      }

      id = R.id.home_tab_iv1;
      ImageView homeTabIv1 = ViewBindings.findChildViewById(rootView, id);
      if (homeTabIv1 == null) {
        break missingId;
      }

      id = R.id.home_tab_iv2;
      ImageView homeTabIv2 = ViewBindings.findChildViewById(rootView, id);
      if (homeTabIv2 == null) {
        break missingId;
      }

      id = R.id.home_tab_rl1;
      RelativeLayout homeTabRl1 = ViewBindings.findChildViewById(rootView, id);
      if (homeTabRl1 == null) {
        break missingId;
      }

      id = R.id.home_tab_rl2;
      RelativeLayout homeTabRl2 = ViewBindings.findChildViewById(rootView, id);
      if (homeTabRl2 == null) {
        break missingId;
      }

      id = R.id.home_tab_tv1;
      TextView homeTabTv1 = ViewBindings.findChildViewById(rootView, id);
      if (homeTabTv1 == null) {
        break missingId;
      }

      id = R.id.home_tab_tv2;
      TextView homeTabTv2 = ViewBindings.findChildViewById(rootView, id);
      if (homeTabTv2 == null) {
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

      id = R.id.location_center_iv;
      ImageView locationCenterIv = ViewBindings.findChildViewById(rootView, id);
      if (locationCenterIv == null) {
        break missingId;
      }

      id = R.id.mianfei_ll;
      LinearLayout mianfeiLl = ViewBindings.findChildViewById(rootView, id);
      if (mianfeiLl == null) {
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

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sort_iv02;
      ImageView sortIv02 = ViewBindings.findChildViewById(rootView, id);
      if (sortIv02 == null) {
        break missingId;
      }

      id = R.id.sort_ll02;
      LinearLayout sortLl02 = ViewBindings.findChildViewById(rootView, id);
      if (sortLl02 == null) {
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

      id = R.id.sort_tv04;
      TextView sortTv04 = ViewBindings.findChildViewById(rootView, id);
      if (sortTv04 == null) {
        break missingId;
      }

      id = R.id.treasure_hunt_ll1;
      LinearLayout treasureHuntLl1 = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntLl1 == null) {
        break missingId;
      }

      id = R.id.treasure_hunt_ll2;
      LinearLayout treasureHuntLl2 = ViewBindings.findChildViewById(rootView, id);
      if (treasureHuntLl2 == null) {
        break missingId;
      }

      // Even with every child found, this cast throws ClassCastException if the layout's root is
      // not a RelativeLayout.
      return new FragmentEnter01Binding((RelativeLayout) rootView, baiduKeyTv, baoxiangLl,
          bmapView, districtTv, binding_emptyI, exploreStoreLl, homeTabIv1, homeTabIv2,
          homeTabRl1, homeTabRl2, homeTabTv1, homeTabTv2, horizontalMenu, lifeLrv,
          locationCenterIv, mianfeiLl, refresh, searchIv, searchView, sortIv02, sortLl02,
          sortLl04, sortTv02, sortTv04, treasureHuntLl1, treasureHuntLl2);
    }
    // getResourceName gives the package:type/entry form, so a missing baoxiang_ll appears in the
    // message as a name ending in id/baoxiang_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
