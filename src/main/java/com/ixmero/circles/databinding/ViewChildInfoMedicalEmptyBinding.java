/*
 * Wraps a RelativeLayout root and two of its children as typed fields. bind looks up the image and
 * then the text by resource ID, and builds the wrapper only when both are found; otherwise it
 * throws, naming the first ID it failed to find.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;

public final class ViewChildInfoMedicalEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  /**
   * Stores the three views as given, with no lookups or runtime null checks, so callers that skip
   * bind must pass matching views themselves.
   */
  public ViewChildInfoMedicalEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChildInfoMedicalEmptyBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the failed ID. If the image is
    // found but the text is not, id is R.id.o5 and the message carries that resource name.
    int id;
    missingId: {
      id = R.id.W2;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.o5;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ViewChildInfoMedicalEmptyBinding((RelativeLayout) rootView, emptyImage,
          emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
