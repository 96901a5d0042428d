/*
 * Produces ParentingTimeStatisticListParams by asking the module to derive them from a
 * ParentingTimeStatisticListFragment. get takes the fragment from fragmentProvider and passes it
 * with the module to the static provideParams. The module and provider fields are public and no
 * constructor sets them, so both must be assigned before get.
 */
package com.ixmero.statistic.tabs.parentingtime.ranges.tab.di;

import com.ixmero.statistic.tabs.parentingtime.ranges.tab.ParentingTimeStatisticListFragment;
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticListParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParentingTimeStatisticListModule_ProvideParamsFactory implements Factory<ParentingTimeStatisticListParams> {
  public ParentingTimeStatisticListModule module;

  public Provider<ParentingTimeStatisticListFragment> fragmentProvider;

  @Override
  public ParentingTimeStatisticListParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static ParentingTimeStatisticListParams provideParams(
      ParentingTimeStatisticListModule instance, ParentingTimeStatisticListFragment fragment) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // null list params.
    return (ParentingTimeStatisticListParams) Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
