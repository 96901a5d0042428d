/*
 * Builds ParentingTimeStatisticTabContainerPresenter objects from a single RelativeProvider. get
 * fetches it from the public relativeProvider field, which must be set before use, and newInstance
 * passes it to the constructor.
 */
package com.ixmero.statistic.tabs.parentingtime.ranges.container.mvp;

import com.ixmero.data.db.relative.RelativeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParentingTimeStatisticTabContainerPresenter_Factory implements Factory<ParentingTimeStatisticTabContainerPresenter> {
  public Provider<RelativeProvider> relativeProvider;

  @Override
  public ParentingTimeStatisticTabContainerPresenter get() {
    // A new presenter is created on each call.
    return newInstance(relativeProvider.get());
  }

  public static ParentingTimeStatisticTabContainerPresenter newInstance(
      RelativeProvider relativeProvider) {
    return new ParentingTimeStatisticTabContainerPresenter(relativeProvider);
  }
}
