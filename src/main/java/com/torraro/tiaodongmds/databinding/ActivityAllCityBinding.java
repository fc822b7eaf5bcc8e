/*
 * Binds the views of the activity_all_city layout to typed final fields, so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up every required child by id in a fixed order. It then either builds the binding or
 * throws, naming the first view it could not find. The constructor is private and called only from
 * bind, so every instance holds non-null references to views under one LinearLayout root.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.city.LetterListView;

public final class ActivityAllCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noSearchResultTv;

  @NonNull
  public final ListView searchCityLv;

  @NonNull
  public final EditText searchLocateContentEt;

  @NonNull
  public final FrameLayout toolBarFl;

  @NonNull
  public final LetterListView totalCityLettersLv;

  @NonNull
  public final ListView totalCityLv;

  private ActivityAllCityBinding(@NonNull LinearLayout rootView, @NonNull TextView noSearchResultTv,
      @NonNull ListView searchCityLv, @NonNull EditText searchLocateContentEt,
      @NonNull FrameLayout toolBarFl, @NonNull LetterListView totalCityLettersLv,
      @NonNull ListView totalCityLv) {
    this.rootView = rootView;
    this.noSearchResultTv = noSearchResultTv;
    this.searchCityLv = searchCityLv;
    this.searchLocateContentEt = searchLocateContentEt;
    this.toolBarFl = toolBarFl;
    this.totalCityLettersLv = totalCityLettersLv;
    this.totalCityLv = totalCityLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater creates the root without parent layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the view itself. A non-null
    // parent only supplies layout params, and the add happens below. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The id is assigned before each lookup, so at a break it still holds the failing view's id.
    // If only search_city_lv is absent, the first lookup succeeds and the second breaks with id
    // equal to R.id.search_city_lv. The later views are then never looked up.
    missingId: {
      id = R.id.no_search_result_tv;
      TextView noSearchResultTv = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultTv == null) {
        break missingId;
      }

      id = R.id.search_city_lv;
      ListView searchCityLv = ViewBindings.findChildViewById(rootView, id);
      if (searchCityLv == null) {
        break missingId;
      }

      id = R.id.search_locate_content_et;
      EditText searchLocateContentEt = ViewBindings.findChildViewById(rootView, id);
      if (searchLocateContentEt == null) {
        break missingId;
      }

      id = R.id.tool_bar_fl;
      FrameLayout toolBarFl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarFl == null) {
        break missingId;
      }

      id = R.id.total_city_letters_lv;
      LetterListView totalCityLettersLv = ViewBindings.findChildViewById(rootView, id);
      if (totalCityLettersLv == null) {
        break missingId;
      }

      id = R.id.total_city_lv;
      ListView totalCityLv = ViewBindings.findChildViewById(rootView, id);
      if (totalCityLv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The locals exist only inside the
      // block, which is why the constructor call sits here.
      return new ActivityAllCityBinding((LinearLayout) rootView, noSearchResultTv, searchCityLv,
          searchLocateContentEt, toolBarFl, totalCityLettersLv, totalCityLv);
    }
    // getResourceName turns the numeric id into its qualified package:type/entry name, so the
    // message reads like "Missing required view with ID: …:id/search_city_lv" rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
