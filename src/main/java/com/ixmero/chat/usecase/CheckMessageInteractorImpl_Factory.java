package com.ixmero.chat.usecase;

import com.ixmero.data.api.graphql.service.GraphQlService;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckMessageInteractorImpl_Factory implements Factory<CheckMessageInteractorImpl> {
  public Provider<GraphQlService> graphQlServiceProvider;

  // Raw type: what this provider returns goes unchecked until the Lazy built from it is read.
  public Provider lazyDependencyProvider;

  public Provider secondLazyDependencyProvider;

  @Override
  public CheckMessageInteractorImpl get() {
    // DoubleCheck.lazy defers both lazy dependencies to their first use and then caches each,
    // separately for every interactor built.
    return newInstance(graphQlServiceProvider.get(), DoubleCheck.lazy(lazyDependencyProvider), DoubleCheck.lazy(secondLazyDependencyProvider));
  }

  // Both Lazy parameters are raw, so swapping them still compiles.
  public static CheckMessageInteractorImpl newInstance(GraphQlService graphQlService,
      Lazy lazyDependency,
      Lazy secondLazyDependency) {
    return new CheckMessageInteractorImpl(graphQlService, lazyDependency, secondLazyDependency);
  }
}
