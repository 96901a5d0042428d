/*
 * Holds typed references to a layout rooted at a SpringScrollView with a
 * RelativePickerWrapperLayout, a LinearLayout and a text view. bind searches for these three
 * children in a fixed order and builds the instance only when all are found; otherwise it throws,
 * naming the first missing id. inflate creates the layout and passes its root to bind.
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

import com.ixmero.common.ui.components.relatives.newrelativepicker.RelativePickerWrapperLayout;
import com.ixmero.common.ui.components.spring.SpringScrollView;
import com.ixmero.requests.R;

public final class ViewRequestWizardStepWhoBinding implements ViewBinding {
  @NonNull
  public final SpringScrollView rootView;

  @NonNull
  public final RelativePickerWrapperLayout personRelativePickerWrapper;

  @NonNull
  public final LinearLayout editTextTitleContainer;

  @NonNull
  public final TextView titleTextView;

  /**
   * The constructor stores the views without checks. bind is the path that guarantees each one
   * came from the layout.
   */
  public ViewRequestWizardStepWhoBinding(@NonNull SpringScrollView rootView,
      @NonNull RelativePickerWrapperLayout personRelativePickerWrapper,
      @NonNull LinearLayout editTextTitleContainer, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.personRelativePickerWrapper = personRelativePickerWrapper;
    this.editTextTitleContainer = editTextTitleContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public SpringScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRequestWizardStepWhoBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still names the failed
    // lookup.
    int id;
    missingId: {
      // id is assigned before each search. For example, if the picker is found but the container
      // is not, id holds R.id.F0 when the block ends.
      id = R.id.t0;
      // The result type comes from this assignment, so a different view class under this id fails
      // with ClassCastException.
      RelativePickerWrapperLayout personRelativePickerWrapper =
          ViewBindings.findChildViewById(rootView, id);
      if (personRelativePickerWrapper == null) {
        break missingId;
      }

      id = R.id.F0;
      LinearLayout editTextTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitleContainer == null) {
        break missingId;
      }

      id = R.id.B1;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to SpringScrollView only after every lookup succeeds.
      return new ViewRequestWizardStepWhoBinding((SpringScrollView) rootView,
          personRelativePickerWrapper, editTextTitleContainer, titleTextView);
    }
    // This line is reached only by a break. The failing id is turned into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewRequestWizardStepWhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent. Attaching is then
    // done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
