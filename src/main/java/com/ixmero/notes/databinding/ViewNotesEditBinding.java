/*
 * Binds four required children of an already inflated ConstraintLayout root to typed fields: an
 * EditText, a FloatingActionButton from the com.github.clans.fab library, an ImageView and a plain
 * View. There is no inflate method here, so callers inflate the layout themselves and pass its
 * root to bind.
 */
package com.ixmero.notes.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.notes.R;
import com.github.clans.fab.FloatingActionButton;

public final class ViewNotesEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FloatingActionButton actionButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View footerView;

  public ViewNotesEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull FloatingActionButton actionButton, @NonNull ImageView imageView,
      @NonNull View footerView) {
    this.rootView = rootView;
    this.editText = editText;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotesEditBinding bind(@NonNull View rootView) {
    // Unlike the list item bindings, the root is cast only in the constructor call after all four
    // lookups succeed. As a result, a missing child is reported before a wrong root type could
    // raise ClassCastException.
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.action_button;
      FloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.footer_view;
      // Held as a plain View, so the layout may place any view type under footer_view.
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      return new ViewNotesEditBinding((ConstraintLayout) rootView, editText, actionButton,
          imageView, footerView);
    }
    // id holds the step that failed. For example, if edit_text and action_button are found but
    // image_view is not, id is R.id.image_view and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
