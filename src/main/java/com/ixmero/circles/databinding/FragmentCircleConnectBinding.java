/*
 * Binds a LinearLayout screen holding a toolbar, a button, a content ConstraintLayout, two
 * floating edit texts, a floating action button, an image, a recycler view, a spring nested scroll
 * view and five label texts. bind finds fourteen children directly by ID, with no nested bindings.
 * Any lookup that returns null stops the search and throws, so every field of a returned binding
 * refers to a found view. The custom toolbar, edit text and scroll classes come from the common
 * module and are found like any other view.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.common.ui.components.spring.SpringNestedScrollView;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.github.clans.fab.FloatingActionButton;

public final class FragmentCircleConnectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FloatingEditText firstInput;

  @NonNull
  public final FloatingEditText secondInput;

  @NonNull
  public final FloatingActionButton actionButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringNestedScrollView scrollView;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  /**
   * Parameters are matched to fields by position only. firstInput/secondInput share
   * FloatingEditText and labelText1 to labelText5 share TextView, so swapped arguments of the same
   * type compile but point fields at the wrong views.
   */
  public FragmentCircleConnectBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppToolbar toolbar, @NonNull Button button, @NonNull ConstraintLayout contentLayout,
      @NonNull FloatingEditText firstInput, @NonNull FloatingEditText secondInput,
      @NonNull FloatingActionButton actionButton, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull SpringNestedScrollView scrollView,
      @NonNull TextView labelText1, @NonNull TextView labelText2, @NonNull TextView labelText3,
      @NonNull TextView labelText4, @NonNull TextView labelText5) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.button = button;
    this.contentLayout = contentLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Lookups run from R.id.b through R.id.m7 in the order below. If every ID up to R.id.T4 is found
   * but R.id.P5 is not, id equals R.id.P5 at the break, the four later labels are never searched,
   * and the exception names R.id.P5.
   */
  @NonNull
  public static FragmentCircleConnectBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; its ID is reported below.
    int id;
    missingId: {
      id = R.id.b;
      // findChildViewById is generic, so the result is cast to AppToolbar on this assignment. A
      // view of any other class under R.id.b throws ClassCastException instead of reaching the
      // null check.
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.s;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.M;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.p0;
      // Both edit texts are FloatingEditText; they are told apart only by their IDs, R.id.p0 for
      // firstInput and R.id.D0 for secondInput.
      FloatingEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.D0;
      FloatingEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.r1;
      FloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.t2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.C4;
      // Only the view is found here; no adapter or layout manager is attached by this binding.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.T4;
      // The scroll view is assigned as SpringNestedScrollView, so a plain scroll view under
      // R.id.T4 would throw ClassCastException at this line.
      SpringNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.P5;
      TextView labelText1 = ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = R.id.Z5;
      TextView labelText2 = ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = R.id.j6;
      TextView labelText3 = ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }

      id = R.id.c7;
      TextView labelText4 = ViewBindings.findChildViewById(rootView, id);
      if (labelText4 == null) {
        break missingId;
      }

      id = R.id.m7;
      TextView labelText5 = ViewBindings.findChildViewById(rootView, id);
      if (labelText5 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all fourteen
      // children were found. Argument order mirrors the constructor's parameter order.
      return new FragmentCircleConnectBinding((LinearLayout) rootView, toolbar, button, contentLayout,
          firstInput, secondInput, actionButton, imageView, recyclerView, scrollView, labelText1,
          labelText2, labelText3, labelText4, labelText5);
    }
    // Reached only through a break, with id still set to the first ID whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
