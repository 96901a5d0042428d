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
  // Both providers are public and unset here; get() calls each one, so both must be assigned
  // first.
  public Provider<NotesNavigate> navigateProvider;

  public Provider<StatisticsStorage> storageProvider;

  @Override
  public NoteStatisticTabPresenter get() {
    // Builds a new presenter on every call.
    return newInstance(navigateProvider.get(), storageProvider.get());
  }

  public static NoteStatisticTabPresenter newInstance(NotesNavigate navigate,
      StatisticsStorage storage) {
    return new NoteStatisticTabPresenter(navigate, storage);
  }
}
