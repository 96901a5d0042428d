/*
 * Supplies ErrorCodesHandler objects through Dagger's Factory interface. get() asks
 * resourceUtilsProvider and then specialErrorCodeHelperProvider for one value each, and passes
 * both to newInstance, which constructs a fresh handler on every call.
 */
package com.ixmero.data.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorCodesHandler_Factory implements Factory<ErrorCodesHandler> {
  /**
   * Both provider fields start null and are public and mutable, so they must be set before get()
   * runs or get() throws a NullPointerException.
   */
  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<SpecialErrorCodeHelper> specialErrorCodeHelperProvider;

  @Override
  public ErrorCodesHandler get() {
    return newInstance(resourceUtilsProvider.get(), specialErrorCodeHelperProvider.get());
  }

  public static ErrorCodesHandler newInstance(ResourceUtils resourceUtils,
      SpecialErrorCodeHelper specialErrorCodeHelper) {
    return new ErrorCodesHandler(resourceUtils, specialErrorCodeHelper);
  }
}
