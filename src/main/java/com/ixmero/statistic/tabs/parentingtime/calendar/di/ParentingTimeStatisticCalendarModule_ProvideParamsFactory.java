/*
 * Produces ParentingTimeStatisticTabsParams by asking the module to derive them from a
 * ParentingTimeStatisticCalendarFragment. get takes the fragment from fragmentProvider and passes
 * it with the module to the static provideParams. The module and provider fields are public and no
 * constructor here sets them, so both must be assigned before get.
 */
package com.ixmero.statistic.tabs.parentingtime.calendar.di;

import com.ixmero.statistic.tabs.parentingtime.calendar.ParentingTimeStatisticCalendarFragment;
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticTabsParams;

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
public final class ParentingTimeStatisticCalendarModule_ProvideParamsFactory implements Factory<ParentingTimeStatisticTabsParams> {
  public ParentingTimeStatisticCalendarModule module;

  public Provider<ParentingTimeStatisticCalendarFragment> fragmentProvider;

  @Override
  public ParentingTimeStatisticTabsParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static ParentingTimeStatisticTabsParams provideParams(
      ParentingTimeStatisticCalendarModule instance, ParentingTimeStatisticCalendarFragment fragment) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // null params.
    return (ParentingTimeStatisticTabsParams) Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
