/*
 * Binds an image and two text views of an already inflated ConstraintLayout root to typed fields.
 * bind looks up empty_image, empty_title_text and empty_message_text in that order. It returns a
 * binding only when all three are present, and otherwise throws naming the first id it could not
 * find.
 */
package com.ixmero.notes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.notes.R;

public final class ViewNotesEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public ViewNotesEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView titleText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast only after all three lookups pass. A missing child is therefore reported by
   * name, even when the root is not a ConstraintLayout.
   */
  @NonNull
  public static ViewNotesEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.empty_message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so none of the @NonNull fields is null.
      return new ViewNotesEmptyBinding((ConstraintLayout) rootView, emptyImage, titleText,
          messageText);
    }
    // getResourceName resolves the id left by the failed step into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
