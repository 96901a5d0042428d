/*
 * Wraps one TextView as its own root; headerText starts null and must be assigned before getRoot
 * is used.
 */
package com.ixmero.notes.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewNotesStickyHeaderBinding implements ViewBinding {
  @NonNull
  @SuppressWarnings("NullableProblems")
  public TextView headerText;

  @Override
  @NonNull
  public TextView getRoot() {
    return headerText;
  }
}
