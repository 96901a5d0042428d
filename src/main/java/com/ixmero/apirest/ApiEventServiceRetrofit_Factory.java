/*
 * Builds ApiEventServiceRetrofit from an ApiAppClose, an UpdatesResponseSaver and an
 * EventProvider. get() resolves each provider once per call and passes the results to newInstance,
 * which constructs a new service.
 */
package com.ixmero.apirest;

import com.ixmero.apirest.api.ApiAppClose;
import com.ixmero.data.db.event.EventProvider;
import com.ixmero.data.utils.saver.UpdatesResponseSaver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiEventServiceRetrofit_Factory implements Factory<ApiEventServiceRetrofit> {
  public Provider<ApiAppClose> closeProvider;

  public Provider<UpdatesResponseSaver> saverProvider;

  // Source of the EventProvider, the only dependency here that is specific to events.
  public Provider<EventProvider> eventProvider;

  @Override
  public ApiEventServiceRetrofit get() {
    return newInstance(closeProvider.get(), saverProvider.get(), eventProvider.get());
  }

  // Static path for callers that already hold all three dependencies.
  public static ApiEventServiceRetrofit newInstance(ApiAppClose close,
      UpdatesResponseSaver saver, EventProvider eventProvider) {
    return new ApiEventServiceRetrofit(close, saver, eventProvider);
  }
}
