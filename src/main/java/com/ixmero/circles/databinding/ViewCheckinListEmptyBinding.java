/*
 * Binds a LinearLayout holding an ImageView and a TextView, with bind finding both by id and
 * throwing if either is absent.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;

public final class ViewCheckinListEmptyBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView iconImage;

  public final TextView messageText;

  public ViewCheckinListEmptyBinding(LinearLayout rootView, ImageView iconImage,
      TextView messageText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.messageText = messageText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewCheckinListEmptyBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // R.id.U2 is checked before R.id.Z4, so when both are missing only R.id.U2 is named in the
    // exception.
    missingId: {
      id = R.id.U2;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.Z4;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only once both children are found; a root of another type
      // then throws ClassCastException.
      return new ViewCheckinListEmptyBinding((LinearLayout) rootView, iconImage, messageText);
    }
    // The message joins the fixed prefix with this resource name; e.g. the name of R.id.Z4 when
    // only the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
