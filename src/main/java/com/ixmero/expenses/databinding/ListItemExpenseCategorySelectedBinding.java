/*
 * Inflates or binds a LinearLayout list item with an icon and a label. inflate builds the view
 * from its layout resource, optionally adds it to the parent and then calls bind, which looks up
 * the icon and then the label and stops at the first one missing.
 */
package com.ixmero.expenses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.expenses.R;

public final class ListItemExpenseCategorySelectedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Stores references only; unlike bind, it does not check that the views belong to rootView or
   * that any lookup succeeded.
   */
  public ListItemExpenseCategorySelectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExpenseCategorySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExpenseCategorySelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.H;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.p0;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ListItemExpenseCategorySelectedBinding((LinearLayout) rootView, icon, label);
    }
    // Only a null lookup reaches this point; a child of the wrong type or a root that is not a
    // LinearLayout fails earlier with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
