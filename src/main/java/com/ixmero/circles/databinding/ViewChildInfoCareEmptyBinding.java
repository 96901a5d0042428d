/*
 * Binds the empty state of the child care info: a RelativeLayout root with an image and a text.
 * bind resolves R.id.W2 and then R.id.o5, and builds the binding only when both are found. The
 * first missing id is named in the NullPointerException it throws.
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

public final class ViewChildInfoCareEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  private ViewChildInfoCareEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyImage, @NonNull TextView emptyText) {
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
  public static ViewChildInfoCareEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The education empty state binding looks up the same two ids, so both layouts need views
      // under them.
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
      // This cast fails with ClassCastException for a root that is not a RelativeLayout.
      return new ViewChildInfoCareEmptyBinding((RelativeLayout) rootView, emptyImage, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
