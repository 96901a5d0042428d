/*
 * Supplies PhotoCropParams by passing a PhotoCropFragment, resolved through fragmentProvider, to
 * PhotoCropModule.provideParams. The static provideParams serves callers that already hold the
 * module and fragment. Both fields must be set before get() is called.
 */
package com.ixmero.media.photocrop.di;

import com.ixmero.media.photocrop.PhotoCropFragment;
import com.ixmero.mediaapi.navigation.params.PhotoCropParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PhotoCropModule_ProvideParamsFactory implements Factory<PhotoCropParams> {
  public PhotoCropModule module;

  public Provider<PhotoCropFragment> fragmentProvider;

  @Override
  public PhotoCropParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static PhotoCropParams provideParams(PhotoCropModule instance,
      PhotoCropFragment fragment) {
    // A null result from the module throws a NullPointerException here, so dependents never
    // receive null params.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
