/*
 * Wraps the views of a subscription status layout that is inflated elsewhere. bind receives that
 * root and looks up five required children by id in a fixed order. It returns a binding only if
 * all five are found, and otherwise throws naming the first id that has no view.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;

public final class WidgetSubscriptionBinding implements ViewBinding {
  /**
   * This is kept as a plain View and never cast, so bind accepts a root of any view type. Only the
   * five children are type-checked.
   */
  @NonNull
  public final View rootView;

  /**
   * Unlike a root container, this ConstraintLayout is a child found by id O.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public WidgetSubscriptionBinding(@NonNull View rootView, @NonNull ConstraintLayout container,
      @NonNull ImageView icon, @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // Lookups go O, o3, J3, e7, f7. If o3 and f7 are both absent, the exception names o3.
      id = R.id.O;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.o3;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.J3;
      // The generic result is cast to ProgressBar, so another view type under J3 throws
      // ClassCastException rather than counting as missing.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.e7;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.f7;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new WidgetSubscriptionBinding(rootView, container, icon, progressBar, titleText,
          messageText);
    }
    // Reached only by a break, each of which follows an assignment to id. The resource name
    // therefore identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
