/*
 * Hands Dagger the Gson ExclusionStrategy produced by the module. It needs no other dependencies,
 * so only the module field must be set before get().
 */
package com.ixmero.apirest.di;

import com.google.gson.ExclusionStrategy;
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
public final class RetrofitModule_ProvideExclusionStrategyFactory implements Factory<ExclusionStrategy> {
  public RetrofitModule module;

  @Override
  public ExclusionStrategy get() {
    return provideExclusionStrategy(module);
  }

  // A null result from the module makes checkNotNullFromProvides throw. Each call asks the module
  // again.
  public static ExclusionStrategy provideExclusionStrategy(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExclusionStrategy());
  }
}
