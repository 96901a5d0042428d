/*
 * Builds a new VideoCropPresenter on each get() call from four resolved dependencies: crop params,
 * context, URI helper and the shared fragment result.
 */
package com.ixmero.media.videocrop.mvp;

import android.content.Context;

import com.ixmero.common.ui.navigation.SharedFragmentsResult;
import com.ixmero.data.utils.contentresolver.UriHelper;
import com.ixmero.mediaapi.navigation.params.VideoCropParams;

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
public final class VideoCropPresenter_Factory implements Factory<VideoCropPresenter> {
  public Provider<VideoCropParams> paramsProvider;

  public Provider<Context> contextProvider;

  public Provider<UriHelper> uriHelperProvider;

  public Provider<SharedFragmentsResult> resultProvider;

  // Resolves params, context, URI helper and result in that order, and throws NullPointerException
  // at the first provider field still unset.
  @Override
  public VideoCropPresenter get() {
    return newInstance(paramsProvider.get(), contextProvider.get(), uriHelperProvider.get(), resultProvider.get());
  }

  // Argument order must match the VideoCropPresenter constructor's parameters.
  public static VideoCropPresenter newInstance(VideoCropParams params, Context context,
      UriHelper uriHelper, SharedFragmentsResult fragmentResult) {
    return new VideoCropPresenter(params, context, uriHelper, fragmentResult);
  }
}
