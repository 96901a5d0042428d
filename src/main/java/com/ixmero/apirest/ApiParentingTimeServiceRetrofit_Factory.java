/*
 * Builds ApiParentingTimeServiceRetrofit objects for Dagger from six dependencies. get() asks each
 * provider field for a value and forwards all six to newInstance, which passes them to the
 * constructor in the same order. The Singleton scope is only recorded in the annotation, and this
 * class itself creates a new object per get() call.
 */
package com.ixmero.apirest;

import com.ixmero.apirest.api.ApiAppClose;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.usecase.RelativesInteractor;
import com.ixmero.data.utils.saver.UpdatesResponseSaver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiParentingTimeServiceRetrofit_Factory implements Factory<ApiParentingTimeServiceRetrofit> {
  public Provider<ApiAppClose> apiAppCloseProvider;

  public Provider<RelativeProvider> relativeProvider;

  public Provider<UserCalendarProvider> userCalendarProvider;

  public Provider<UpdatesResponseSaver> updatesResponseSaverProvider;

  public Provider<RelativesInteractor> relativesInteractorProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  /**
   * Java evaluates arguments left to right, so the providers are queried in parameter order; every
   * one of the six fields must be non-null before this runs.
   */
  @Override
  public ApiParentingTimeServiceRetrofit get() {
    return newInstance(apiAppCloseProvider.get(), relativeProvider.get(), userCalendarProvider.get(), updatesResponseSaverProvider.get(), relativesInteractorProvider.get(), prefUserInfoProvider.get());
  }

  public static ApiParentingTimeServiceRetrofit newInstance(ApiAppClose apiAppClose,
      RelativeProvider relativeProvider, UserCalendarProvider userCalendarProvider,
      UpdatesResponseSaver updatesResponseSaver, RelativesInteractor relativesInteractor,
      PrefUserInfo prefUserInfo) {
    return new ApiParentingTimeServiceRetrofit(apiAppClose, relativeProvider, userCalendarProvider, updatesResponseSaver, relativesInteractor, prefUserInfo);
  }
}
