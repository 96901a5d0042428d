/*
 * Builds ApiRequestServiceRetrofit objects for Dagger from an ApiAppClose, a ReminderUtils, a
 * RequestProvider and an UpdatesResponseSaver. get() takes one value from each provider field, and
 * newInstance forwards the four, in that order, to the constructor.
 */
package com.ixmero.apirest;

import com.ixmero.apirest.api.ApiAppClose;
import com.ixmero.data.db.request.RequestProvider;
import com.ixmero.data.utils.ReminderUtils;
import com.ixmero.data.utils.saver.UpdatesResponseSaver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiRequestServiceRetrofit_Factory implements Factory<ApiRequestServiceRetrofit> {
  public Provider<ApiAppClose> apiAppCloseProvider;

  public Provider<ReminderUtils> reminderUtilsProvider;

  public Provider<RequestProvider> requestProvider;

  public Provider<UpdatesResponseSaver> updatesResponseSaverProvider;

  /**
   * No caching happens here, so each call yields a new instance, and a null provider field makes
   * this throw NullPointerException.
   */
  @Override
  public ApiRequestServiceRetrofit get() {
    return newInstance(apiAppCloseProvider.get(), reminderUtilsProvider.get(), requestProvider.get(), updatesResponseSaverProvider.get());
  }

  public static ApiRequestServiceRetrofit newInstance(ApiAppClose apiAppClose,
      ReminderUtils reminderUtils, RequestProvider requestProvider,
      UpdatesResponseSaver updatesResponseSaver) {
    return new ApiRequestServiceRetrofit(apiAppClose, reminderUtils, requestProvider, updatesResponseSaver);
  }
}
