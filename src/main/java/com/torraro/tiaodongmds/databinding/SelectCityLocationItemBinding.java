/*
 * Gives typed access to the select_city_location_item layout: a LinearLayout root with the
 * TextViews cityItemHintTv, curCityNameTv and curCityReGetLocationTv, plus the nested LinearLayout
 * curCityNoDataLl. bind looks the four up in a fixed order and gives up at the first one not
 * found, so a binding exists only when all four are present. The inflate overloads create the
 * tree, optionally attach it, and leave the lookups to bind.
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

public final class SelectCityLocationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityItemHintTv;

  @NonNull
  public final TextView curCityNameTv;

  @NonNull
  public final LinearLayout curCityNoDataLl;

  @NonNull
  public final TextView curCityReGetLocationTv;

  private SelectCityLocationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityItemHintTv, @NonNull TextView curCityNameTv,
      @NonNull LinearLayout curCityNoDataLl, @NonNull TextView curCityReGetLocationTv) {
    this.rootView = rootView;
    this.cityItemHintTv = cityItemHintTv;
    this.curCityNameTv = curCityNameTv;
    this.curCityNoDataLl = curCityNoDataLl;
    this.curCityReGetLocationTv = curCityReGetLocationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. The attach itself is the addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.select_city_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityLocationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The exception reports only the first missing view in this order. For example, with
      // city_item_hint_tv present and the other three missing, id holds cur_city_name_tv at the
      // break.
      id = R.id.city_item_hint_tv;
      TextView cityItemHintTv = ViewBindings.findChildViewById(rootView, id);
      if (cityItemHintTv == null) {
        break missingId;
      }

      id = R.id.cur_city_name_tv;
      TextView curCityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (curCityNameTv == null) {
        break missingId;
      }

      id = R.id.cur_city_no_data_ll;
      // The lookup's generic result is cast to LinearLayout, so a view with this id but of another
      // class throws ClassCastException instead of breaking out.
      LinearLayout curCityNoDataLl = ViewBindings.findChildViewById(rootView, id);
      if (curCityNoDataLl == null) {
        break missingId;
      }

      id = R.id.cur_city_re_get_location_tv;
      TextView curCityReGetLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (curCityReGetLocationTv == null) {
        break missingId;
      }

      // The root cast is separate from the child lookups and throws ClassCastException if the root
      // is not a LinearLayout.
      return new SelectCityLocationItemBinding((LinearLayout) rootView, cityItemHintTv, curCityNameTv,
          curCityNoDataLl, curCityReGetLocationTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
