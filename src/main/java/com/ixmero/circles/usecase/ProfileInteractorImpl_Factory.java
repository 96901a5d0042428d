/*
 * Builds a ProfileInteractorImpl for Dagger around the GraphQlService from its provider. Each get
 * call asks the provider again and constructs a new interactor.
 */
package com.ixmero.circles.usecase;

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
    "rawtypes"
})
public final class ProfileInteractorImpl_Factory implements Factory<ProfileInteractorImpl> {
  // Must be set before get runs, or get fails with NullPointerException.
  public Provider<GraphQlService> graphQlServiceProvider;

  @Override
  public ProfileInteractorImpl get() {
    return newInstance(graphQlServiceProvider.get());
  }

  public static ProfileInteractorImpl newInstance(GraphQlService graphQlService) {
    return new ProfileInteractorImpl(graphQlService);
  }
}
