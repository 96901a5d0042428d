/*
 * bind finds the toolbar, the name field and the delete row under an inflated root and wraps them
 * together with it. The lookups run in a labelled block, and id is set before each lookup. A break
 * therefore leaves id holding the first missing view, which the code after the block turns into a
 * NullPointerException.
 */
package com.ixmero.circles.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.circles.R;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.toolbar.AppToolbar;

/**
 * Holds the views of fragment_circle_edit: toolbar (close, save), the name field and the delete row.
 */
public final class FragmentCircleEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final FloatingEditText etName;

  @NonNull
  public final TextView tvDelete;

  private FragmentCircleEditBinding(@NonNull LinearLayout rootView, @NonNull AppToolbar appToolbar,
      @NonNull FloatingEditText etName, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.etName = etName;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleEditBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failure path after it can read the last id tried.
    int id;
    missingId: {
      id = R.id.appToolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.etName;
      FloatingEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // This is the only normal exit; reaching the lines after the block means a lookup came back
      // null.
      return new FragmentCircleEditBinding((LinearLayout) rootView, appToolbar, etName, tvDelete);
    }
    // For example, a layout without tvDelete yields a message ending in :id/tvDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
