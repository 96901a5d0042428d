/*
 * Wraps a card-based row holding a constraint layout, an icon and two text views. inflate builds
 * it from R.layout.C and passes it to bind, which resolves the children by resource ID in a fixed
 * order and throws on the first one missing. The root card is stored twice, as rootView and
 * cardView, so both fields are the same object.
 */
package com.ixmero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;

public final class ListItemJoinFamilySelectedBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public ListItemJoinFamilySelectedBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CardView cardView,
      @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJoinFamilySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated card itself is the return value, which bind casts to
    // CardView.
    View root = inflater.inflate(R.layout.C, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJoinFamilySelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.p;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root itself is the card; this cast sits between lookups, so a non-CardView root whose
      // R.id.p child exists fails here with ClassCastException before the icon is looked up.
      CardView cardView = (CardView) rootView;

      id = R.id.C0;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.m2;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The subtitle check is last, so if only it is missing, the exception names R.id.n2 after
      // every earlier lookup has succeeded.
      id = R.id.n2;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new ListItemJoinFamilySelectedBinding((CardView) rootView, contentLayout, cardView,
          iconView, titleView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
