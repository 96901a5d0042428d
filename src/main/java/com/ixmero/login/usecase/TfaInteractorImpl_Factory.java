package com.ixmero.login.usecase;

import com.ixmero.data.api.ApiTfaService;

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

  @Override
  public TfaInteractorImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static TfaInteractorImpl newInstance(ApiTfaService service) {
    return new TfaInteractorImpl(service);
  }
}
