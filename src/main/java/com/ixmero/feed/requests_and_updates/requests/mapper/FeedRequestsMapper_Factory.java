/*
 * Creates FeedRequestsMapper objects from three providers: a RequestsAndUpdatesMapperHelper, a
 * ResourceUtils and a RequestUtils. get() resolves each one and passes the results to the static
 * newInstance(), which can also be called directly when the three objects are already at hand.
 */
package com.ixmero.feed.requests_and_updates.requests.mapper;

import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.feed.requests_and_updates.common.RequestsAndUpdatesMapperHelper;
import com.ixmero.requestsapi.RequestUtils;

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
public final class FeedRequestsMapper_Factory implements Factory<FeedRequestsMapper> {
  public Provider<RequestsAndUpdatesMapperHelper> helperProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<RequestUtils> requestUtilsProvider;

  // The providers are read left to right in constructor order (helper, resource utilities, request
  // utilities), once per call. Every call returns a new mapper.
  @Override
  public FeedRequestsMapper get() {
    return newInstance(helperProvider.get(), resourceUtilsProvider.get(), requestUtilsProvider.get());
  }

  public static FeedRequestsMapper newInstance(RequestsAndUpdatesMapperHelper helper,
      ResourceUtils resourceUtils, RequestUtils requestUtils) {
    return new FeedRequestsMapper(helper, resourceUtils, requestUtils);
  }
}
