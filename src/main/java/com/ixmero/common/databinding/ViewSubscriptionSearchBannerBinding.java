/*
 * Wraps an already inflated view whose children carry the subscription_button, subscription_title
 * and subscription_description ids. There is no inflate here, so callers must create the view and
 * pass it to bind. bind looks the three up in that order, throws NullPointerException naming the
 * first missing id, and otherwise stores them with the root cast to ConstraintLayout.
 */
package com.ixmero.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;

public final class ViewSubscriptionSearchBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final TextView titleText;

  /**
   * Title and description share the TextView type, so passing them swapped still compiles.
   */
  public ViewSubscriptionSearchBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button subscribeButton, @NonNull TextView titleText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.subscribeButton = subscribeButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionSearchBannerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // For example, with the button present but no title, id is left at subscription_title and
      // that name is reported.
      id = R.id.subscription_button;
      Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscription_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subscription_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new ViewSubscriptionSearchBannerBinding((ConstraintLayout) rootView, subscribeButton,
          titleText, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
