/*
 * Binds a layout whose root is itself a RadioButton, so there are no child views to look up.
 * inflate builds the view from R.layout.t and hands it to bind, which wraps the cast root.
 */
package com.ixmero.ipayou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixmero.ipayou.R;

public final class ListItemKbaAnswerBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  public ListItemKbaAnswerBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemKbaAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; addView attaches the root only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root throws NullPointerException, and a non-null root of another type fails the cast
   * with ClassCastException.
   */
  @NonNull
  public static ListItemKbaAnswerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemKbaAnswerBinding((RadioButton) rootView);
  }
}
