/*
 * Binds an image and two text views of an already inflated ConstraintLayout root to typed fields.
 * It uses the same three ids and the same lookup order as ViewNotesEmptyBinding. bind returns an
 * instance only when all three children are present, and otherwise throws naming the first id it
 * could not find.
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

public final class ViewNotesEmptyStatisticsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public ViewNotesEmptyStatisticsBinding(@NonNull ConstraintLayout rootView,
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
   * bind checks only ids and view types. Any ConstraintLayout root with these three children
   * passes, including one that ViewNotesEmptyBinding would also accept.
   */
  @NonNull
  public static ViewNotesEmptyStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set. For example, if empty_title_text is missing,
    // the message names R.id.empty_title_text.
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

      // The cast to ConstraintLayout happens here, after the lookups, so a wrong root type fails
      // only once every child has been found.
      return new ViewNotesEmptyStatisticsBinding((ConstraintLayout) rootView, emptyImage, titleText,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
