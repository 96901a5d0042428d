/*
 * Builds NotesEditPresenter from seven dependencies, each held in a public Provider field. get()
 * reads every provider once and forwards the values, in constructor order, to newInstance, which
 * calls the constructor. All fields must be set before get() is called, or it throws a
 * NullPointerException.
 */
package com.ixmero.notes.base.edit.mvp;

import com.ixmero.assetapi.upload.UploadFacade;
import com.ixmero.data.api.ApiNoteService;
import com.ixmero.data.db.note.CalendarDateProvider;
import com.ixmero.data.db.note.NoteProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.data.utils.SettingsUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotesEditPresenter_Factory implements Factory<NotesEditPresenter> {
  public Provider<NoteProvider> noteProvider;

  public Provider<ApiNoteService> apiNoteServiceProvider;

  public Provider<UserCalendarProvider> userCalendarProvider;

  public Provider<CalendarDateProvider> calendarDateProvider;

  public Provider<UploadFacade> uploadFacadeProvider;

  public Provider<SettingsUtils> settingsUtilsProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  @Override
  public NotesEditPresenter get() {
    // Every get() call yields a new presenter; whether the note, calendar and upload objects
    // behind it are shared depends on how their providers are scoped.
    return newInstance(noteProvider.get(), apiNoteServiceProvider.get(), userCalendarProvider.get(), calendarDateProvider.get(), uploadFacadeProvider.get(), settingsUtilsProvider.get(), resourceUtilsProvider.get());
  }

  // The parameter list follows the NotesEditPresenter constructor order, so a constructor change
  // must be copied here and into get(). No null checks are done.
  public static NotesEditPresenter newInstance(NoteProvider noteProvider,
      ApiNoteService apiNoteService, UserCalendarProvider userCalendarProvider,
      CalendarDateProvider calendarDateProvider, UploadFacade uploadFacade,
      SettingsUtils settingsUtils, ResourceUtils resourceUtils) {
    return new NotesEditPresenter(noteProvider, apiNoteService, userCalendarProvider, calendarDateProvider, uploadFacade, settingsUtils, resourceUtils);
  }
}
