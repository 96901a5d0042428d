/*
 * Builds a TfaInteractorImpl from an ApiTfaService and a GraphQlService. Both are read from
 * provider fields on every get call, so each call returns a new interactor.
 */
package com.ixmero.login.usecase;

import com.ixmero.data.api.ApiTfaService;
import com.ixmero.data.api.graphql.service.GraphQlService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TfaInteractorImpl_Factory implements Factory<TfaInteractorImpl> {
  public Provider<ApiTfaService> serviceProvider;

  public Provider<GraphQlService> graphQlProvider;

  @Override
  public TfaInteractorImpl get() {
    // The service is fetched before graphQl, so if the first get throws, the second provider is
    // never called.
    return newInstance(serviceProvider.get(), graphQlProvider.get());
  }

  public static TfaInteractorImpl newInstance(ApiTfaService service, GraphQlService graphQl) {
    return new TfaInteractorImpl(service, graphQl);
  }
}
