/*
 * Binds the views of the activity_apply_business layout to typed final fields, mostly
 * ClearWriteEditText inputs plus text, image and layout views. Callers get an instance through
 * inflate, which turns the layout into a tree and passes its root to bind, or through bind
 * directly on a tree they already hold. bind checks each required id in the declared field order
 * and stops at the first miss with a NullPointerException naming that id. Any binding that is
 * returned therefore has all of its public fields set to live views inside the same root.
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

/**
 * Holds one final reference per required view. Nothing is reassigned after construction, so the
 * binding stays tied to the tree it was built from.
 */
public final class ActivityApplyBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearWriteEditText addressTv;

  @NonNull
  public final ImageView businessCodeIv;

  @NonNull
  public final ClearWriteEditText businessCompanyNameCt;

  @NonNull
  public final ClearWriteEditText businessCompanyUserNameCt;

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
  public final ClearWriteEditText serviceCodeCt;

  @NonNull
  public final ClearWriteEditText servicePriceCt;

  @NonNull
  public final TextView spaceNameTv;

  @NonNull
  public final ClearWriteEditText taskDescCt;

  private ActivityApplyBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull ClearWriteEditText addressTv, @NonNull ImageView businessCodeIv,
      @NonNull ClearWriteEditText businessCompanyNameCt,
      @NonNull ClearWriteEditText businessCompanyUserNameCt,
      @NonNull ClearWriteEditText businessNameTv, @NonNull ClearWriteEditText businessUserNameCt,
      @NonNull ClearWriteEditText businessUserPhoneCt, @NonNull TextView cancelTv,
      @NonNull TextView catsNameTv, @NonNull TextView commitTv, @NonNull ImageView headImg01,
      @NonNull ImageView headImg02, @NonNull ImageView headImg03,
      @NonNull TextView locationCityTv, @NonNull LinearLayout searchMapLl,
      @NonNull LinearLayout selectCatsLl, @NonNull ClearWriteEditText serviceCodeCt,
      @NonNull ClearWriteEditText servicePriceCt, @NonNull TextView spaceNameTv,
      @NonNull ClearWriteEditText taskDescCt) {
    // Stores references only. Every null check has already run in bind, which is the sole caller,
    // so the @NonNull markers hold for every instance.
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
  public static ActivityApplyBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach the view. The parent, if any, is used only for
    // layout params, and the add is done explicitly below so that attachToParent alone decides it.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyBusinessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in field order. If cats_name_tv is missing, the eight lookups before it
    // succeed and the ninth breaks with id equal to R.id.cats_name_tv. If commit_tv is also
    // missing, only cats_name_tv is reported, because the block is left before commit_tv is
    // checked.
    missingId: {
      id = R.id.address_tv;
      // findChildViewById is generic, so the assignment to this typed local carries a cast. A view
      // of another class under this id throws ClassCastException here instead of breaking to the
      // missing-id path.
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
      ClearWriteEditText businessCompanyNameCt = ViewBindings.findChildViewById(rootView, id);
      if (businessCompanyNameCt == null) {
        break missingId;
      }

      id = R.id.business_company_user_name_ct;
      ClearWriteEditText businessCompanyUserNameCt = ViewBindings.findChildViewById(rootView, id);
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
      ClearWriteEditText serviceCodeCt = ViewBindings.findChildViewById(rootView, id);
      if (serviceCodeCt == null) {
        break missingId;
      }

      id = R.id.service_price_ct;
      ClearWriteEditText servicePriceCt = ViewBindings.findChildViewById(rootView, id);
      if (servicePriceCt == null) {
        break missingId;
      }

      id = R.id.space_name_tv;
      TextView spaceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameTv == null) {
        break missingId;
      }

      id = R.id.task_desc_ct;
      ClearWriteEditText taskDescCt = ViewBindings.findChildViewById(rootView, id);
      if (taskDescCt == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The views are passed in the same
      // order as the constructor parameters, which matches the field order.
      return new ActivityApplyBusinessBinding((LinearLayout) rootView, addressTv, businessCodeIv,
          businessCompanyNameCt, businessCompanyUserNameCt, businessNameTv, businessUserNameCt,
          businessUserPhoneCt, cancelTv, catsNameTv, commitTv, headImg01, headImg02, headImg03,
          locationCityTv, searchMapLl, selectCatsLl, serviceCodeCt, servicePriceCt, spaceNameTv,
          taskDescCt);
    }
    // Converts the failing id to its full resource name so the exception message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
