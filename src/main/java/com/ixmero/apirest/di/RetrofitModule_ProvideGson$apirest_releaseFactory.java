/*
 * Supplies a Retrofit Converter.Factory that the held RetrofitModule builds from two
 * ExclusionStrategy values. Each value comes from its own provider on every get() call, and the
 * static method rejects a null result.
 */
package com.ixmero.apirest.di;

import com.google.gson.ExclusionStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Converter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitModule_ProvideGson$apirest_releaseFactory implements Factory<Converter.Factory> {
  public RetrofitModule module;

  public Provider<ExclusionStrategy> exclusionStrategyProvider;

  public Provider<ExclusionStrategy> secondExclusionStrategyProvider;

  @Override
  public Converter.Factory get() {
    // Both providers yield the same type, so only field order ties each strategy to its parameter:
    // swapping them still compiles but swaps the strategies.
    return provideGson$apirest_release(module, exclusionStrategyProvider.get(), secondExclusionStrategyProvider.get());
  }

  public static Converter.Factory provideGson$apirest_release(RetrofitModule instance,
      ExclusionStrategy exclusionStrategy, ExclusionStrategy secondExclusionStrategy) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson$apirest_release(exclusionStrategy, secondExclusionStrategy));
  }
}
