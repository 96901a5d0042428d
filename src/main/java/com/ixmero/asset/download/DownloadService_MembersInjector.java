/*
 * Sets the eight dependencies of a DownloadService by writing straight into its fields, with one
 * static method per field. injectMembers cannot be used because it always throws, so callers must
 * invoke the static setters themselves, passing the DownloadService instance first and the value
 * second. The methods are independent, so their call order does not matter. Any method that is not
 * called leaves its field as it was.
 */
package com.ixmero.asset.download;

import com.ixmero.assetapi.usecase.AssetInteractor;
import com.ixmero.data.api.ApiAssetService;
import com.ixmero.data.api.ApiCdnFileService;
import com.ixmero.data.db.asset.AssetProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.utils.FileUtils;
import com.ixmero.data.utils.contentresolver.UriHelper;
import com.ixmero.notificationapi.usecase.NotificationInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  // Injection happens only through the static methods below
  @Override
  public void injectMembers(DownloadService instance) {
    throw new UnsupportedOperationException();
  }

  /**
   * The parameter is named cdnFileService, but its value is stored in apiCdnFileService.
   */
  public static void injectApiCdnFileService(DownloadService instance,
      ApiCdnFileService cdnFileService) {
    // Each assignment needs the target field to be visible from this package. No null check is
    // done, so a null value is stored as is.
    instance.apiCdnFileService = cdnFileService;
  }

  /**
   * Stores the ApiAssetService in the field named assetApi, not assetService.
   */
  public static void injectAssetApi(DownloadService instance, ApiAssetService assetService) {
    instance.assetApi = assetService;
  }

  public static void injectAssetInteractor(DownloadService instance,
      AssetInteractor assetInteractor) {
    instance.assetInteractor = assetInteractor;
  }

  public static void injectAssetProvider(DownloadService instance, AssetProvider assetProvider) {
    instance.assetProvider = assetProvider;
  }

  public static void injectFileUtils(DownloadService instance, FileUtils fileUtils) {
    instance.fileUtils = fileUtils;
  }

  public static void injectNotificationInteractor(DownloadService instance,
      NotificationInteractor notificationInteractor) {
    instance.notificationInteractor = notificationInteractor;
  }

  public static void injectPrefUserInfo(DownloadService instance, PrefUserInfo prefUserInfo) {
    instance.prefUserInfo = prefUserInfo;
  }

  public static void injectUriHelper(DownloadService instance, UriHelper uriHelper) {
    instance.uriHelper = uriHelper;
  }
}
