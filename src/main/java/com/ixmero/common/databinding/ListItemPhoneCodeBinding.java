/*
 * Wraps a phone-code row: a constraint layout holding a code text view and a name text view.
 * inflate builds it from R.layout.D and calls bind, which looks up the code first, then the name,
 * and throws NullPointerException naming the first absent ID.
 */
package com.ixmero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;

public final class ListItemPhoneCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView nameView;

  public ListItemPhoneCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView codeView,
      @NonNull TextView nameView) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.D, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPhoneCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Z1;
      TextView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      // R.id.r2 is also the ID that the relative-row binding reads as its value view; lookups are
      // scoped to rootView, so the same ID in another layout does not interfere.
      id = R.id.r2;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      return new ListItemPhoneCodeBinding((ConstraintLayout) rootView, codeView, nameView);
    }
    // Reached only by a break, so id names the failed lookup, for example R.id.Z1 when the code
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
