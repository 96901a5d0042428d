/*
 * Creates NoteTextUploadDelegate objects from four dependencies: NoteProvider, the two note API
 * services and CalendarDateProvider. get pulls each one from its public provider field in
 * declaration order, and newInstance passes them to the constructor.
 */
package com.ixmero.asset.upload.delegate.text;

import com.ixmero.data.api.ApiNoteSendNoteService;
import com.ixmero.data.api.ApiNoteService;
import com.ixmero.data.db.note.CalendarDateProvider;
import com.ixmero.data.db.note.NoteProvider;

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
public final class NoteTextUploadDelegate_Factory implements Factory<NoteTextUploadDelegate> {
  // Set all four fields before calling get; they have no defaults.
  public Provider<NoteProvider> noteProvider;

  public Provider<ApiNoteService> apiNoteServiceProvider;

  public Provider<ApiNoteSendNoteService> apiNoteSendNoteServiceProvider;

  public Provider<CalendarDateProvider> calendarDateProvider;

  @Override
  public NoteTextUploadDelegate get() {
    return newInstance(noteProvider.get(), apiNoteServiceProvider.get(), apiNoteSendNoteServiceProvider.get(), calendarDateProvider.get());
  }

  // These same four types appear in the note file delegate, which also takes the asset, deep-link
  // and URI helpers.
  public static NoteTextUploadDelegate newInstance(NoteProvider noteProvider,
      ApiNoteService apiNoteService, ApiNoteSendNoteService apiNoteSendNoteService,
      CalendarDateProvider calendarDateProvider) {
    return new NoteTextUploadDelegate(noteProvider, apiNoteService, apiNoteSendNoteService, calendarDateProvider);
  }
}
