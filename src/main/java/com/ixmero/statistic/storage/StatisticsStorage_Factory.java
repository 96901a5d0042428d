/*
 * Supplies StatisticsStorage objects through Dagger's Factory interface. get has no dependencies
 * to fetch and calls the no-argument constructor through newInstance, so each call yields a
 * distinct instance.
 */
package com.ixmero.statistic.storage;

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
public final class StatisticsStorage_Factory implements Factory<StatisticsStorage> {
  @Override
  public StatisticsStorage get() {
    return newInstance();
  }

  public static StatisticsStorage newInstance() {
    return new StatisticsStorage();
  }

  public static final class InstanceHolder {
    /**
     * The holder class delays creating the single shared factory until INSTANCE is first read.
     */
    public static final StatisticsStorage_Factory INSTANCE = new StatisticsStorage_Factory();
  }
}
