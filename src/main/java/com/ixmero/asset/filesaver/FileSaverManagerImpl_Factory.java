/*
 * Builds FileSaverManagerImpl from a FileSaver, a UriHelper and a DownloadFacade. get() pulls
 * these from the three provider fields in constructor order, and newInstance passes them on. The
 * binding is unscoped, so each get() returns a new manager holding whatever FileSaver
 * fileSaverProvider yields.
 */
package com.ixmero.asset.filesaver;

import com.ixmero.assetapi.download.DownloadFacade;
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
public final class FileSaverManagerImpl_Factory implements Factory<FileSaverManagerImpl> {
  public Provider<FileSaver> fileSaverProvider;

  public Provider<UriHelper> uriHelperProvider;

  public Provider<DownloadFacade> downloadFacadeProvider;

  @Override
  public FileSaverManagerImpl get() {
    // All three providers must be set first, and each is asked once per call.
    return newInstance(fileSaverProvider.get(), uriHelperProvider.get(), downloadFacadeProvider.get());
  }

  public static FileSaverManagerImpl newInstance(FileSaver fileSaver, UriHelper uriHelper,
      DownloadFacade downloadFacade) {
    return new FileSaverManagerImpl(fileSaver, uriHelper, downloadFacade);
  }
}
