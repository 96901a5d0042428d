/*
 * Fills the four service fields of an UploadService that already exists; it does not construct
 * one. The constructor stores one provider per dependency. injectMembers asks each provider for an
 * instance and writes it through the matching static inject method. Each inject method can also be
 * called alone to set a single field.
 */
package com.ixmero.asset.upload;

import com.ixmero.asset.upload.delegate.UploadDelegateFactory;
import com.ixmero.data.api.ApiCdnFileService;
import com.ixmero.data.utils.FileUtils;
import com.ixmero.notificationapi.usecase.NotificationInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadService_MembersInjector implements MembersInjector<UploadService> {
  private final Provider<ApiCdnFileService> apiCdnFileServiceProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<UploadDelegateFactory> delegatesFactoryProvider;

  private final Provider<NotificationInteractor> notificationInteractorProvider;

  // The providers are stored, not resolved, so every injectMembers call queries them again.
  public UploadService_MembersInjector(Provider<ApiCdnFileService> apiCdnFileServiceProvider,
      Provider<FileUtils> fileUtilsProvider,
      Provider<UploadDelegateFactory> delegatesFactoryProvider,
      Provider<NotificationInteractor> notificationInteractorProvider) {
    this.apiCdnFileServiceProvider = apiCdnFileServiceProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.delegatesFactoryProvider = delegatesFactoryProvider;
    this.notificationInteractorProvider = notificationInteractorProvider;
  }

  @Override
  public void injectMembers(UploadService instance) {
    injectApiCdnFileService(instance, apiCdnFileServiceProvider.get());
    injectDelegatesFactory(instance, delegatesFactoryProvider.get());
    injectFileUtils(instance, fileUtilsProvider.get());
    injectNotificationInteractor(instance, notificationInteractorProvider.get());
  }

  public static void injectApiCdnFileService(UploadService instance,
      ApiCdnFileService apiCdnFileService) {
    // Writes the field directly, so UploadService must keep it non-private and visible from this
    // package.
    instance.apiCdnFileService = apiCdnFileService;
  }

  public static void injectDelegatesFactory(UploadService instance,
      UploadDelegateFactory delegatesFactory) {
    instance.delegatesFactory = delegatesFactory;
  }

  public static void injectFileUtils(UploadService instance, FileUtils fileUtils) {
    instance.fileUtils = fileUtils;
  }

  public static void injectNotificationInteractor(UploadService instance,
      NotificationInteractor notificationInteractor) {
    instance.notificationInteractor = notificationInteractor;
  }
}
