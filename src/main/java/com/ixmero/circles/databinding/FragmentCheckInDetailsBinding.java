/*
 * Keeps typed references to a LinearLayout-rooted screen that carries a toolbar, four
 * FloatingEditText fields, an image, a MapView and a ValueLayout. bind resolves those eight
 * children in the order the constructor takes them and stops at the first one that is absent. The
 * constructor keeps each view in a final field, and getRoot returns the root. The ids R.id.b, t1,
 * v1, w1 and E2 are also looked up by the check-in creation binding in this package, so both
 * bindings depend on the same id names.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.common.ui.components.valueviewer.ValueLayout;
import com.google.android.gms.maps.MapView;

public final class FragmentCheckInDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final FloatingEditText firstEditText;

  @NonNull
  public final FloatingEditText secondEditText;

  @NonNull
  public final FloatingEditText thirdEditText;

  @NonNull
  public final FloatingEditText fourthEditText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ValueLayout valueLayout;

  /**
   * Assigns the eight views verbatim. Keep the argument order: the four FloatingEditText
   * parameters share a type, so swapping two of them still compiles and puts the wrong field in
   * each slot.
   */
  public FragmentCheckInDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppToolbar toolbar,
      @NonNull FloatingEditText firstEditText, @NonNull FloatingEditText secondEditText,
      @NonNull FloatingEditText thirdEditText, @NonNull FloatingEditText fourthEditText,
      @NonNull ImageView imageView, @NonNull MapView mapView, @NonNull ValueLayout valueLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.fourthEditText = fourthEditText;
    this.imageView = imageView;
    this.mapView = mapView;
    this.valueLayout = valueLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Succeeds only if all eight ids resolve; on a failure id still holds the id tried last. For
   * example, a missing R.id.P3 stops the search before R.id.B7 is looked up.
   */
  @NonNull
  public static FragmentCheckInDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.b;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.t1;
      FloatingEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.u1;
      FloatingEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.v1;
      FloatingEditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = R.id.w1;
      FloatingEditText fourthEditText = ViewBindings.findChildViewById(rootView, id);
      if (fourthEditText == null) {
        break missingId;
      }

      id = R.id.E2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.P3;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.B7;
      ValueLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of any other class throws ClassCastException here,
      // not the NullPointerException used for absent children.
      return new FragmentCheckInDetailsBinding((LinearLayout) rootView, toolbar, firstEditText,
          secondEditText, thirdEditText, fourthEditText, imageView, mapView, valueLayout);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
