/*
 * Gives typed access to the views of a layout rooted in a SpringScrollView, with an AppToolbar, a
 * button, a ConstraintLayout, two FloatingEditText inputs, two image views, a LinearLayout, two
 * CheckedTextView items and three text views. bind looks the thirteen children up by id in a fixed
 * order. It either hands them, with the cast root, to the constructor, which only stores them, or
 * throws a NullPointerException naming the first one it could not find. Callers then work through
 * the public final fields and getRoot.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.common.ui.components.spring.SpringScrollView;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;

public final class FragmentInviteCoParentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting the view it receives to SpringScrollView.
   */
  @NonNull
  public final SpringScrollView rootView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FloatingEditText firstEditText;

  @NonNull
  public final FloatingEditText secondEditText;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CheckedTextView firstCheckedTextView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final CheckedTextView secondCheckedTextView;

  @NonNull
  public final TextView thirdTextView;

  public FragmentInviteCoParentBinding(@NonNull SpringScrollView rootView,
      @NonNull AppToolbar toolbar, @NonNull Button button,
      @NonNull ConstraintLayout constraintLayout, @NonNull FloatingEditText firstEditText,
      @NonNull FloatingEditText secondEditText, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull LinearLayout linearLayout,
      @NonNull CheckedTextView firstCheckedTextView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull CheckedTextView secondCheckedTextView,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.linearLayout = linearLayout;
    this.firstCheckedTextView = firstCheckedTextView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.secondCheckedTextView = secondCheckedTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public SpringScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteCoParentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // Each null result breaks out of this labeled block, skipping the return; a view that exists
    // under the id but has another type throws ClassCastException at its typed assignment instead
    // of breaking.
    missingId: {
      id = R.id.b;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.n;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.M;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.D0;
      FloatingEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.Q0;
      FloatingEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.o2;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.H2;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.w3;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The local is typed CheckedTextView, so a plain TextView under this id would fail the cast
      // even though both are text views.
      id = R.id.F6;
      CheckedTextView firstCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckedTextView == null) {
        break missingId;
      }

      id = R.id.b7;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.c7;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.j7;
      CheckedTextView secondCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckedTextView == null) {
        break missingId;
      }

      id = R.id.m7;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a missing child is reported
      // before a wrong root type, which then throws ClassCastException.
      return new FragmentInviteCoParentBinding((SpringScrollView) rootView, toolbar, button,
          constraintLayout, firstEditText, secondEditText, firstImageView, secondImageView,
          linearLayout, firstCheckedTextView, firstTextView, secondTextView,
          secondCheckedTextView, thirdTextView);
    }
    // Only the first gap in lookup order is named; with button and thirdTextView both absent, the
    // block stops at button and the message carries that id's resource name alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
