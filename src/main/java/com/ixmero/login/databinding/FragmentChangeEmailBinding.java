/*
 * Binds a layout rooted at a SpringNestedScrollView to typed fields: a submit button, a
 * FloatingEditText, a guideline, a toolbar and two text views. bind() looks the six children up in
 * order, leaves at the first missing one and throws a NullPointerException naming it. Only when
 * all six are found does it cast the root and build the binding.
 */
package com.ixmero.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringNestedScrollView;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.login.R;

public final class FragmentChangeEmailBinding implements ViewBinding {
  @NonNull
  public final SpringNestedScrollView rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final FloatingEditText emailInput;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Bound to R.id.label_text, not to an id named after the title.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Bound to R.id.note_text.
   */
  @NonNull
  public final TextView descriptionText;

  public FragmentChangeEmailBinding(@NonNull SpringNestedScrollView rootView,
      @NonNull Button submitButton, @NonNull FloatingEditText emailInput,
      @NonNull Guideline guideline, @NonNull AppToolbar toolbar, @NonNull TextView titleText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.guideline = guideline;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public SpringNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.email_input;
      FloatingEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // A Guideline is a real child view, so a layout that omits it fails binding just like a
      // missing widget.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new FragmentChangeEmailBinding((SpringNestedScrollView) rootView, submitButton,
          emailInput, guideline, toolbar, titleText, descriptionText);
    }
    // Example: if submit_button and email_input exist but guideline does not, id is R.id.guideline
    // here and the thrown message names it; toolbar, label_text and note_text are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
