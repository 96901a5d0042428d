/*
 * Injects a ReleaseNotesPresenter into ReleaseNotesFragment by writing its presenter field
 * directly; injectMembers leaves the fragment untouched, so callers rely on the static
 * injectPresenter.
 */
package com.ixmero.main.releasenotes;

import com.ixmero.main.releasenotes.mvp.ReleaseNotesPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReleaseNotesFragment_MembersInjector implements MembersInjector<ReleaseNotesFragment> {
  @Override
  public void injectMembers(ReleaseNotesFragment instance) {
    // Members are set through injectPresenter.
  }

  public static void injectPresenter(ReleaseNotesFragment instance,
      ReleaseNotesPresenter presenter) {
    // Stores the given reference as it is, null included; a null instance throws
    // NullPointerException here.
    instance.presenter = presenter;
  }
}
