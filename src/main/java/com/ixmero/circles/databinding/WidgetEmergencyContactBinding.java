/*
 * Wraps the views of an inflated contact card so callers can use them as typed fields. inflate
 * builds the layout, adds it to the parent when asked, and passes the new root to bind. bind casts
 * the root, then looks up six required children by id in a fixed order. It either returns a
 * binding holding all of them or throws on the first id it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.circles.circle.main.actions.ui.ContactInfoWidget;

/**
 * Holds the views of layout h0. rootView and clRoot are the same ConstraintLayout object,
 * so changing one changes the other.
 */
public final class WidgetEmergencyContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ContactInfoWidget contactInfo;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tertiaryText;

  /**
   * Stores the references exactly as given and checks none of them. bind is the only caller shown,
   * and it passes the same root object for both rootView and clRoot.
   */
  public WidgetEmergencyContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ContactInfoWidget contactInfo,
      @NonNull ImageView photo, @NonNull FrameLayout container, @NonNull TextView tvName,
      @NonNull TextView tvRelation, @NonNull TextView tertiaryText) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.contactInfo = contactInfo;
    this.photo = photo;
    this.container = container;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
    this.tertiaryText = tertiaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's own root, not the parent, so
    // bind can cast it. A non-null parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.h0, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEmergencyContactBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // The root needs no id lookup because it is the container itself. A root of another type
      // throws ClassCastException here, before any missing-view check runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.P;
      // The lookup's generic result is cast to ContactInfoWidget. A view of some other type under
      // this id fails that cast instead of being treated as missing.
      ContactInfoWidget contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      // The lookups run in the order P, r2, M3, R5, A6, T6. If both r2 and R5 are absent, the
      // exception names r2, because the block is left there.
      id = R.id.r2;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.M3;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.R5;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.A6;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.T6;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      return new WidgetEmergencyContactBinding((ConstraintLayout) rootView, clRoot,
          contactInfo, photo, container, tvName, tvRelation, tertiaryText);
    }
    // This is reached only through a break, and each break follows an assignment to id, so id
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked exception, so neither bind nor inflate declares
    // anything for callers to catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
