/*
 * Holds typed references to a layout rooted at a RelativeLayout that contains an attachment
 * widget, five FloatingEditText fields, a container and a text view. bind looks up these eight
 * children in order and also keeps the root a second time as rlView. inflate creates the layout
 * and delegates to bind. The first missing child ends bind with an exception that names its id.
 */
package com.ixmero.requests.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.attaches.AttachmentWidget;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.requests.R;

public final class ViewRequestWizardStepDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AttachmentWidget mediaAttachment;

  /**
   * The five FloatingEditText fields share one type, so only their ids in bind keep them apart.
   * Mixing up two of them compiles without error.
   */
  @NonNull
  public final FloatingEditText titleField;

  @NonNull
  public final FloatingEditText descriptionField;

  @NonNull
  public final FloatingEditText editTextAmount;

  @NonNull
  public final FloatingEditText addressField;

  @NonNull
  public final FloatingEditText noteField;

  @NonNull
  public final LinearLayout editTextNoteContainer;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * This is the same object as rootView, because bind takes it from the root rather than searching
   * for it.
   */
  @NonNull
  public final RelativeLayout rlView;

  /**
   * The constructor assigns the given views with no checks. bind is the path that verifies each
   * one is present.
   */
  public ViewRequestWizardStepDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AttachmentWidget mediaAttachment, @NonNull FloatingEditText titleField,
      @NonNull FloatingEditText descriptionField, @NonNull FloatingEditText editTextAmount,
      @NonNull FloatingEditText addressField, @NonNull FloatingEditText noteField,
      @NonNull LinearLayout editTextNoteContainer, @NonNull TextView descriptionTextView,
      @NonNull RelativeLayout rlView) {
    this.rootView = rootView;
    this.mediaAttachment = mediaAttachment;
    this.titleField = titleField;
    this.descriptionField = descriptionField;
    this.editTextAmount = editTextAmount;
    this.addressField = addressField;
    this.noteField = noteField;
    this.editTextNoteContainer = editTextNoteContainer;
    this.descriptionTextView = descriptionTextView;
    this.rlView = rlView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRequestWizardStepDetailsBinding bind(@NonNull View rootView) {
    // id is declared before the labelled block so its last value survives a break and can be named
    // in the exception.
    int id;
    missingId: {
      // Each lookup sets id first. For example, if the first four fields are found and noteField
      // is not, id holds R.id.M when the break happens.
      id = R.id.b;
      // findChildViewById returns null when no descendant has the id, and casts its result to the
      // type of this variable.
      AttachmentWidget mediaAttachment = ViewBindings.findChildViewById(rootView, id);
      if (mediaAttachment == null) {
        break missingId;
      }

      id = R.id.B;
      FloatingEditText titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      id = R.id.C;
      FloatingEditText descriptionField = ViewBindings.findChildViewById(rootView, id);
      if (descriptionField == null) {
        break missingId;
      }

      id = R.id.K;
      FloatingEditText editTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.L;
      FloatingEditText addressField = ViewBindings.findChildViewById(rootView, id);
      if (addressField == null) {
        break missingId;
      }

      id = R.id.M;
      FloatingEditText noteField = ViewBindings.findChildViewById(rootView, id);
      if (noteField == null) {
        break missingId;
      }

      id = R.id.P;
      LinearLayout editTextNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextNoteContainer == null) {
        break missingId;
      }

      id = R.id.S;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The root is used directly because a child search never matches the root. The cast runs
      // after all eight lookups, so a root of another type fails here with ClassCastException.
      RelativeLayout rlView = (RelativeLayout) rootView;

      // The root is passed twice, as rootView and as rlView, so both fields refer to one view.
      return new ViewRequestWizardStepDetailsBinding((RelativeLayout) rootView, mediaAttachment,
          titleField, descriptionField, editTextAmount, addressField, noteField,
          editTextNoteContainer, descriptionTextView, rlView);
    }
    // This line is reached only by a break. The failing id is converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewRequestWizardStepDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
