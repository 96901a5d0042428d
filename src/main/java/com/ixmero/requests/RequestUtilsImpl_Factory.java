/*
 * Creates RequestUtilsImpl objects for Dagger. get() resolves ResourceUtils from its raw provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.ixmero.requests;

import com.ixmero.data.utils.ResourceUtils;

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
public final class RequestUtilsImpl_Factory implements Factory<RequestUtilsImpl> {
  public Provider resourceUtilsProvider;

  @Override
  public RequestUtilsImpl get() {
    // Asks the provider on every call, so each call returns a new RequestUtilsImpl. A provider
    // that yields another type throws a ClassCastException here.
    return newInstance((ResourceUtils) resourceUtilsProvider.get());
  }

  public static RequestUtilsImpl newInstance(ResourceUtils resourceUtils) {
    return new RequestUtilsImpl(resourceUtils);
  }
}
