/*
 * inflate creates list_item_action_info, and bind fetches its icon and label by id and wraps them
 * with the LinearLayout root. A missing view ends in a NullPointerException that names it.
 */
package com.ixmero.circles.databinding;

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

import com.ixmero.circles.R;

/** Binds list_item_action_info: one row of a professional's info, an icon and its text. */
public final class ListItemActionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ListItemActionInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView label) {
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
  public static ListItemActionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below.
    View root = inflater.inflate(R.layout.list_item_action_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemActionInfoBinding bind(@NonNull View rootView) {
    // The layout ids differ from the field names: actionInfoIcon fills icon and actionInfoLabel
    // fills label.
    int id = R.id.actionInfoIcon;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon != null) {
      // id moves on before the second lookup, so the throw below names whichever view was missing.
      id = R.id.actionInfoLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label != null) {
        return new ListItemActionInfoBinding((LinearLayout) rootView, icon, label);
      }
    }
    // Reached when either lookup returns null; for example, a missing actionInfoLabel gives a
    // message ending in :id/actionInfoLabel.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
