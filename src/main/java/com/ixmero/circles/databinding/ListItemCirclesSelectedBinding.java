/*
 * Gives typed access to the views of one circle row laid out from list_item_circles_selected,
 * under a FrameLayout root. inflate creates the row unattached, adds it to the parent only on
 * request, and passes it to bind. bind looks up the six child views by id in a fixed order and
 * builds the binding only when all of them are found. The first missing id ends the lookup with a
 * NullPointerException naming that id's resource, so the public fields are never null.
 */
package com.ixmero.circles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;

/**
 * Holds the views of list_item_circles_selected: one circle row of the circles picker.
 */
public final class ListItemCirclesSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNeedCourtInfoIndicator;

  /**
   * Private, so bind is the only place an instance is made, and every field comes from a lookup
   * that succeeded.
   */
  private ListItemCirclesSelectedBinding(@NonNull FrameLayout rootView, @NonNull TextView badge,
      @NonNull CardView card, @NonNull ImageView ivEdit, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull TextView tvNeedCourtInfoIndicator) {
    this.rootView = rootView;
    this.badge = badge;
    this.card = card;
    this.ivEdit = ivEdit;
    this.subtitle = subtitle;
    this.title = title;
    this.tvNeedCourtInfoIndicator = tvNeedCourtInfoIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCirclesSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, while attaching
    // happens by hand and only when asked; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.list_item_circles_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCirclesSelectedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; e.g. with
    // no card view the message names R.id.card and the later ids are never searched.
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvNeedCourtInfoIndicator;
      TextView tvNeedCourtInfoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedCourtInfoIndicator == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ListItemCirclesSelectedBinding((FrameLayout) rootView, badge, card, ivEdit,
          subtitle, title, tvNeedCourtInfoIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
