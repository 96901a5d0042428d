/*
 * Binds an outgoing call message row, with a content container, three text views and a Guideline,
 * under a ConstraintLayout root. inflate builds the row from R.layout.Y and passes it to bind.
 * bind checks each required child in turn and builds the binding only when all five are present;
 * otherwise it throws a NullPointerException that names the first absent ID.
 */
package com.ixmero.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.chat.R;

public final class ListItemOutgoingCallMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView callDurationText;

  @NonNull
  public final Guideline center;

  @NonNull
  public final TextView callStatusText;

  @NonNull
  public final TextView callTitleText;

  public ListItemOutgoingCallMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView callDurationText,
      @NonNull Guideline center, @NonNull TextView callStatusText,
      @NonNull TextView callTitleText) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.callDurationText = callDurationText;
    this.center = center;
    this.callStatusText = callStatusText;
    this.callTitleText = callTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOutgoingCallMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout parameters apply; attaching happens in the next
    // step, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.Y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOutgoingCallMessageBinding bind(@NonNull View rootView) {
    // Each lookup first sets id, so a break leaves the failing ID for the error message below the
    // block.
    int id;
    missingId: {
      id = R.id.v;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.A;
      TextView callDurationText = ViewBindings.findChildViewById(rootView, id);
      if (callDurationText == null) {
        break missingId;
      }

      id = R.id.L;
      // A Guideline is also a view with an ID, so it is required in the same way as the text
      // views, and its absence stops binding just the same.
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.B1;
      TextView callStatusText = ViewBindings.findChildViewById(rootView, id);
      if (callStatusText == null) {
        break missingId;
      }

      id = R.id.C1;
      TextView callTitleText = ViewBindings.findChildViewById(rootView, id);
      if (callTitleText == null) {
        break missingId;
      }

      return new ListItemOutgoingCallMessageBinding((ConstraintLayout) rootView, layoutContent,
          callDurationText, center, callStatusText, callTitleText);
    }
    // getResourceName turns the integer ID into its resource name so that the message says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
