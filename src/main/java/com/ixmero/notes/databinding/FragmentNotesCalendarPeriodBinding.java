/*
 * Gives typed access to a ConstraintLayout root and its required children, two of which are
 * included layouts wrapped in their own bindings. bind() looks up each child by id in a fixed
 * order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixmero.notes.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.spring.SpringRecyclerView;
import com.ixmero.notes.R;

public final class FragmentNotesCalendarPeriodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same view object as rootView, since bind() assigns both from one cast.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Nested binding for an included layout, built by its own bind() method, so its own required
   * children must also exist.
   */
  @NonNull
  public final ViewNotesEmptyStatisticsBinding emptyStatistics;

  @NonNull
  public final ViewNotesEditBinding notesEdit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SpringRecyclerView recyclerView;

  public FragmentNotesCalendarPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ViewNotesEmptyStatisticsBinding emptyStatistics,
      @NonNull ViewNotesEditBinding notesEdit, @NonNull ProgressBar progressBar,
      @NonNull SpringRecyclerView recyclerView) {
    this.rootView = rootView;
    this.layout = layout;
    this.emptyStatistics = emptyStatistics;
    this.notesEdit = notesEdit;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesCalendarPeriodBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a failed lookup it still names that id, which
    // the error message below relies on.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor, landing at the
    // throw. For example, if the first lookup succeeds and the second fails, id still holds the
    // second id, so the message names that resource.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout raises
      // ClassCastException, not the missing-view error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.e;
      View emptyStatisticsView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStatisticsView == null) {
        break missingId;
      }
      // The nested bind() throws on its own if the included layout lacks one of its required
      // children, so the error may name an id from that layout instead of this one.
      ViewNotesEmptyStatisticsBinding emptyStatistics = ViewNotesEmptyStatisticsBinding.bind(emptyStatisticsView);

      id = R.id.m;
      View notesEditView = ViewBindings.findChildViewById(rootView, id);
      if (notesEditView == null) {
        break missingId;
      }
      ViewNotesEditBinding notesEdit = ViewNotesEditBinding.bind(notesEditView);

      id = R.id.L;
      // The cast assumes the view with this id is a ProgressBar; a different view type there gives
      // ClassCastException rather than the missing-view message.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.P;
      SpringRecyclerView recyclerView = (SpringRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new FragmentNotesCalendarPeriodBinding((ConstraintLayout) rootView, layout, emptyStatistics, notesEdit,
          progressBar, recyclerView);
    }
    // Turns the numeric id into its resource name so the exception text says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
