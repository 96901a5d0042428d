/*
 * Builds MainHeaderInterceptor instances from an Android Context and a PrefUserInfo. Both are
 * pulled from providers each time get() runs and are passed to the static newInstance.
 */
package com.ixmero.apirest.interceptor;

import android.content.Context;

import com.ixmero.data.sharedprefereces.PrefUserInfo;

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
public final class MainHeaderInterceptor_Factory implements Factory<MainHeaderInterceptor> {
  public Provider<Context> contextProvider;

  public Provider<PrefUserInfo> infoProvider;

  @Override
  public MainHeaderInterceptor get() {
    return newInstance(contextProvider.get(), infoProvider.get());
  }

  // Being public and static, this also lets code build an interceptor from a Context and a
  // PrefUserInfo it already holds, without going through the providers.
  public static MainHeaderInterceptor newInstance(Context context, PrefUserInfo info) {
    return new MainHeaderInterceptor(context, info);
  }
}
