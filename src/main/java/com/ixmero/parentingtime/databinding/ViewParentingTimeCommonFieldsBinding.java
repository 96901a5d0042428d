/*
 * Binds a LinearLayout holding the four FloatingEditText fields parentNames, parentingTime, hours
 * and types, plus a LinearLayout optionsColorLayout. Only bind is offered. The period step binding
 * calls it on the child view it finds by id Z and keeps the result in its customFields field. bind
 * resolves every view or throws, naming the first absent id.
 */
package com.ixmero.parentingtime.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.parentingtime.R;

public final class ViewParentingTimeCommonFieldsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FloatingEditText parentNames;

  @NonNull
  public final FloatingEditText parentingTime;

  @NonNull
  public final FloatingEditText hours;

  @NonNull
  public final FloatingEditText types;

  /**
   * A LinearLayout child found by id m0, separate from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout optionsColorLayout;

  public ViewParentingTimeCommonFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingEditText parentNames, @NonNull FloatingEditText parentingTime,
      @NonNull FloatingEditText hours, @NonNull FloatingEditText types,
      @NonNull LinearLayout optionsColorLayout) {
    this.rootView = rootView;
    this.parentNames = parentNames;
    this.parentingTime = parentingTime;
    this.hours = hours;
    this.types = types;
    this.optionsColorLayout = optionsColorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order y, C, F, L, m0 and stop at the first null. When several views are
   * missing, only the earliest one in this order is reported.
   */
  @NonNull
  public static ViewParentingTimeCommonFieldsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.y;
      FloatingEditText parentNames = ViewBindings.findChildViewById(rootView, id);
      if (parentNames == null) {
        break missingId;
      }

      id = R.id.C;
      FloatingEditText parentingTime = ViewBindings.findChildViewById(rootView, id);
      if (parentingTime == null) {
        break missingId;
      }

      id = R.id.F;
      FloatingEditText hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.L;
      FloatingEditText types = ViewBindings.findChildViewById(rootView, id);
      if (types == null) {
        break missingId;
      }

      id = R.id.m0;
      LinearLayout optionsColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsColorLayout == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout throws ClassCastException
      // only after all five children are found.
      return new ViewParentingTimeCommonFieldsBinding((LinearLayout) rootView, parentNames,
          parentingTime, hours, types, optionsColorLayout);
    }
    // getResourceName maps the stored id to its name. id always holds the id of the failed lookup,
    // because it is assigned before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
