/*
 * Holds typed references to the views of a date range picker screen: a FrameLayout root, an
 * AppToolbar, two FloatingEditText inputs, three TextViews and a FloatingActionButton. bind looks
 * each child up by resource ID in a fixed order. When all are present, it passes them with the
 * root to the constructor. The first missing view aborts construction with an exception naming its
 * ID. Instances cannot be changed once built, and getRoot hands back the root so a caller can
 * attach it to a view hierarchy.
 */
package com.ixmero.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentDateRangePickerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final FloatingEditText startDateInput;

  @NonNull
  public final FloatingEditText endDateInput;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * rootFrame is filled from the same rootView as rootLayout, so both fields refer to one
   * FrameLayout object.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView dateRangeText;

  @NonNull
  public final FloatingActionButton confirmFab;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final TextView endLabel;

  public FragmentDateRangePickerBinding(@NonNull FrameLayout rootLayout,
      @NonNull AppToolbar toolbar, @NonNull FloatingEditText startDateInput,
      @NonNull FloatingEditText endDateInput, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout rootFrame, @NonNull TextView dateRangeText,
      @NonNull FloatingActionButton confirmFab, @NonNull TextView startLabel,
      @NonNull TextView endLabel) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.startDateInput = startDateInput;
    this.endDateInput = endDateInput;
    this.contentLayout = contentLayout;
    this.rootFrame = rootFrame;
    this.dateRangeText = dateRangeText;
    this.confirmFab = confirmFab;
    this.startLabel = startLabel;
    this.endLabel = endLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentDateRangePickerBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the resource
    // ID of the lookup that failed.
    int id;
    // Each lookup sets id before searching and leaves the block on the first null result; control
    // cannot fall off the end, because the block ends in a return.
    missingId: {
      id = R.id.c;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.C;
      FloatingEditText startDateInput = ViewBindings.findChildViewById(rootView, id);
      if (startDateInput == null) {
        break missingId;
      }

      id = R.id.F;
      FloatingEditText endDateInput = ViewBindings.findChildViewById(rootView, id);
      if (endDateInput == null) {
        break missingId;
      }

      id = R.id.d1;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for; if rootView is not a FrameLayout, this throws
      // ClassCastException here, before the remaining lookups run.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.a2;
      TextView dateRangeText = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeText == null) {
        break missingId;
      }

      id = R.id.x2;
      FloatingActionButton confirmFab = ViewBindings.findChildViewById(rootView, id);
      if (confirmFab == null) {
        break missingId;
      }

      id = R.id.z2;
      TextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.F2;
      TextView endLabel = ViewBindings.findChildViewById(rootView, id);
      if (endLabel == null) {
        break missingId;
      }

      return new FragmentDateRangePickerBinding((FrameLayout) rootView, toolbar, startDateInput,
          endDateInput, contentLayout, rootFrame, dateRangeText, confirmFab, startLabel, endLabel);
    }
    // Example: if toolbar and startDateInput are found but endDateInput is null, id still equals
    // R.id.F, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
