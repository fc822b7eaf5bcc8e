/*
 * Binds the seven child views of the dialog_map layout, four LinearLayouts and three TextViews
 * under a LinearLayout root, so callers can set labels and click handlers directly. The inflate
 * overloads build the tree without attaching, add it to a parent when asked and pass it to bind.
 * bind checks the seven ids in order and constructs the binding only when all are present;
 * otherwise it throws for the first absent one.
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

public final class DialogMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baiduMapLl;

  @NonNull
  public final TextView baiduTv;

  @NonNull
  public final LinearLayout closeLl;

  @NonNull
  public final LinearLayout gaodeMapLl;

  @NonNull
  public final TextView gaodeTv;

  @NonNull
  public final LinearLayout tenxunMapLl;

  @NonNull
  public final TextView tenxunTv;

  /**
   * Private; bind is the only caller and passes only non-null views, so every field is set exactly
   * once.
   */
  private DialogMapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baiduMapLl,
      @NonNull TextView baiduTv, @NonNull LinearLayout closeLl, @NonNull LinearLayout gaodeMapLl,
      @NonNull TextView gaodeTv, @NonNull LinearLayout tenxunMapLl, @NonNull TextView tenxunTv) {
    this.rootView = rootView;
    this.baiduMapLl = baiduMapLl;
    this.baiduTv = baiduTv;
    this.closeLl = closeLl;
    this.gaodeMapLl = gaodeMapLl;
    this.gaodeTv = gaodeTv;
    this.tenxunMapLl = tenxunMapLl;
    this.tenxunTv = tenxunTv;
  }

  /**
   * Returns the root given to bind, already narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then adds the root to parent itself when attachToParent is
   * true; that path needs parent to be non-null.
   */
  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup jumps out of this block with id left at the failing id. For example, if
    // close_ll is absent, the four ids after it are never looked up and the message names
    // close_ll.
    missingId: {
      id = R.id.baidu_map_ll;
      LinearLayout baiduMapLl = ViewBindings.findChildViewById(rootView, id);
      if (baiduMapLl == null) {
        break missingId;
      }

      id = R.id.baidu_tv;
      TextView baiduTv = ViewBindings.findChildViewById(rootView, id);
      if (baiduTv == null) {
        break missingId;
      }

      id = R.id.close_ll;
      LinearLayout closeLl = ViewBindings.findChildViewById(rootView, id);
      if (closeLl == null) {
        break missingId;
      }

      id = R.id.gaode_map_ll;
      LinearLayout gaodeMapLl = ViewBindings.findChildViewById(rootView, id);
      if (gaodeMapLl == null) {
        break missingId;
      }

      id = R.id.gaode_tv;
      TextView gaodeTv = ViewBindings.findChildViewById(rootView, id);
      if (gaodeTv == null) {
        break missingId;
      }

      id = R.id.tenxun_map_ll;
      LinearLayout tenxunMapLl = ViewBindings.findChildViewById(rootView, id);
      if (tenxunMapLl == null) {
        break missingId;
      }

      id = R.id.tenxun_tv;
      TextView tenxunTv = ViewBindings.findChildViewById(rootView, id);
      if (tenxunTv == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogMapBinding((LinearLayout) rootView, baiduMapLl, baiduTv, closeLl, gaodeMapLl,
          gaodeTv, tenxunMapLl, tenxunTv);
    }
    // Resource name of the id that failed, used to make the exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
