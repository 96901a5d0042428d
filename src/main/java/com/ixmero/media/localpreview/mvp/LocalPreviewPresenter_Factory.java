/*
 * Builds a new LocalPreviewPresenter on every get() call. It pulls the params, a
 * SharedFragmentsResult and a UriHelper from their providers. The static newInstance lets callers
 * that already hold those three objects construct the presenter without any providers.
 */
package com.ixmero.media.localpreview.mvp;

import com.ixmero.common.ui.navigation.SharedFragmentsResult;
import com.ixmero.data.utils.contentresolver.UriHelper;
import com.ixmero.mediaapi.navigation.params.LocalPreviewParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LocalPreviewPresenter_Factory implements Factory<LocalPreviewPresenter> {
  public Provider<LocalPreviewParams> paramsProvider;

  public Provider<SharedFragmentsResult> resultProvider;

  public Provider<UriHelper> helperProvider;

  @Override
  public LocalPreviewPresenter get() {
    // Each provider is read once per call, in the same order as the presenter constructor's
    // parameters: params, result, helper.
    return newInstance(paramsProvider.get(), resultProvider.get(), helperProvider.get());
  }

  public static LocalPreviewPresenter newInstance(LocalPreviewParams params,
      SharedFragmentsResult result, UriHelper helper) {
    return new LocalPreviewPresenter(params, result, helper);
  }
}
