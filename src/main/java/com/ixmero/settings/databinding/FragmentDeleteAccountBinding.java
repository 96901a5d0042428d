/*
 * Gives typed access to eight children under a ConstraintLayout root: a toolbar, a button, two
 * FloatingEditText fields, a plain View and three text views. bind() resolves them in a fixed
 * order, ids a, b, g, h, u, y, D and J. The constructor parameters follow the same order, so each
 * found view lands in its matching field. A failed lookup ends the search at once and throws
 * NullPointerException carrying that id's resource name, so bind() never returns a partly filled
 * binding.
 */
package com.ixmero.settings.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;
import com.ixmero.settings.R;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final FloatingEditText firstEditText;

  @NonNull
  public final FloatingEditText secondEditText;

  /**
   * Typed as a plain View, so any view type under its id is accepted.
   */
  @NonNull
  public final View childView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Two FloatingEditText parameters and three TextView parameters share types. Swapping two of
   * them would still compile, so their order must stay aligned with the lookups in bind().
   */
  public FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView, @NonNull AppToolbar toolbar,
      @NonNull Button actionButton, @NonNull FloatingEditText firstEditText,
      @NonNull FloatingEditText secondEditText, @NonNull View childView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.childView = childView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step assigns id before its lookup. A break therefore always leaves id pointing at the
    // view that was not found.
    missingId: {
      id = R.id.a;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.b;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.g;
      // The result is cast to FloatingEditText on assignment. A view of another type under this id
      // throws ClassCastException rather than the missing-view error.
      FloatingEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.h;
      FloatingEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.u;
      // Only a null result can fail this step, because the target type is View and no narrowing
      // cast applies.
      View childView = ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }

      id = R.id.y;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.D;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.J;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, toolbar, actionButton,
          firstEditText, secondEditText, childView, firstText, secondText, thirdText);
    }
    // For example, if the second edit field is absent, the lookups stop at R.id.h and the message
    // names that resource. The lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
