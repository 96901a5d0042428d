/*
 * Produces ParentDayRangesDetailsParams for Dagger by asking the module to build them from the
 * details fragment. get takes the fragment from fragmentProvider and passes it, together with
 * module, to the static provideParams.
 */
package com.ixmero.parentingtime.parentdayranges.details.di;

import com.ixmero.parentingtime.parentdayranges.details.ParentDayRangesDetailsFragment;
import com.ixmero.parentingtimeapi.navigation.params.ParentDayRangesDetailsParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ParentDayRangesDetailsModule_ProvideParamsFactory implements Factory<ParentDayRangesDetailsParams> {
  public ParentDayRangesDetailsModule module;

  public Provider<ParentDayRangesDetailsFragment> fragmentProvider;

  @Override
  public ParentDayRangesDetailsParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static ParentDayRangesDetailsParams provideParams(ParentDayRangesDetailsModule instance,
      ParentDayRangesDetailsFragment fragment) {
    // checkNotNullFromProvides throws if the module's provideParams returns null, so get never
    // hands a null params object to its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
