/*
 * Supplies RelativeInfoMergeParams by asking the module to derive them from the fragment its
 * provider returns, and rejects a null result.
 */
package com.ixmero.circles.relative.info.merge.di;

import com.ixmero.circles.relative.info.merge.RelativeInfoMergeFragment;
import com.ixmero.circlesapi.navigation.params.RelativeInfoMergeParams;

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
public final class RelativeInfoMergeModule_ProvideParamsFactory implements Factory<RelativeInfoMergeParams> {
  public RelativeInfoMergeModule module;

  public Provider<RelativeInfoMergeFragment> fragmentProvider;

  @Override
  public RelativeInfoMergeParams get() {
    // A fragment is fetched from the provider on every call, so no params object is kept between
    // calls.
    return provideParams(module, fragmentProvider.get());
  }

  public static RelativeInfoMergeParams provideParams(RelativeInfoMergeModule instance,
      RelativeInfoMergeFragment Fragment) {
    // Dagger's checkNotNullFromProvides throws NullPointerException when provideParams returns
    // null, so get never hands out a null params object.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(Fragment));
  }
}
