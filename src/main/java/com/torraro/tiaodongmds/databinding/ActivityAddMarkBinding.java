/*
 * Ties the views of the activity_add_mark layout to typed public fields, so callers reach each
 * control without searching the view tree themselves. Both inflate methods create the layout and
 * then hand its root to bind, which can also be called directly on a view that is already
 * inflated. bind looks up every expected child by id in a fixed order and builds the object only
 * when all of them are found. If any lookup fails, it throws with the resource name of the first
 * id that came back null. The object keeps the root and each child in final fields that are set
 * once in the private constructor.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.view.ClearWriteEditText;
import com.torraro.tiaodongmds.view.photopicker.widget.BGASortableNinePhotoLayout;

public final class ActivityAddMarkBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind. It is cast to LinearLayout only after every child lookup
   * succeeds, so a root of another type fails at that cast.
   */
  private final LinearLayout rootView;

  /**
   * Each public field below holds a child that bind found under the root. None is null once an
   * instance exists, because bind leaves before the constructor on the first null lookup.
   */
  public final ClearWriteEditText addressTv;

  public final ImageView ageCheckIcon;

  public final LinearLayout ageLl;

  public final TextView catsNameTv;

  public final TextView commitTv;

  public final TextView endTimeTv;

  public final TextView locationCityTv;

  public final ClearWriteEditText maxAgeCt;

  public final ClearWriteEditText minAgeCt;

  public final ImageView readAgreementIv;

  public final TextView readAgreementLine;

  public final LinearLayout readAgreementLl;

  public final LinearLayout searchMapLl;

  public final LinearLayout selectCatsLl;

  public final TextView selectNameTv;

  public final LinearLayout selectSexLl;

  public final ImageView selectVoiceVodeoL;

  public final BGASortableNinePhotoLayout snplMomentAddPhotos;

  public final TextView spaceNameTv;

  public final TextView startTimeTv;

  public final ClearWriteEditText taskDescCt;

  public final ClearWriteEditText taskNameTv;

  public final ClearWriteEditText taskPhoneCt;

  public final ClearWriteEditText taskPriceCt;

  public final ClearWriteEditText taskQuantityCt;

  public final TextView totalPriceTv;

  /**
   * Private, so instances come only from bind, which has already rejected null for every argument.
   * The constructor checks nothing itself and just stores the references it is given.
   */
  private ActivityAddMarkBinding(LinearLayout rootView, ClearWriteEditText addressTv,
      ImageView ageCheckIcon, LinearLayout ageLl, TextView catsNameTv, TextView commitTv,
      TextView endTimeTv, TextView locationCityTv, ClearWriteEditText maxAgeCt,
      ClearWriteEditText minAgeCt, ImageView readAgreementIv, TextView readAgreementLine,
      LinearLayout readAgreementLl, LinearLayout searchMapLl, LinearLayout selectCatsLl,
      TextView selectNameTv, LinearLayout selectSexLl, ImageView selectVoiceVodeoL,
      BGASortableNinePhotoLayout snplMomentAddPhotos, TextView spaceNameTv, TextView startTimeTv,
      ClearWriteEditText taskDescCt, ClearWriteEditText taskNameTv,
      ClearWriteEditText taskPhoneCt, ClearWriteEditText taskPriceCt,
      ClearWriteEditText taskQuantityCt, TextView totalPriceTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.ageCheckIcon = ageCheckIcon;
    this.ageLl = ageLl;
    this.catsNameTv = catsNameTv;
    this.commitTv = commitTv;
    this.endTimeTv = endTimeTv;
    this.locationCityTv = locationCityTv;
    this.maxAgeCt = maxAgeCt;
    this.minAgeCt = minAgeCt;
    this.readAgreementIv = readAgreementIv;
    this.readAgreementLine = readAgreementLine;
    this.readAgreementLl = readAgreementLl;
    this.searchMapLl = searchMapLl;
    this.selectCatsLl = selectCatsLl;
    this.selectNameTv = selectNameTv;
    this.selectSexLl = selectSexLl;
    this.selectVoiceVodeoL = selectVoiceVodeoL;
    this.snplMomentAddPhotos = snplMomentAddPhotos;
    this.spaceNameTv = spaceNameTv;
    this.startTimeTv = startTimeTv;
    this.taskDescCt = taskDescCt;
    this.taskNameTv = taskNameTv;
    this.taskPhoneCt = taskPhoneCt;
    this.taskPriceCt = taskPriceCt;
    this.taskQuantityCt = taskQuantityCt;
    this.totalPriceTv = totalPriceTv;
  }

  /**
   * Returns the same object bind received, typed as LinearLayout rather than View, so callers can
   * use LinearLayout methods without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a parent and is attached to
   * nothing. The caller must place the returned root.
   */
  public static ActivityAddMarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or addView throws a NullPointerException.
   */
  public static ActivityAddMarkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // done below with addView instead of by the inflater, because an attaching inflate would
    // return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_add_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, and a failed one stops the search at once, so later ids are never
   * checked. Example: if address_tv is found but age_check_icon is not, id still holds
   * R.id.age_check_icon when the block is left, and the remaining 24 of the 26 lookups are
   * skipped.
   */
  public static ActivityAddMarkBinding bind(View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Leaving this block by break is the only way to reach the throw below, because the success
    // path returns from inside it.
    missingId: {
      id = R.id.address_tv;
      // The result type is inferred from the local variable. A view with this id but of an
      // unrelated class fails with ClassCastException here rather than being treated as missing.
      ClearWriteEditText addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.age_check_icon;
      ImageView ageCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (ageCheckIcon == null) {
        break missingId;
      }

      id = R.id.age_ll;
      LinearLayout ageLl = ViewBindings.findChildViewById(rootView, id);
      if (ageLl == null) {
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

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.location_city_tv;
      TextView locationCityTv = ViewBindings.findChildViewById(rootView, id);
      if (locationCityTv == null) {
        break missingId;
      }

      id = R.id.max_age_ct;
      ClearWriteEditText maxAgeCt = ViewBindings.findChildViewById(rootView, id);
      if (maxAgeCt == null) {
        break missingId;
      }

      id = R.id.min_age_ct;
      ClearWriteEditText minAgeCt = ViewBindings.findChildViewById(rootView, id);
      if (minAgeCt == null) {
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

      id = R.id.select_name_tv;
      TextView selectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (selectNameTv == null) {
        break missingId;
      }

      id = R.id.select_sex_ll;
      LinearLayout selectSexLl = ViewBindings.findChildViewById(rootView, id);
      if (selectSexLl == null) {
        break missingId;
      }

      id = R.id.select_voice_vodeo_l;
      ImageView selectVoiceVodeoL = ViewBindings.findChildViewById(rootView, id);
      if (selectVoiceVodeoL == null) {
        break missingId;
      }

      id = R.id.snpl_moment_add_photos;
      BGASortableNinePhotoLayout snplMomentAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (snplMomentAddPhotos == null) {
        break missingId;
      }

      id = R.id.space_name_tv;
      TextView spaceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.task_desc_ct;
      ClearWriteEditText taskDescCt = ViewBindings.findChildViewById(rootView, id);
      if (taskDescCt == null) {
        break missingId;
      }

      id = R.id.task_name_tv;
      ClearWriteEditText taskNameTv = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTv == null) {
        break missingId;
      }

      id = R.id.task_phone_ct;
      ClearWriteEditText taskPhoneCt = ViewBindings.findChildViewById(rootView, id);
      if (taskPhoneCt == null) {
        break missingId;
      }

      id = R.id.task_price_ct;
      ClearWriteEditText taskPriceCt = ViewBindings.findChildViewById(rootView, id);
      if (taskPriceCt == null) {
        break missingId;
      }

      id = R.id.task_quantity_ct;
      ClearWriteEditText taskQuantityCt = ViewBindings.findChildViewById(rootView, id);
      if (taskQuantityCt == null) {
        break missingId;
      }

      id = R.id.total_price_tv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null values. The arguments follow the
      // constructor's parameter order, which matches the field order.
      return new ActivityAddMarkBinding((LinearLayout) rootView, addressTv, ageCheckIcon, ageLl,
          catsNameTv, commitTv, endTimeTv, locationCityTv, maxAgeCt, minAgeCt, readAgreementIv,
          readAgreementLine, readAgreementLl, searchMapLl, selectCatsLl, selectNameTv, selectSexLl,
          selectVoiceVodeoL, snplMomentAddPhotos, spaceNameTv, startTimeTv, taskDescCt, taskNameTv,
          taskPhoneCt, taskPriceCt, taskQuantityCt, totalPriceTv);
    }
    // getResourceName gives the package:type/entry form of the id that failed. This is why the
    // message can name the view rather than show a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, and the views already found are dropped with the locals
    // that held them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
