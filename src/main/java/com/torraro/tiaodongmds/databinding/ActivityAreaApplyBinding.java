/*
 * Holds direct references to the views of the activity_area_apply layout, so callers read fields
 * instead of searching by id. Control enters through either inflate overload, which inflates the
 * layout and passes its root to bind, or through bind directly for a view tree that already
 * exists. bind looks up twenty-three child views by id in a fixed order and stops at the first one
 * absent, so a returned binding never has a null field. The root must be a LinearLayout, because
 * bind casts it before handing it to the private constructor.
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

public final class ActivityAreaApplyBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout. Every public field below was found beneath it,
   * and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentPriceTv;

  @NonNull
  public final TextView agentPriceTv2;

  @NonNull
  public final LinearLayout applyAreaLl;

  @NonNull
  public final TextView applyAreaTv;

  @NonNull
  public final TextView applyAreanameTv;

  @NonNull
  public final LinearLayout areaLl1;

  @NonNull
  public final TextView areaNameTv1;

  @NonNull
  public final TextView areaNameTv2;

  @NonNull
  public final TextView areaNameTv3;

  @NonNull
  public final LinearLayout cityLl1;

  @NonNull
  public final TextView cityTv1;

  @NonNull
  public final TextView cityTv2;

  @NonNull
  public final TextView cityTv3;

  @NonNull
  public final TextView inputInvateCommit;

  @NonNull
  public final TextView inviteNumTv1;

  @NonNull
  public final TextView inviteNumTv2;

  @NonNull
  public final TextView inviteNumTv3;

  @NonNull
  public final LinearLayout myAreaDataLl;

  @NonNull
  public final LinearLayout myAreaLl;

  @NonNull
  public final ImageView readAgreementIv;

  @NonNull
  public final TextView readAgreementLine;

  @NonNull
  public final LinearLayout readAgreementLl;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  /**
   * Private, so instances come only from bind, which has already rejected every null. The
   * constructor itself checks nothing and only stores the references, so argument order must match
   * the fields they fill.
   */
  private ActivityAreaApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView agentPriceTv,
      @NonNull TextView agentPriceTv2, @NonNull LinearLayout applyAreaLl,
      @NonNull TextView applyAreaTv, @NonNull TextView applyAreanameTv,
      @NonNull LinearLayout areaLl1, @NonNull TextView areaNameTv1, @NonNull TextView areaNameTv2,
      @NonNull TextView areaNameTv3, @NonNull LinearLayout cityLl1, @NonNull TextView cityTv1,
      @NonNull TextView cityTv2, @NonNull TextView cityTv3, @NonNull TextView inputInvateCommit,
      @NonNull TextView inviteNumTv1, @NonNull TextView inviteNumTv2, @NonNull TextView inviteNumTv3,
      @NonNull LinearLayout myAreaDataLl, @NonNull LinearLayout myAreaLl,
      @NonNull ImageView readAgreementIv, @NonNull TextView readAgreementLine,
      @NonNull LinearLayout readAgreementLl, @NonNull TwinklingRefreshLayout refresh) {
    this.rootView = rootView;
    this.agentPriceTv = agentPriceTv;
    this.agentPriceTv2 = agentPriceTv2;
    this.applyAreaLl = applyAreaLl;
    this.applyAreaTv = applyAreaTv;
    this.applyAreanameTv = applyAreanameTv;
    this.areaLl1 = areaLl1;
    this.areaNameTv1 = areaNameTv1;
    this.areaNameTv2 = areaNameTv2;
    this.areaNameTv3 = areaNameTv3;
    this.cityLl1 = cityLl1;
    this.cityTv1 = cityTv1;
    this.cityTv2 = cityTv2;
    this.cityTv3 = cityTv3;
    this.inputInvateCommit = inputInvateCommit;
    this.inviteNumTv1 = inviteNumTv1;
    this.inviteNumTv2 = inviteNumTv2;
    this.inviteNumTv3 = inviteNumTv3;
    this.myAreaDataLl = myAreaDataLl;
    this.myAreaLl = myAreaLl;
    this.readAgreementIv = readAgreementIv;
    this.readAgreementLine = readAgreementLine;
    this.readAgreementLl = readAgreementLl;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Meets the ViewBinding contract with the narrower LinearLayout return type, so callers get
    // the layout type without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityAreaApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent. The layout is inflated without parent-derived layout params and
    // left detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, but passing parent still lets LayoutInflater build layout
    // params from it. Attaching is done by hand below so that bind always receives the layout's
    // own root; attaching during inflation would return the parent instead.
    View root = inflater.inflate(R.layout.activity_area_apply, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaApplyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    // The label and the String missingId further down share a name but live in separate Java
    // namespaces, so they do not clash. The block's last statement returns, so control leaves the
    // block only through a break.
    missingId: {
      id = R.id.agent_price_tv;
      // findChildViewById searches beneath rootView and takes its result type from this
      // assignment. A view with this id but a different class therefore throws ClassCastException
      // here rather than the missing-view error.
      TextView agentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (agentPriceTv == null) {
        break missingId;
      }

      id = R.id.agent_price_tv2;
      TextView agentPriceTv2 = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order, so only the first absent view is reported. For example, if
      // agent_price_tv is found but agent_price_tv2 is not, the break leaves id at
      // R.id.agent_price_tv2 and later ids are never tried.
      if (agentPriceTv2 == null) {
        break missingId;
      }

      id = R.id.apply_area_ll;
      LinearLayout applyAreaLl = ViewBindings.findChildViewById(rootView, id);
      if (applyAreaLl == null) {
        break missingId;
      }

      id = R.id.apply_area_tv;
      TextView applyAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (applyAreaTv == null) {
        break missingId;
      }

      id = R.id.apply_areaname_tv;
      TextView applyAreanameTv = ViewBindings.findChildViewById(rootView, id);
      if (applyAreanameTv == null) {
        break missingId;
      }

      id = R.id.area_ll1;
      LinearLayout areaLl1 = ViewBindings.findChildViewById(rootView, id);
      if (areaLl1 == null) {
        break missingId;
      }

      id = R.id.area_name_tv1;
      TextView areaNameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (areaNameTv1 == null) {
        break missingId;
      }

      id = R.id.area_name_tv2;
      TextView areaNameTv2 = ViewBindings.findChildViewById(rootView, id);
      if (areaNameTv2 == null) {
        break missingId;
      }

      id = R.id.area_name_tv3;
      TextView areaNameTv3 = ViewBindings.findChildViewById(rootView, id);
      if (areaNameTv3 == null) {
        break missingId;
      }

      id = R.id.city_ll1;
      LinearLayout cityLl1 = ViewBindings.findChildViewById(rootView, id);
      if (cityLl1 == null) {
        break missingId;
      }

      id = R.id.city_tv1;
      TextView cityTv1 = ViewBindings.findChildViewById(rootView, id);
      if (cityTv1 == null) {
        break missingId;
      }

      id = R.id.city_tv2;
      TextView cityTv2 = ViewBindings.findChildViewById(rootView, id);
      if (cityTv2 == null) {
        break missingId;
      }

      id = R.id.city_tv3;
      TextView cityTv3 = ViewBindings.findChildViewById(rootView, id);
      if (cityTv3 == null) {
        break missingId;
      }

      id = R.id.input_invate_commit;
      TextView inputInvateCommit = ViewBindings.findChildViewById(rootView, id);
      if (inputInvateCommit == null) {
        break missingId;
      }

      id = R.id.invite_num_tv1;
      TextView inviteNumTv1 = ViewBindings.findChildViewById(rootView, id);
      if (inviteNumTv1 == null) {
        break missingId;
      }

      id = R.id.invite_num_tv2;
      TextView inviteNumTv2 = ViewBindings.findChildViewById(rootView, id);
      if (inviteNumTv2 == null) {
        break missingId;
      }

      id = R.id.invite_num_tv3;
      TextView inviteNumTv3 = ViewBindings.findChildViewById(rootView, id);
      if (inviteNumTv3 == null) {
        break missingId;
      }

      id = R.id.my_area_data_ll;
      LinearLayout myAreaDataLl = ViewBindings.findChildViewById(rootView, id);
      if (myAreaDataLl == null) {
        break missingId;
      }

      id = R.id.my_area_ll;
      LinearLayout myAreaLl = ViewBindings.findChildViewById(rootView, id);
      if (myAreaLl == null) {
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
      // The third-party TwinklingRefreshLayout type means the view under R.id.refresh must be that
      // class or a subclass, or this assignment throws ClassCastException.
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast still throws
      // ClassCastException if the root passed in is not a LinearLayout, even though every child
      // was found.
      return new ActivityAreaApplyBinding((LinearLayout) rootView, agentPriceTv, agentPriceTv2,
          applyAreaLl, applyAreaTv, applyAreanameTv, areaLl1, areaNameTv1, areaNameTv2, areaNameTv3,
          cityLl1, cityTv1, cityTv2, cityTv3, inputInvateCommit, inviteNumTv1, inviteNumTv2,
          inviteNumTv3, myAreaDataLl, myAreaLl, readAgreementIv, readAgreementLine, readAgreementLl,
          refresh);
    }
    // Converts the failed numeric id into its package:type/entry resource name, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout lacking any required view fails before any field can be
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
