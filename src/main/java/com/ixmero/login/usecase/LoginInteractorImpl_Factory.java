/*
 * Builds a LoginInteractorImpl around the GraphQlService that serviceProvider returns, and creates
 * a new interactor on every get call.
 */
package com.ixmero.login.usecase;

import com.ixmero.data.api.graphql.service.GraphQlService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginInteractorImpl_Factory implements Factory<LoginInteractorImpl> {
  public Provider<GraphQlService> serviceProvider;

  @Override
  public LoginInteractorImpl get() {
    // If serviceProvider is unset, this throws NullPointerException.
    return newInstance(serviceProvider.get());
  }

  public static LoginInteractorImpl newInstance(GraphQlService service) {
    return new LoginInteractorImpl(service);
  }
}
