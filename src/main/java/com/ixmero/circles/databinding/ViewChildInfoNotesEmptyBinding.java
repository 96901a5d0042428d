/*
 * Exposes a RelativeLayout root with a title, an image and a text child as typed fields. bind
 * looks them up in that order by resource ID, stops at the first one missing and reports it in a
 * NullPointerException. The wrapper is built only when all three are present.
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

public final class ViewChildInfoNotesEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  /**
   * Assigns the references as passed. Two parameters are TextViews, so swapping titleText and
   * emptyText still compiles.
   */
  public ViewChildInfoNotesEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView emptyImage, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChildInfoNotesEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.c0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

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

      // Reached only when all three lookups returned views; the root cast can still throw if the
      // layout's top view is not a RelativeLayout.
      return new ViewChildInfoNotesEmptyBinding((RelativeLayout) rootView, titleText, emptyImage,
          emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
