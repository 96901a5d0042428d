/*
 * Wraps a LinearLayout root with an icon and a label, and exposes the root a second time as
 * container. bind finds the icon, casts the root, then finds the label, and
 * FragmentSelectCategoryBinding calls this bind on its included button view.
 */
package com.ixmero.expenses.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.expenses.R;

public final class InManageCategoriesButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * container is a separate parameter but bind passes the root for it, so rootView and container
   * are the same object after bind.
   */
  public InManageCategoriesButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull LinearLayout container, @NonNull TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InManageCategoriesButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.L;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Cast between the two lookups: a root of another type throws ClassCastException after the
      // icon is found but before the label is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.z0;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new InManageCategoriesButtonBinding(container, icon, container, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
