/*
 * Builds AssetUtilImpl objects by taking a ResourceUtils from the provider field and passing it to
 * the constructor.
 */
package com.ixmero.asset.impl;

import com.ixmero.data.utils.ResourceUtils;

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
public final class AssetUtilImpl_Factory implements Factory<AssetUtilImpl> {
  // Assign this before calling get. get dereferences it, so a null field throws
  // NullPointerException.
  public Provider<ResourceUtils> resourceUtilsProvider;

  @Override
  public AssetUtilImpl get() {
    return newInstance(resourceUtilsProvider.get());
  }

  public static AssetUtilImpl newInstance(ResourceUtils resourceUtils) {
    return new AssetUtilImpl(resourceUtils);
  }
}
