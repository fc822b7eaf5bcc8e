/*
 * Gives typed access to the children of the activity_user_business_details layout, including an
 * included empty-state layout that gets its own EmptyLayoutBinding. The inflate overloads create
 * the layout and pass its root to bind. bind checks fifteen required children in a fixed order and
 * constructs the binding only once all are present. The included view is bound through
 * EmptyLayoutBinding.bind as soon as it is found, before the later lookups run. A missing child
 * makes bind throw a NullPointerException naming the first id not found.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.CustomSelectableView;
import com.torraro.tiaodongmds.view.ratingbar.CustomAnimRatingBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityUserBusinessDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calculateWalkingTimeTv;

  @NonNull
  public final TextView commentCountTv;

  /**
   * Not a view but the nested binding for the element with id empty_i; its root and children are
   * reached through this object rather than through fields here.
   */
  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final TextView mapTv;

  @NonNull
  public final CustomAnimRatingBar rbStar;

  /**
   * Typed as the library's TwinklingRefreshLayout, so the view under id refresh must be that class
   * or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final CustomSelectableView selectable1;

  @NonNull
  public final CustomSelectableView selectable2;

  @NonNull
  public final CustomSelectableView selectable3;

  @NonNull
  public final TextView startTxtTv;

  /**
   * Typed as the library's Banner, with the same rule that the layout's element must be that class
   * or a subclass.
   */
  @NonNull
  public final Banner storeBanner;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final TextView taskAddressTv;

  @NonNull
  public final TextView telTv;

  /**
   * Private; bind is the only caller and passes the views in lookup order, with the nested binding
   * in third place.
   */
  private ActivityUserBusinessDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calculateWalkingTimeTv, @NonNull TextView commentCountTv,
      @NonNull EmptyLayoutBinding emptyI, @NonNull RecyclerView lifeLrv, @NonNull TextView mapTv,
      @NonNull CustomAnimRatingBar rbStar, @NonNull TwinklingRefreshLayout refresh,
      @NonNull CustomSelectableView selectable1, @NonNull CustomSelectableView selectable2,
      @NonNull CustomSelectableView selectable3, @NonNull TextView startTxtTv,
      @NonNull Banner storeBanner, @NonNull TextView storeNameTv, @NonNull TextView taskAddressTv,
      @NonNull TextView telTv) {
    this.rootView = rootView;
    this.calculateWalkingTimeTv = calculateWalkingTimeTv;
    this.commentCountTv = commentCountTv;
    this.emptyI = emptyI;
    this.lifeLrv = lifeLrv;
    this.mapTv = mapTv;
    this.rbStar = rbStar;
    this.refresh = refresh;
    this.selectable1 = selectable1;
    this.selectable2 = selectable2;
    this.selectable3 = selectable3;
    this.startTxtTv = startTxtTv;
    this.storeBanner = storeBanner;
    this.storeNameTv = storeNameTv;
    this.taskAddressTv = taskAddressTv;
    this.telTv = telTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater in every case, so the layout root comes back for bind. parent
    // only supplies layout params and must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_business_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBusinessDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A break leaves id on the failed lookup. For example, with calculate_walking_time_tv,
    // comment_count_tv and empty_i present but life_lrv absent, the message names life_lrv, and by
    // then the included layout has already been bound.
    missingId: {
      id = R.id.calculate_walking_time_tv;
      TextView calculateWalkingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (calculateWalkingTimeTv == null) {
        break missingId;
      }

      id = R.id.comment_count_tv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.empty_i;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested bind below.
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // Runs before life_lrv and the rest are searched, so anything thrown from this call reaches
      // the caller ahead of any check on the later ids.
      EmptyLayoutBinding binding_emptyI = EmptyLayoutBinding.bind(emptyI);

      id = R.id.life_lrv;
      RecyclerView lifeLrv = ViewBindings.findChildViewById(rootView, id);
      if (lifeLrv == null) {
        break missingId;
      }

      id = R.id.map_tv;
      TextView mapTv = ViewBindings.findChildViewById(rootView, id);
      if (mapTv == null) {
        break missingId;
      }

      id = R.id.rb_star;
      CustomAnimRatingBar rbStar = ViewBindings.findChildViewById(rootView, id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.selectable_1;
      CustomSelectableView selectable1 = ViewBindings.findChildViewById(rootView, id);
      if (selectable1 == null) {
        break missingId;
      }

      id = R.id.selectable_2;
      CustomSelectableView selectable2 = ViewBindings.findChildViewById(rootView, id);
      if (selectable2 == null) {
        break missingId;
      }

      id = R.id.selectable_3;
      CustomSelectableView selectable3 = ViewBindings.findChildViewById(rootView, id);
      if (selectable3 == null) {
        break missingId;
      }

      id = R.id.start_txt_tv;
      TextView startTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (startTxtTv == null) {
        break missingId;
      }

      id = R.id.store_banner;
      Banner storeBanner = ViewBindings.findChildViewById(rootView, id);
      if (storeBanner == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.task_address_tv;
      TextView taskAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (taskAddressTv == null) {
        break missingId;
      }

      id = R.id.tel_tv;
      TextView telTv = ViewBindings.findChildViewById(rootView, id);
      if (telTv == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, goes to the constructor; the cast requires
      // the root to be a LinearLayout.
      return new ActivityUserBusinessDetailsBinding((LinearLayout) rootView,
          calculateWalkingTimeTv, commentCountTv, binding_emptyI, lifeLrv, mapTv, rbStar, refresh,
          selectable1, selectable2, selectable3, startTxtTv, storeBanner, storeNameTv,
          taskAddressTv, telTv);
    }
    // getResourceName converts the failed id to its full resource name for the message, and itself
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
