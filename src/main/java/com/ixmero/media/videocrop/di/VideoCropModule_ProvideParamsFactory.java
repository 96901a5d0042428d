/*
 * Supplies VideoCropParams by asking VideoCropModule to derive them from a VideoCropFragment.
 */
package com.ixmero.media.videocrop.di;

import com.ixmero.media.videocrop.VideoCropFragment;
import com.ixmero.mediaapi.navigation.params.VideoCropParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class VideoCropModule_ProvideParamsFactory implements Factory<VideoCropParams> {
  public VideoCropModule module;

  public Provider<VideoCropFragment> fragmentProvider;

  // Resolves the fragment anew on each call; both module and fragmentProvider must be set first.
  @Override
  public VideoCropParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
  // handing null on.
  public static VideoCropParams provideParams(VideoCropModule instance, VideoCropFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
