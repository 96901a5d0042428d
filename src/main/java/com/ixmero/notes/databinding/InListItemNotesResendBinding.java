/*
 * Wraps a layout whose root is itself the ImageView, so the binding exposes that one view under
 * two names.
 */
package com.ixmero.notes.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InListItemNotesResendBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  /**
   * Refers to the same ImageView object as rootView; bind() assigns both from the same cast.
   */
  @NonNull
  public final ImageView icon;

  public InListItemNotesResendBinding(@NonNull ImageView rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static InListItemNotesResendBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, since no child lookup would otherwise catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the icon itself, so no id lookup is needed; a root that is not an ImageView
    // fails with ClassCastException.
    ImageView icon = (ImageView) rootView;

    return new InListItemNotesResendBinding((ImageView) rootView, icon);
  }
}
