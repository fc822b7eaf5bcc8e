/*
 * Wraps the activity_my_balance layout in an object holding typed references to its views. inflate
 * builds the view tree and passes its root to bind. bind looks up each required child by id, then
 * either builds the binding or throws, naming the first id it could not find. bind can also be
 * called on a tree inflated elsewhere, as long as its root is a LinearLayout. The included empty
 * layout is held as its own EmptyLayoutBinding rather than as a plain view.
 */
package com.torraro.tiaodongmds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torraro.tiaodongmds.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * The constructor is private and only bind calls it, so every instance a caller holds has all ten
 * fields set from one successful lookup pass.
 */
public final class ActivityMyBalanceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so it is the root of the
   * tree the other fields point into.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout balanceLl;

  @NonNull
  public final TextView balanceTv;

  /**
   * bind fills this with EmptyLayoutBinding.bind applied to the view found under empty_i, not with
   * that view itself.
   */
  @NonNull
  public final EmptyLayoutBinding emptyI;

  @NonNull
  public final RecyclerView lifeLrv;

  @NonNull
  public final TextView numTv01;

  @NonNull
  public final TextView numTv02;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView withdrawManagerTv;

  @NonNull
  public final TextView withdrawTv;

  private ActivityMyBalanceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout balanceLl,
      @NonNull TextView balanceTv, @NonNull EmptyLayoutBinding emptyI,
      @NonNull RecyclerView lifeLrv, @NonNull TextView numTv01, @NonNull TextView numTv02,
      @NonNull TwinklingRefreshLayout refresh, @NonNull TextView withdrawManagerTv,
      @NonNull TextView withdrawTv) {
    this.rootView = rootView;
    this.balanceLl = balanceLl;
    this.balanceTv = balanceTv;
    this.emptyI = emptyI;
    this.lifeLrv = lifeLrv;
    this.numTv01 = numTv01;
    this.numTv02 = numTv02;
    this.refresh = refresh;
    this.withdrawManagerTv = withdrawManagerTv;
    this.withdrawTv = withdrawTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is attached nowhere; the
    // caller must add it to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. attachToRoot stays false
    // so the call returns the inflated root itself rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_my_balance, parent, false);
    // Attachment happens here instead of inside inflate. Passing true requires a non-null parent,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBalanceBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it identifies exactly the
    // view that was absent.
    int id;
    // Every null lookup breaks out of this labelled block. The block ends in a return, so the code
    // after it runs only when a view was missing.
    missingId: {
      id = R.id.balance_ll;
      LinearLayout balanceLl = ViewBindings.findChildViewById(rootView, id);
      if (balanceLl == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.empty_i;
      View emptyI = ViewBindings.findChildViewById(rootView, id);
      if (emptyI == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found; later lookups still search from
      // rootView, not from this child.
      EmptyLayoutBinding binding_emptyI = EmptyLayoutBinding.bind(emptyI);

      id = R.id.life_lrv;
      RecyclerView lifeLrv = ViewBindings.findChildViewById(rootView, id);
      if (lifeLrv == null) {
        break missingId;
      }

      id = R.id.num_tv01;
      TextView numTv01 = ViewBindings.findChildViewById(rootView, id);
      if (numTv01 == null) {
        break missingId;
      }

      id = R.id.num_tv02;
      TextView numTv02 = ViewBindings.findChildViewById(rootView, id);
      if (numTv02 == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.withdraw_manager_tv;
      TextView withdrawManagerTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawManagerTv == null) {
        break missingId;
      }

      id = R.id.withdraw_tv;
      TextView withdrawTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if bind
      // was handed a root that is not a LinearLayout.
      return new ActivityMyBalanceBinding((LinearLayout) rootView, balanceLl, balanceTv,
          binding_emptyI, lifeLrv, numTv01, numTv02, refresh, withdrawManagerTv, withdrawTv);
    }
    // Converts the numeric id into its resource name, for example the package:id/withdraw_tv form
    // when the last lookup failed, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first null, so only that one id is reported even if several views are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
