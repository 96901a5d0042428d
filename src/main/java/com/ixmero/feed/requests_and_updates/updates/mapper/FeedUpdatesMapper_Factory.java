/*
 * Creates FeedUpdatesMapper objects from three providers: the shared
 * RequestsAndUpdatesMapperHelper, a ResourceUtils and a SettingsUtils. get() resolves them and
 * passes them to the static newInstance(), which calls the mapper constructor and can be used on
 * its own when the objects already exist.
 */
package com.ixmero.feed.requests_and_updates.updates.mapper;

import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.data.utils.SettingsUtils;
import com.ixmero.feed.requests_and_updates.common.RequestsAndUpdatesMapperHelper;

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
public final class FeedUpdatesMapper_Factory implements Factory<FeedUpdatesMapper> {
  public Provider<RequestsAndUpdatesMapperHelper> helperProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<SettingsUtils> settingsUtilsProvider;

  // The providers are asked once per call in constructor order: helper, resource utilities, then
  // settings utilities. Every call yields a separate mapper.
  @Override
  public FeedUpdatesMapper get() {
    return newInstance(helperProvider.get(), resourceUtilsProvider.get(), settingsUtilsProvider.get());
  }

  public static FeedUpdatesMapper newInstance(RequestsAndUpdatesMapperHelper helper,
      ResourceUtils resourceUtils, SettingsUtils settingsUtils) {
    return new FeedUpdatesMapper(helper, resourceUtils, settingsUtils);
  }
}
