/*
 * Binds a list item layout holding a checkbox, an icon, a barrier, a plain View and five text
 * views. inflate creates the item's tree from R.layout.p and passes it to bind. bind finds each
 * child by id in a fixed order, then either builds the binding or throws naming the first absent
 * id. The root ConstraintLayout is stored twice, as rootView and as rootLayout.
 */
package com.ixmero.ipayou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.ipayou.R;

public final class FundingSourcesListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier draws nothing and only positions siblings inside the ConstraintLayout, yet bind
   * still fails when it is absent.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  /**
   * Typed as a plain View, so any view class under R.id.A satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView tvPrimaryIndicator;

  @NonNull
  public final TextView tvMakePrimary;

  public FundingSourcesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatCheckBox cbSelect, @NonNull View view,
      @NonNull ImageView icon, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView firstText, @NonNull TextView tvReset, @NonNull TextView thirdText,
      @NonNull TextView tvPrimaryIndicator, @NonNull TextView tvMakePrimary) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cbSelect = cbSelect;
    this.view = view;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.tvReset = tvReset;
    this.thirdText = thirdText;
    this.tvPrimaryIndicator = tvPrimaryIndicator;
    this.tvMakePrimary = tvMakePrimary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent while always inflating with attach set to false lets the root take layout
   * params from parent without being added. addView then attaches it only when attachToParent is
   * true, and in that case parent must be non-null.
   */
  @NonNull
  public static FundingSourcesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: b, n, A, l0, then the root cast, then the five text ids. A missing
   * child among the first four is therefore reported ahead of a wrong root type. For example, if
   * R.id.X1 is absent, the first four lookups, the cast and R.id.z1 all succeed, and the message
   * names R.id.X1's resource.
   */
  @NonNull
  public static FundingSourcesListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.b;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.n;
      AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.A;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.l0;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.z1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.X1;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.Y1;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.d2;
      TextView tvPrimaryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryIndicator == null) {
        break missingId;
      }

      id = R.id.m2;
      TextView tvMakePrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvMakePrimary == null) {
        break missingId;
      }

      // rootLayout appears twice, so rootView and rootLayout refer to one view.
      return new FundingSourcesListItemBinding(rootLayout, barrier, cbSelect, view, icon,
          rootLayout, firstText, tvReset, thirdText, tvPrimaryIndicator, tvMakePrimary);
    }
    // Reached only through a break; the full resource name of id identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
