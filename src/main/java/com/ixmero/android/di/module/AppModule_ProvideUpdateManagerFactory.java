/*
 * Dagger factory for AppUpdateManager. It resolves a Context from contextProvider on each get()
 * and delegates to AppModule.provideUpdateManager, with no caching.
 */
package com.ixmero.android.di.module;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AppModule_ProvideUpdateManagerFactory implements Factory<AppUpdateManager> {
  public AppModule module;

  public Provider<Context> contextProvider;

  @Override
  public AppUpdateManager get() {
    return provideUpdateManager(module, contextProvider.get());
  }

  // Static so that component code can call the module without a factory instance. A null result
  // throws a NullPointerException.
  public static AppUpdateManager provideUpdateManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateManager(context));
  }
}
