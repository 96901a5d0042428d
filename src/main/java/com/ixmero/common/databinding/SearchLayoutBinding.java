/*
 * Binds a search bar whose ConstraintLayout root holds an EditText and an ImageView. bind checks
 * both children and reports the first missing one by resource name; inflate creates the layout
 * under an optional parent and calls bind.
 */
package com.ixmero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final ImageView searchIcon;

  public SearchLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchField,
      @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.searchField = searchField;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The block ends only by return or by break, and any break falls through to the throw with id
    // naming the child just tried.
    missingId: {
      id = R.id.E;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      // The icon is checked only after the field is found, so a missing field hides whether the
      // icon exists too.
      id = R.id.s0;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new SearchLayoutBinding((ConstraintLayout) rootView, searchField, searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the layout is inflated with false and added afterwards, parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.S, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
