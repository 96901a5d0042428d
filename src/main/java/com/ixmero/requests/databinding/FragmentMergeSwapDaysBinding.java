/*
 * Holds typed references to the views of one inflated layout: the root ConstraintLayout, a
 * toolbar, a button, two relative pickers and three text views. bind searches the given root for
 * each child id in a fixed order. It either passes all of them to the constructor or throws,
 * naming the first id it could not find. getRoot returns the root so callers can attach it, and
 * the final fields leave each instance unchanged once built.
 */
package com.ixmero.requests.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.relatives.newrelativepicker.RelativePickerWrapperLayout;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.requests.R;

public final class FragmentMergeSwapDaysBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final Button button;

  @NonNull
  public final RelativePickerWrapperLayout firstPicker;

  @NonNull
  public final RelativePickerWrapperLayout secondPicker;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo3;

  public FragmentMergeSwapDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar toolbar, @NonNull Button button,
      @NonNull RelativePickerWrapperLayout firstPicker,
      @NonNull RelativePickerWrapperLayout secondPicker, @NonNull TextView tvInfo1,
      @NonNull TextView tvInfo2, @NonNull TextView tvInfo3) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.button = button;
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMergeSwapDaysBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one ends the block with its id.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id still holds the
    // id that failed. Example: if second_picker is absent, the toolbar, button and first_picker
    // lookups succeed, id is R.id.second_picker at the break, and tv_info1 through tv_info3 are
    // never searched.
    missingId: {
      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.first_picker;
      RelativePickerWrapperLayout firstPicker = ViewBindings.findChildViewById(rootView, id);
      if (firstPicker == null) {
        break missingId;
      }

      id = R.id.second_picker;
      RelativePickerWrapperLayout secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.tv_info1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_info3;
      TextView tvInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo3 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentMergeSwapDaysBinding((ConstraintLayout) rootView, toolbar, button,
          firstPicker, secondPicker, tvInfo1, tvInfo2, tvInfo3);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
