/*
 * Builds WsServiceImpl from five dependencies: an updates response saver, two preference stores, a
 * FirstUpdateHelper and a WsServiceProcessor. get() draws one instance from each provider field,
 * and newInstance forwards them to the constructor in that order. newInstance can also be called
 * directly when the arguments are already at hand. The Singleton scope annotation is metadata
 * only, so each get() yields a new object.
 */
package com.ixmero.apiws.socket;

import com.ixmero.apiws.requests.join.FirstUpdateHelper;
import com.ixmero.data.api.socket.WsServiceProcessor;
import com.ixmero.data.sharedprefereces.PrefCalendar;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WsServiceImpl_Factory implements Factory<WsServiceImpl> {
  public Provider<UpdatesResponseSaver> updatesResponseSaverProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<PrefCalendar> prefCalendarProvider;

  public Provider<FirstUpdateHelper> firstUpdateHelperProvider;

  public Provider<WsServiceProcessor> wsServiceProcessorProvider;

  @Override
  public WsServiceImpl get() {
    // All five provider fields are dereferenced here, so each must be set first.
    return newInstance(updatesResponseSaverProvider.get(), prefUserInfoProvider.get(), prefCalendarProvider.get(), firstUpdateHelperProvider.get(), wsServiceProcessorProvider.get());
  }

  public static WsServiceImpl newInstance(UpdatesResponseSaver updatesResponseSaver,
      PrefUserInfo prefUserInfo, PrefCalendar prefCalendar, FirstUpdateHelper firstUpdateHelper,
      WsServiceProcessor wsServiceProcessor) {
    return new WsServiceImpl(updatesResponseSaver, prefUserInfo, prefCalendar, firstUpdateHelper, wsServiceProcessor);
  }
}
