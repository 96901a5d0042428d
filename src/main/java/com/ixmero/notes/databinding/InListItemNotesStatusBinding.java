/*
 * Gives typed access to a LinearLayout root containing a status ImageView and TextView. bind()
 * looks up both by id and throws a NullPointerException naming the first missing one; the root is
 * also exposed as statusLayout.
 */
package com.ixmero.notes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.notes.R;

public final class InListItemNotesStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Refers to the same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusText;

  public InListItemNotesStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView statusIcon, @NonNull LinearLayout statusLayout,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InListItemNotesStatusBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the constructor to the throw, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.A;
      ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // Cast only after the first lookup, so a missing icon is reported before a wrong root type
      // would be.
      LinearLayout statusLayout = (LinearLayout) rootView;

      // Reassigning id before the lookup keeps the error message accurate if this second child is
      // the one missing.
      id = R.id.W;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new InListItemNotesStatusBinding((LinearLayout) rootView, statusIcon, statusLayout,
          statusText);
    }
    // Builds the error text from the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
