/*
 * Supplies StatisticsNavigateImpl objects through Dagger's Factory interface. get forwards to
 * newInstance, which calls the no-argument constructor, so each call returns a new object.
 */
package com.ixmero.statistic.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsNavigateImpl_Factory implements Factory<StatisticsNavigateImpl> {
  @Override
  public StatisticsNavigateImpl get() {
    return newInstance();
  }

  public static StatisticsNavigateImpl newInstance() {
    return new StatisticsNavigateImpl();
  }

  public static final class InstanceHolder {
    /**
     * The factory has no state, so one shared instance is enough; the holder class creates it only
     * when INSTANCE is first read.
     */
    public static final StatisticsNavigateImpl_Factory INSTANCE = new StatisticsNavigateImpl_Factory();
  }
}
