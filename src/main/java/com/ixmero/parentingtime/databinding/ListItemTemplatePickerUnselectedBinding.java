/*
 * Binds the layout R.layout.n, a ConstraintLayout root that contains a CardView and a TextView.
 * inflate builds the tree and calls bind. bind finds the card by id v and the text by d1, then
 * returns the binding or throws with the resource name of the first id not found.
 */
package com.ixmero.parentingtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.parentingtime.R;

public final class ListItemTemplatePickerUnselectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike the selected template item, this card is a child found by id v, not the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView;

  public ListItemTemplatePickerUnselectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTemplatePickerUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.n, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run v, then d1. The root is cast to ConstraintLayout only after both succeed, so a
   * wrong root type surfaces as ClassCastException after the lookups.
   */
  @NonNull
  public static ListItemTemplatePickerUnselectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.d1;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ListItemTemplatePickerUnselectedBinding((ConstraintLayout) rootView, cardView,
          textView);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
