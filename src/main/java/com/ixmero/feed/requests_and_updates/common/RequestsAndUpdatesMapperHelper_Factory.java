/*
 * Creates RequestsAndUpdatesMapperHelper objects from two provider fields. get() pulls a
 * ResourceUtils and a SettingsUtils from them and hands both to newInstance(), which calls the
 * constructor.
 */
package com.ixmero.feed.requests_and_updates.common;

import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.data.utils.SettingsUtils;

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
public final class RequestsAndUpdatesMapperHelper_Factory implements Factory<RequestsAndUpdatesMapperHelper> {
  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<SettingsUtils> settingsUtilsProvider;

  // Both providers are queried on every call, resource utilities first. Each call builds a
  // separate helper, and both fields must be set first or get() fails with a NullPointerException.
  @Override
  public RequestsAndUpdatesMapperHelper get() {
    return newInstance(resourceUtilsProvider.get(), settingsUtilsProvider.get());
  }

  public static RequestsAndUpdatesMapperHelper newInstance(ResourceUtils resourceUtils,
      SettingsUtils settingsUtils) {
    return new RequestsAndUpdatesMapperHelper(resourceUtils, settingsUtils);
  }
}
