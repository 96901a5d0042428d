/*
 * Binds one expense list row: a ConstraintLayout root with two icons and three text views. inflate
 * creates the row from its layout, attaches it to the parent if asked, and passes the result to
 * bind. bind resolves the five children by id in order. bind can also be called directly on a row
 * that is already inflated.
 */
package com.ixmero.requests.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.requests.R;

public final class ListItemRequestExpenseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  /**
   * Keeps the arguments as given. The two ImageView and three TextView parameters each share a
   * type, so their order must match the fields.
   */
  public ListItemRequestExpenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leadingIcon, @NonNull ImageView trailingIcon, @NonNull TextView titleText,
      @NonNull TextView amountText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.titleText = titleText;
    this.amountText = amountText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a row binding from its layout, optionally adding the row to parent.
   */
  @NonNull
  public static ListItemRequestExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater give the row layout params
    // from parent, while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.i, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The row is bound after it is attached, so a missing child throws even though the row has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Resolves the five children in order and throws at the first one whose lookup returns null.
   */
  @NonNull
  public static ListItemRequestExpenseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Z;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.a0;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.P0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.W0;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.f1;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed.
      return new ListItemRequestExpenseBinding((ConstraintLayout) rootView, leadingIcon,
          trailingIcon, titleText, amountText, dateText);
    }
    // The message names the first missing view's id, for example the amount text's id if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
