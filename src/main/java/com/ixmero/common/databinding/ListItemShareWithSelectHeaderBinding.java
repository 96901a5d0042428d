/*
 * Binds a list row that is a single TextView with no children to look up, so bind only checks and
 * casts the root.
 */
package com.ixmero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixmero.common.R;

public final class ListItemShareWithSelectHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView primaryText;

  public ListItemShareWithSelectHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShareWithSelectHeaderBinding bind(@NonNull View rootView) {
    // This explicit check gives a named NullPointerException even though the parameter is marked
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView primaryText = (TextView) rootView;

    // The same TextView is passed twice, so rootView and primaryText always refer to one object.
    return new ListItemShareWithSelectHeaderBinding(primaryText, primaryText);
  }

  @NonNull
  public static ListItemShareWithSelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.M, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
