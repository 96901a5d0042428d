/*
 * Builds UsercentricsInteractorImpl around one ApiUsercentricsService: get() fetches the service
 * from apiUsercentricsServiceProvider and hands it to newInstance(), which constructs a new
 * interactor each time. The provider field is public and not set in this class, so it must be
 * assigned before get().
 */
package com.ixmero.main.usecase;

import com.ixmero.data.api.ApiUsercentricsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsercentricsInteractorImpl_Factory implements Factory<UsercentricsInteractorImpl> {
  public Provider<ApiUsercentricsService> apiUsercentricsServiceProvider;

  @Override
  public UsercentricsInteractorImpl get() {
    return newInstance(apiUsercentricsServiceProvider.get());
  }

  public static UsercentricsInteractorImpl newInstance(
      ApiUsercentricsService apiUsercentricsService) {
    return new UsercentricsInteractorImpl(apiUsercentricsService);
  }
}
