/*
 * Binds a details step layout rooted in a spring scroll view to typed references for its
 * attachment widget, text inputs and footer. inflate creates the layout detached, attaches it on
 * request and calls bind. bind resolves each required child in a fixed order and throws at the
 * first one missing, naming its resource. The root also serves as scrollContainer.
 */
package com.ixmero.expenses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.attaches.AttachmentWidget;
import com.ixmero.common.ui.components.spring.SpringScrollView;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.expenses.R;

public final class ViewExpenseWizardStepDetailsBinding implements ViewBinding {
  @NonNull
  public final SpringScrollView rootView;

  @NonNull
  public final AttachmentWidget attachments;

  @NonNull
  public final FloatingEditText titleInput;

  @NonNull
  public final FloatingEditText amountInput;

  @NonNull
  public final FloatingEditText noteInput;

  @NonNull
  public final SpringScrollView scrollContainer;

  @NonNull
  public final TextView footerText;

  public ViewExpenseWizardStepDetailsBinding(@NonNull SpringScrollView rootView,
      @NonNull AttachmentWidget attachments, @NonNull FloatingEditText titleInput,
      @NonNull FloatingEditText amountInput, @NonNull FloatingEditText noteInput,
      @NonNull SpringScrollView scrollContainer, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.titleInput = titleInput;
    this.amountInput = amountInput;
    this.noteInput = noteInput;
    this.scrollContainer = scrollContainer;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public SpringScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpenseWizardStepDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout parameters that come from the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpenseWizardStepDetailsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.b;
      AttachmentWidget attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.r;
      FloatingEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.s;
      FloatingEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.t;
      FloatingEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      // scrollContainer is just the root cast to SpringScrollView, so it uses no id and cannot be
      // missing. A root of another class throws ClassCastException here, before the footer is
      // checked.
      SpringScrollView scrollContainer = (SpringScrollView) rootView;

      id = R.id.w0;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast a second time here, and both fields hold the same object.
      return new ViewExpenseWizardStepDetailsBinding((SpringScrollView) rootView, attachments,
          titleInput, amountInput, noteInput, scrollContainer, footerText);
    }
    // With the footer absent, for example, id is R.id.w0 at this point, so the message names the
    // footer and all four earlier lookups had succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
