/*
 * Creates NoteFileUploadDelegate objects from seven dependencies, among them NoteProvider,
 * AssetProvider, CalendarDateProvider and the two note API services. get pulls each one from its
 * public provider field in declaration order, and newInstance passes them unchanged to the
 * constructor.
 */
package com.ixmero.asset.upload.delegate.file;

import com.ixmero.data.api.ApiNoteSendNoteService;
import com.ixmero.data.api.ApiNoteService;
import com.ixmero.data.db.asset.AssetProvider;
import com.ixmero.data.db.note.CalendarDateProvider;
import com.ixmero.data.db.note.NoteProvider;
import com.ixmero.data.utils.contentresolver.UriHelper;
import com.ixmero.navigation.deeplink.DeepLinkHelper;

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
public final class NoteFileUploadDelegate_Factory implements Factory<NoteFileUploadDelegate> {
  // Like the other six fields, this one is public and is read only in get. It must be set before
  // get runs, or get throws a NullPointerException.
  public Provider<NoteProvider> noteProvider;

  public Provider<AssetProvider> assetProvider;

  public Provider<DeepLinkHelper> deepLinkHelperProvider;

  public Provider<UriHelper> uriHelperProvider;

  public Provider<ApiNoteService> apiNoteServiceProvider;

  public Provider<ApiNoteSendNoteService> apiNoteSendNoteServiceProvider;

  public Provider<CalendarDateProvider> calendarDateProvider;

  @Override
  public NoteFileUploadDelegate get() {
    return newInstance(noteProvider.get(), assetProvider.get(), deepLinkHelperProvider.get(), uriHelperProvider.get(), apiNoteServiceProvider.get(), apiNoteSendNoteServiceProvider.get(), calendarDateProvider.get());
  }

  // Shares AssetProvider, DeepLinkHelper and UriHelper with the message file delegate, but takes
  // note services instead of chat ones.
  public static NoteFileUploadDelegate newInstance(NoteProvider noteProvider,
      AssetProvider assetProvider, DeepLinkHelper deepLinkHelper, UriHelper uriHelper,
      ApiNoteService apiNoteService, ApiNoteSendNoteService apiNoteSendNoteService,
      CalendarDateProvider calendarDateProvider) {
    return new NoteFileUploadDelegate(noteProvider, assetProvider, deepLinkHelper, uriHelper, apiNoteService, apiNoteSendNoteService, calendarDateProvider);
  }
}
