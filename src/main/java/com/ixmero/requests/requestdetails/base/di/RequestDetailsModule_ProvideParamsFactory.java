/*
 * Supplies RequestDetailsParams by asking a RequestDetailsModule to derive them from a
 * RequestDetailsFragment taken from fragmentProvider.
 */
package com.ixmero.requests.requestdetails.base.di;

import com.ixmero.requests.requestdetails.base.RequestDetailsFragment;
import com.ixmero.requestsapi.navigation.params.RequestDetailsParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestDetailsModule_ProvideParamsFactory implements Factory<RequestDetailsParams> {
  public RequestDetailsModule module;

  public Provider<RequestDetailsFragment> fragmentProvider;

  @Override
  public RequestDetailsParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static RequestDetailsParams provideParams(RequestDetailsModule instance,
      RequestDetailsFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null params object. Both module and fragmentProvider must be
    // assigned before get() is called.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
