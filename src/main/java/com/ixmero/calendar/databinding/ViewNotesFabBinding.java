/*
 * Binds an already inflated FrameLayout holding the imported FloatingActionButton and a TextView.
 * The class has no inflate method, so bind receives an existing root. bind looks up w and then A1,
 * throws on the first that is missing, and casts the root to FrameLayout only after both are
 * found.
 */
package com.ixmero.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.calendar.R;
import com.github.clans.fab.FloatingActionButton;

public final class ViewNotesFabBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FloatingActionButton fab;

  public final TextView fabText;

  public ViewNotesFabBinding(FrameLayout rootView, FloatingActionButton fab,
      TextView fabText) {
    this.rootView = rootView;
    this.fab = fab;
    this.fabText = fabText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * id is set before each lookup. For example, if w exists but A1 does not, the message names
   * R.id.A1.
   */
  public static ViewNotesFabBinding bind(View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.w;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.A1;
      TextView fabText = ViewBindings.findChildViewById(rootView, id);
      if (fabText == null) {
        break missingId;
      }

      // The FrameLayout cast happens last, so missing children are reported before a wrong root
      // type.
      return new ViewNotesFabBinding((FrameLayout) rootView, fab, fabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
