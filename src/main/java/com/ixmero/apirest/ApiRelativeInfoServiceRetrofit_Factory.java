/*
 * Builds ApiRelativeInfoServiceRetrofit objects for Dagger from four dependencies. get() reads a
 * RelativeInfoProvider, an ApiAppClose, a PrefUserInfo and an UpdatesResponseSaver from the
 * provider fields, and newInstance passes them to the constructor in that order.
 */
package com.ixmero.apirest;

import com.ixmero.apirest.api.ApiAppClose;
import com.ixmero.data.db.relative.relativeinfo.RelativeInfoProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.utils.saver.UpdatesResponseSaver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiRelativeInfoServiceRetrofit_Factory implements Factory<ApiRelativeInfoServiceRetrofit> {
  /**
   * Comes first here because the constructor takes the RelativeInfoProvider as its first
   * parameter, ahead of ApiAppClose.
   */
  public Provider<RelativeInfoProvider> relativeInfoProvider;

  public Provider<ApiAppClose> apiAppCloseProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<UpdatesResponseSaver> updatesResponseSaverProvider;

  /**
   * Providers are queried left to right in parameter order, and each call builds a separate
   * instance; all four fields must be set beforehand.
   */
  @Override
  public ApiRelativeInfoServiceRetrofit get() {
    return newInstance(relativeInfoProvider.get(), apiAppCloseProvider.get(), prefUserInfoProvider.get(), updatesResponseSaverProvider.get());
  }

  public static ApiRelativeInfoServiceRetrofit newInstance(RelativeInfoProvider relativeInfoProvider,
      ApiAppClose apiAppClose, PrefUserInfo prefUserInfo,
      UpdatesResponseSaver updatesResponseSaver) {
    return new ApiRelativeInfoServiceRetrofit(relativeInfoProvider, apiAppClose, prefUserInfo, updatesResponseSaver);
  }
}
