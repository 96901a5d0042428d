/*
 * Builds ApiNoteSendNoteServiceRetrofit objects for Dagger: get() pulls an ApiAppClose and an
 * UpdatesResponseSaver from the two provider fields and passes them to newInstance, which calls
 * the constructor.
 */
package com.ixmero.apirest;

import com.ixmero.apirest.api.ApiAppClose;
import com.ixmero.data.utils.saver.UpdatesResponseSaver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiNoteSendNoteServiceRetrofit_Factory implements Factory<ApiNoteSendNoteServiceRetrofit> {
  public Provider<ApiAppClose> apiAppCloseProvider;

  public Provider<UpdatesResponseSaver> updatesResponseSaverProvider;

  /**
   * Constructs a new object on every call with no caching here; both provider fields must be
   * assigned first or the dereference throws NullPointerException.
   */
  @Override
  public ApiNoteSendNoteServiceRetrofit get() {
    return newInstance(apiAppCloseProvider.get(), updatesResponseSaverProvider.get());
  }

  public static ApiNoteSendNoteServiceRetrofit newInstance(ApiAppClose apiAppClose,
      UpdatesResponseSaver updatesResponseSaver) {
    return new ApiNoteSendNoteServiceRetrofit(apiAppClose, updatesResponseSaver);
  }
}
