/*
 * Gives typed access to the views of the activity_service_provider_commit layout. inflate inflates
 * the layout and hands its root to bind, or a caller can use bind directly on a view inflated
 * elsewhere. bind looks up sixteen child views by id in a fixed order. It either returns a binding
 * holding all of them or throws naming the first id it could not find, so a binding never exists
 * with a field missing. The root must be a LinearLayout, since bind casts it to one.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityServiceProviderCommitBinding implements ViewBinding {
  /**
   * Root of the inflated layout, readable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * addressTv, nameTv and phoneTv use the app's own ClearWriteEditText type. If a view has one of
   * their ids but a different class, bind fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final ClearWriteEditText addressTv;

  @NonNull
  public final TextView agentPriceTv;

  @NonNull
  public final ImageView alipayIv;

  @NonNull
  public final LinearLayout alipayLl;

  @NonNull
  public final TextView inputInvateCommit;

  @NonNull
  public final TextView locationCityTv;

  @NonNull
  public final ClearWriteEditText nameTv;

  @NonNull
  public final ClearWriteEditText phoneTv;

  @NonNull
  public final ImageView readAgreementIv;

  @NonNull
  public final TextView readAgreementLine;

  @NonNull
  public final LinearLayout readAgreementLl;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final LinearLayout searchMapLl;

  @NonNull
  public final ImageView yueIv;

  @NonNull
  public final LinearLayout yueLl;

  @NonNull
  public final TextView yueNumTv;

  /**
   * Private, so the only path to an instance is bind, which passes every argument only after
   * checking it is non-null.
   */
  private ActivityServiceProviderCommitBinding(@NonNull LinearLayout rootView,
      @NonNull ClearWriteEditText addressTv, @NonNull TextView agentPriceTv,
      @NonNull ImageView alipayIv, @NonNull LinearLayout alipayLl,
      @NonNull TextView inputInvateCommit, @NonNull TextView locationCityTv,
      @NonNull ClearWriteEditText nameTv, @NonNull ClearWriteEditText phoneTv,
      @NonNull ImageView readAgreementIv, @NonNull TextView readAgreementLine,
      @NonNull LinearLayout readAgreementLl, @NonNull TwinklingRefreshLayout refresh,
      @NonNull LinearLayout searchMapLl, @NonNull ImageView yueIv, @NonNull LinearLayout yueLl,
      @NonNull TextView yueNumTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.agentPriceTv = agentPriceTv;
    this.alipayIv = alipayIv;
    this.alipayLl = alipayLl;
    this.inputInvateCommit = inputInvateCommit;
    this.locationCityTv = locationCityTv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.readAgreementIv = readAgreementIv;
    this.readAgreementLine = readAgreementLine;
    this.readAgreementLl = readAgreementLl;
    this.refresh = refresh;
    this.searchMapLl = searchMapLl;
    this.yueIv = yueIv;
    this.yueLl = yueLl;
    this.yueNumTv = yueNumTv;
  }

  /**
   * Returns the same view that was passed to bind, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityServiceProviderCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceProviderCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and the attach is done by hand just after. The parent is
    // still used to build the root's layout params even when the view is not attached.
    View root = inflater.inflate(R.layout.activity_service_provider_commit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityServiceProviderCommitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, so after a break out of this labeled block id holds
    // exactly the view that was not found. Lookups run from address_tv to yue_num_tv, so only the
    // first missing id in that order is reported.
    missingId: {
      id = R.id.address_tv;
      ClearWriteEditText addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.agent_price_tv;
      TextView agentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (agentPriceTv == null) {
        break missingId;
      }

      id = R.id.alipay_iv;
      ImageView alipayIv = ViewBindings.findChildViewById(rootView, id);
      if (alipayIv == null) {
        break missingId;
      }

      id = R.id.alipay_ll;
      LinearLayout alipayLl = ViewBindings.findChildViewById(rootView, id);
      if (alipayLl == null) {
        break missingId;
      }

      id = R.id.input_invate_commit;
      TextView inputInvateCommit = ViewBindings.findChildViewById(rootView, id);
      if (inputInvateCommit == null) {
        break missingId;
      }

      id = R.id.location_city_tv;
      TextView locationCityTv = ViewBindings.findChildViewById(rootView, id);
      if (locationCityTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      ClearWriteEditText nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      ClearWriteEditText phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.read_agreement_iv;
      ImageView readAgreementIv = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementIv == null) {
        break missingId;
      }

      id = R.id.read_agreement_line;
      TextView readAgreementLine = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementLine == null) {
        break missingId;
      }

      id = R.id.read_agreement_ll;
      LinearLayout readAgreementLl = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementLl == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.search_map_ll;
      LinearLayout searchMapLl = ViewBindings.findChildViewById(rootView, id);
      if (searchMapLl == null) {
        break missingId;
      }

      id = R.id.yue_iv;
      ImageView yueIv = ViewBindings.findChildViewById(rootView, id);
      if (yueIv == null) {
        break missingId;
      }

      id = R.id.yue_ll;
      LinearLayout yueLl = ViewBindings.findChildViewById(rootView, id);
      if (yueLl == null) {
        break missingId;
      }

      id = R.id.yue_num_tv;
      TextView yueNumTv = ViewBindings.findChildViewById(rootView, id);
      if (yueNumTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityServiceProviderCommitBinding((LinearLayout) rootView, addressTv,
          agentPriceTv, alipayIv, alipayLl, inputInvateCommit, locationCityTv, nameTv, phoneTv,
          readAgreementIv, readAgreementLine, readAgreementLl, refresh, searchMapLl, yueIv, yueLl,
          yueNumTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name; when yue_num_tv is
    // the missing view, the name ends in id/yue_num_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Any views found before the missing one are dropped with the block's locals, and the caller
    // sees a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
