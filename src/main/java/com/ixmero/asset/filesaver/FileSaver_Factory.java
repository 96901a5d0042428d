/*
 * Creates FileSaver objects from ResourceUtils, a UriHelper and a ContentResolverHelper. get()
 * reads the three provider fields in that order, and newInstance passes the values to the
 * constructor. The empty ScopeMetadata means no scope, so every call gives a new FileSaver.
 */
package com.ixmero.asset.filesaver;

import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.data.utils.contentresolver.ContentResolverHelper;
import com.ixmero.data.utils.contentresolver.UriHelper;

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
public final class FileSaver_Factory implements Factory<FileSaver> {
  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<UriHelper> uriHelperProvider;

  public Provider<ContentResolverHelper> contentResolverHelperProvider;

  @Override
  public FileSaver get() {
    // All three providers must be set before this call, and each is asked once per call.
    return newInstance(resourceUtilsProvider.get(), uriHelperProvider.get(), contentResolverHelperProvider.get());
  }

  public static FileSaver newInstance(ResourceUtils resourceUtils, UriHelper uriHelper,
      ContentResolverHelper contentResolverHelper) {
    return new FileSaver(resourceUtils, uriHelper, contentResolverHelper);
  }
}
