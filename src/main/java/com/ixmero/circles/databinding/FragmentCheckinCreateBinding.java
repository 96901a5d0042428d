/*
 * Gathers typed references for a LinearLayout-rooted screen, including two nested bindings for
 * included layouts next to ordinary widgets, a constraint Group and a MapView. bind walks twelve
 * ids in a fixed order. For each included layout it first finds the container view and then passes
 * it to that layout's own bind, storing the resulting binding rather than the view. The
 * constructor copies all thirteen references into final fields, and getRoot returns the root.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.common.ui.components.relatives.newrelativepicker.RelativePickerWrapperLayout;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.google.android.gms.maps.MapView;

public final class FragmentCheckinCreateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final Button button;

  @NonNull
  public final RelativePickerWrapperLayout relativePickerLayout;

  @NonNull
  public final TextView textView;

  /**
   * Holds the nested binding built from the view under R.id.J, so that part of the screen is
   * reached through this object rather than through a View field.
   */
  @NonNull
  public final ViewCheckinNeedAccessStateBinding needAccessStateBinding;

  @NonNull
  public final ViewCheckinSearchingBinding searchingBinding;

  @NonNull
  public final FloatingEditText firstEditText;

  @NonNull
  public final FloatingEditText secondEditText;

  @NonNull
  public final FloatingEditText thirdEditText;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references; it does not hold
   * children itself.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MapView mapView;

  /**
   * Takes nested bindings that are already built and never binds the included layouts itself, so a
   * caller must do that before constructing.
   */
  public FragmentCheckinCreateBinding(@NonNull LinearLayout rootView, @NonNull AppToolbar toolbar,
      @NonNull Button button, @NonNull RelativePickerWrapperLayout relativePickerLayout,
      @NonNull TextView textView, @NonNull ViewCheckinNeedAccessStateBinding needAccessStateBinding,
      @NonNull ViewCheckinSearchingBinding searchingBinding, @NonNull FloatingEditText firstEditText,
      @NonNull FloatingEditText secondEditText, @NonNull FloatingEditText thirdEditText,
      @NonNull Group group, @NonNull ImageView imageView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.button = button;
    this.relativePickerLayout = relativePickerLayout;
    this.textView = textView;
    this.needAccessStateBinding = needAccessStateBinding;
    this.searchingBinding = searchingBinding;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.group = group;
    this.imageView = imageView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each id is stored before its lookup, so a break reports the view that failed. For example,
   * with R.id.z present but R.id.J absent, the message names J and the nested bind is never
   * attempted.
   */
  @NonNull
  public static FragmentCheckinCreateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.b;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.j;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.y;
      RelativePickerWrapperLayout relativePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativePickerLayout == null) {
        break missingId;
      }

      id = R.id.z;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.J;
      View needAccessStateView = ViewBindings.findChildViewById(rootView, id);
      if (needAccessStateView == null) {
        break missingId;
      }
      // Runs only after the container view is confirmed non-null. How absent inner views are
      // handled is decided by that nested binding class, not here.
      ViewCheckinNeedAccessStateBinding needAccessStateBinding =
          ViewCheckinNeedAccessStateBinding.bind(needAccessStateView);

      id = R.id.N;
      View searchingView = ViewBindings.findChildViewById(rootView, id);
      if (searchingView == null) {
        break missingId;
      }
      // Same two-step pattern for the second included layout: check the container under R.id.N,
      // then bind it.
      ViewCheckinSearchingBinding searchingBinding = ViewCheckinSearchingBinding.bind(searchingView);

      id = R.id.t1;
      FloatingEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      // The edit-field ids skip R.id.u1, which the check-in details binding resolves, so this
      // screen binds three edit fields, not four.
      id = R.id.v1;
      FloatingEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.w1;
      FloatingEditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = R.id.C1;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.E2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.O3;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // All twelve lookups have passed, but the LinearLayout cast still throws ClassCastException
      // if the root has another class.
      return new FragmentCheckinCreateBinding((LinearLayout) rootView, toolbar, button,
          relativePickerLayout, textView, needAccessStateBinding, searchingBinding, firstEditText,
          secondEditText, thirdEditText, group, imageView, mapView);
    }
    // Resolves the last tried id to its name; only that first absent view appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
