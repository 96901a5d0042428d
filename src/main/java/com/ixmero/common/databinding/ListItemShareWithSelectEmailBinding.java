/*
 * Binds a list row whose LinearLayout root holds a FloatingEditText and an AppCompatImageView,
 * checking both children once so later code can use the final fields directly. inflate creates the
 * row under an optional parent and passes it to bind, which also serves views inflated elsewhere.
 */
package com.ixmero.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.R;
import com.ixmero.common.ui.components.text.FloatingEditText;

public final class ListItemShareWithSelectEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FloatingEditText emailField;

  @NonNull
  public final AppCompatImageView icon;

  public ListItemShareWithSelectEmailBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingEditText emailField, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.emailField = emailField;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShareWithSelectEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, so if both children are absent the error names the edit text's
    // id, the first one tried.
    missingId: {
      id = R.id.A;
      FloatingEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.r1;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ListItemShareWithSelectEmailBinding((LinearLayout) rootView, emailField, icon);
    }
    // getResourceName turns the id into its package:type/entry name, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemShareWithSelectEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.L, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
