/*
 * Builds NoteStatisticTabPresenter objects from a notes navigator and the statistics storage. The
 * constructor only stores the two providers. get fetches one value from each, navigator first, and
 * passes them to newInstance, which calls the presenter's constructor, so each get yields a new
 * presenter.
 */
package com.ixmero.statistic.tabs.note.mvp;

import com.ixmero.notesapi.navigation.NotesNavigate;
import com.ixmero.statistic.storage.StatisticsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoteStatisticTabPresenter_Factory implements Factory<NoteStatisticTabPresenter> {
  public Provider<NotesNavigate> navigateProvider;

  public Provider<StatisticsStorage> storageProvider;

  // Stores the providers without calling them, so no dependency is created until get runs.
  public NoteStatisticTabPresenter_Factory(Provider<NotesNavigate> navigateProvider,
      Provider<StatisticsStorage> storageProvider) {
    this.navigateProvider = navigateProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public NoteStatisticTabPresenter get() {
    return newInstance(navigateProvider.get(), storageProvider.get());
  }

  public static NoteStatisticTabPresenter newInstance(NotesNavigate navigate,
      StatisticsStorage storage) {
    // The navigator and storage are passed in this fixed order to match the presenter's
    // constructor.
    return new NoteStatisticTabPresenter(navigate, storage);
  }
}
