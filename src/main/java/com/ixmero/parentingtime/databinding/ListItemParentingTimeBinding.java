/*
 * Binds the layout R.layout.l, whose ConstraintLayout root holds the two TextViews firstText and
 * secondText. inflate creates the tree and delegates to bind, which resolves both text views by id
 * and throws, naming whichever id is absent.
 */
package com.ixmero.parentingtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.parentingtime.R;

public final class ListItemParentingTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ListItemParentingTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemParentingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemParentingTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // firstText is looked up before secondText, so if both are missing the error names the
      // resource for N0.
      id = R.id.N0;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // d1 also names views in both template picker layouts. The lookup is limited to this
      // rootView, so those layouts do not interfere.
      id = R.id.d1;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException rather than with the missing-view error.
      return new ListItemParentingTimeBinding((ConstraintLayout) rootView, firstText, secondText);
    }
    // id still holds N0 or d1, whichever lookup returned null when the break was taken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
