/*
 * Supplies CheckMessageInteractorImpl instances built around one GraphQlService. get() reads
 * graphQlServiceProvider, which must be assigned beforehand, and passes the result to newInstance.
 */
package com.ixmero.chat.usecase;

import com.ixmero.data.api.graphql.service.GraphQlService;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckMessageInteractorImpl_Factory implements Factory<CheckMessageInteractorImpl> {
  public Provider<GraphQlService> graphQlServiceProvider;

  @Override
  public CheckMessageInteractorImpl get() {
    // Nothing is cached: every call asks the provider again and constructs a fresh interactor.
    return newInstance(graphQlServiceProvider.get());
  }

  public static CheckMessageInteractorImpl newInstance(GraphQlService graphQlService) {
    return new CheckMessageInteractorImpl(graphQlService);
  }
}
