/*
 * Supplies LocalPreviewParams by asking a LocalPreviewModule to derive them from a
 * LocalPreviewFragment. get() resolves the fragment through fragmentProvider, then delegates to
 * the static provideParams. Both module and fragmentProvider must be set before get() runs.
 */
package com.ixmero.media.localpreview.di;

import com.ixmero.media.localpreview.LocalPreviewFragment;
import com.ixmero.mediaapi.navigation.params.LocalPreviewParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LocalPreviewModule_ProvideParamsFactory implements Factory<LocalPreviewParams> {
  public LocalPreviewModule module;

  public Provider<LocalPreviewFragment> fragmentProvider;

  @Override
  public LocalPreviewParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static LocalPreviewParams provideParams(LocalPreviewModule instance,
      LocalPreviewFragment fragment) {
    // If the module returns null, this throws a NullPointerException instead of handing null to
    // anything that depends on the params.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
