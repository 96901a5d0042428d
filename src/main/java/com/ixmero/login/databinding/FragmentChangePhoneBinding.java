/*
 * Binds a SpringNestedScrollView-rooted layout to thirteen typed fields: a submit button, a
 * ConstraintLayout, two plain dividers, an AppCompatEditText, a guideline, an icon, a LinearLayout
 * row, a toolbar and three text views. bind() checks twelve child ids one after another and exits
 * at the first that is not found. It then throws a NullPointerException carrying that id's
 * resource name. The root is cast only after every lookup succeeds.
 */
package com.ixmero.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringNestedScrollView;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.login.R;

public final class FragmentChangePhoneBinding implements ViewBinding {
  @NonNull
  public final SpringNestedScrollView rootView;

  @NonNull
  public final Button submitButton;

  /**
   * Found under R.id.constraint_layout.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed only as View, so a view of any class with the first_divider id is accepted, and the same
   * holds for secondDivider.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * titleText, descriptionText and footerText come from title_text, label_text and note_text, in
   * that order. The change-email binding uses label_text and note_text for its titleText and
   * descriptionText instead.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  public FragmentChangePhoneBinding(@NonNull SpringNestedScrollView rootView,
      @NonNull Button submitButton, @NonNull ConstraintLayout container,
      @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull AppCompatEditText phoneInput, @NonNull Guideline guideline, @NonNull ImageView icon,
      @NonNull LinearLayout buttonRow, @NonNull AppToolbar toolbar, @NonNull TextView titleText,
      @NonNull TextView descriptionText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.container = container;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.phoneInput = phoneInput;
    this.guideline = guideline;
    this.icon = icon;
    this.buttonRow = buttonRow;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public SpringNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // An id that is present but on a view of the wrong type is not reported through the
      // missing-id path. The generic lookup returns the view, and the assignment to
      // ConstraintLayout fails with ClassCastException.
      id = R.id.constraint_layout;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.phone_input;
      AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.button_row;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new FragmentChangePhoneBinding((SpringNestedScrollView) rootView, submitButton,
          container, firstDivider, secondDivider, phoneInput, guideline, icon, buttonRow, toolbar,
          titleText, descriptionText, footerText);
    }
    // Example: with all views through toolbar present and title_text missing, id is
    // R.id.title_text, and label_text and note_text are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
