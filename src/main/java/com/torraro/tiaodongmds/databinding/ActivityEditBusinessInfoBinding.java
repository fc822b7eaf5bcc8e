/*
 * Wraps the activity_edit_business_info layout, whose LinearLayout root holds twenty required
 * views: ClearWriteEditText views, TextViews, ImageViews and two LinearLayout containers. Callers
 * either inflate the layout through one of the inflate overloads or hand an existing root to bind.
 * Both routes end in bind, which looks up all twenty ids in turn and builds the object only when
 * every one is present. The fields are final and set once by the private constructor, so a binding
 * is a fixed set of references into one view tree.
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

public final class ActivityEditBusinessInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ClearWriteEditText fields are typed to that class, so bind fails with ClassCastException
   * if the layout puts a different view class under these ids.
   */
  @NonNull
  public final ClearWriteEditText addressTv;

  @NonNull
  public final ImageView businessCodeIv;

  @NonNull
  public final TextView businessCompanyNameCt;

  @NonNull
  public final TextView businessCompanyUserNameCt;

  @NonNull
  public final ClearWriteEditText businessNameTv;

  @NonNull
  public final ClearWriteEditText businessUserNameCt;

  @NonNull
  public final ClearWriteEditText businessUserPhoneCt;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView catsNameTv;

  @NonNull
  public final TextView commitTv;

  /**
   * headImg01 to headImg03 are three separate ImageView ids and each is required, so a layout with
   * fewer than three makes bind throw.
   */
  @NonNull
  public final ImageView headImg01;

  @NonNull
  public final ImageView headImg02;

  @NonNull
  public final ImageView headImg03;

  @NonNull
  public final TextView locationCityTv;

  @NonNull
  public final LinearLayout searchMapLl;

  @NonNull
  public final LinearLayout selectCatsLl;

  @NonNull
  public final TextView serviceCodeCt;

  @NonNull
  public final TextView servicePriceCt;

  @NonNull
  public final TextView spaceNameTv;

  @NonNull
  public final TextView taskDescCt;

  private ActivityEditBusinessInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ClearWriteEditText addressTv, @NonNull ImageView businessCodeIv,
      @NonNull TextView businessCompanyNameCt, @NonNull TextView businessCompanyUserNameCt,
      @NonNull ClearWriteEditText businessNameTv, @NonNull ClearWriteEditText businessUserNameCt,
      @NonNull ClearWriteEditText businessUserPhoneCt, @NonNull TextView cancelTv,
      @NonNull TextView catsNameTv, @NonNull TextView commitTv, @NonNull ImageView headImg01,
      @NonNull ImageView headImg02, @NonNull ImageView headImg03, @NonNull TextView locationCityTv,
      @NonNull LinearLayout searchMapLl, @NonNull LinearLayout selectCatsLl,
      @NonNull TextView serviceCodeCt, @NonNull TextView servicePriceCt,
      @NonNull TextView spaceNameTv, @NonNull TextView taskDescCt) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.businessCodeIv = businessCodeIv;
    this.businessCompanyNameCt = businessCompanyNameCt;
    this.businessCompanyUserNameCt = businessCompanyUserNameCt;
    this.businessNameTv = businessNameTv;
    this.businessUserNameCt = businessUserNameCt;
    this.businessUserPhoneCt = businessUserPhoneCt;
    this.cancelTv = cancelTv;
    this.catsNameTv = catsNameTv;
    this.commitTv = commitTv;
    this.headImg01 = headImg01;
    this.headImg02 = headImg02;
    this.headImg03 = headImg03;
    this.locationCityTv = locationCityTv;
    this.searchMapLl = searchMapLl;
    this.selectCatsLl = selectCatsLl;
    this.serviceCodeCt = serviceCodeCt;
    this.servicePriceCt = servicePriceCt;
    this.spaceNameTv = spaceNameTv;
    this.taskDescCt = taskDescCt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached and must be added to a
    // window or container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to build layout params; attachToRoot is false, so the inflater
    // returns the layout's root, never the parent.
    View root = inflater.inflate(R.layout.activity_edit_business_info, parent, false);
    // parent must be non-null whenever this flag is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBusinessInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow the field order and stop at the first null, jumping past the return to the
    // exception code below with id still naming that view.
    missingId: {
      id = R.id.address_tv;
      // findChildViewById searches the views below rootView, not rootView itself, so none of these
      // ids may belong to the root.
      ClearWriteEditText addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.business_code_iv;
      ImageView businessCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (businessCodeIv == null) {
        break missingId;
      }

      id = R.id.business_company_name_ct;
      TextView businessCompanyNameCt = ViewBindings.findChildViewById(rootView, id);
      if (businessCompanyNameCt == null) {
        break missingId;
      }

      id = R.id.business_company_user_name_ct;
      TextView businessCompanyUserNameCt = ViewBindings.findChildViewById(rootView, id);
      if (businessCompanyUserNameCt == null) {
        break missingId;
      }

      id = R.id.business_name_tv;
      ClearWriteEditText businessNameTv = ViewBindings.findChildViewById(rootView, id);
      if (businessNameTv == null) {
        break missingId;
      }

      id = R.id.business_user_name_ct;
      ClearWriteEditText businessUserNameCt = ViewBindings.findChildViewById(rootView, id);
      if (businessUserNameCt == null) {
        break missingId;
      }

      id = R.id.business_user_phone_ct;
      ClearWriteEditText businessUserPhoneCt = ViewBindings.findChildViewById(rootView, id);
      if (businessUserPhoneCt == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.cats_name_tv;
      TextView catsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (catsNameTv == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.head_img01;
      ImageView headImg01 = ViewBindings.findChildViewById(rootView, id);
      if (headImg01 == null) {
        break missingId;
      }

      id = R.id.head_img02;
      ImageView headImg02 = ViewBindings.findChildViewById(rootView, id);
      if (headImg02 == null) {
        break missingId;
      }

      id = R.id.head_img03;
      ImageView headImg03 = ViewBindings.findChildViewById(rootView, id);
      if (headImg03 == null) {
        break missingId;
      }

      id = R.id.location_city_tv;
      TextView locationCityTv = ViewBindings.findChildViewById(rootView, id);
      if (locationCityTv == null) {
        break missingId;
      }

      // search_map_ll and select_cats_ll are bound as LinearLayout, so their layout entries must
      // be LinearLayouts or subclasses.
      id = R.id.search_map_ll;
      LinearLayout searchMapLl = ViewBindings.findChildViewById(rootView, id);
      if (searchMapLl == null) {
        break missingId;
      }

      id = R.id.select_cats_ll;
      LinearLayout selectCatsLl = ViewBindings.findChildViewById(rootView, id);
      if (selectCatsLl == null) {
        break missingId;
      }

      id = R.id.service_code_ct;
      TextView serviceCodeCt = ViewBindings.findChildViewById(rootView, id);
      if (serviceCodeCt == null) {
        break missingId;
      }

      id = R.id.service_price_ct;
      TextView servicePriceCt = ViewBindings.findChildViewById(rootView, id);
      if (servicePriceCt == null) {
        break missingId;
      }

      id = R.id.space_name_tv;
      TextView spaceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameTv == null) {
        break missingId;
      }

      id = R.id.task_desc_ct;
      TextView taskDescCt = ViewBindings.findChildViewById(rootView, id);
      if (taskDescCt == null) {
        break missingId;
      }

      // The root cast requires rootView to be a LinearLayout; bind on any other root throws
      // ClassCastException after all lookups succeed.
      return new ActivityEditBusinessInfoBinding((LinearLayout) rootView, addressTv,
          businessCodeIv, businessCompanyNameCt, businessCompanyUserNameCt, businessNameTv,
          businessUserNameCt, businessUserPhoneCt, cancelTv, catsNameTv, commitTv, headImg01,
          headImg02, headImg03, locationCityTv, searchMapLl, selectCatsLl, serviceCodeCt,
          servicePriceCt, spaceNameTv, taskDescCt);
    }
    // Example: with the first eleven views present and head_img02 absent, the lookups stop with id
    // equal to R.id.head_img02, and the thrown message reads Missing required view with ID:
    // followed by package:id/head_img02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
