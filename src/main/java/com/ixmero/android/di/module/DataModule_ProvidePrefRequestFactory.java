/*
 * Dagger factory for PrefRequest that delegates to DataModule.providePrefRequest on each get(),
 * since it has no scope.
 */
package com.ixmero.android.di.module;

import com.ixmero.data.sharedprefereces.PrefRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvidePrefRequestFactory implements Factory<PrefRequest> {
  public DataModule module;

  @Override
  public PrefRequest get() {
    return providePrefRequest(module);
  }

  public static PrefRequest providePrefRequest(DataModule instance) {
    // A null return from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePrefRequest());
  }
}
