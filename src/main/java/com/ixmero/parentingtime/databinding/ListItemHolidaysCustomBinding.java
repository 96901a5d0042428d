/*
 * Binds one editable holiday row whose root is a RelativeLayout holding a divider, a CardView, two
 * FloatingEditText fields, an icon, a LinearLayout and a label. inflate creates the row from
 * R.layout.j without attaching it, optionally adds it to the parent, and passes it to bind. bind
 * resolves seven ids in a fixed order. The first missing id becomes the message of a
 * NullPointerException.
 */
package com.ixmero.parentingtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.parentingtime.R;

public final class ListItemHolidaysCustomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under R.id.u satisfies the lookup; only its absence
   * fails.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CardView card;

  @NonNull
  public final FloatingEditText firstField;

  @NonNull
  public final FloatingEditText secondField;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView label;

  /**
   * Stores the given views as they are and performs no lookup of its own.
   */
  public ListItemHolidaysCustomBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull CardView card, @NonNull FloatingEditText firstField,
      @NonNull FloatingEditText secondField, @NonNull ImageView icon,
      @NonNull LinearLayout contentLayout, @NonNull TextView label) {
    this.rootView = rootView;
    this.divider = divider;
    this.card = card;
    this.firstField = firstField;
    this.secondField = secondField;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached so the returned root is the row view, not the parent; the parent is still
   * passed so layout params can be generated for it.
   */
  @NonNull
  public static ListItemHolidaysCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.j, parent, false);
    // Attaching is done here instead of by the inflater; this path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up R.id.u, R.id.w, R.id.x, R.id.K, R.id.j0, R.id.l0 and R.id.J0 in that order; with both
   * R.id.x and R.id.K absent, only R.id.x is reported.
   */
  @NonNull
  public static ListItemHolidaysCustomBinding bind(@NonNull View rootView) {
    // Kept outside the block so it still holds the failing id after a break.
    int id;
    missingId: {
      id = R.id.u;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.w;
      // The local's type sets the generic lookup's result, so a non-CardView under R.id.w throws
      // ClassCastException rather than the missing-view error.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.x;
      FloatingEditText firstField = ViewBindings.findChildViewById(rootView, id);
      if (firstField == null) {
        break missingId;
      }

      id = R.id.K;
      FloatingEditText secondField = ViewBindings.findChildViewById(rootView, id);
      if (secondField == null) {
        break missingId;
      }

      id = R.id.j0;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.l0;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.J0;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Narrows the root to RelativeLayout; a different root class fails here with
      // ClassCastException.
      return new ListItemHolidaysCustomBinding((RelativeLayout) rootView, divider, card, firstField,
          secondField, icon, contentLayout, label);
    }
    // Resolves the id that broke out of the block into its resource name for the message thrown
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
