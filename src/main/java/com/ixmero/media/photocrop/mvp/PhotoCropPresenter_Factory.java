/*
 * Constructs a new PhotoCropPresenter on every get(). It pulls six dependencies from providers:
 * the crop params, a UriHelper, an ApiCdnFileService, a SharedFragmentsResult, an Android Context
 * and FileUtils. All six provider fields must be assigned before get() is called. newInstance
 * takes the same values directly for callers that already hold them.
 */
package com.ixmero.media.photocrop.mvp;

import android.content.Context;

import com.ixmero.common.ui.navigation.SharedFragmentsResult;
import com.ixmero.data.api.ApiCdnFileService;
import com.ixmero.data.utils.FileUtils;
import com.ixmero.data.utils.contentresolver.UriHelper;
import com.ixmero.mediaapi.navigation.params.PhotoCropParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PhotoCropPresenter_Factory implements Factory<PhotoCropPresenter> {
  public Provider<PhotoCropParams> paramsProvider;

  public Provider<UriHelper> helperProvider;

  public Provider<ApiCdnFileService> serviceProvider;

  public Provider<SharedFragmentsResult> resultProvider;

  public Provider<Context> contextProvider;

  public Provider<FileUtils> utilsProvider;

  @Override
  public PhotoCropPresenter get() {
    // Each provider is read exactly once, in the same order as the parameters of the presenter
    // constructor.
    return newInstance(paramsProvider.get(), helperProvider.get(), serviceProvider.get(), resultProvider.get(), contextProvider.get(), utilsProvider.get());
  }

  public static PhotoCropPresenter newInstance(PhotoCropParams params, UriHelper helper,
      ApiCdnFileService service, SharedFragmentsResult result, Context context, FileUtils utils) {
    return new PhotoCropPresenter(params, helper, service, result, context, utils);
  }
}
