/*
 * Binds the views of the activity_apply_douyin layout to typed final fields: two area rows, four
 * image slots, two media pickers, two BGASortableNinePhotoLayout grids and a set of
 * ClearWriteEditText inputs. inflate creates the tree and forwards its root to bind. bind looks up
 * each required id in declared field order and builds the binding only if none is missing.
 * Otherwise it throws a NullPointerException naming the first id that failed. A returned instance
 * never holds a null field.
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
import com.torraro.tiaodongmds.view.photopicker.widget.BGASortableNinePhotoLayout;

/**
 * Instances come only from bind, after every required lookup has succeeded, and each field is
 * final.
 */
public final class ActivityApplyDouyinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaLl1;

  @NonNull
  public final LinearLayout areaLl2;

  @NonNull
  public final TextView areaTv1;

  @NonNull
  public final TextView areaTv2;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView commitTv;

  /**
   * Field names camel-case the layout ids, dropping underscores before digits. For example, id
   * dy_img_01 becomes dyImg01, and dyImg02 to dyImg04 follow the same pattern.
   */
  @NonNull
  public final ImageView dyImg01;

  @NonNull
  public final ImageView dyImg02;

  @NonNull
  public final ImageView dyImg03;

  @NonNull
  public final ImageView dyImg04;

  /**
   * Named after id select_voice_vodeo_l, spelling kept as in the layout id. selectVoiceVodeoL2 is
   * bound from select_voice_vodeo_l2.
   */
  @NonNull
  public final ImageView selectVoiceVodeoL;

  @NonNull
  public final ImageView selectVoiceVodeoL2;

  /**
   * snplMomentAddPhotos and snplMomentAddPhotos2 are two separate BGASortableNinePhotoLayout
   * instances under distinct ids, so each must exist on its own.
   */
  @NonNull
  public final BGASortableNinePhotoLayout snplMomentAddPhotos;

  @NonNull
  public final BGASortableNinePhotoLayout snplMomentAddPhotos2;

  @NonNull
  public final TextView spaceNameTv;

  /**
   * The inputs pair up as 3/33, 4/44, 5/55, 6/66 and 7/77, with 1, 2 and 8 unpaired. Each pair
   * member is its own view with its own id.
   */
  @NonNull
  public final ClearWriteEditText textInputCt1;

  @NonNull
  public final ClearWriteEditText textInputCt2;

  @NonNull
  public final ClearWriteEditText textInputCt3;

  /**
   * bind checks text_input_ct33 right after text_input_ct3 and before text_input_ct4. If both
   * text_input_ct33 and text_input_ct4 are missing, the message names text_input_ct33.
   */
  @NonNull
  public final ClearWriteEditText textInputCt33;

  @NonNull
  public final ClearWriteEditText textInputCt4;

  @NonNull
  public final ClearWriteEditText textInputCt44;

  @NonNull
  public final ClearWriteEditText textInputCt5;

  @NonNull
  public final ClearWriteEditText textInputCt55;

  @NonNull
  public final ClearWriteEditText textInputCt6;

  @NonNull
  public final ClearWriteEditText textInputCt66;

  @NonNull
  public final ClearWriteEditText textInputCt7;

  @NonNull
  public final ClearWriteEditText textInputCt77;

  @NonNull
  public final ClearWriteEditText textInputCt8;

  private ActivityApplyDouyinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaLl1, @NonNull LinearLayout areaLl2, @NonNull TextView areaTv1,
      @NonNull TextView areaTv2, @NonNull TextView cancelTv, @NonNull TextView commitTv,
      @NonNull ImageView dyImg01, @NonNull ImageView dyImg02, @NonNull ImageView dyImg03,
      @NonNull ImageView dyImg04, @NonNull ImageView selectVoiceVodeoL,
      @NonNull ImageView selectVoiceVodeoL2,
      @NonNull BGASortableNinePhotoLayout snplMomentAddPhotos,
      @NonNull BGASortableNinePhotoLayout snplMomentAddPhotos2, @NonNull TextView spaceNameTv,
      @NonNull ClearWriteEditText textInputCt1, @NonNull ClearWriteEditText textInputCt2,
      @NonNull ClearWriteEditText textInputCt3, @NonNull ClearWriteEditText textInputCt33,
      @NonNull ClearWriteEditText textInputCt4, @NonNull ClearWriteEditText textInputCt44,
      @NonNull ClearWriteEditText textInputCt5, @NonNull ClearWriteEditText textInputCt55,
      @NonNull ClearWriteEditText textInputCt6, @NonNull ClearWriteEditText textInputCt66,
      @NonNull ClearWriteEditText textInputCt7, @NonNull ClearWriteEditText textInputCt77,
      @NonNull ClearWriteEditText textInputCt8) {
    // Stores references only. bind has already checked every one for null, so no checks are
    // repeated here.
    this.rootView = rootView;
    this.areaLl1 = areaLl1;
    this.areaLl2 = areaLl2;
    this.areaTv1 = areaTv1;
    this.areaTv2 = areaTv2;
    this.cancelTv = cancelTv;
    this.commitTv = commitTv;
    this.dyImg01 = dyImg01;
    this.dyImg02 = dyImg02;
    this.dyImg03 = dyImg03;
    this.dyImg04 = dyImg04;
    this.selectVoiceVodeoL = selectVoiceVodeoL;
    this.selectVoiceVodeoL2 = selectVoiceVodeoL2;
    this.snplMomentAddPhotos = snplMomentAddPhotos;
    this.snplMomentAddPhotos2 = snplMomentAddPhotos2;
    this.spaceNameTv = spaceNameTv;
    this.textInputCt1 = textInputCt1;
    this.textInputCt2 = textInputCt2;
    this.textInputCt3 = textInputCt3;
    this.textInputCt33 = textInputCt33;
    this.textInputCt4 = textInputCt4;
    this.textInputCt44 = textInputCt44;
    this.textInputCt5 = textInputCt5;
    this.textInputCt55 = textInputCt55;
    this.textInputCt6 = textInputCt6;
    this.textInputCt66 = textInputCt66;
    this.textInputCt7 = textInputCt7;
    this.textInputCt77 = textInputCt77;
    this.textInputCt8 = textInputCt8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyDouyinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyDouyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so only the explicit addView below attaches the root, and only
    // when attachToParent is true. A non-null parent is required in that case.
    View root = inflater.inflate(R.layout.activity_apply_douyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing-view exception leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyDouyinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup reassigns id before searching, so a break carries the id of the view that was
    // null. If only snpl_moment_add_photos is absent, the twelve lookups before it succeed and the
    // thirteenth breaks with that id.
    missingId: {
      id = R.id.area_ll1;
      // The generic lookup returns the declared type through a cast. A view of another class under
      // area_ll1 throws ClassCastException rather than taking the missing-id path.
      LinearLayout areaLl1 = ViewBindings.findChildViewById(rootView, id);
      if (areaLl1 == null) {
        break missingId;
      }

      id = R.id.area_ll2;
      LinearLayout areaLl2 = ViewBindings.findChildViewById(rootView, id);
      if (areaLl2 == null) {
        break missingId;
      }

      id = R.id.area_tv1;
      TextView areaTv1 = ViewBindings.findChildViewById(rootView, id);
      if (areaTv1 == null) {
        break missingId;
      }

      id = R.id.area_tv2;
      TextView areaTv2 = ViewBindings.findChildViewById(rootView, id);
      if (areaTv2 == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.dy_img_01;
      ImageView dyImg01 = ViewBindings.findChildViewById(rootView, id);
      if (dyImg01 == null) {
        break missingId;
      }

      id = R.id.dy_img_02;
      ImageView dyImg02 = ViewBindings.findChildViewById(rootView, id);
      if (dyImg02 == null) {
        break missingId;
      }

      id = R.id.dy_img_03;
      ImageView dyImg03 = ViewBindings.findChildViewById(rootView, id);
      if (dyImg03 == null) {
        break missingId;
      }

      id = R.id.dy_img_04;
      ImageView dyImg04 = ViewBindings.findChildViewById(rootView, id);
      if (dyImg04 == null) {
        break missingId;
      }

      id = R.id.select_voice_vodeo_l;
      ImageView selectVoiceVodeoL = ViewBindings.findChildViewById(rootView, id);
      if (selectVoiceVodeoL == null) {
        break missingId;
      }

      id = R.id.select_voice_vodeo_l2;
      ImageView selectVoiceVodeoL2 = ViewBindings.findChildViewById(rootView, id);
      if (selectVoiceVodeoL2 == null) {
        break missingId;
      }

      id = R.id.snpl_moment_add_photos;
      // The declared type is the custom BGASortableNinePhotoLayout. A plain view under this id
      // fails the cast instead of returning null.
      BGASortableNinePhotoLayout snplMomentAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (snplMomentAddPhotos == null) {
        break missingId;
      }

      id = R.id.snpl_moment_add_photos2;
      BGASortableNinePhotoLayout snplMomentAddPhotos2 = ViewBindings.findChildViewById(rootView, id);
      if (snplMomentAddPhotos2 == null) {
        break missingId;
      }

      id = R.id.space_name_tv;
      TextView spaceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (spaceNameTv == null) {
        break missingId;
      }

      id = R.id.text_input_ct1;
      ClearWriteEditText textInputCt1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputCt1 == null) {
        break missingId;
      }

      id = R.id.text_input_ct2;
      ClearWriteEditText textInputCt2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputCt2 == null) {
        break missingId;
      }

      id = R.id.text_input_ct3;
      ClearWriteEditText textInputCt3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputCt3 == null) {
        break missingId;
      }

      id = R.id.text_input_ct33;
      ClearWriteEditText textInputCt33 = ViewBindings.findChildViewById(rootView, id);
      if (textInputCt33 == null) {
        break missingId;
      }

      id = R.id.text_input_ct4;
      ClearWriteEditText textInputCt4 = ViewBindings.findChildViewById(rootView, id);
      if (textInputCt4 == null) {
        break missingId;
      }

      id = R.id.text_input_ct44;
      ClearWriteEditText textInputCt44 = ViewBindings.findChildViewById(rootView, id);
      if (textInputCt44 == null) {
        break missingId;
      }

      id = R.id.text_input_ct5;
      ClearWriteEditText textInputCt5 = ViewBindings.findChildViewById(rootView, id);
      if (textInputCt5 == null) {
        break missingId;
      }

      id = R.id.text_input_ct55;
      ClearWriteEditText textInputCt55 = ViewBindings.findChildViewById(rootView, id);
      if (textInputCt55 == null) {
        break missingId;
      }

      id = R.id.text_input_ct6;
      ClearWriteEditText textInputCt6 = ViewBindings.findChildViewById(rootView, id);
      if (textInputCt6 == null) {
        break missingId;
      }

      id = R.id.text_input_ct66;
      ClearWriteEditText textInputCt66 = ViewBindings.findChildViewById(rootView, id);
      if (textInputCt66 == null) {
        break missingId;
      }

      id = R.id.text_input_ct7;
      ClearWriteEditText textInputCt7 = ViewBindings.findChildViewById(rootView, id);
      if (textInputCt7 == null) {
        break missingId;
      }

      id = R.id.text_input_ct77;
      ClearWriteEditText textInputCt77 = ViewBindings.findChildViewById(rootView, id);
      if (textInputCt77 == null) {
        break missingId;
      }

      // Last check. Once it passes, all twenty-eight required views are known to be present.
      id = R.id.text_input_ct8;
      ClearWriteEditText textInputCt8 = ViewBindings.findChildViewById(rootView, id);
      if (textInputCt8 == null) {
        break missingId;
      }

      // Runs only when no lookup broke out. The block-scoped locals are visible only here, and
      // their order must match the constructor parameters.
      return new ActivityApplyDouyinBinding((LinearLayout) rootView, areaLl1, areaLl2, areaTv1,
          areaTv2, cancelTv, commitTv, dyImg01, dyImg02, dyImg03, dyImg04, selectVoiceVodeoL,
          selectVoiceVodeoL2, snplMomentAddPhotos, snplMomentAddPhotos2, spaceNameTv,
          textInputCt1, textInputCt2, textInputCt3, textInputCt33, textInputCt4, textInputCt44,
          textInputCt5, textInputCt55, textInputCt6, textInputCt66, textInputCt7, textInputCt77,
          textInputCt8);
    }
    // getResourceName gives the qualified name for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view as a NullPointerException whose message ends with the resource name,
    // such as one ending in id/text_input_ct33.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
