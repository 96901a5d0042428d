/*
 * Builds ApiNoteServiceSocket instances from a WsService, a NoteProvider and an
 * UpdatesResponseSaver. get() queries the three providers in that order on every call and passes
 * their values to newInstance.
 */
package com.ixmero.apiws;

import com.ixmero.data.api.socket.WsService;
import com.ixmero.data.db.note.NoteProvider;
import com.ixmero.data.utils.saver.UpdatesResponseSaver;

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
public final class ApiNoteServiceSocket_Factory implements Factory<ApiNoteServiceSocket> {
  public Provider<WsService> serviceProvider;

  public Provider<NoteProvider> noteProviderProvider;

  public Provider<UpdatesResponseSaver> saverProvider;

  @Override
  public ApiNoteServiceSocket get() {
    return newInstance(serviceProvider.get(), noteProviderProvider.get(), saverProvider.get());
  }

  public static ApiNoteServiceSocket newInstance(WsService service, NoteProvider noteProvider,
      UpdatesResponseSaver saver) {
    // Arguments go to the constructor positionally; because the three types differ, a mismatched
    // order would fail to compile.
    return new ApiNoteServiceSocket(service, noteProvider, saver);
  }
}
