/*
 * Binds the views of a decline form whose root is a SpringScrollView. bind resolves two buttons, a
 * text input, a button row, a form container and a message text by id, in a fixed order. It
 * returns a binding only when all six are found; otherwise it throws, naming the first id that is
 * missing.
 */
package com.ixmero.requests.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringScrollView;
import com.ixmero.requests.R;

public final class FragmentRequestsDeclineBinding implements ViewBinding {
  /**
   * The view given to bind, cast to SpringScrollView; getRoot returns it.
   */
  @NonNull
  public final SpringScrollView rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * A ConstraintLayout found by id inside the scroll root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final TextView messageText;

  /**
   * Assigns the arguments as given. It relies on bind having already rejected null lookups.
   */
  public FragmentRequestsDeclineBinding(@NonNull SpringScrollView rootView,
      @NonNull Button confirmButton, @NonNull EditText reasonInput,
      @NonNull LinearLayout buttonLayout, @NonNull ConstraintLayout formLayout,
      @NonNull Button declineButton, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.reasonInput = reasonInput;
    this.buttonLayout = buttonLayout;
    this.formLayout = formLayout;
    this.declineButton = declineButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public SpringScrollView getRoot() {
    return rootView;
  }

  /**
   * The lookup order decides which id is named when several views are missing: the earliest one in
   * this sequence wins.
   */
  @NonNull
  public static FragmentRequestsDeclineBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the constructor call and reaches the throw.
    missingId: {
      id = R.id.i;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.E;
      EditText reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      id = R.id.l0;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.v0;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.X0;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.x1;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast happens after all six lookups. It throws ClassCastException if the layout root is
      // not a SpringScrollView.
      return new FragmentRequestsDeclineBinding((SpringScrollView) rootView, confirmButton,
          reasonInput, buttonLayout, formLayout, declineButton, messageText);
    }
    // Builds a readable resource name from the numeric id held when the break occurred.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
