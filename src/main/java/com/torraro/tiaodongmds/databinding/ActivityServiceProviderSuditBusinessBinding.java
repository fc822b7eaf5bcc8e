/*
 * Binds the views of the activity_service_provider_sudit_business layout: inflate inflates it and
 * passes the root to bind, which looks up fourteen views by id. Most of these are plain TextViews,
 * alongside one ImageView, a TwinklingRefreshLayout and a Banner from the youth banner library. A
 * binding is returned only when all fourteen are found; otherwise bind throws naming the first
 * missing id. The root must be a LinearLayout.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityServiceProviderSuditBusinessBinding implements ViewBinding {
  /**
   * Root view, handed out only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the commit layout's field of the same name, addressTv here is a plain TextView, because
   * each binding types its fields after its own layout.
   */
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView businessCodeIv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView catsNameTv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final TextView contactsTv;

  @NonNull
  public final TextView creditCodeTv;

  @NonNull
  public final TextView legalPersonTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView serviceFeeTv;

  /**
   * bind casts the view with id store_banner to Banner, so a different view class under that id
   * throws ClassCastException.
   */
  @NonNull
  public final Banner storeBanner;

  @NonNull
  public final TextView storeNameTv;

  /**
   * Only bind calls this, so every field is set once, is non-null and is never replaced.
   */
  private ActivityServiceProviderSuditBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull ImageView businessCodeIv, @NonNull TextView cancelTv,
      @NonNull TextView catsNameTv, @NonNull TextView commitTv, @NonNull TextView companyNameTv,
      @NonNull TextView contactsTv, @NonNull TextView creditCodeTv, @NonNull TextView legalPersonTv,
      @NonNull TextView phoneTv, @NonNull TwinklingRefreshLayout refresh,
      @NonNull TextView serviceFeeTv, @NonNull Banner storeBanner, @NonNull TextView storeNameTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.businessCodeIv = businessCodeIv;
    this.cancelTv = cancelTv;
    this.catsNameTv = catsNameTv;
    this.commitTv = commitTv;
    this.companyNameTv = companyNameTv;
    this.contactsTv = contactsTv;
    this.creditCodeTv = creditCodeTv;
    this.legalPersonTv = legalPersonTv;
    this.phoneTv = phoneTv;
    this.refresh = refresh;
    this.serviceFeeTv = serviceFeeTv;
    this.storeBanner = storeBanner;
    this.storeNameTv = storeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent layout params and is not attached.
   */
  @NonNull
  public static ActivityServiceProviderSuditBusinessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceProviderSuditBusinessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the parent's layout params while letting
    // attachToParent decide the attach. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_service_provider_sudit_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceProviderSuditBusinessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id naming it.
    // Lookups run in alphabetical order of id, from address_tv to store_name_tv, which decides
    // which missing view gets reported.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.business_code_iv;
      ImageView businessCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (businessCodeIv == null) {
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

      id = R.id.company_name_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.contacts_tv;
      TextView contactsTv = ViewBindings.findChildViewById(rootView, id);
      if (contactsTv == null) {
        break missingId;
      }

      id = R.id.credit_code_tv;
      TextView creditCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (creditCodeTv == null) {
        break missingId;
      }

      id = R.id.legal_person_tv;
      TextView legalPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (legalPersonTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.service_fee_tv;
      TextView serviceFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeTv == null) {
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

      // Only when all fourteen views are non-null does control reach here; a root that is not a
      // LinearLayout fails the cast.
      return new ActivityServiceProviderSuditBusinessBinding((LinearLayout) rootView, addressTv,
          businessCodeIv, cancelTv, catsNameTv, commitTv, companyNameTv, contactsTv, creditCodeTv,
          legalPersonTv, phoneTv, refresh, serviceFeeTv, storeBanner, storeNameTv);
    }
    // For a layout lacking only commit_tv, id holds that id and the message ends with
    // id/commit_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
