/*
 * Builds FallBackImpl objects from five dependencies. get() takes one value from each provider
 * field and hands the values to newInstance, which calls the constructor with the same argument
 * order. The Singleton scope annotation is only recorded as metadata on this class, because each
 * call to get() still creates a new FallBackImpl.
 */
package com.ixmero.apiws.requests.fallback;

import android.content.Context;

import com.ixmero.apiws.requests.firstupdate.FirstUpdateInfoSender;
import com.ixmero.apiws.requests.join.FirstUpdateHelper;
import com.ixmero.data.api.socket.WsService;
import com.ixmero.data.sharedprefereces.PrefUserInfo;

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
public final class FallBackImpl_Factory implements Factory<FallBackImpl> {
  public Provider<Context> contextProvider;

  public Provider<FirstUpdateHelper> firstUpdateHelperProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<WsService> wsServiceProvider;

  public Provider<FirstUpdateInfoSender> firstUpdateInfoSenderProvider;

  @Override
  public FallBackImpl get() {
    // get() reads all five provider fields, so each must be set before this runs. The providers
    // are asked in constructor-parameter order, once per call.
    return newInstance(contextProvider.get(), firstUpdateHelperProvider.get(), prefUserInfoProvider.get(), wsServiceProvider.get(), firstUpdateInfoSenderProvider.get());
  }

  public static FallBackImpl newInstance(Context context, FirstUpdateHelper firstUpdateHelper,
      PrefUserInfo prefUserInfo, WsService wsService, FirstUpdateInfoSender firstUpdateInfoSender) {
    return new FallBackImpl(context, firstUpdateHelper, prefUserInfo, wsService, firstUpdateInfoSender);
  }
}
