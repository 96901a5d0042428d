/*
 * Binds the layout R.layout.m, a CardView root with two TextViews. bind first casts the root to
 * CardView, then resolves firstText by O0 and secondText by d1. It returns the binding, or throws
 * an exception naming the first missing id. inflate only builds the tree and calls bind.
 */
package com.ixmero.parentingtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.parentingtime.R;

public final class ListItemTemplatePickerSelectedBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ListItemTemplatePickerSelectedBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTemplatePickerSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only contributes layout parameters. Attachment is
    // handled on the next lines, and bind still receives the card itself.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTemplatePickerSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a CardView throws ClassCastException before
      // any id is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.O0;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.d1;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ListItemTemplatePickerSelectedBinding((CardView) rootView, cardView, firstText,
          secondText);
    }
    // id still holds the id of the lookup that returned null, here O0 or d1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
