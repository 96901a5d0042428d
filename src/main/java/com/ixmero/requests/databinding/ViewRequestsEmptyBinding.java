/*
 * Holds typed references to a layout rooted at a RelativeLayout with an image and two text views.
 * There is no inflate method here, so a caller must create the view and pass its root to bind.
 * bind looks up the three children in order and throws on the first one missing.
 */
package com.ixmero.requests.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.requests.R;

public final class ViewRequestsEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvEmptyMessage;

  public ViewRequestsEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull TextView tvEmptyTitle, @NonNull TextView tvEmptyMessage) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRequestsEmptyBinding bind(@NonNull View rootView) {
    // id lives outside the labelled block so that, after a break, it holds the id that was not
    // found.
    int id;
    missingId: {
      // For example, if the image is found but the title is not, id holds R.id.R0 when the block
      // is left.
      id = R.id.U;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.R0;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.Z0;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after all three lookups, so a root of another type fails
      // here with ClassCastException.
      return new ViewRequestsEmptyBinding((RelativeLayout) rootView, ivEmpty, tvEmptyTitle,
          tvEmptyMessage);
    }
    // Only a break reaches this line, and the failing id is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
