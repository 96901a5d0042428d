/*
 * Fills in the presenter of a NoteStatisticTabFragment that already exists. injectMembers takes a
 * presenter from the provider stored at construction and passes it to injectPresenter, which
 * assigns the fragment's presenter field directly, so that field must be visible from this
 * package.
 */
package com.ixmero.statistic.tabs.note;

import com.ixmero.statistic.tabs.note.mvp.NoteStatisticTabPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoteStatisticTabFragment_MembersInjector implements MembersInjector<NoteStatisticTabFragment> {
  private final Provider<NoteStatisticTabPresenter> presenterProvider;

  public NoteStatisticTabFragment_MembersInjector(
      Provider<NoteStatisticTabPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NoteStatisticTabFragment instance) {
    // A presenter is requested from the provider each time a fragment is injected.
    injectPresenter(instance, presenterProvider.get());
  }

  // Static, so a caller holding a presenter can set it without a provider.
  public static void injectPresenter(NoteStatisticTabFragment instance,
      NoteStatisticTabPresenter presenter) {
    instance.presenter = presenter;
  }
}
