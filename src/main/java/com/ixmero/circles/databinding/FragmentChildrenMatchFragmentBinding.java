/*
 * Gives typed access to nine child views of a ConstraintLayout root: a toolbar, a relative picker,
 * a floating action button, an image and five text views. bind resolves them one id at a time in a
 * set order and leaves the labelled block to throw at the first absent view. If every view is
 * found, it casts the root and calls the constructor, which stores each reference in a final
 * field. getRoot returns that same root.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.common.ui.components.relatives.newrelativepicker.RelativePickerWrapperLayout;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.github.clans.fab.FloatingActionButton;

public final class FragmentChildrenMatchFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final RelativePickerWrapperLayout relativePickerLayout;

  /**
   * From the com.github.clans.fab library, like the check-in list screen's button, not the
   * Material FloatingActionButton.
   */
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageView imageView;

  /**
   * The five TextView fields share a type, so only their position in bind, from R.id.u5 to
   * R.id.s7, tells them apart.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  /**
   * Assigns parameters in order. The five adjacent TextView parameters can be swapped without a
   * compile error, so keep the order that bind uses.
   */
  public FragmentChildrenMatchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar toolbar, @NonNull RelativePickerWrapperLayout relativePickerLayout,
      @NonNull FloatingActionButton floatingActionButton, @NonNull ImageView imageView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.relativePickerLayout = relativePickerLayout;
    this.floatingActionButton = floatingActionButton;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding only if all nine ids resolve. If R.id.G5 is absent, the toolbar, picker,
   * button, image and first two text views are found first. id is then R.id.G5 at the break, and
   * H5 and s7 are never searched.
   */
  @NonNull
  public static FragmentChildrenMatchFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.b;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.A;
      RelativePickerWrapperLayout relativePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativePickerLayout == null) {
        break missingId;
      }

      id = R.id.p1;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.v2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.u5;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.v5;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.G5;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.H5;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.s7;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException for any other root class, even
      // after every child lookup has succeeded.
      return new FragmentChildrenMatchFragmentBinding((ConstraintLayout) rootView, toolbar,
          relativePickerLayout, floatingActionButton, imageView, firstTextView, secondTextView,
          thirdTextView, fourthTextView, fifthTextView);
    }
    // Resolves id to its resource name so the thrown message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
