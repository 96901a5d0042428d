/*
 * Injects a ChildNotesPresenter into an existing ChildNotesListFragment by writing its presenter
 * field, taking a fresh value from the public presenter provider on each injectMembers call.
 */
package com.ixmero.circles.relative.info.child.notes;

import com.ixmero.circles.relative.info.child.notes.mvp.ChildNotesPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChildNotesListFragment_MembersInjector implements MembersInjector<ChildNotesListFragment> {
  @Override
  public void injectMembers(ChildNotesListFragment instance) {
    injectPresenter(instance, presenter.get());
  }

  public Provider<ChildNotesPresenter> presenter;

  // Overwrites any presenter already on the fragment; the presenter field must not be private for
  // this assignment to compile.
  public static void injectPresenter(ChildNotesListFragment instance, ChildNotesPresenter presenter) {
    instance.presenter = presenter;
  }
}
