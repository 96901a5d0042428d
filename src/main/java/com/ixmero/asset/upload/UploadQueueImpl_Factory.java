/*
 * Supplies UploadQueueImpl objects: get asks the ApiCdnFileService provider for an instance, and
 * newInstance hands it to the constructor.
 */
package com.ixmero.asset.upload;

import com.ixmero.data.api.ApiCdnFileService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadQueueImpl_Factory implements Factory<UploadQueueImpl> {
  public Provider<ApiCdnFileService> apiCdnFileServiceProvider;

  @Override
  public UploadQueueImpl get() {
    return newInstance(apiCdnFileServiceProvider.get());
  }

  // Works without a provider, so the queue can be built directly around an existing service.
  public static UploadQueueImpl newInstance(ApiCdnFileService apiCdnFileService) {
    return new UploadQueueImpl(apiCdnFileService);
  }
}
