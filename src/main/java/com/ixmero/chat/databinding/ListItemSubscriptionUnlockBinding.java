/*
 * Binds a subscription unlock row, with a button, a price layout, an icon and three text views,
 * under a ConstraintLayout root. inflate builds the row from R.layout.a0 and then calls bind. bind
 * requires all six children, in a fixed order, and builds the binding only when each is found;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.ixmero.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;

public final class ListItemSubscriptionUnlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button unlockButton;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView unlockTitleText;

  @NonNull
  public final TextView unlockDescriptionText;

  @NonNull
  public final TextView priceText;

  public ListItemSubscriptionUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button unlockButton, @NonNull LinearLayout priceLayout,
      @NonNull ImageView iconImage, @NonNull TextView unlockTitleText,
      @NonNull TextView unlockDescriptionText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.unlockButton = unlockButton;
    this.priceLayout = priceLayout;
    this.iconImage = iconImage;
    this.unlockTitleText = unlockTitleText;
    this.unlockDescriptionText = unlockDescriptionText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubscriptionUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent only provides layout parameters; when
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.a0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubscriptionUnlockBinding bind(@NonNull View rootView) {
    // Every lookup sets id first, so the message after the block names the view whose lookup broke
    // out.
    int id;
    missingId: {
      id = R.id.p;
      Button unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      id = R.id.t;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.B0;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.X1;
      // The local names here differ from the fields: titleText and descriptionText end up in
      // unlockTitleText and unlockDescriptionText through the constructor order below.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Z1;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // R.id.f2 is also the ID that other bindings in this package use for their own text views.
      // findChildViewById searches only under this root, so each layout finds its own view.
      id = R.id.f2;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly, and swapping two TextView arguments would
      // compile but bind the wrong views.
      return new ListItemSubscriptionUnlockBinding((ConstraintLayout) rootView, unlockButton,
          priceLayout, iconImage, titleText, descriptionText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
