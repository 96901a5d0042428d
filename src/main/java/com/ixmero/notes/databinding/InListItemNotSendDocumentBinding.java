/*
 * Wraps a LinearLayout root with no named children, so bind() only checks for null and casts.
 */
package com.ixmero.notes.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InListItemNotSendDocumentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public InListItemNotSendDocumentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InListItemNotSendDocumentBinding bind(@NonNull View rootView) {
    // Guards the null case explicitly, since with no child lookups nothing else would catch a null
    // root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new InListItemNotSendDocumentBinding((LinearLayout) rootView);
  }
}
