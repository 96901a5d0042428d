/*
 * Holds typed references to a layout rooted at a SpringScrollView with an edit field, a
 * LinearLayout and a text view. bind looks up the three children in order and throws on the first
 * one missing; inflate creates the layout and delegates to bind.
 */
package com.ixmero.requests.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringScrollView;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.requests.R;

public final class ViewRequestWizardStepTitleBinding implements ViewBinding {
  @NonNull
  public final SpringScrollView rootView;

  @NonNull
  public final FloatingEditText titleField;

  @NonNull
  public final LinearLayout editTextTitleContainer;

  @NonNull
  public final TextView titleTextView;

  public ViewRequestWizardStepTitleBinding(@NonNull SpringScrollView rootView,
      @NonNull FloatingEditText titleField, @NonNull LinearLayout editTextTitleContainer,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleField = titleField;
    this.editTextTitleContainer = editTextTitleContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public SpringScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRequestWizardStepTitleBinding bind(@NonNull View rootView) {
    // id is kept outside the labelled block so it still holds the failing id after a break.
    int id;
    missingId: {
      // id is set before each search. For example, if titleField is absent, the block is left with
      // id at R.id.G, and the message names that resource.
      id = R.id.G;
      // A view of another class under this id fails with ClassCastException, because the result
      // type comes from this assignment.
      FloatingEditText titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      id = R.id.E0;
      LinearLayout editTextTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitleContainer == null) {
        break missingId;
      }

      id = R.id.z1;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a SpringScrollView fails only after all
      // three lookups succeed.
      return new ViewRequestWizardStepTitleBinding((SpringScrollView) rootView, titleField,
          editTextTitleContainer, titleTextView);
    }
    // Only a break reaches this line, and getResourceName supplies the readable id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewRequestWizardStepTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
