/*
 * Wraps a picker row with an icon and a text view inside a constraint layout. inflate builds it
 * from R.layout.J and calls bind, which finds the icon, then the text, and throws naming the first
 * missing ID. contentLayout is not looked up: it is the root itself, so it and rootView are always
 * the same object.
 */
package com.ixmero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;

public final class ListItemSelectingPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView textView;

  public ListItemSelectingPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectingPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.J, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectingPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.K0;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Cast after the icon lookup succeeds, so a non-ConstraintLayout root with the icon present
      // fails here before the text view is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // R.id.F2 is the same ID the bread-crumb binding uses for its text view; each binding
      // searches only its own root.
      id = R.id.F2;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ListItemSelectingPickerBinding((ConstraintLayout) rootView, iconView,
          contentLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
