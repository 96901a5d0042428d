/*
 * Creates a RelativeInfoUtils for Dagger from the single ResourceUtils its provider supplies,
 * building a new object on every get call.
 */
package com.ixmero.circles.relative.info.utils;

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
public final class RelativeInfoUtils_Factory implements Factory<RelativeInfoUtils> {
  public Provider<ResourceUtils> resourceUtilsProvider;

  @Override
  public RelativeInfoUtils get() {
    return newInstance(resourceUtilsProvider.get());
  }

  // Public and static, so code that holds a ResourceUtils can build the utility without going
  // through this factory's provider.
  public static RelativeInfoUtils newInstance(ResourceUtils resourceUtils) {
    return new RelativeInfoUtils(resourceUtils);
  }
}
