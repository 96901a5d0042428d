/*
 * Binds the title step of an event wizard: a SpringScrollView root with a FloatingEditText, a
 * LinearLayout and a TextView below it. inflate creates the view from R.layout.k and calls bind.
 * bind finds the three children by ID in that order and stores them through the constructor, or
 * throws a NullPointerException naming the first one it could not find.
 */
package com.ixmero.events.databinding;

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
import com.ixmero.events.R;

public final class ViewEventWizardStepTitleBinding implements ViewBinding {
  @NonNull
  public final SpringScrollView root;

  @NonNull
  public final FloatingEditText titleInput;

  /**
   * Unlike the container in the reminder and time repeat bindings, this one is a separate child
   * found by ID, not the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView labelText;

  public ViewEventWizardStepTitleBinding(@NonNull SpringScrollView root,
      @NonNull FloatingEditText titleInput, @NonNull LinearLayout container,
      @NonNull TextView labelText) {
    this.root = root;
    this.titleInput = titleInput;
    this.container = container;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public SpringScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ViewEventWizardStepTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false; the inflater then creates the view without
    // layout params from a parent.
    View root = inflater.inflate(R.layout.k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventWizardStepTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.g0;
      FloatingEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.h0;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.w0;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root cast comes last, so missing children are reported before a wrong root type would
      // be.
      return new ViewEventWizardStepTitleBinding((SpringScrollView) rootView, titleInput, container,
          labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
